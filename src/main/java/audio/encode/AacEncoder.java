/*
 * Wraps a platform AAC encoder that takes 16-bit PCM chunks and writes each encoded frame behind a
 * 7-byte ADTS header. Frames go to the output stream, or to the random-access file when the stream
 * is null. The constructor configures and starts the codec and caches its buffer arrays. Each
 * encode call feeds one chunk and then drains only the output that is already ready, so frames can
 * lag behind the input. finish must come once, after the last encode: it sets the ending flag and
 * queues an empty end-of-stream input, and with the flag set the drain waits for output until the
 * end-of-stream buffer arrives.
 */
package audio.encode;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import app.codec.TextTable;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

/**
 * 编码 aac
 */
public final class AacEncoder {

    /**
     * Created and started in the constructor; every queue, dequeue and release in encode goes
     * through it.
     */
    public MediaCodec codec;
    /**
     * Sets the codec format and also the frequency index of every ADTS header; a rate not listed
     * in encode's switch gets index 13.
     */
    public int sampleRate;
    /**
     * Also the ADTS channel configuration: its bit 2 lands in header byte 2 and its low two bits
     * in byte 3.
     */
    public int channelCount;
    public int bitRate;
    public RandomAccessFile rawFile;
    /**
     * Checked first when a frame is written; rawFile receives frames only while this is null.
     */
    public FileOutputStream outputStream;
    /**
     * Fetched once after start; the indices returned by the dequeue calls index into these arrays.
     */
    public ByteBuffer[] inputBuffers;
    public ByteBuffer[] outputBuffers;
    public MediaCodec.BufferInfo bufferInfo;
    /** Set by finish: the input queued then ends the stream, and output is waited for. */
    private boolean ending;

    public AacEncoder(int sampleRate, int channelCount, int bitRate, FileOutputStream outputStream, RandomAccessFile rawFile) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.bitRate = bitRate;
        this.outputStream = outputStream;
        this.rawFile = rawFile;
        MediaFormat encodeFormat = null;
        try {
            // The format carries the sample rate and channel count plus three integer entries: the
            // bit rate, the AAC LC profile constant and 1024 * 1024. An IOException from creating
            // the encoder is printed and not rethrown.
            encodeFormat = MediaFormat.createAudioFormat(
                    TextTable.toText(-29733899294442L),
                    sampleRate,
                    channelCount);
            encodeFormat.setInteger(
                    TextTable.toText(-29802618771178L),
                    bitRate);
            encodeFormat.setInteger(
                    TextTable.toText(-29836978509546L),
                    MediaCodecInfo.CodecProfileLevel.AACObjectLC);
            encodeFormat.setInteger(
                    TextTable.toText(-29888518117098L),
                    1024 * 1024);
            this.codec = MediaCodec.createEncoderByType(
                    TextTable.toText(-29952942626538L)
            );
            this.codec.configure(
                    encodeFormat,
                    null,
                    null,
                    MediaCodec.CONFIGURE_FLAG_ENCODE);
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.codec.start();
        inputBuffers = this.codec.getInputBuffers();
        outputBuffers = this.codec.getOutputBuffers();
        bufferInfo = new MediaCodec.BufferInfo();
    }

    public void encode(byte[] chunk, int offset, int length) throws IOException {
        // A chunk larger than the codec's input buffer goes in as several parts.
        int room = inputBuffers[0].capacity();
        if (length > room) {
            // The first part fills exactly one input buffer and the rest recurses, so a chunk of
            // 2.5 buffers goes in as parts of 1, 1 and 0.5 buffers; each part also drains output.
            encode(chunk, offset, room);
            encode(chunk, offset + room, length - room);
            return;
        }

        // A timeout of -1 blocks until an input buffer is free, so this call can wait while the
        // codec works through earlier input; a negative index skips queuing.
        int inputBufferIndex = codec.dequeueInputBuffer(-1);
        if (inputBufferIndex >= 0) {
            ByteBuffer inputBuffer = inputBuffers[inputBufferIndex];
            inputBuffer.clear();
            inputBuffer.put(chunk, offset, length);
            inputBuffer.limit(length);
            // The buffer holds exactly length bytes from position 0, and each part carries
            // presentation time 0; once ending is set the buffer carries the end-of-stream flag,
            // and from finish it is empty.
            codec.queueInputBuffer(
                    inputBufferIndex,
                    0,
                    length,
                    0,
                    ending ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
        }

        // Timeout 0 polls only; the loop stops at the first negative index, so format-changed or
        // try-later results just end this call. After finish each wait is up to 10 ms, and the
        // end-of-stream buffer ends the loop.
        int outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, ending ? 10000 : 0);
        while (outputBufferIndex >= 0) {
            int outBitsSize = bufferInfo.size;
            // The frame length recorded in the header counts the 7 header bytes plus the payload,
            // so a 371-byte payload gives 378.
            int outPacketSize = outBitsSize + 7;

            ByteBuffer outputBuffer = outputBuffers[outputBufferIndex];

            // Position and limit frame the payload, so the get below copies exactly
            // bufferInfo.size bytes starting at bufferInfo.offset.
            outputBuffer.position(bufferInfo.offset);
            outputBuffer.limit(bufferInfo.offset + bufferInfo.size);

            byte[] data = new byte[outPacketSize];
            int profile = MediaCodecInfo.CodecProfileLevel.AACObjectLC;//AAC LC
            final int sFrequency = sampleRate;
            final int sFreqIdx;

            // Maps the rate to the ADTS sampling-frequency index; for example, 48000 gives 3 and
            // 44100 gives 4.
            switch (sFrequency) {
                case 96000:
                    sFreqIdx = 0;
                    break;
                case 88200:
                    sFreqIdx = 1;
                    break;
                case 64000:
                    sFreqIdx = 2;
                    break;
                case 48000:
                    sFreqIdx = 3;
                    break;
                case 44100:
                    sFreqIdx = 4;
                    break;
                case 32000:
                    sFreqIdx = 5;
                    break;
                case 24000:
                    sFreqIdx = 6;
                    break;
                case 22050:
                    sFreqIdx = 7;
                    break;
                case 16000:
                    sFreqIdx = 8;
                    break;
                case 12000:
                    sFreqIdx = 9;
                    break;
                case 11025:
                    sFreqIdx = 10;
                    break;
                case 8000:
                    sFreqIdx = 11;
                    break;
                case 7350:
                    sFreqIdx = 12;
                    break;
                default:
                    sFreqIdx = 13;
                    break;
            }

            int chanCfg = channelCount;
            // Bytes 0 and 1 hold the sync word and fixed flags; the rest pack the profile minus
            // one, the frequency index, the channel configuration and the 13-bit frame length.
            data[0] = (byte) 0xFF;
            data[1] = (byte) 0xF9;
            // Worked example: LC profile 2, 44100 Hz (index 4) and stereo give (1 << 6) + (4 << 2)
            // + (2 >> 2) = 80 here, and (2 & 3) << 6 = 128 at the top of byte 3.
            data[2] = (byte) (((profile - 1) << 6) + (sFreqIdx << 2) + (chanCfg >> 2));
            // For a 378-byte frame, 378 >> 11 adds 0 to byte 3, byte 4 is 378 >> 3 = 47, and byte
            // 5 is ((378 & 7) << 5) + 0x1F = 95; 0x1F and 0xFC fill the remaining header bits with
            // ones.
            data[3] = (byte) (((chanCfg & 3) << 6) + (outPacketSize >> 11));
            data[4] = (byte) ((outPacketSize & 0x7FF) >> 3);
            data[5] = (byte) (((outPacketSize & 7) << 5) + 0x1F);
            data[6] = (byte) 0xFC;

            outputBuffer.get(data, 7, outBitsSize);
            // Puts the position back after the copy, just before the buffer is released to the
            // codec.
            outputBuffer.position(bufferInfo.offset);

            if (outBitsSize == 0) {
                // the end-of-stream buffer may be empty; it writes nothing
            } else if (outputStream != null) {
                // Header and payload go out in one write, so the output is a run of back-to-back
                // ADTS frames.
                outputStream.write(data);
            } else if (rawFile != null) {
                rawFile.write(data);
            }

            // Released before the flag check, so the end-of-stream buffer also goes back to the
            // codec.
            codec.releaseOutputBuffer(outputBufferIndex, false);
            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                break;
            }
            outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, ending ? 10000 : 0);
        }

    }

    /**
     * Ends the input and writes the frames still inside the codec; called once, after the last
     * chunk and before the codec stops.
     */
    public void finish() throws IOException {
        // The flag is set before the empty encode so that its queued buffer carries end-of-stream
        // and its drain waits; a zero length passes the split check and queues an empty buffer.
        ending = true;
        encode(new byte[0], 0, 0);
    }
}
