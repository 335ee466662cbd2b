/*
 * Maps integer ad-format codes 0 through 6 to display strings, with one fallback for any other
 * code; AdsStatus.toString uses it for its type field.
 */
package com.telrovik.voice.day.all.statistics.constant;

import app.codec.LongEncoder;

public class PlatformType {
    
    public static final int NATIVE = 0;
    public static final int BANNER = 1;
    public static final int FULL = 2;
    public static final int NATIVE_FULL = 3;
    public static final int REWARDED = 4;
    public static final int MREC = 5;
    public static final int OPEN = 6;
    
    /**
     * Each code has one branch. For example, 3 returns the NATIVE_FULL string after three failed
     * checks, while 7 or -1 reaches the last line.
     */
    public static String getName(int i) {
        if (i == NATIVE) return LongEncoder.encode(-71826909558008L);
        if (i == BANNER) return LongEncoder.encode(-71856974329080L);
        if (i == FULL) return LongEncoder.encode(-71887039100152L);
        if (i == NATIVE_FULL) return LongEncoder.encode(-71908513936632L);
        if (i == REWARDED) return LongEncoder.encode(-71960053544184L);
        if (i == MREC) return LongEncoder.encode(-71998708249848L);
        if (i == OPEN) return LongEncoder.encode(-72020183086328L);
        
        return LongEncoder.encode(-72041657922808L);
    }
    
}
