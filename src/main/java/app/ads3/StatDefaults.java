package app.ads3;

import app.codec.LongEncoder;

/**
 * Holds defaultFlag, which is always 0.
 */
public final class StatDefaults {

    public static final int defaultFlag;

    static {
        defaultFlag = 0;
        // Decoded once at class load; the value is not kept.
        LongEncoder.encode(-68927806633208L);
    }

}
