/*
 * Runnable that copies the recorder's temporary file byte for byte to the output path built from
 * the file name, then deletes the temporary file. No header is added, so the copy keeps whatever
 * format the temporary file holds. The callback, if set, receives true after the copy and delete,
 * or false on any IOException.
 */
package audio.encode;

import android.content.Context;

import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.utils.record.RecordUtils;

import app.codec.TextTable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 没有压缩的pcm文件
 */
public final class FileCopyTask implements Runnable {
    public final Context context;
    public final String fileName;
    public final Action1 callback;
    public final RecordUtils recordUtils;

    public FileCopyTask(RecordUtils recordUtils, Context context, String fileName, Action1 callback) {
        this.recordUtils = recordUtils;
        this.context = context;
        this.fileName = fileName;
        this.callback = callback;
    }

    public void run() {
        try {
            FileInputStream in = new FileInputStream(RecordUtils.getTempFilePath(context, recordUtils.tempName));//temppcm
            FileOutputStream out = new FileOutputStream(RecordUtils.getOutputFilePath(context, fileName, TextTable.toText(-28136171460330L)));
            // Copies in 4096-byte reads until read returns -1; a short read writes only the bytes
            // it got.
            byte[] data = new byte[4096];//4K buffer
            while (true) {
                int size = in.read(data);
                if (-1 != size) {
                    out.write(data, 0, size);
                } else {
                    break;
                }
            }
            out.flush();
            out.close();
            in.close();
            // 删除临时文件
            File rawFile = new File(RecordUtils.getTempFilePath(context, recordUtils.tempName));
            // Deletion comes after both streams are closed, and its boolean result does not affect
            // the callback.
            rawFile.delete();
            if (callback != null) {
                callback.call(true);
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.call(false);
            }
        }
    }
}
