/*
 * Routes users to subscription pages and drives config refresh, service start and
 * organic-versus-paid classification from the stored install referrer and remote config values.
 * isUserBack is the shared gate: it turns true once a referrer is stored and caches that in
 * preferences. updateUserType relies on it, calls refreshConfig, and forces a second refresh when
 * classification changes PRO status.
 */
package com.telrovik.voice.day.all.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.common.core.utils.DesUtils;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.services.VoiceService;
import com.telrovik.voice.day.all.statistics.utils.SharedPreferencesUtil;
import com.telrovik.voice.day.all.statistics.utils.StatTools;
import com.telrovik.voice.day.all.statistics.utils.UserManager;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeVideoActivity;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeVideoBActivity;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeVideoDActivity;

import java.util.Random;

import app.stats5.EventReporter;
import app.ads3.PrefStore;
import app.ads.tasks.AppInitTask;

/**
 * Handles subscription page routing logic
 */
public final class UserSubscribeHelper {

    /**
     * Whether an install referrer is known; the result is remembered once true
     */
    public static boolean isUserBack() {
        // Once this cached flag is set, the method stays true even if the stored referrer is later
        // cleared.
        if (SharedPrefs.getInstance().getBoolean("key_set_user_back", false)) {
            return true;
        }
        String referrer = SharedPrefs.getInstance().getString("key_referrer", "");
        if (TextUtils.isEmpty(referrer)) {
            return false;
        }
        SharedPrefs.getInstance().putBoolean("key_set_user_back", true);
        return true;
    }

    /**
     * Reloads the remote config; when forced, the fetch timestamps are reset first
     */
    public static void refreshConfig(boolean force) {
        if(SenseConfigManager.getInstance().shouldFetchSenseConfig()){
            App.postDelayed(AppInitTask.APP_TASK, 0);
        }
        if (force) {
            ConfigUpdater config = ConfigUpdater.getInstance();
            // The stored fetch times are zeroed before the fetches. Here the fetches run on the
            // caller's thread instead of being posted as ConfigLoadTask.
            SharedPrefs.getInstance().putLong("key_get_app_config_time_millis", 0L);
            SharedPrefs.getInstance().putLong("key_get_info_config_time_millis", 0L);
            config.fetchAppConfig(App.getAppContext());
            config.fetchInfoConfig();
        } else {
            ConfigUpdater config = ConfigUpdater.getInstance();
            // ConfigLoadTask is posted only when a fetch is due. That task also stamps
            // App.sLastUpdateCheck, which the forced path does not.
            if (config.shouldFetchConfig()) {
                App.postDelayed(ConfigLoadTask.INSTANCE, 0);
            }
        }
    }

    public static void startServiceByReferrer() {
        if (TextUtils.isEmpty(RemoteAppConfig.startModeConfig)) {
            return;
        }
        // The third comma-separated entry picks the mode, so "x,y,1" gives mode 1. Fewer than
        // three entries, or a mode other than 0 to 2, starts nothing.
        String[] parts = RemoteAppConfig.startModeConfig.split(",");
        if (parts.length < 3) {
            return;
        }
        String referrer = SharedPrefs.getInstance().getString("key_referrer", "");
        int mode = Integer.parseInt(parts[2]);
        // Mode 0 needs a stored referrer and firstRunFlag 0. Mode 1 needs isUserBack, which may
        // also cache its flag. Mode 2 starts the service unconditionally.
        if (mode == 0) {
            if (!TextUtils.isEmpty(referrer) && RemoteAppConfig.firstRunFlag == 0) {
                VoiceService.ensureRunning(App.getAppContext());
            }
        } else if (mode == 1) {
            if (isUserBack()) {
                VoiceService.ensureRunning(App.sInstance);
            }
        } else if (mode == 2) {
            VoiceService.ensureRunning(App.sInstance);
        }
    }

    public static void openSubscribePage(
            Activity activity, boolean flag, String source, String billingName) {
        if (activity == null) {return;}
        
        try{
            // If clickFirstItem returns true, no page opens and no event is reported. An exception
            // there, including a null MainActivity.instance, is logged and the flow continues.
            if(MainActivity.instance.clickFirstItem()){return;}
        }catch (Exception e){
            e.printStackTrace();
        }
        
        EventReporter.reportEvent("S_SUB_SHOW");
        EventReporter.reportEvent(source + "_SHOW");
        
        if (UserManager.getInstance().isProUser()) {
            int variant = SharedPrefs.getInstance().getInt("key_sub_page_ab_test", -1);
            // -1 means no variant is stored yet, so the draw, its AB event and the referrer upload
            // happen once until the stored value is lost.
            if (variant == -1) {
                int A = 1, B = 1;
                try {
                    String[] parts = RemoteAppConfig.abTestRatio.split(",");
                    A = Integer.parseInt(parts[0]);
                    B = Integer.parseInt(parts[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                    A = 1;
                    B = 1;
                }
                Random random = new Random();
                // Variant 1 is picked with probability A/(A+B). With abTestRatio "3,1", draws 0 to
                // 2 give variant 1 and a draw of 3 gives variant 2. A ratio that cannot be parsed
                // falls back to 1:1.
                if (random.nextInt(A + B) < A) {
                    variant = 1;
                } else {
                    variant = 2;
                }
                SharedPrefs.getInstance().putInt("key_sub_page_ab_test", variant);
                if (variant == 1) {
                    EventReporter.reportEvent("AB_13_1");
                } else {
                    EventReporter.reportEvent("AB_13_2");
                }
                String referrer = SharedPrefs.getInstance().getString("key_referrer", "");
                if (!TextUtils.isEmpty(referrer)) {
                    StatTools.uploadData8Hours(App.getAppContext());
                }
            }
            // Any stored value other than 2 opens SubscribeVideoBActivity. The same three extras
            // are passed as for non-PRO users.
            Class<?> pageClass = variant == 2 ? SubscribeVideoDActivity.class : SubscribeVideoBActivity.class;
            Intent intent = new Intent(activity, pageClass);
            intent.putExtra("KEY_IS_FROM_START", flag);
            intent.putExtra("isFromWhere", source);
            intent.putExtra("key_billing_name", billingName);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, SubscribeVideoActivity.class);
            intent.putExtra("KEY_IS_FROM_START", flag);
            intent.putExtra("isFromWhere", source);
            intent.putExtra("key_billing_name", billingName);
            activity.startActivity(intent);
        }
    }

    /**
     * Classifies the user as organic or paid from the install referrer and the remote config.
     */
    public static void updateUserType() {
        // The switch is read before refreshConfig runs, so this call uses the value stored before
        // the refresh.
        boolean alreadyCompleted = SharedPrefs.getInstance().getBoolean("has_update_user_type", false);
        boolean sensitiveSwitch = SharedPrefs.getInstance().getBoolean("key_get_bl", false);

        // Together with the next check, this lets classification proceed only when a referrer
        // exists and no classification has been recorded, so it runs at most once.
        if (alreadyCompleted && isUserBack()) {
            return;
        }
        if (!isUserBack()) {
            return;
        }
        // A refresh is requested for every referred user not yet classified, even if the switch or
        // the fetched-config flag then stops classification.
        refreshConfig(false);
        if (!sensitiveSwitch) {
            return;
        }
        // Without a fetched config, RemoteAppConfig values may not be loaded yet, so classification
        // waits.
        if (!SharedPrefs.getInstance().getBoolean("key_has_get_config", false)) {
            return;
        }

        boolean oldProStatus = UserManager.getInstance().isProUser();
        String referrer = SharedPrefs.getInstance().getString("key_referrer", "");
        // The done flag is written before classification starts, so later calls return early even
        // if a step below throws.
        SharedPrefs.getInstance().putBoolean("has_update_user_type", true);

        SharedPreferencesUtil prefsUtil = new SharedPreferencesUtil("default_sharepreferences_file_name");
        boolean isDeepUser = PrefStore.getInstance().getBoolean("IS_AD_DEEP_USER");
        boolean isCustomNature = false;

        // Entries are separated by semicolons and matched case-insensitively as substrings of the
        // referrer, so "abc;xyz" matches a referrer containing "xABCx". Empty entries are skipped.
        if (!TextUtils.isEmpty(RemoteAppConfig.natureChannels)) {
            try {
                String[] channels = RemoteAppConfig.natureChannels.split(";");
                for (String ch : channels) {
                    if (!TextUtils.isEmpty(ch) && referrer.toLowerCase().contains(ch.toLowerCase())) {
                        isCustomNature = true;
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Mode 1 counts every user who is not a deep ad user as organic, regardless of the
        // referrer; so does a referrer from one of the configured organic channels.
        if (RemoteAppConfig.buyUserMode == 1 && !isDeepUser || isCustomNature) {
            UserManager.getInstance().setIsBuyUser(false);
            UserManager.getInstance().saveBuyUserChannel("nature");
        } else if (referrer.equals(DesUtils.getString(
                "4F154D6287C8DFDBB023FF54C5AD04D11ABC1C89C468BD7B46934348B5F46BB53E8061FA9C0A895B2C81C6443340D9E8"))
                ||
                referrer.contains(DesUtils.getString(
                        "78121DD558F38F0D5222E47F29860A95"))
                ||
                referrer.contains(DesUtils.getString(
                        "86D636666D9D14961F5B7788002A106F"))) {
            // This branch is reached when the referrer equals the first decoded string or contains
            // either of the other two. Unlike the other branches, it sets key_is_google_buy_user
            // and the adwords channel and does not call setIsBuyUser.
            PrefStore.getInstance().putBoolean("key_is_google_buy_user", true);
            UserManager.getInstance().saveBuyUserChannel("adwords");
        } else {
            UserManager.getInstance().setIsBuyUser(false);
            UserManager.getInstance().saveBuyUserChannel("nature");
        }

        // If isProUser now differs from its value before classification, refreshConfig(true)
        // refetches both configs.
        if (oldProStatus != UserManager.getInstance().isProUser()) {
            refreshConfig(true);
        }
    }
}
