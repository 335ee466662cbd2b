// Stand-in for Smaato's function helpers (com.smaato.sdk.video.fi.CheckedFunctionUtils): only the
// composition step the app's merged classes call (first, then second); a failure of either is
// passed on unchecked.
package com.smaato.sdk.video.fi;

public final class CheckedFunctionUtils {
    private CheckedFunctionUtils() {
    }

    @SuppressWarnings("unchecked")
    public static Object OooO00o(CheckedFunction first, CheckedFunction second, Object input) {
        try {
            return second.apply(first.apply(input));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
