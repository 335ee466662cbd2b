/*
 * Static helpers that join strings, pass the result of a_2.k() to an e5, store built text in a
 * security Provider, and compute a scaled hash.
 */
package app.text;

import com.inmobi.ads.controllers.a_2;
import com.inmobi.media.e5;

import kotlin.jvm.internal.Intrinsics;

import org.conscrypt.OpenSSLProvider;

public final class StringHelper {
    public static String concat(String prefix, char separator, String suffix) {
        return prefix + separator + suffix;
    }

    public static void deliver(String value, e5 target, String key) {
        String current = a_2.k();
        // The value argument is only the null-check message; it is not delivered.
        Intrinsics.checkNotNull(current, value);
        target.b(current, key);
    }

    public static void appendAndStore(StringBuilder builder, String first, String second, OpenSSLProvider provider, String key) {
        builder.append(first);
        builder.append(second);
        // The caller's builder is reused, so any earlier contents are stored too.
        provider.put(key, builder.toString());
    }

    public static int hash(int value, int offset, int factor) {
        // Integer.hashCode returns the int itself, so hash(5, 2, 3) is (5+2)*3 = 21.
        return (Integer.hashCode(value) + offset) * factor;
    }
}
