/*
 * Groups unrelated static helpers for error reporting, string building, warning logs, map copying
 * and step naming. It also provides a singleton whose OooO00o override returns the
 * ScheduledExecutorService held by ExecutorsRegistrar.OooO00o.
 */
package imageloader;

import android.util.Log;

import com.google.firebase.components.OooO0OO_2;
import com.google.firebase.components.OooO_2;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.mobilefuse.sdk.StabilityHelper;
import com.mobilefuse.sdk.exception.ErrorResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsComponent implements OooO_2 {

    public static final ExecutorsComponent INSTANCE = new ExecutorsComponent();

    /**
     * The first throwable is logged and the second is wrapped in the result, and the two may
     * differ.
     */
    public static ErrorResult reportError(String message, Throwable tr, Throwable tr2) {
        StabilityHelper.logException(message, tr);
        return new ErrorResult(tr2);
    }

    public static String appendChar(String str, char c) {
        return str + c;
    }

    /**
     * Both b and sb are changed in place: with an empty b, x=3 and s="a", sb gains "3a". The
     * returned builder is new and holds only str2.
     */
    public static StringBuilder appendAll(StringBuilder b, int x, String s, StringBuffer sb, String str2) {
        b.append(x);
        b.append(s);
        String concat = b.toString();
        sb.append(concat);
        StringBuilder concat2 = new StringBuilder().append(str2);
        return concat2;
    }

    public static void logWarning(String message, int i, String tag) {
        String concat = message + i;
        Log.w(tag, concat);
    }

    /**
     * Copying first keeps later changes to the caller's map out of the read-only view.
     */
    public static Map unmodifiableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    public static String stepName(int step) {
        if (step == 1) {
            return "INITIALIZE";
        }
        if (step == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (step == 3) {
            return "DECODE_DATA";
        }
        // Any step other than 1, 2 or 3 yields the text "null", not a null reference.
        return "null";
    }

    @Override
    public final Object OooO00o(OooO0OO_2 componentContainer) {
        // The cast throws ClassCastException if the stored value is not a
        // ScheduledExecutorService.
        return (ScheduledExecutorService) ExecutorsRegistrar.OooO00o.get();
    }

}
