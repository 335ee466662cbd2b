/*
 * Runnable that turns the recorder's raw 16-bit PCM temporary file into a WAV file. It builds a
 * 44-byte WavHeader from the recorder's channel setting, its sample rate and the temporary file's
 * length, writes the header, and then appends the temporary file unchanged. The temporary file is
 * deleted only when every step succeeds. On failure a ContextTask is posted to the UI thread when
 * a context is present, and the callback, if set, always receives the final success value.
 */
package audio.encode;

import android.content.Context;
import android.media.AudioFormat;

import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.utils.record.RecordUtils;

import app.codec.TextTable;
import ui.ContextTask;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 获取 wav 文件并且保存,成功后删除临时文件
 */
public final class WavExportTask implements Runnable {
    public final Context context;
    public final String fileName;
    public final Action1 callback;
    public final RecordUtils recordUtils;

    public WavExportTask(RecordUtils recordUtils, Context context, String fileName, Action1 callback) {
        this.recordUtils = recordUtils;
        this.context = context;
        this.fileName = fileName;
        this.callback = callback;
    }

    @Override
    public void run() {
        int channelCount;
        // Only the stereo input setting counts as two channels; every other setting is treated as
        // mono.
        if (RecordUtils.getChannelConfig() == AudioFormat.CHANNEL_IN_STEREO) {
            channelCount = 2;
        } else {
            channelCount = 1;
        }
        String tmpFile = RecordUtils.getTempFilePath(context, recordUtils.tempName);
        final String wavFile = RecordUtils.getOutputFilePath(context, fileName, TextTable.toText(-28157646296810L));
        final int sampleRate8 = RecordUtils.getSampleRate();
        boolean success = true;

        File rawFile = new File(tmpFile);
        if (rawFile.exists() == false) {
            success = false;
        }
        // A missing file has length 0, so a header is still built, but success is already false
        // and nothing gets written.
        final int fileSize = (int) rawFile.length();
        // 填写header
        WavHeader header = new WavHeader();
        // chunkSize counts everything after its own field, 36 header bytes plus the data: an
        // 88200-byte temporary file gives chunkSize 88236 and dataSize 88200.
        header.chunkSize = fileSize + (44 - 8);
        header.subchunk1Size = 16;
        header.bitsPerSample = 16;
        header.numChannels = (short) channelCount;
        header.audioFormat = 1;
        header.sampleRate = sampleRate8;
        header.blockAlign = (short) (channelCount * 16 / 8);
        header.byteRate = header.blockAlign * sampleRate8;
        header.dataSize = fileSize;


        byte[] headerBytes = null;
        try {
            headerBytes = header.toBytes();
        } catch (IOException e) {
            success = false;
            e.printStackTrace();
        }
        // The copy starts only with a full 44-byte header, so the samples always begin at offset
        // 44.
        if (success && headerBytes != null && headerBytes.length == 44) {
            File wavFilePCM = new File(wavFile);
            // Any existing output is removed before a new one is written.
            if (wavFilePCM.exists()) {
                wavFilePCM.delete();
            }
            try {
                // Copies through a 1 MB buffer, with buffered streams on both sides.
                byte[] data = new byte[1024 * 1024];
                OutputStream out = new BufferedOutputStream(new FileOutputStream(wavFile));
                out.write(headerBytes, 0, headerBytes.length);
                InputStream in = new BufferedInputStream(new FileInputStream(rawFile));
                while (true) {
                    //从临时文件中读取数据到缓冲区中
                    int size = in.read(data);
                    if (-1 != size) {
                        //将缓冲区中的数据写入 wav 文件
                        out.write(data, 0, size);
                    } else {
                        //读取结束时，跳出循环，完成转换
                        break;
                    }
                }
                //关闭数据流
                in.close();
                out.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                success = false;
            } catch (IOException e) {
                e.printStackTrace();
                success = false;
            }
            // On any failure the temporary file is kept, so its audio is not lost when the copy
            // fails.
            if (success) {
                rawFile.delete();
            }
        } else {
            success = false;
        }

        if (success == false) {
            if (context != null) {
                App.runOnUiThread(new ContextTask(context, 0));
            }
        }
        // The callback runs on the thread that ran this task, after any UI post.
        if (callback != null) {
            callback.call(success);
        }
    }

}
