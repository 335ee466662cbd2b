/*
 * Receives a broadcast carrying a referrer string and uses it to classify the user as a buy user
 * or not. The referrer is stored under one of two keys, chosen by the show flag; onReceive always
 * passes true. The method then refreshes the user type and, once, reports how many seconds passed
 * since a stored timestamp. It also reports whether the user is pro, uploads statistics and starts
 * a referrer service. An outer try keeps any failure from escaping the receiver.
 */
package app.stats3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;

import com.common.core.utils.DesUtils;
import com.telrovik.voice.day.all.statistics.utils.StatTools;
import com.telrovik.voice.day.all.statistics.utils.UserManager;
import com.telrovik.voice.day.all.utils.AnalyticsHelper;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.utils.UserSubscribeHelper;

import java.util.HashMap;

import app.ads3.PrefStore;

import app.stats5.EventReporter;

import app.codec.TextTable;

public final class StatsReceiver extends BroadcastReceiver {

    static {
        // The decode results are discarded; only the calls run when the class loads.
        TextTable.decode(-57092840969962L);
        TextTable.decode(-57251754759914L);
        TextTable.decode(-57290409465578L);
        TextTable.decode(-57707021293290L);
        TextTable.decode(-57848755214058L);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        handleIntent(context, intent, true);
    }

    public final void handleIntent(Context context, Intent intent, boolean show) {
        // Intents with no action are ignored entirely, before the referrer is read.
        if (intent == null || intent.getAction() == null) return;
        try {
            String referStr = intent.getStringExtra(TextTable.decode(-54910997583594L));
            // The referrer counts as a match if it equals the first DesUtils string or contains
            // either of the other two. A match sets a PrefStore flag and saves one channel. A null
            // referrer or any other value clears the buy-user flag and saves a different channel.
            if (referStr != null && (referStr.equals(DesUtils.getString(TextTable.decode(-54949652289258L)))
                    || referStr.contains(DesUtils.getString(TextTable.decode(-55366264116970L)))
                    || referStr.contains(DesUtils.getString(TextTable.decode(-55507998037738L))))) {
                PrefStore.getInstance().putBoolean(TextTable.decode(-55649731958506L), true);
                UserManager.getInstance().saveBuyUserChannel(TextTable.decode(-55748516206314L));
            } else {
                UserManager.getInstance().setIsBuyUser(false);
                UserManager.getInstance().saveBuyUserChannel(TextTable.decode(-55782875944682L));
            }
            // show only selects the key; the referrer, even null, is stored as is.
            if (show) {
                SharedPrefs.getInstance().putString(TextTable.decode(-55812940715754L), referStr);
            } else {
                SharedPrefs.getInstance().putString(TextTable.decode(-55911724963562L), referStr);
            }
            UserSubscribeHelper.updateUserType();
            // This flag defaults to true and is cleared only after a report for a timestamp saved
            // today, so the timing report is sent at most once until something sets the flag
            // again.
            if (SharedPrefs.getInstance().getBoolean(TextTable.decode(-55967559538410L), true)) {
                long saveTime = SharedPrefs.getInstance().getLong(TextTable.decode(-56066343786218L), 0L);
                if (DateUtils.isToday(saveTime)) {
                    long openTime = System.currentTimeMillis();
                    // Elapsed whole seconds, truncated by integer division. For example, 5,500 ms
                    // gives 5, which falls in the 4 to 5 second bucket. A missing timestamp of 0
                    // gives a very large value, which lands in the last bucket.
                    int time = (int) ((openTime - SharedPrefs.getInstance().getLong(TextTable.decode(-56212372674282L), 0L)) / 1000L);
                    // 按经过的秒数分段上报
                    if (time < 4) {
                        EventReporter.reportEventWithValue(TextTable.decode(-56358401562346L), TextTable.decode(-56401351235306L), TextTable.decode(-56431416006378L));
                    } else if (time < 6) {
                        EventReporter.reportEventWithValue(TextTable.decode(-56440005940970L), TextTable.decode(-56482955613930L), TextTable.decode(-56513020385002L));
                    } else if (time < 8) {
                        EventReporter.reportEventWithValue(TextTable.decode(-56521610319594L), TextTable.decode(-56564559992554L), TextTable.decode(-56594624763626L));
                    } else if (time < 10) {
                        EventReporter.reportEventWithValue(TextTable.decode(-56603214698218L), TextTable.decode(-56646164371178L), TextTable.decode(-56676229142250L));
                    } else {
                        EventReporter.reportEventWithValue(TextTable.decode(-56684819076842L), TextTable.decode(-56727768749802L), TextTable.decode(-56757833520874L));
                    }
                    SharedPrefs.getInstance().putBoolean(TextTable.decode(-56766423455466L), false);
                }
            }
            try {
                // An inner try keeps an analytics failure from skipping the upload step below.
                HashMap<String, String> eventValues = new HashMap<>();
                eventValues.put(TextTable.decode(-56865207703274L), UserManager.getInstance().isProUser() ? TextTable.decode(-56886682539754L) : TextTable.decode(-56903862408938L));
                AnalyticsHelper.trackEvent(TextTable.decode(-56933927180010L), eventValues);
                EventReporter.reportEvent(UserManager.getInstance().isProUser() ? TextTable.decode(-56985466787562L) : TextTable.decode(-57032711427818L));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // If the upload throws, startServiceByReferrer is skipped, because both calls
                // share one try.
                StatTools.uploadData8Hours(context);
                UserSubscribeHelper.startServiceByReferrer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            // Catches anything thrown before the inner blocks, so later steps are skipped but the
            // receiver does not crash.
            e.printStackTrace();
        }
    }

}
