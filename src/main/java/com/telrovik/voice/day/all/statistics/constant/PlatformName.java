/*
 * Maps integer ad-platform codes to display strings. The codes run contiguously from -2 to 16,
 * with two negative values for backfill and custom sources ahead of the named networks. getName
 * tests the codes in turn and returns the string for the first match. Any other code reaches a
 * single fallback string.
 */
package com.telrovik.voice.day.all.statistics.constant;

import app.codec.LongEncoder;

public class PlatformName {
    
    /**
     * The two negative codes sit apart from the named networks, which start at 0.
     */
    public static final int BACK_FILL = -2;
    
    public static final int CUSTOM = -1;
    
    public static final int ADMOB = 0;
    public static final int FACEBOOK = 1;
    public static final int FLURRY = 2;
    public static final int MOBFOX = 3;
    public static final int IRONSOURCE = 4;
    public static final int SMAATO = 5;
    public static final int ADCOLONY = 6;
    public static final int VERIZON_MEDIA = 7;
    public static final int MOPUB = 8;
    public static final int MAX = 9;
    public static final int UNITY = 10;
    public static final int MINTEGRAL = 11;
    public static final int PANGLE = 12;
    public static final int INMOBI = 13;
    public static final int VUNGLE = 14;
    
    /**
     * A new code needs both a constant here and a branch in getName; without the branch, getName
     * returns the fallback string.
     */
    public static final int MOBILE_FUSE = 15;
    public static final int PUB_MATIC = 16;
    
    /**
     * Runs a chain of equality checks. Because every constant is distinct, their order does not
     * change the result. For example, 9 fails eleven checks (-2, -1 and 0 through 8) before
     * matching MAX, while 17 or -3 falls through to the last return.
     */
    public static String getName(int name) {
        if (name == BACK_FILL) {
            return LongEncoder.encode(-69795390027000L);
        }
        
        if (name == CUSTOM) {
            return LongEncoder.encode(-69834044732664L);
        }
        
        if (name == ADMOB) {
            return LongEncoder.encode(-69864109503736L);
        }
        if (name == FACEBOOK) {
            return LongEncoder.encode(-69889879307512L);
        }
        if (name == FLURRY) {
            return LongEncoder.encode(-69928534013176L);
        }
        if (name == MOBFOX) {
            return LongEncoder.encode(-69958598784248L);
        }
        if (name == IRONSOURCE) {
            return LongEncoder.encode(-69988663555320L);
        }
        if (name == SMAATO) {
            return LongEncoder.encode(-70035908195576L);
        }
        if (name == ADCOLONY) {
            return LongEncoder.encode(-70065972966648L);
        }
        if (name == VERIZON_MEDIA) {
            return LongEncoder.encode(-70104627672312L);
        }
        if (name == MOPUB) {
            return LongEncoder.encode(-70164757214456L);
        }
        if (name == MAX) {
            return LongEncoder.encode(-70190527018232L);
        }
        if (name == UNITY) {
            return LongEncoder.encode(-70207706887416L);
        }
        if (name == MINTEGRAL) {
            return LongEncoder.encode(-70233476691192L);
        }
        if (name == PANGLE) {
            return LongEncoder.encode(-70276426364152L);
        }
        if (name == INMOBI) {
            return LongEncoder.encode(-70306491135224L);
        }
        if (name == VUNGLE) {
            return LongEncoder.encode(-70336555906296L);
        }
        if (name == MOBILE_FUSE) {
            return LongEncoder.encode(-70366620677368L);
        }
        if (name == PUB_MATIC) {
            return LongEncoder.encode(-70418160284920L);
        }
        
        // Reached for any code outside -2 to 16.
        return LongEncoder.encode(-70456814990584L);
    }
    
}
