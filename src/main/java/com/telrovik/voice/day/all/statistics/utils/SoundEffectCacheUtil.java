package com.telrovik.voice.day.all.statistics.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import app.codec.LongEncoder;

public class SoundEffectCacheUtil {
    public static final String SOUND_TMP = LongEncoder.decode(-57176776111352L);

    /**
     * 读取缓存文件中的内容
     *
     * @return 缓存的内容，文件不存在时为默认值
     */
    public static String getCache(Context c) {
        File file = new File(c.getFilesDir(), LongEncoder.decode(-57043632125176L));
        // Existence is checked first so a missing file yields the default instead of an exception.
        if (!file.exists()) return LongEncoder.decode(-57129531471096L);
        FileInputStream inputStream = null;
        StringBuffer stringBuffer = new StringBuffer();
        try {
            inputStream = c.openFileInput(LongEncoder.decode(-57043632125176L));
            byte[] data = new byte[1024];
            int len = -1;
            // Reads 1,024-byte chunks until read returns -1; on an IOException the text gathered
            // so far is returned.
            while ((len = inputStream.read(data)) != -1) {
                stringBuffer.append(new String(data, 0, len));
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuffer.toString();
    }

    /**
     * 将内容写入缓存文件
     *
     * @param name 缓存的音效
     */
    public static void setCache(String name, Context c) {
        FileOutputStream outputStream = null;
        try {
            // MODE_PRIVATE truncates any existing file, so only the latest name is kept.
            outputStream = c.openFileOutput(LongEncoder.decode(-57043632125176L), Context.MODE_PRIVATE);
            outputStream.write(name.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the directory holding the cache file, not the file's own path.
     */
    public static String getCachePath(Context c) {
        return c.getFilesDir().getAbsolutePath();
    }
}
