/*
 * Groups small helpers: string concatenation, batched null checks with decoded messages, attribute
 * setting on an XML element, and error logging.
 */
package app.support2;

import android.app.Activity;

import com.mbridge.msdk.foundation.tools.ad;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;

import app.ads2.AdDispatcher;
import app.ads2.AdLoadersManager;

import app.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import org.jdom2.Attribute;
import org.jdom2.Element;

public final class MiscUtils {
    public static String concat(int capacity, String part1, String part2, String part3) {
        // Capacity only presizes the builder. Longer parts still fit, and a null part is appended
        // as "null".
        return new StringBuilder(capacity).append(part1).append(part2).append(part3).toString();
    }

    public static void requireAllNonNull(
            long activityKey, Activity activity,
            long typeKey, String type,
            long posKey, String pos,
            long statusKey, AdsStatus adStatus,
            long loadKey, AdLoadersManager loader,
            long dispatchKey, AdDispatcher dispatcher
    ) {
        // Each value is checked against the message decoded from its own key. Checks run in
        // parameter order, and the first null throws.
        Intrinsics.checkNotNull(activity, StringDecoder.decode(activityKey));
        Intrinsics.checkNotNull(type, StringDecoder.decode(typeKey));
        Intrinsics.checkNotNull(pos, StringDecoder.decode(posKey));
        Intrinsics.checkNotNull(adStatus, StringDecoder.decode(statusKey));
        Intrinsics.checkNotNull(loader, StringDecoder.decode(loadKey));
        Intrinsics.checkNotNull(dispatcher, StringDecoder.decode(dispatchKey));
    }

    public static void addAttribute(String name, String value, Element element) {
        Attribute attr = new Attribute(name, value);
        // Setting an attribute replaces any existing one with the same name and namespace.
        element.setAttribute(attr);
    }

    public static void logError(String tag, Throwable error, String msg) {
        // The tag and the error's string form are joined into a single argument, with msg passed
        // first.
        ad.b(msg, tag + error);
    }
}
