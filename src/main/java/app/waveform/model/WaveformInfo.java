/*
 * Describes a streamed waveform before its points arrive: a placeholder point list, sample rate,
 * channels, duration in microseconds, and chunkSize fixed at 1024.
 */
package app.waveform.model;

import java.util.List;

public final class WaveformInfo
{
	public List<Double> samples;
	public int sampleRate;
	public long durationUs;
	public int chunkSize;
	public int channels;
	
	public WaveformInfo(List<Double> samples, int sampleRate, int channels, long durationUs)
	{
		this.samples = samples;
		this.sampleRate = sampleRate;
		this.chunkSize = 1024;
		this.channels = channels;
		this.durationUs = durationUs;
	}
	
}
