package com.google.firebase.messaging;

import app.festival2.AppInfoUtils;
import app.festival2.SubscriptionStore;
import push.schedule.PeriodicWorkScheduler;
import app.stats5.EventReporter;
import app.auth.ObfuscatedStrings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.telrovik.voice.day.all.utils.AppInstallDays;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.utils.UserManager;
import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base service that filters incoming data messages by app version, install age and user status
 * before handing them to OooO0o.
 */
public abstract class FilteringMessagingService extends FirebaseMessagingService {

    /**
     * Ids of the last 10 messages seen, oldest first; shared by every instance because it is
     * static.
     */
    public static final ArrayDeque<String> OooOO0o;

    static {
        ObfuscatedStrings.decodeString(-158678360299968L);
        ObfuscatedStrings.decodeString(-158854453959104L);
        ObfuscatedStrings.decodeString(-158914583501248L);
        ObfuscatedStrings.decodeString(-159223821146560L);
        ObfuscatedStrings.decodeString(-159266770819520L);
        ObfuscatedStrings.decodeString(-159215231211968L);
        OooOO0o = new ArrayDeque<>(10);
    }

    private void OooOO0(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        // This key is removed before the filter check, so neither the filter nor the delivered
        // RemoteMessage sees it.
        extras.remove(ObfuscatedStrings.decodeString(-161942535444928L));
        if (o0ooOOo_2.OooO0o(extras)) {
            o0ooOOo_2 messageFilter = new o0ooOOo_2(extras);
            // A fresh single-thread executor is made per message; the finally block shuts it down
            // on every return path.
            ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("Firebase-Messaging-Network-Io"));
            OooOOO0_2 messageSendTask = new OooOOO0_2(this, messageFilter, newSingleThreadExecutor);
            // Skip delivery when the app version, install age or user status is outside the bounds carried by the message.
            try {
                StatManager.getInstance();
                int versionCode = AppInfoUtils.getVersionCode(this);
                PeriodicWorkScheduler scheduler = PeriodicWorkScheduler.SingletonHolder.INSTANCE;
                if (scheduler.worker != null) {
                    EventReporter.reportEventWithValue(ObfuscatedStrings.decodeString(-162097154267584L), scheduler.worker.getId().toString(), ObfuscatedStrings.decodeString(-162307607665088L));
                }
                long installDays = AppInstallDays.getInstallDays();
                // A missing or unparsable lower version bound leaves -1, so every version passes.
                int i = -1;
                String string = extras.getString(ObfuscatedStrings.decodeString(-162290427795904L), ObfuscatedStrings.decodeString(-162243183155648L));
                try {
                    i = Integer.parseInt(string);
                } catch (Exception e4) {
                }
                if (versionCode < i) {
                    return;
                }
                // A missing or unparsable upper bound stays Integer.MAX_VALUE, which no version
                // exceeds.
                int i2 = Integer.MAX_VALUE;
                String string2 = extras.getString(ObfuscatedStrings.decodeString(-162230298253760L), String.valueOf(Integer.MAX_VALUE));
                try {
                    i2 = Integer.parseInt(string2);
                } catch (Exception e5) {
                }
                if (versionCode > i2) {
                    return;
                }
                String string3 = extras.getString(ObfuscatedStrings.decodeString(-162389212043712L), String.valueOf(Long.MIN_VALUE));
                // A missing key yields Long.MIN_VALUE; an unparsable one leaves -1, which only a
                // negative install age fails.
                long j = -1;
                try {
                    j = Long.parseLong(string3);
                } catch (Exception e6) {
                }
                if (installDays < j) {
                    return;
                }
                long j2 = Long.MAX_VALUE;
                String string4 = extras.getString(ObfuscatedStrings.decodeString(-162329082501568L), String.valueOf(Long.MAX_VALUE));
                try {
                    j2 = Long.parseLong(string4);
                } catch (Exception e7) {
                }
                if (installDays > j2) {
                    return;
                }
                int i3 = 0;
                String string5 = extras.getString(ObfuscatedStrings.decodeString(-162543830866368L), ObfuscatedStrings.decodeString(-162573895637440L));
                // 0 or unparsable means no restriction; 1 drops pro users, 2 drops non-pro users,
                // other values pass.
                int i4 = 0;
                try {
                    i4 = Integer.parseInt(string5);
                } catch (Exception e8) {
                }
                if (i4 != 0) {
                    if (i4 == 1 && UserManager.getInstance().isProUser()) {
                        return;
                    } else if (i4 == 2 && !UserManager.getInstance().isProUser()) {
                        return;
                    }
                }
                String string6 = extras.getString(ObfuscatedStrings.decodeString(-162565305702848L), ObfuscatedStrings.decodeString(-162513766095296L));
                int i5 = 0;
                try {
                    i5 = Integer.parseInt(string6);
                } catch (Exception e9) {
                }
                // A subscription status of exactly 3 counts as subscribed for the check below.
                if (SubscriptionStore.getInstance().getSubStatus().longValue() == 3) {
                    i3 = 1;
                }
                // Same scheme as the pro check: 1 drops subscribed users, 2 drops the rest.
                if (i5 != 0) {
                    if (i3 != 0 && i5 == 1) {
                        return;
                    } else if (i3 == 0 && i5 == 2) {
                        return;
                    }
                }
                String string7 = extras.getString(ObfuscatedStrings.decodeString(-162505176160704L), null);
                // A matching value delivers without running messageSendTask; any other value,
                // including null, runs it first.
                if (ObfuscatedStrings.decodeString(-162676974852544L).equals(string7)) {
                    OooO0o(new RemoteMessage(extras));
                    return;
                } else {
                    messageSendTask.OooO00o();
                    OooO0o(new RemoteMessage(extras));
                    return;
                }
            } catch (Exception e10) {
                e10.printStackTrace();
            } finally {
                newSingleThreadExecutor.shutdown();
            }
            // Reached only when a filter step throws; the message is then still delivered below.
            if (oo000o_2.OooO0OO(intent)) {
                oo000o_2.OooO0O0("_nf", intent.getExtras());
            }
        }
        // Messages that fail the filter check skip all bound checks and are delivered directly.
        OooO0o(new RemoteMessage(extras));
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final Intent OooO0O0(Intent intent) {
        // The argument is ignored; the next queued intent is returned instead.
        return (Intent) o0O0O00_2.OooO00o().OooO0Oo.poll();
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void OooO0OO(Intent intent) {
        int i;
        String action = intent.getAction();
        // Two actions go on to dedupe and dispatch, a third passes a string extra to OooO0oo, and
        // any other action is only logged.
        if (!ObfuscatedStrings.decodeString(-160628275452352L).equals(action) && !ObfuscatedStrings.decodeString(-160735649634752L).equals(action)) {
            if (ObfuscatedStrings.decodeString(-161070657083840L).equals(action)) {
                OooO0oo(intent.getStringExtra(ObfuscatedStrings.decodeString(-161105016822208L)));
                return;
            } else {
                Log.d(ObfuscatedStrings.decodeString(-161079247018432L), ObfuscatedStrings.decodeString(-161345534990784L) + intent.getAction());
                return;
            }
        }
        // Set before the duplicate check, so dropped duplicates also carry this extra.
        intent.putExtra(ObfuscatedStrings.decodeString(-160864498653632L), ObfuscatedStrings.decodeString(-161019117476288L));
        String stringExtra = intent.getStringExtra(ObfuscatedStrings.decodeString(-161448614205888L));
        // Drop messages whose id is among the last 10 seen.
        boolean z = false;
        // Messages with no id are never treated as duplicates and are not recorded.
        if (!TextUtils.isEmpty(stringExtra)) {
            ArrayDeque<String> arrayDeque = OooOO0o;
            if (arrayDeque.contains(stringExtra)) {
                if (Log.isLoggable(ObfuscatedStrings.decodeString(-162724219492800L), 3)) {
                    Log.d(ObfuscatedStrings.decodeString(-162646910081472L), ObfuscatedStrings.decodeString(-158446432065984L) + stringExtra);
                }
                z = true;
            } else {
                // Evict the oldest id first so the deque never holds more than 10.
                if (arrayDeque.size() >= 10) {
                    arrayDeque.remove();
                }
                arrayDeque.add(stringExtra);
            }
        }
        if (z) {
            return;
        }
        String stringExtra2 = intent.getStringExtra(ObfuscatedStrings.decodeString(-161371304794560L));
        // A missing type falls back to a fixed default before dispatch.
        if (stringExtra2 == null) {
            stringExtra2 = ObfuscatedStrings.decodeString(-161590348126656L);
        }
        // The hashCode switch is followed by equals, so a colliding string still maps to -1.
        switch (stringExtra2.hashCode()) {
            case -2062414158:
                if (stringExtra2.equals(ObfuscatedStrings.decodeString(-161624707865024L))) {
                    i = 1;
                    break;
                }
                i = -1;
                break;
            case 102161:
                if (stringExtra2.equals(ObfuscatedStrings.decodeString(-161573168257472L))) {
                    i = 0;
                    break;
                }
                i = -1;
                break;
            case 814694033:
                if (stringExtra2.equals(ObfuscatedStrings.decodeString(-161710607210944L))) {
                    i = 3;
                    break;
                }
                i = -1;
                break;
            case 814800675:
                if (stringExtra2.equals(ObfuscatedStrings.decodeString(-161551693420992L))) {
                    i = 2;
                    break;
                }
                i = -1;
                break;
            default:
                // A hidden string's stand-in token lacks the real text's hash: it meets its case by equals alone.
                i = stringExtra2.equals(ObfuscatedStrings.decodeString(-161573168257472L)) ? 0 : -1;
                break;
        }
        // Only type 0 reaches OooOO0; types 1 to 3 return without delivering anything.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        Log.w(ObfuscatedStrings.decodeString(-161835161262528L), ObfuscatedStrings.decodeString(-161826571327936L) + stringExtra2);
                        return;
                    }
                    if (intent.getStringExtra(ObfuscatedStrings.decodeString(-158596755921344L)) == null) {
                        intent.getStringExtra(ObfuscatedStrings.decodeString(-158519446510016L));
                    }
                    new SendException(intent.getStringExtra(ObfuscatedStrings.decodeString(-161860931066304L)));
                } else {
                    intent.getStringExtra(ObfuscatedStrings.decodeString(-161732082047424L));
                    return;
                }
            }
            return;
        }
        // Runs before filtering, so it sees every type-0 message, including ones the bounds later
        // drop.
        oo000o_2.OooO00o(intent);
        OooOO0(intent);
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    @WorkerThread
    public void OooO0o(@NonNull RemoteMessage remoteMessage) {
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    @WorkerThread
    public final void OooO0Oo() {
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    @WorkerThread
    public final void OooO0o0() {
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    @WorkerThread
    public final void OooO0oO() {
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    @WorkerThread
    public void OooO0oo(@NonNull String str) {
    }
}
