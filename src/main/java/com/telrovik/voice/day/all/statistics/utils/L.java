package com.telrovik.voice.day.all.statistics.utils;

import android.util.Log;

import com.telrovik.voice.day.all.statistics.api.StatManager;

import app.codec.LongEncoder;

/**
 * 日志工具类
 */
public class L {

    public static void log(String msg) {
        if (StatManager.getInstance().getStatisticsApi().isDebug()) {
            // 调用堆栈的定位：下标4为调用 log 的位置
            StackTraceElement[] elements = Thread.currentThread().getStackTrace();
            String trace = null;
            // With four or fewer frames there is no caller frame, and trace stays null.
            if (elements.length > 4) {
                StackTraceElement ele = elements[4];
                trace = String.format(LongEncoder.decode(-56949142844664L), new Object[]{ele.getFileName(), ele.getLineNumber(), ele.getMethodName()});
            }
            Log.e(LongEncoder.decode(-56837473694968L), String.format(LongEncoder.decode(-56897603237112L), msg, trace));
        }
    }
}
