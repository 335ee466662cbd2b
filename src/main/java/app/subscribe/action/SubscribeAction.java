/*
 * Turns a Boolean passed through the Action1 callback into a numeric status on the shared
 * SubscriptionStore singleton; the static helpers only join strings.
 */
package app.subscribe.action;

import app.festival2.SubscriptionStore;

import com.mbridge.msdk.foundation.tools.ad;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;

import kotlin.jvm.internal.Intrinsics;

public final class SubscribeAction implements Action1 {
    public static final SubscribeAction INSTANCE = new SubscribeAction();

    /**
     * Each int is added as decimal text, so ("a",1,"b",2,"c") gives "a1b2c".
     */
    public static String concat(String first, int firstNumber, String second, int secondNumber, String third) {
        return first + firstNumber + second + secondNumber + third;
    }

    public static StringBuilder startWith(char first) {
        return new StringBuilder().append(first);
    }

    public static void logConcat(String first, String second, String tag) {
        ad.a(tag, first + second);
    }

    @Override
    public void call(Object it) {
        // A non-Boolean argument fails this cast; a null passes it, and the check below then
        // rejects it before unboxing.
        Boolean isSubscribe = (Boolean) it;
        Intrinsics.checkNotNull(isSubscribe, "isSubscribe");
        // Subscribed users get status 3, everyone else status 1
        if (isSubscribe) {
            SubscriptionStore.getInstance().setSubStatus(3L);
        } else {
            SubscriptionStore.getInstance().setSubStatus(1L);
        }
    }
}
