/*
 * Base for statistics beans, providing a fixed tag string and a current-time helper. The
 * constructor takes a Context but keeps nothing from it.
 */
package com.telrovik.voice.day.all.statistics.beans;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.codec.LongEncoder;

public class BaseStatisticsBean {
    
    public String getTag() {
        return LongEncoder.encode(-73085334975736L);
    }
    
    public BaseStatisticsBean(Context context) {
        
    }
    
    
    public static String getCurrentTime() {
        // Building a fresh formatter on each call avoids sharing a SimpleDateFormat, which is not
        // thread-safe. The English locale keeps the output independent of the device locale.
        DateFormat format = new SimpleDateFormat(LongEncoder.encode(-73089629943032L), Locale.ENGLISH);
        TimeZone timeZone = TimeZone.getTimeZone(LongEncoder.encode(-73201299092728L));
        format.setTimeZone(timeZone);
        return format.format(new Date());
    }
    
    
}
