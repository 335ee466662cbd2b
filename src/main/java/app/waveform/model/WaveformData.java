/*
 * Holds a finished waveform: amplitude points, sample rate, channels, duration in milliseconds,
 * and a frameCount that WaveformLoader fills with frames per point.
 */
package app.waveform.model;

import java.util.List;

public final class WaveformData
{
	public int durationMs;
	public int channels;
	public List<Double> samples;
	public int sampleRate;
	public int frameCount;
	
	public WaveformData(List<Double> samples, int sampleRate, int frameCount, int durationMs, int channels)
	{
		this.samples = samples;
		this.sampleRate = sampleRate;
		this.frameCount = frameCount;
		this.durationMs = durationMs;
		this.channels = channels;
	}
	
}
