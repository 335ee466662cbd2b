/*
 * Turns an audio file into a list of peak amplitudes for drawing a waveform, either all at once
 * through one callback (loadWaveform) or point by point after first reporting the point count and
 * format (streamWaveform). For a file that WavHeader recognises, both entry points read the PCM
 * directly and hand it to buildWaveformFromPcm as little-endian 16-bit samples. Any other file is
 * decoded by a MediaExtractor feeding a MediaCodec in a polling loop. Each point is the largest
 * per-frame channel average in its span, mapped by square root over 127 and clamped to 0.05..1.0.
 * No state is shared between calls; the decoder path creates its own extractor and codec and
 * releases them when the stream ends.
 */
package app.waveform;

import app.tasks2.ClickAction;

import app.diagnostics.DeleteConfirmCallback;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.applovin.exoplayer2.e.b.PlayScreenCallbacks;
import com.applovin.exoplayer2.i.OooO0O0_2;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.statistics.utils.action.Action2;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.waveform.model.WaveformData;
import app.waveform.model.WaveformInfo;

import app.codec.TextTable;
import audio.encode.WavHeader;

public final class WaveformLoader {
    /**
     * samplesPerPoint divides the total frame count, so it sets roughly how many points come back
     * rather than how wide each one is. File reads can throw IOException, and
     * IllegalStateException is thrown when no track's format string starts with the expected
     * prefix.
     */
    public static void loadWaveform(String path, int samplesPerPoint, Action1<WaveformData> callback) throws IOException {
        WavHeader wav = WavHeader.read(path);
        if (wav != null) {
            // A WAV recording is plain PCM after its header, so it is measured without the
            // platform decoder (whose format keys this build cannot name).
            byte[] pcm = WavHeader.readData(path, wav);
            // Each frame has two bytes per channel, so 1,764,000 stereo bytes give 441,000 frames.
            int frames = pcm.length / (2 * wav.numChannels);
            // The two max calls keep the division defined: a samplesPerPoint of 0 counts as 1, and
            // a file shorter than samplesPerPoint frames still gets one frame per point. With
            // 441,000 frames and samplesPerPoint 200, each point spans 2,205 frames and
            // buildWaveformFromPcm yields 200 points.
            int perPoint = Math.max(frames / Math.max(samplesPerPoint, 1), 1);
            // The lambda wraps the points in WaveformData, with perPoint as the frame count; 1000L
            // keeps frames * 1000 in long arithmetic, since 3,000,000 frames times 1000 would
            // overflow an int.
            buildWaveformFromPcm(wav.numChannels, perPoint, pcm, new OooO0O0_2((Action1<List<Double>>) points -> ((DeleteConfirmCallback) callback).call(
                    new WaveformData(points, wav.sampleRate, perPoint, (int) (frames * 1000L / wav.sampleRate), wav.numChannels)), 0));
            return;
        }
        // The extractor reads compressed samples and the codec turns them into PCM in its output
        // buffers.
        MediaExtractor extractor = new MediaExtractor();
        File file = new File(path);
        file.length();
        extractor.setDataSource(file.getPath());
        MediaFormat format = null;
        int count = extractor.getTrackCount();
        int i = 0;
        // Tracks are scanned in order, and the first whose format string, read with one TextTable
        // key, starts with a TextTable prefix is selected; if none matches, i ends equal to count.
        while (true) {
            if (i >= count) {
                break;
            }
            format = extractor.getTrackFormat(i);
            String mime = format.getString(TextTable.toText(-46922358413034L));
            if (mime.startsWith(TextTable.toText(-46943833249514L))) {
                extractor.selectTrack(i);
                break;
            }
            i++;
        }
        // This is also reached when the file has no tracks, since count is 0 and i stays 0.
        if (i == count) {
            throw new IllegalStateException(TextTable.toText(-46973898020586L) + file.getAbsolutePath());
        }
        int channelCount = format.getInteger(TextTable.toText(-47081272202986L));
        int sampleRate = format.getInteger(TextTable.toText(-47141401745130L));
        // Two long values are read under different keys: the first, divided by 1000, becomes the
        // reported duration in milliseconds, and the second drives the frame estimate below.
        long durationUs2 = format.getLong(TextTable.toText(-47192941352682L));
        long durationUs3 = format.getLong(TextTable.toText(-47240185992938L));
        // The value is divided by one million, multiplied by the sample rate and rounded to
        // nearest, then divided by samplesPerPoint: 10,000,000 at 44,100 Hz gives 441,000 frames,
        // and with samplesPerPoint 200 each point covers 2,205 frames. If this comes out 0, the
        // in-loop check never matches and the whole file becomes one point at end of stream.
        int totalSamples = (int) (durationUs3 / 1.0E6f * sampleRate + 0.5f) / samplesPerPoint;
        // The decoder type comes from another format string, and it is configured with no surface
        // or crypto so its output stays in byte buffers.
        MediaCodec mediaCodec = MediaCodec.createDecoderByType(format.getString(TextTable.toText(-47287430633194L)));
        mediaCodec.configure(format, null, null, 0);
        mediaCodec.start();
        // These arrays are indexed by what dequeueInputBuffer and dequeueOutputBuffer return; the
        // output array is refetched when the codec reports a change.
        ByteBuffer[] codecInputBuffers = mediaCodec.getInputBuffers();
        ByteBuffer[] codecOutputBuffers = mediaCodec.getOutputBuffers();
        int maxChunkReadSize = 0;
        ArrayList<Double> waveform = new ArrayList<>();
        // frameCount counts single 16-bit samples across all channels, not frames; valuesSum
        // collects one frame's channel magnitudes, and maxValueInPoint keeps the largest frame
        // average in the current point.
        int frameCount = 0;
        int valuesSum = 0;
        int maxValueInPoint = 0;
        boolean isFirstExtract = true;
        boolean isInputEOS = false;
        byte[] chunk_ = null;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // Each pass offers at most one input sample and takes at most one output buffer, each
        // waiting up to 100 microseconds; the loop ends only when an output carries the
        // end-of-stream flag.
        while (true) {
            int inputBuffIndex = mediaCodec.dequeueInputBuffer(100L);
            if (!isInputEOS && inputBuffIndex >= 0) {
                int chunkReadSize = extractor.readSampleData(codecInputBuffers[inputBuffIndex], 0);
                // On the very first read only, a 2-byte sample from a track whose format string
                // equals a TextTable constant is skipped by advancing the extractor without
                // queueing it.
                if (isFirstExtract && format.getString(TextTable.toText(-47308905469674L)).equals(TextTable.toText(-47330380306154L))
                        && chunkReadSize == 2) {
                    extractor.advance();
                } else if (chunkReadSize < 0) {
                    // A negative read size means no samples remain: an empty buffer with flag 4,
                    // the end-of-stream flag, makes the codec flush, and isInputEOS stops further
                    // reads.
                    mediaCodec.queueInputBuffer(inputBuffIndex, 0, 0, -1L, 4);
                    isInputEOS = true;
                } else {
                    // getSampleTime must be read before advance moves past the sample just queued.
                    mediaCodec.queueInputBuffer(inputBuffIndex, 0, chunkReadSize, extractor.getSampleTime(), 0);
                    extractor.advance();
                }
                isFirstExtract = false;
            }
            int outputBuffIndex = mediaCodec.dequeueOutputBuffer(info, 100L);
            int actualChunkSize = info.size;
            if (outputBuffIndex >= 0 && actualChunkSize > 0) {
                // The scratch array only grows, so after a large buffer it is longer than the data
                // just copied. Only the first actualChunkSize bytes are wrapped below.
                if (maxChunkReadSize < actualChunkSize) {
                    chunk_ = new byte[actualChunkSize];
                    maxChunkReadSize = actualChunkSize;
                }
                // The bytes are copied out before releaseOutputBuffer, because once released the
                // codec may refill that buffer; clear resets its position and limit.
                codecOutputBuffers[outputBuffIndex].get(chunk_, 0, actualChunkSize);
                ((Buffer) codecOutputBuffers[outputBuffIndex]).clear();
                mediaCodec.releaseOutputBuffer(outputBuffIndex, false);
                ByteBuffer bb = ByteBuffer.wrap(chunk_, 0, actualChunkSize);
                // Decoded output is treated as interleaved little-endian 16-bit samples.
                bb.order(ByteOrder.LITTLE_ENDIAN);
                ShortBuffer sb = bb.asShortBuffer();
                while (sb.remaining() > 0) {
                    int value = sb.get();
                    valuesSum += Math.abs((int) value);
                    frameCount++;
                    // average over all channels of one frame
                    if (frameCount % channelCount == 0) {
                        // For stereo samples 1000 and -3000, the frame value is (1000 + 3000) / 2
                        // = 2000.
                        int value2 = valuesSum / channelCount;
                        if (maxValueInPoint < value2) {
                            maxValueInPoint = value2;
                        }
                        valuesSum = 0;
                    }
                    // A point closes after totalSamples frames, which is totalSamples *
                    // channelCount samples.
                    if (frameCount == totalSamples * channelCount) {
                        // The square root compresses the range: a peak of 4000 gives about 63.2 /
                        // 127 ≈ 0.50, a peak of 16,129 or more reaches 1.0, and peaks of 40 or
                        // less rise to the 0.05 floor.
                        double amplitude = Math.sqrt(maxValueInPoint) / 127.0d;
                        if (amplitude < 0.05d) {
                            amplitude = 0.05d;
                        }
                        if (amplitude > 1.0d) {
                            amplitude = 1.0d;
                        }
                        waveform.add(Double.valueOf(amplitude));
                        // valuesSum is already 0 here, because a point always ends on a frame
                        // boundary.
                        maxValueInPoint = 0;
                        frameCount = 0;
                    }
                }
                ((Buffer) sb).clear();
            } else if (outputBuffIndex >= 0) {
                // Output buffers with no data are still released, so the codec can reuse them.
                mediaCodec.releaseOutputBuffer(outputBuffIndex, false);
            } else if (outputBuffIndex == -3) {
                // output buffers changed
                codecOutputBuffers = mediaCodec.getOutputBuffers();
            }
            // end of stream reached
            if ((info.flags & 4) != 0) {
                // The extractor and codec are released before the result is built.
                extractor.release();
                mediaCodec.stop();
                mediaCodec.release();
                if (frameCount != 0) {
                    // This applies the same mapping and clamps as a full point, only to the
                    // samples left after the last full point.
                    double amplitude2 = Math.sqrt(maxValueInPoint) / 127.0d;
                    double d = 0.05d;
                    if (!(amplitude2 < 0.05d)) {
                        d = amplitude2;
                    }
                    if (d > 1.0d) {
                        d = 1.0d;
                    }
                    waveform.add(Double.valueOf(d));
                }
                // totalSamples holds frames per point here, and it becomes the WaveformData frame
                // count.
                WaveformData waveformData = new WaveformData(waveform, sampleRate, totalSamples, (int) (durationUs2 / 1000), channelCount);
                ((DeleteConfirmCallback) callback).call(waveformData);
                return;
            }
        }
    }

    /**
     * configCallback is called once, before any decoding, with a placeholder list sized to the
     * number of 1024-frame points. pointCallback then gets each point's index and amplitude in
     * index order. Here the point width is fixed, and the file length sets the count.
     */
    public static void streamWaveform(String path, Action1<WaveformInfo> configCallback, Action2<Integer, Double> pointCallback) throws IOException {
        WavHeader wav = WavHeader.read(path);
        if (wav != null) {
            // A WAV recording is read as PCM directly, one point per 1024 frames as below.
            byte[] pcm = WavHeader.readData(path, wav);
            // (frames + 1023) / 1024 rounds up, so 441,000 frames give 431 entries. The array
            // holds nulls, and Arrays.asList gives a fixed-size list whose entries can be set but
            // not added or removed. The duration is in microseconds, with 1000000L keeping the
            // product in long arithmetic.
            int frames = pcm.length / (2 * wav.numChannels);
            ((PlayScreenCallbacks) configCallback).call(new WaveformInfo(Arrays.asList(new Double[(frames + 1023) / 1024]), wav.sampleRate, wav.numChannels, frames * 1000000L / wav.sampleRate));
            // The lambda receives the finished list, so on this path points reach pointCallback
            // only once the whole file has been measured.
            buildWaveformFromPcm(wav.numChannels, 1024, pcm, new OooO0O0_2((Action1<List<Double>>) points -> {
                for (int i = 0; i < points.size(); i++) {
                    ((ClickAction) pointCallback).call(Integer.valueOf(i), points.get(i));
                }
            }, 0));
            return;
        }
        // Track selection, the format reads and the decode loop match loadWaveform; only the point
        // boundaries and the way points are reported differ.
        MediaExtractor extractor = new MediaExtractor();
        File file = new File(path);
        file.length();
        extractor.setDataSource(file.getPath());
        MediaFormat format = null;
        int count = extractor.getTrackCount();
        int i = 0;
        while (true) {
            if (i >= count) {
                break;
            }
            format = extractor.getTrackFormat(i);
            String mime = format.getString(TextTable.toText(-46093429724906L));
            if (mime.startsWith(TextTable.toText(-46114904561386L))) {
                extractor.selectTrack(i);
                break;
            }
            i++;
        }
        if (i == count) {
            throw new IllegalStateException(TextTable.toText(-46144969332458L) + file.getAbsolutePath());
        }
        int channelCount = format.getInteger(TextTable.toText(-46252343514858L));
        int sampleRate = format.getInteger(TextTable.toText(-46312473057002L));
        long durationUs = format.getLong(TextTable.toText(-46364012664554L));
        long durationUs2 = format.getLong(TextTable.toText(-46411257304810L));
        // This counts frames, not 16-bit samples: 10,000,000 at 44,100 Hz gives 441,000.
        int totalPCMShortCount = (int) (durationUs2 / 1.0E6f * sampleRate + 0.5f);
        int totalChunks = totalPCMShortCount / 1024;
        // Rounding up gives a final partial point its own slot: 441,000 frames are 430 full points
        // plus 680 frames, so 431.
        int totalChunks2 = totalPCMShortCount % 1024 != 0 ? totalChunks + 1 : totalChunks;
        Double[] initWaves = new Double[totalChunks2];
        // The first format value is passed on unchanged as the duration, while the second only
        // sized the list.
        WaveformInfo info = new WaveformInfo(Arrays.asList(initWaves), sampleRate, channelCount, durationUs);
        ((PlayScreenCallbacks) configCallback).call(info);
        // From here on, each point reaches pointCallback as soon as its 1024 frames are decoded.
        MediaCodec mediaCodec = MediaCodec.createDecoderByType(format.getString(TextTable.toText(-46458501945066L)));
        mediaCodec.configure(format, null, null, 0);
        mediaCodec.start();
        ByteBuffer[] codecInputBuffers = mediaCodec.getInputBuffers();
        ByteBuffer[] codecOutputBuffers = mediaCodec.getOutputBuffers();
        int maxChunkReadSize = 0;
        int frameCount = 0;
        int valuesSum = 0;
        int maxValueInPoint = 0;
        // chunkIndex is the next point's position in the placeholder list, and it grows by one
        // with each reported point.
        int chunkIndex = 0;
        boolean isFirstExtract = true;
        boolean isInputEOS = false;
        byte[] chunk_ = null;
        MediaCodec.BufferInfo info2 = new MediaCodec.BufferInfo();
        while (true) {
            int inputBuffIndex = mediaCodec.dequeueInputBuffer(100L);
            if (!isInputEOS && inputBuffIndex >= 0) {
                int chunkReadSize = extractor.readSampleData(codecInputBuffers[inputBuffIndex], 0);
                if (isFirstExtract && format.getString(TextTable.toText(-46479976781546L)).equals(TextTable.toText(-46501451618026L))
                        && chunkReadSize == 2) {
                    extractor.advance();
                } else if (chunkReadSize < 0) {
                    mediaCodec.queueInputBuffer(inputBuffIndex, 0, 0, -1L, 4);
                    isInputEOS = true;
                } else {
                    mediaCodec.queueInputBuffer(inputBuffIndex, 0, chunkReadSize, extractor.getSampleTime(), 0);
                    extractor.advance();
                }
                isFirstExtract = false;
            }
            int outputBuffIndex2 = mediaCodec.dequeueOutputBuffer(info2, 100L);
            int actualChunkSize = info2.size;
            if (outputBuffIndex2 >= 0 && actualChunkSize > 0) {
                if (maxChunkReadSize < actualChunkSize) {
                    chunk_ = new byte[actualChunkSize];
                    maxChunkReadSize = actualChunkSize;
                }
                codecOutputBuffers[outputBuffIndex2].get(chunk_, 0, actualChunkSize);
                ((Buffer) codecOutputBuffers[outputBuffIndex2]).clear();
                mediaCodec.releaseOutputBuffer(outputBuffIndex2, false);
                ByteBuffer bb = ByteBuffer.wrap(chunk_, 0, actualChunkSize);
                bb.order(ByteOrder.LITTLE_ENDIAN);
                ShortBuffer sb = bb.asShortBuffer();
                while (sb.remaining() > 0) {
                    int value = sb.get();
                    valuesSum += Math.abs((int) value);
                    frameCount++;
                    // average over all channels of one frame
                    if (frameCount % channelCount == 0) {
                        int value2 = valuesSum / channelCount;
                        if (maxValueInPoint < value2) {
                            maxValueInPoint = value2;
                        }
                        valuesSum = 0;
                    }
                    // one point per 1024 frames
                    if (frameCount % (channelCount * 1024) == 0) {
                        double amplitude = Math.sqrt(maxValueInPoint) / 127.0d;
                        if (amplitude < 0.05d) {
                            amplitude = 0.05d;
                        }
                        if (amplitude > 1.0d) {
                            amplitude = 1.0d;
                        }
                        ((ClickAction) pointCallback).call(Integer.valueOf(chunkIndex), Double.valueOf(amplitude));
                        chunkIndex++;
                        maxValueInPoint = 0;
                        frameCount = 0;
                    }
                }
                ((Buffer) sb).clear();
            } else if (outputBuffIndex2 >= 0) {
                mediaCodec.releaseOutputBuffer(outputBuffIndex2, false);
            } else if (outputBuffIndex2 == -3) {
                // output buffers changed
                codecOutputBuffers = mediaCodec.getOutputBuffers();
            }
            // end of stream reached
            if ((info2.flags & 4) != 0) {
                extractor.release();
                mediaCodec.stop();
                mediaCodec.release();
                // Because frameCount is reset to 0 after each full point, this test is true
                // exactly when a partial point remains, which is then reported at chunkIndex.
                if (frameCount % (channelCount * 1024) != 0) {
                    double amplitude2 = Math.sqrt(maxValueInPoint) / 127.0d;
                    double d = 0.05d;
                    if (!(amplitude2 < 0.05d)) {
                        d = amplitude2;
                    }
                    if (d > 1.0d) {
                        d = 1.0d;
                    }
                    ((ClickAction) pointCallback).call(Integer.valueOf(chunkIndex), Double.valueOf(d));
                }
                // All output has already gone through the callbacks.
                return;
            }
        }
    }

    /**
     * Splits interleaved little-endian 16-bit PCM into points of samplesPerPoint frames each and
     * passes the amplitude list to callback; here samplesPerPoint is a real width. A channels or
     * samplesPerPoint of 0 throws ArithmeticException, and empty data yields an empty list.
     */
    public static void buildWaveformFromPcm(int channels, int samplesPerPoint, byte[] pcmData, Action1<List<Double>> callback) {
        // An odd trailing byte is dropped, because the array holds whole 16-bit samples only.
        short[] shortData = new short[pcmData.length / 2];
        ByteBuffer bb = ByteBuffer.wrap(pcmData);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        bb.asShortBuffer().get(shortData);
        // This takes the ceiling of frames over samplesPerPoint: 10 mono frames at 4 per point
        // make 2 full points and a third, partial one.
        int samplesCount = (shortData.length / channels) / samplesPerPoint;
        if ((shortData.length / channels) % samplesPerPoint != 0) {
            samplesCount++;
        }
        ArrayList<Double> waveform = new ArrayList<>();
        int dataIndex = 0;
        for (int i = 0; i < samplesCount; i++) {
            // Starting at -1 lets any frame, even silence, set the peak.
            int maxValueInPoint = -1;
            for (int j = 0; j < samplesPerPoint; j++) {
                int valueInFrame = 0;
                for (int k = 0; k < channels; k++) {
                    // Past the end of the data a frame adds nothing, so the padded frames of the
                    // last point count as 0 and cannot raise its peak.
                    if (shortData.length > dataIndex) {
                        valueInFrame += Math.abs((int) shortData[dataIndex]);
                        dataIndex++;
                    }
                }
                int valueInFrame2 = valueInFrame / channels;
                if (maxValueInPoint < valueInFrame2) {
                    maxValueInPoint = valueInFrame2;
                }
            }
            // The same square-root mapping and 0.05..1.0 clamps as the decoder paths keep WAV and
            // decoded files at comparable heights.
            double amplitude = Math.sqrt(maxValueInPoint) / 127.0d;
            if (amplitude < 0.05d) {
                amplitude = 0.05d;
            }
            if (amplitude > 1.0d) {
                amplitude = 1.0d;
            }
            waveform.add(Double.valueOf(amplitude));
        }
        ((OooO0O0_2) callback).call(waveform);
    }
}
