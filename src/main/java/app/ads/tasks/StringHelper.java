/*
 * Static one-line helpers for slicing and concatenating strings, building a one-entry HashMap and
 * adding a RelativeLayout rule.
 */
package app.ads.tasks;

import android.widget.RelativeLayout;

import java.util.HashMap;

public final class StringHelper {
    /**
     * Returns str from i4 up to i3 + i2; for example ("hello world", 3, 2, 0) gives "hello".
     */
    public static String subSequenceOf(int i2, int i3, String str, int i4) {
        return str.subSequence(i4, i3 + i2).toString();
    }

    public static String appendAll(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static HashMap mapOf(String str, String str2) {
        HashMap hashMap = new HashMap();
        hashMap.put(str, str2);
        return hashMap;
    }

    public static void addRuleForHash(String str, int i2, RelativeLayout.LayoutParams layoutParams, int i3) {
        layoutParams.addRule(i3, str.substring(i2).hashCode());
    }
}
