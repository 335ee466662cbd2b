/*
 * Cuts a byte span out of a source's 16-bit PCM audio and writes the result as AAC or WAV:
 * editMode 1 keeps only the span, and editMode 2 removes it and keeps both ends. The output kind
 * comes from a text test on the source path. A WAV output from a source that WavHeader.read
 * accepts is cut straight from the file bytes. Otherwise the first matching track is read with
 * MediaExtractor and decoded with MediaCodec, and a running byte count places each decoded chunk
 * against the span. The kept bytes go to an AacEncoder, or are appended after a WAV header whose
 * sizes are patched at the end. startAndEnd receives the frame-aligned bounds before any samples
 * are written, and callback receives the output length and a text tag.
 */
package audio.encode;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.telrovik.voice.day.all.statistics.utils.action.Action2;

import app.codec.TextTable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

/**
 * 音频转码,以pcm字节为单位截取
 * 输出格式由源文件路径决定: aac 压缩或 wav 不压缩
 */
public class AudioTranscoder {


    /**
     * Byte offsets count bytes of decoded PCM, not of the source file, and bitRate matters only
     * for AAC output; on the decoded path only modes 1 and 2 write samples.
     */
    public static void transcode(int bitRate,
                                 int editMode,
                                 int byteStart,
                                 int byteEnd,
                                 String tmpFile,
                                 String desFilePath,
                                 Action2<Integer, Integer> startAndEnd,
                                 Action2<Long, String> callback) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        File srcFile = new File(tmpFile);
        // The destination is created or truncated here, before any check on the source.
        FileOutputStream outputStream = new FileOutputStream(desFilePath);

        // 17: aac, 16: wav
        int outputFormat;
        // A path containing the token selects AAC; every other path gives WAV.
        if (tmpFile.contains(TextTable.toText(-31078224058090L))) {
            outputFormat = 17;
        } else {
            outputFormat = 16;
        }
        WavHeader source = WavHeader.read(tmpFile);
        if (source != null && outputFormat == 16) {
            // A WAV source is plain PCM after its header: the span is cut from its bytes without
            // the platform codec, bounds aligned to frames as below, and the sizes known up front.
            byte[] pcm = WavHeader.readData(tmpFile, source);
            int frame = 2 * source.numChannels;
            // Start rounds up and end rounds down to whole frames, both clamped to the PCM length,
            // and end never falls below start: in stereo, byteStart 10 and byteEnd 27 give 12 and
            // 24, while byteStart 8 stays 8 because (4 - 0) % 4 is 0.
            int start = Math.min(byteStart + (frame - byteStart % frame) % frame, pcm.length);
            int end = Math.max(Math.min(byteEnd - byteEnd % frame, pcm.length), start);
            startAndEnd.call(start, end);
            // With 100 PCM bytes and the span 12..24, mode 2 keeps 88 bytes and any other mode
            // keeps 12; chunkSize adds the 36 header bytes that follow its own field.
            int kept = editMode == 2 ? pcm.length - (end - start) : end - start;
            source.dataSize = kept;
            source.chunkSize = kept + 36;
            // The source's header is reused with only the two sizes changed, so the channels and
            // rate carry over.
            outputStream.write(source.toBytes());
            if (editMode == 2) {
                outputStream.write(pcm, 0, start);
                outputStream.write(pcm, end, pcm.length - end);
            } else {
                outputStream.write(pcm, start, end - start);
            }
            outputStream.close();
            // Reports the finished file's length with the same tag as the decoded WAV path.
            callback.call(new File(desFilePath).length(), TextTable.toText(-31451886212842L));
            return;
        }

        srcFile.length();
        extractor.setDataSource(srcFile.getPath());
        int mAudioTrackIndex = -1;
        MediaFormat format = null;

        // 选择 extractor 中音频信息
        for (int index = 0, count = extractor.getTrackCount(); index < count; ++index) {
            format = extractor.getTrackFormat(index);
            final String trackType = format.getString(TextTable.toText(-31099698894570L));
            // The first track whose type string starts with the token wins; the break leaves
            // format holding that track's format, which the lookups below read.
            if (trackType.startsWith(TextTable.toText(-31121173731050L))) {
                extractor.selectTrack(index);
                mAudioTrackIndex = index;
                break;
            }
        }
        if (mAudioTrackIndex == -1) {
            throw new IllegalStateException(TextTable.toText(-31151238502122L) + srcFile.getAbsolutePath());
        }

        // 编码采样率
        int channelCount = format.getInteger(TextTable.toText(-31258612684522L));
        // The source track's rate and channel count configure the encoder or WAV header, so the
        // output keeps the decoded layout with no resampling.
        int sampleRate = format.getInteger(TextTable.toText(-31318742226666L));
        format.getLong(TextTable.toText(-31370281834218L));

        AacEncoder aacEncoder = null;
        // The encoder writes straight to outputStream, so its frames fill the file from the first
        // byte.
        if (outputFormat == 17) {
            aacEncoder = new AacEncoder(
                    sampleRate,
                    channelCount,
                    bitRate,
                    outputStream,
                    null);
        }
        if (outputFormat == 16) {
            // 填写header
            WavHeader header = new WavHeader();
            // Both sizes start as 0 and are patched from the final file length after decoding,
            // because the kept length is unknown until then.
            header.chunkSize = 0;
            header.subchunk1Size = 16;
            header.bitsPerSample = 16;
            header.numChannels = (short) channelCount;
            header.audioFormat = 1;
            header.sampleRate = sampleRate;
            // For stereo, blockAlign is 2 * 16 / 8 = 4, and at 44100 Hz byteRate is 176400.
            header.blockAlign = (short) (channelCount * 16 / 8);
            header.byteRate = header.blockAlign * sampleRate;
            header.dataSize = 0;
            byte[] headerBytes = null;
            headerBytes = header.toBytes();
            outputStream.write(headerBytes);
        }

        // The decoder type string comes from the selected track's format, which is also passed to
        // configure unchanged with no surface, no crypto and flags 0 for decoding.
        MediaCodec codec = MediaCodec.createDecoderByType(
                format.getString(
                        TextTable.toText(-31417526474474L)));
        codec.configure(
                format,
                null,
                null,
                0);

        codec.start();
        final ByteBuffer[] inputBuffers = codec.getInputBuffers();
        ByteBuffer[] codecOutputBuffers = codec.getOutputBuffers();

        boolean inputEOS = false;
        boolean outputEOS = false;
        final MediaCodec.BufferInfo mBufferInfo = new MediaCodec.BufferInfo();
        boolean firstSampleData = true;
        byte[] outChunk = null;
        int outChunkSize = 0;
        int downloadedLength = 0;
        int frameSampleSize = 2 * channelCount;
        // 起止字节对齐到帧大小
        int startByte = byteStart;
        // In stereo, byteStart 1001 becomes 1004 and byteEnd 2999 becomes 2996; aligned bounds are
        // left alone, and unlike the fast path there is no clamping here.
        if (startByte % frameSampleSize != 0) {
            startByte += (frameSampleSize - startByte % frameSampleSize);
        }
        int endByte = byteEnd;
        if (endByte % frameSampleSize != 0) {
            endByte -= endByte % frameSampleSize;
        }

        startAndEnd.call(startByte, endByte);

        // Each pass offers at most one input sample and takes at most one output buffer, each
        // waiting up to 100 microseconds, until a buffer flagged end of stream comes out.
        while (outputEOS == false) {
            int inputBufIndex = codec.dequeueInputBuffer(100);
            if (inputEOS == false && inputBufIndex >= 0) {
                ByteBuffer dstBuf = inputBuffers[inputBufIndex];
                int sampleSize = extractor.readSampleData(dstBuf, 0);

                // Only the first input buffer obtained is tested, because firstSampleData is
                // cleared at the end of that pass; a 2-byte first sample is dropped by advancing
                // without queuing it.
                if (firstSampleData && sampleSize == 2) {
                    // 跳过首个 2 字节的样本
                    extractor.advance();
                } else if (sampleSize < 0) {
                    // A negative size means the extractor has no more samples; the empty
                    // end-of-stream buffer lets the decoder drain what it holds.
                    inputEOS = true;
                    codec.queueInputBuffer(inputBufIndex,
                            0,
                            0,
                            -1,
                            MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                } else {
                    // Samples keep the extractor's time stamps.
                    final long presentationTimeUs = extractor.getSampleTime();
                    codec.queueInputBuffer(inputBufIndex,
                            0,
                            sampleSize,
                            presentationTimeUs,
                            0);
                    extractor.advance();
                }
                firstSampleData = false;
            }

            int outputBufferIndex = codec.dequeueOutputBuffer(mBufferInfo, 100);
            if (outputBufferIndex >= 0) {
                // downloadedLength moves by outChunk.length, which is resized to match this
                // buffer's size, so offsets stay exact.
                if (mBufferInfo.size > 0) {
                    if (outChunkSize != mBufferInfo.size) {
                        outChunkSize = mBufferInfo.size;
                        outChunk = new byte[outChunkSize];
                    }

                    // The clear resets position and limit before the buffer is returned to the
                    // codec for reuse.
                    codecOutputBuffers[outputBufferIndex].get(outChunk, 0, mBufferInfo.size);
                    codecOutputBuffers[outputBufferIndex].clear();

                    codec.releaseOutputBuffer(outputBufferIndex, false);
                    // Each branch below places this chunk, which covers PCM bytes downloadedLength
                    // to downloadedLength + outChunk.length, against the span startByte..endByte.
                    if (editMode == 2) {
                        // 去掉起止之间的数据, 保留两端
                        if (outputFormat == 17) {
                            // A chunk starting at or before startByte contributes its part before
                            // startByte, trimmed down to whole frames: a 1024-byte chunk at 1000
                            // with startByte 1500 gives 500 bytes.
                            if (downloadedLength <= startByte) {
                                // 解码的数量小于开始
                                int outChunkNew = Math.min(outChunk.length, startByte - downloadedLength);
                                int pad = outChunkNew % frameSampleSize;
                                if (pad != 0) {
                                    outChunkNew = outChunkNew - pad;
                                }
                                if (outChunkNew > 0) {
                                    aacEncoder.encode(outChunk, 0, outChunkNew);
                                }
                            } else if (downloadedLength >= (endByte - outChunk.length)) {
                                // 解码大于结束的字节
                                int outChunkLeftStart = Math.max((endByte - downloadedLength), 0);
                                // A chunk ending at or past endByte contributes from endByte on,
                                // with its end pulled back to whole frames: endByte 3000 and a
                                // 1024-byte chunk at 2048 give bytes 952 to 1024.
                                int outChunkLength = outChunk.length;
                                int outChunkLeftLength = outChunkLength - outChunkLeftStart;
                                int pad = outChunkLeftLength % frameSampleSize;
                                if (pad != 0) {
                                    outChunkLength = outChunkLength - pad;
                                }
                                if (outChunkLength > outChunkLeftStart) {
                                    aacEncoder.encode(outChunk, outChunkLeftStart, outChunkLength - outChunkLeftStart);
                                }
                            }
                        } else if (outputFormat == 16) {
                            // The WAV side takes the same two branches, writing the part before
                            // startByte and the part from endByte on directly to the file.
                            if (downloadedLength <= startByte) {
                                // 解码的数量小于开始
                                int outChunkNew = Math.min(outChunk.length, startByte - downloadedLength);
                                int pad = outChunkNew % frameSampleSize;
                                if (pad != 0) {
                                    outputStream.write(new byte[outChunkNew - pad]);
                                }
                                outputStream.write(outChunk, 0, outChunkNew);
                            } else if (downloadedLength >= (endByte - outChunk.length)) {
                                int outChunkLeftStart = Math.max(endByte - downloadedLength, 0);
                                int outChunkLength = outChunk.length;
                                int outChunkLeftLength = outChunkLength - outChunkLeftStart;
                                int pad = outChunkLeftLength % frameSampleSize;

                                if (pad != 0) {
                                    outputStream.write(new byte[outChunkLeftLength - pad]);
                                }
                                outputStream.write(outChunk, outChunkLeftStart, outChunkLeftLength);
                            }
                        }
                    } else if (editMode == 1
                            && downloadedLength >= startByte - outChunk.length
                            && downloadedLength <= endByte) {
                        // 只保留起止之间的数据
                        int outChunkStart = Math.max(startByte - downloadedLength, 0);
                        // The chunk overlaps the span when it ends at or after startByte and
                        // starts at or before endByte, and the slice is clipped at both ends: with
                        // a span of 1000 to 3000 and 1024-byte chunks, the chunks at 0, 1024 and
                        // 2048 give 24, 1024 and 952 bytes, 2000 in all.
                        int outChunkEnd = Math.min(outChunk.length, endByte - downloadedLength);
                        if (outputFormat == 17) {
                            // For AAC the slice end is pulled back to whole frames, and an empty
                            // slice is skipped.
                            int pad = (outChunkEnd - outChunkStart) % frameSampleSize;
                            if (pad != 0) {
                                outChunkEnd = outChunkEnd - pad;
                            }
                            if (outChunkEnd > outChunkStart) {
                                aacEncoder.encode(outChunk, outChunkStart, outChunkEnd - outChunkStart);
                            }
                        } else if (outputFormat == 16) {
                            // For WAV, a slice that is not whole frames gets frameSampleSize - pad
                            // zero bytes written before it, so the bytes written in this step add
                            // up to whole frames.
                            int outChunkLeftLength = outChunkEnd - outChunkStart;
                            int pad = outChunkLeftLength % frameSampleSize;
                            if (pad != 0) {
                                outputStream.write(new byte[frameSampleSize - pad]);
                            }
                            outputStream.write(outChunk, outChunkStart, outChunkLeftLength);
                        }
                    }

                    // Advanced after the slicing, so every comparison above uses the count of
                    // bytes before this chunk.
                    downloadedLength = downloadedLength + outChunk.length;
                } else {
                    codec.releaseOutputBuffer(outputBufferIndex, false);
                } // 如果 获取buffer 有数据

                /**
                 * 解码完成
                 */
                outputEOS = (mBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
            } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                // The cached array is stale once the codec reports this, so it is fetched again;
                // other negative results simply start the next pass.
                codecOutputBuffers = codec.getOutputBuffers();
            } // end if
        } // end while


        // The decoder has delivered its end-of-stream buffer by here, so all kept PCM has already
        // reached the encoder or the file.
        extractor.release();

        codec.stop();
        codec.release();

        // The encoder's last frames are written before the file is finished.
        if (aacEncoder != null) {
            aacEncoder.finish();
        }

        if (outputFormat == 16) {
            int totalAudioLen = 0;
            int totalDataLen = 0;
            File wavFileLen = new File(desFilePath);
            // 文件总大小
            int fileLength = (int) wavFileLen.length();
            // Sizes come from the finished file: a 1044-byte file gets chunkSize 1036 and a data
            // size of 1000, written at offsets 4 and 40.
            totalDataLen = fileLength - 8;
            totalAudioLen = fileLength - 44;
            RandomAccessFile raf = new RandomAccessFile(wavFileLen, TextTable.toText(-31439001310954L));
            byte[] totalDataLenBytes = new byte[4];
            // The shifts pick bytes 3 down to 0 of the value and store them low byte first, as
            // WavHeader.writeInt does.
            totalDataLenBytes[3] = (byte) (totalDataLen >> 24);
            totalDataLenBytes[2] = (byte) (totalDataLen << 8 >> 24);
            totalDataLenBytes[1] = (byte) (totalDataLen << 16 >> 24);
            totalDataLenBytes[0] = (byte) (totalDataLen << 24 >> 24);

            // chunkSize
            raf.seek(4);
            raf.write(totalDataLenBytes);

            // 写入长度
            // subchunk2Size
            raf.seek(40);
            byte[] totalAudioLenBytes = new byte[4];

            totalAudioLenBytes[3] = (byte) (totalAudioLen >> 24);
            totalAudioLenBytes[2] = (byte) (totalAudioLen << 8 >> 24);
            totalAudioLenBytes[1] = (byte) (totalAudioLen << 16 >> 24);
            totalAudioLenBytes[0] = (byte) (totalAudioLen << 24 >> 24);
            // 写入长度
            raf.write(totalAudioLenBytes);
            raf.close();

            // 回调编码完成
            callback.call(wavFileLen.length(), TextTable.toText(-31451886212842L));
        } else if (outputFormat == 17) {
            File aacFileLen = new File(desFilePath);
            // The AAC callback fires only when the destination file exists.
            if (aacFileLen.exists()) {
                // 回调编码完成
                callback.call(aacFileLen.length(), TextTable.toText(-31473361049322L));
            }
        }
        // Flush and close come after the callback for both output kinds; FileOutputStream writes
        // are not buffered, so the reported length already counts every byte.
        outputStream.flush();
        outputStream.close();
    }

}
