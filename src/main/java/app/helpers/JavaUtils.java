/*
 * Static helpers for array bounds checks, checking whether the Android main looper exists, and
 * rounding up to a power of two.
 */
package app.helpers;

import androidx.datastore.preferences.protobuf.FivePartStringBuilder;

import java.lang.reflect.InvocationTargetException;

public final class JavaUtils {
    public static void checkRegion(int length, int regionStart, int regionLength) {
        // The OR is negative if either argument is negative. Comparing length minus regionStart
        // against regionLength avoids overflow from adding them. Example: length 10, start 4,
        // length 7 gives 6 < 7, so it throws.
        if ((regionStart | regionLength) < 0 || regionStart > length || length - regionStart < regionLength) {
            throw new ArrayIndexOutOfBoundsException(FivePartStringBuilder.OooO00o("length=", length, "; regionStart=", regionStart,
                    "; regionLength=").append(regionLength).toString());
        }
    }
    
    // Looks up the Android main looper reflectively, so this also works where Android classes are absent.
    public static boolean hasMainLooper() {
        boolean hasLooper = false;
        try {
            // Invoking with a null receiver works because getMainLooper is static.
            if (Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper").invoke(null) != null) {
                hasLooper = true;
            }
            return hasLooper;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException unused) {
            return false;
        }
    }
    
    /**
     * Rounds up to the next power of two, keeping exact powers. For 5: 4 has 29 leading zeros, and
     * 1 << 3 gives 8. For 8: 7 also has 29 leading zeros, giving 8. For 1: 0 has 32 leading zeros,
     * giving 1.
     */
    public static int nextPowerOfTwo(int i) {
        return 1 << (32 - Integer.numberOfLeadingZeros(i - 1));
    }
}
