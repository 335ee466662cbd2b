/*
 * Turns the server's key/value config into app-wide settings, taking it either from a Base64 cache
 * through loadCachedConfig or from a fresh reply passed to applyConfig. applyConfig parses a JSON
 * array of beans into a key-to-value map, then reads each setting through getString, getIntValue
 * or getLongValue, which fall back to defaults when a key is missing or unparsable. Results go to
 * static fields of RemoteAppConfig and AppConfig and to several preference stores, and some of
 * those are written only once per install. A changed poll interval restarts the polling timer, and
 * a final event tells listeners to reread the settings.
 */
package com.telrovik.voice.day.all.services;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.common.core.utils.DesUtils;
import com.github.dranorix.events.MateEvent;
import com.google.gson.Gson;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.repository.beans.ResponseServerBean;
import com.telrovik.voice.day.all.statistics.beans.SenseStatus;
import com.telrovik.voice.day.all.statistics.utils.AppConfig;
import com.telrovik.voice.day.all.statistics.utils.SharedPreferencesUtil;
import com.telrovik.voice.day.all.statistics.utils.SoundEffectCacheUtil;
import com.telrovik.voice.day.all.statistics.utils.UserManager;
import com.telrovik.voice.day.all.utils.RemoteAppConfig;
import com.telrovik.voice.day.all.utils.billing.ConfigBean;
import com.telrovik.voice.day.all.utils.PollingTimer;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.utils.UserSubscribeHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import app.ads3.PrefStore;

import app.dialog3.UpgradeDialogFragment;

public class TranslateUpdate {

    /**
     * Shared object created by getInstance; it keeps the context from the first call, and later
     * calls ignore their argument.
     */
    public static TranslateUpdate instance;
    /**
     * Context.
     */
    public Context context;

    /**
     * Monitor for the second null check in getInstance, so two threads that race past the first
     * check still build only one object.
     */
    public static final Object lock = new Object();

    /**
     * Double-checked creation: the unsynchronized check skips locking once the object exists, and
     * the check inside the lock stops a second construction.
     */
    public static TranslateUpdate getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new TranslateUpdate(context);
                }
            }
        }
        return instance;
    }

    /**
     * Constructor.
     */
    public TranslateUpdate(Context context) {
        this.context = context;
    }

    /**
     * Applies the cached server config.
     */
    public final void loadCachedConfig() {
        // Decodes the stored config and applies it with isNet false, so the user-type update and
        // referrer start that follow a network reply are skipped; an empty cache does nothing.
        try {
            if (!TextUtils.isEmpty(SoundEffectCacheUtil.getCache(context))) {
                String responseBean = new String(Base64.decode(SoundEffectCacheUtil.getCache(context).getBytes(), Base64.NO_WRAP));
                applyConfig(responseBean,false);
            }
        } catch (Exception e) {
            // A bad cache, for example invalid Base64, is only logged here and the cache is left
            // as it is.
            e.printStackTrace();
        }
    }

    /**
     * Parse Response To Bean.
     * @param responseBean servers response.
     */
    public final void applyConfig(String responseBean,boolean isNet) {
        // A null or empty reply leaves every current setting unchanged.
        if (TextUtils.isEmpty(responseBean)) return;
        try {
            Gson gson = new Gson();
            List<ResponseServerBean> responseServerBeans = gson.fromJson(responseBean, new ResponseBeanListToken().getType());
            Map<String, String> paramsMap = new HashMap<>();
            // Each bean becomes one map entry; if a key name appears twice, the later bean's value
            // wins.
            for (ResponseServerBean serverBean : responseServerBeans) {
                paramsMap.put(serverBean.keyName, serverBean.keyValue);
            }
            // Sense config.
            try {
                // Sense config comes from preferences, not from this reply; an empty decode keeps
                // the current AppConfig.senseConfig, and a failure here does not stop the rest of
                // the parse.
                String senseStatusConfig = PrefStore.getInstance().getString("KEY_SENSE_CONFIG", "");
                String deStr = new String(Base64.decode(senseStatusConfig.getBytes(), Base64.NO_WRAP));
                if (!TextUtils.isEmpty(deStr)) {
                    Map<String, SenseStatus> senseStatusHashMap = gson.fromJson(deStr, new SenseStatusMapToken().getType());
                    AppConfig.senseConfig = senseStatusHashMap;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            RemoteAppConfig.quickConfig = getString(paramsMap, DesUtils.getString("97B696BCD67523BE3FF5AACBE191549F"));
            // A stored time of 0, meaning no first launch was recorded, makes the difference far
            // larger than ten seconds, so the block below is skipped.
            long localTimeMillis = SharedPrefs.getInstance().getLong("KEY_FIRST_ENTER_LOCAL_TIME_MILLIS", 0L);
            // Only applied within 10 seconds of the first launch.
            if (System.currentTimeMillis() - localTimeMillis < TimeUnit.SECONDS.toMillis(10) && !TextUtils.isEmpty(RemoteAppConfig.quickConfig)) {
                // Expected form is "open,minutes,google,black"; for example "1,30,2,5" sets
                // key_config_buy_user to now plus 30 minutes, key_config_google to 2 and
                // key_config_black to 5.
                String[] quickConfig = RemoteAppConfig.quickConfig.split(",");
                try {
                    //1 开启, 有效期（单位是分）.
                    int open = Integer.parseInt(quickConfig[0].trim());
                    int time = Integer.parseInt(quickConfig[1].trim());
                    // Any value other than 1 writes no end time and leaves an earlier one in
                    // place.
                    if (open == 1) {
                        long subscribeEndTime = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(time);
                        PrefStore.getInstance().putLong("key_config_buy_user", subscribeEndTime);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Each field is parsed in its own try, so a short or bad string still keeps the
                // fields that parsed before it.
                try {
                    int googleConfig = Integer.parseInt(quickConfig[2].trim());
                    PrefStore.getInstance().putInt("key_config_google", googleConfig);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    int weekMin = Integer.parseInt(quickConfig[3].trim());
                    PrefStore.getInstance().putInt("key_config_black", weekMin);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            RemoteAppConfig.quickActionConfig = getStringOrDefault(paramsMap, DesUtils.getString("53B002108A20B23C0492EA66F1F18BE4"), RemoteAppConfig.defaultQuickAction);
            RemoteAppConfig.feedbackUrl = getString(paramsMap, DesUtils.getString("08289264095E0C769E795C66601A4BC0"));
            RemoteAppConfig.feedbackMode = getIntValue(paramsMap, DesUtils.getString("0E5EF5A838CD96C392EA45D751605B9F"), 0);
            RemoteAppConfig.upgradeConfig = getString(paramsMap, DesUtils.getString("85A414C52A041ADB12F155AEF462D291"));
            AppConfig.rec_config = getString(paramsMap, DesUtils.getString("EB3F2910A601B26693A89EB3E4C4C76B"));
            AppConfig.fl_rate = getIntValue(paramsMap, DesUtils.getString("EBF33BEE03EAC9FE0A30F43F5E573903"), 0);
            AppConfig.fl_type_rate = getIntValue(paramsMap, DesUtils.getString("CA3181611DBF355DFCB84C7EE220C37B"), 5);
            int t_ads = getIntValue(paramsMap, DesUtils.getString("2199EFD290F3DFD06F8B6E1FE89D6821"), 1);
            String tempPosition = RemoteAppConfig.newsFeeds;
            RemoteAppConfig.newsFeeds = getString(paramsMap, DesUtils.getString("0D00718A00085F0EC84CD0E1D90AB695"));
            RemoteAppConfig.feedUrl = RemoteAppConfig.newsFeeds;

            //新闻推送
            RemoteAppConfig.newsConfig = getString(paramsMap, DesUtils.getString("8780B323BECDDA53D7AD54FB02F37270"));
            if (!TextUtils.isEmpty(RemoteAppConfig.newsConfig)) {
                try {
                    // Form is "type,flag,frequency"; for example "1,1,3" turns news push on with
                    // frequency 3, but only for pro users, while a type other than 1 applies it to
                    // everyone.
                    String[] newsConfig = RemoteAppConfig.newsConfig.split(",");
                    boolean isEntryNewsPush = SharedPrefs.getInstance().getBoolean("key_has_enter_news_feeds", false);
                    // Once the user has opened the news feeds, the server no longer overrides
                    // their push settings.
                    if (!isEntryNewsPush) {
                        int newsType = Integer.valueOf(newsConfig[0]);
                        int newsFlag = Integer.valueOf(newsConfig[1]);
                        int newsFrequency = Integer.valueOf(newsConfig[2]);
                        if (newsType == 1) {
                            if (UserManager.getInstance().isProUser()) {
                                SharedPrefs.getInstance().putBoolean("key_news_push_switch", newsFlag == 1);
                                SharedPrefs.getInstance().putInt("key_nquiet_frequency", newsFrequency);
                            }
                        } else {
                            SharedPrefs.getInstance().putBoolean("key_news_push_switch", newsFlag == 1);
                            SharedPrefs.getInstance().putInt("key_nquiet_frequency", newsFrequency);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Billing ids.
            RemoteAppConfig.billingConfig = getString(paramsMap, DesUtils.getString("A71D6352EBF9FC0E0A5BE6B7A7F9A7D0"));
            if (!TextUtils.isEmpty(RemoteAppConfig.billingConfig)) {
                try {
                    // The value is itself a JSON array of ConfigBean; a parse failure is logged
                    // and billing ids are left as they were.
                    List<ConfigBean> configBeanList = gson.fromJson(RemoteAppConfig.billingConfig, new ConfigBeanListToken().getType());
                    ConfigBean.initBillingId(configBeanList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            RemoteAppConfig.userPercent = getStringOrDefault(paramsMap, DesUtils.getString("24D2E3B1FB36C847E0945B32A1F2E86C"), "");
            if (!TextUtils.isEmpty(RemoteAppConfig.userPercent)) {
                boolean setUserPercent = SharedPrefs.getInstance().getBoolean("set_user_percent", false);
                if (!setUserPercent) {
                    // The flag is stored before parsing, so the draw runs at most once per install
                    // even if the parse below throws into the outer catch.
                    SharedPrefs.getInstance().putBoolean("set_user_percent", true);
                    String[] userPercent = RemoteAppConfig.userPercent.split(",");
                    int prePercent = Integer.parseInt(userPercent[0]);
                    // For "30,70" the bound is 100 and nextInt gives 0 to 99, so values 0 to 29
                    // (about 30%) store 0 and the rest store 1; a bound of zero or less makes
                    // nextInt throw.
                    int finalPercent = prePercent + Integer.parseInt(userPercent[1]);
                    int nextInt = new Random().nextInt(finalPercent);
                    if (nextInt < prePercent) {
                        SharedPreferencesUtil.get("common_preference").saveInt("key_user_to_percent", 0);
                        SharedPrefs.getInstance().putBoolean("set_sub_user", false);
                    } else {
                        SharedPreferencesUtil.get("common_preference").saveInt("key_user_to_percent", 1);
                        SharedPrefs.getInstance().putBoolean("set_sub_user", true);
                    }
                }
            }

            // Same one-time weighted draw as above, but with its own flag and result keys, so the
            // two draws are independent.
            RemoteAppConfig.userPercentNature = getStringOrDefault(paramsMap,
                    DesUtils.getString("4C46841C8A6FB33721FB91BA0E93FAFCF39EA6EF39A0A365F7DF94C138656473"), "");
            if (!TextUtils.isEmpty(RemoteAppConfig.userPercentNature)) {
                boolean setUserPercent = SharedPrefs.getInstance().getBoolean("set_user_percent_nature", false);
                if (!setUserPercent) {
                    SharedPrefs.getInstance().putBoolean("set_user_percent_nature", true);
                    String[] userPercent = RemoteAppConfig.userPercentNature.split(",");
                    int prePercent = Integer.parseInt(userPercent[0]);
                    int finalPercent = prePercent + Integer.parseInt(userPercent[1]);
                    int nextInt = new Random().nextInt(finalPercent);
                    if (nextInt < prePercent) {
                        SharedPreferencesUtil.get("common_preference").saveInt("key_user_to_percent_nature", 0);
                        SharedPrefs.getInstance().putBoolean("set_sub_user_nature", false);
                    } else {
                        SharedPreferencesUtil.get("common_preference").saveInt("key_user_to_percent_nature", 1);
                        SharedPrefs.getInstance().putBoolean("set_sub_user_nature", true);
                    }
                }
            }

            RemoteAppConfig.adsConfig = getString(paramsMap, DesUtils.getString("0607DA116CA8C8E74E2EFF3DA03259E0"));
            RemoteAppConfig.adsExtra = getString(paramsMap, DesUtils.getString("2129F8B1D19E0FE4BCEE31F76E5A416F94211A397EF89839C23BEB0C9EEFCE54"));
            RemoteAppConfig.adsInterval = getIntValue(paramsMap, DesUtils.getString("DB1F66D6C274BDE247B71A1DD7A50AF9"), 0);
            RemoteAppConfig.adsId = getString(paramsMap, DesUtils.getString("B1E695437B2BAB61298DB2B22A3BAFBF4C100A51D3F97842C3B9543F9A88FBE4"));
            RemoteAppConfig.adsSwitch = getIntValue(paramsMap, DesUtils.getString("88C7344AC37E9C7965624F2235C55C4803733CF49652E502AE8E1F6054AA9F55"), 0);
            RemoteAppConfig.adsCount = getIntValue(paramsMap, DesUtils.getString("C9CC574DE35956940C45D04BEE006824"), 0);
            // Voice to text (no hidden key of its own): "free;ad;subscription seconds", "…;seconds a
            // reward", the ad count a day, "free,pro" show flags, "…;seconds" told, free seconds a day.
            RemoteAppConfig.vttConfig = getStringOrDefault(paramsMap, "vtt_config", RemoteAppConfig.vttConfig);
            RemoteAppConfig.vttAdConfig = getStringOrDefault(paramsMap, "vtt_ad_config", RemoteAppConfig.vttAdConfig);
            RemoteAppConfig.vttTimesConfig = getStringOrDefault(paramsMap, "vtt_times_config", RemoteAppConfig.vttTimesConfig);
            RemoteAppConfig.vttShowConfig = getStringOrDefault(paramsMap, "vtt_show_config", RemoteAppConfig.vttShowConfig);
            RemoteAppConfig.rewardConfig = getStringOrDefault(paramsMap, "reward_config", RemoteAppConfig.rewardConfig);
            RemoteAppConfig.freeSeconds = getIntValue(paramsMap, "free_seconds", RemoteAppConfig.freeSeconds);

            // Set partway through the parse, so an exception after this point still leaves it
            // true.
            SharedPrefs.getInstance().putBoolean("key_has_get_config", true);
            RemoteAppConfig.updateMessage = getStringOrDefault(paramsMap, DesUtils.getString("A441484412BBF1EB11A4C49A2E485A17"), "");
            RemoteAppConfig.upgradeMode = getIntValue(paramsMap, DesUtils.getString("7E1C6C74D07467A3EB58C9FF3B3751F6"), 0);
            RemoteAppConfig.upgradeType = getIntValue(paramsMap, DesUtils.getString("3F19F60BF27D1268E45A38083C27EBA54C100A51D3F97842C3B9543F9A88FBE4"), 0);
            // Defaults to "5,5,1" when the key is absent.
            RemoteAppConfig.frequencyConfig = getStringOrDefault(paramsMap,
                    DesUtils.getString("01DFEC2A52DB795B9F9B18ED7F4434B9"), "5,5,1");
            RemoteAppConfig.openStopDaemon = getIntValue(paramsMap, DesUtils.getString("CFFEB78D3AD065CFB700B56A0B1581404C100A51D3F97842C3B9543F9A88FBE4"), 1);
            RemoteAppConfig.adEnabled = getIntValue(paramsMap, DesUtils.getString("C6E9391F144DA2066482DF01EC9B1CD7"), 0);
            getIntValue(paramsMap, DesUtils.getString("70F4E983000157656D57B79600CD3532ED1A1885D646E0F4CB13A77A22F21593"), 2);
            String tempSub = RemoteAppConfig.newsFeeds;
            // Defaults to 15000 when absent or unparsable.
            RemoteAppConfig.adTimeout = getIntValue(paramsMap, DesUtils.getString("ADEC941D8877106666AD8B42FFDC8665C92E0B657C8A80D8A3A8DF00B5C5F3F3"), 15000);

            // Persisted so the value is available from preferences without this static field.
            SharedPrefs.getInstance().putInt("KEY_OPEN_STOP_DAEMON", RemoteAppConfig.openStopDaemon);
            String tempUserPercent = getStringOrDefault(paramsMap, DesUtils.getString("80C8FD3D7C722C76E9714B649E2D1108"), "");

            RemoteAppConfig.welcomeUrl = getString(paramsMap, DesUtils.getString("C579884A391AD6339FB5174A7627C968"));
            RemoteAppConfig.helpUrl = getString(paramsMap, DesUtils.getString("63408FD30B966C4DCBF5B90BD3C3BD1C"));
            RemoteAppConfig.privacyUrl = getString(paramsMap, DesUtils.getString("71A91DA06DFFE39B8A8276FD38D9D6F7"));
            RemoteAppConfig.cacheSeconds = getIntValue(paramsMap, DesUtils.getString("A350595DCC1E5C2A201E7A96CADC50CA"), 300);
            RemoteAppConfig.retryCount = getIntValue(paramsMap, DesUtils.getString("7932ABF9455E8F3B6026815FBFD0D4771E252957463DA257BFF52D0556C1538B"), 0);

            RemoteAppConfig.splashConfig = getStringOrDefault(paramsMap, DesUtils.getString("E54F16BDA81E7924E609E57780558B1A4C100A51D3F97842C3B9543F9A88FBE4"), "1,1");
            int isParams = getIntValue(paramsMap, DesUtils.getString("88D940B36EA5C5538FEB9DEC04029C13"), 0);
            int ifMain = getIntValue(paramsMap, DesUtils.getString("7B3772A85F926EB361ABA5A1A6F9A286"), 1);
            AppConfig.cln_size = getIntValue(paramsMap, DesUtils.getString("E42F13ED41CDC0E7A9294FFED3766FB6"), 0);
            AppConfig.cln_ad_close = getIntValue(paramsMap, DesUtils.getString("B5AA53EE34EEAF2DAA30561FBA53FA14"), 0);
            RemoteAppConfig.adPreload = getIntValue(paramsMap, DesUtils.getString("4CB3E1EF262ABD02E5E9E671225862534C100A51D3F97842C3B9543F9A88FBE4"), 0);

            RemoteAppConfig.rewardCount = getIntValue(paramsMap, DesUtils.getString("AD4FE5A3F66DB93CD82E455A947941F9"), 0);
            try {
                // Always off on Motorola devices.
                if ("Motorola".equals(Build.BRAND)) {
                    // Overrides whatever value the server sent for this brand.
                    RemoteAppConfig.rewardCount = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 轮询间隔ms.
            RemoteAppConfig.pollIntervalMillis = getLongValue(paramsMap, DesUtils.getString("3D079EA39582B0A6F019F4931C106120"));
            // getLongValue already gives 60000 for a missing or bad value; anything under 2000,
            // for example "500", is also replaced with 60000, while "30000" is kept.
            if (RemoteAppConfig.pollIntervalMillis < 2000) {
                RemoteAppConfig.pollIntervalMillis=60000;
            }
            RemoteAppConfig.adBlock = getIntValue(paramsMap, DesUtils.getString("9D3B4655E50F49571130BDEF64B6E60F"), 0);
            // Polling restarts only when the interval differs from the running one or the timer
            // has stopped, so reapplying the same config does not reset it.
            if (RemoteAppConfig.pollIntervalMillis != PollingTimer.Companion.getInstance().intervalMillis || !PollingTimer.Companion.getInstance().isPolling()) {
                PollingTimer.Companion.getInstance().startPolling(RemoteAppConfig.pollIntervalMillis);
            }
            AppConfig.btn_close_time = getIntValue(paramsMap, DesUtils.getString("81F14E442354743C734C890A1D5ABF96"), 3);
            // Only replies fresh from the network trigger these; a cached config applied at
            // start-up does not.
            if (isNet) {
                // 处理用户类型.
                UserSubscribeHelper.updateUserType();
                UserSubscribeHelper.startServiceByReferrer();
            }

            try {
                if (!TextUtils.isEmpty(AppConfig.rec_config)) {
                    // Form is "time,dt"; for example "10,3" sets tmp_time 10 and tmp_dt 3, and
                    // fewer than two parts keeps the old values.
                    String[] sp = AppConfig.rec_config.split(",");
                    if (sp.length >= 2) {
                        AppConfig.tmp_time = Integer.parseInt(sp[0]);
                        AppConfig.tmp_dt = Integer.parseInt(sp[1]) ;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            AppConfig.nt_addon = getString(paramsMap, DesUtils.getString("6098E73647F484B5FC1B3CDBFDCD9EF6"));
            // Runs after upgradeConfig has been read from this reply.
            UpgradeDialogFragment.parseConfig(RemoteAppConfig.upgradeConfig);
            // 请求数据改变.
            App.postEvent(new MateEvent(App.getAppContext()));
        } catch (Exception e) {
            // Empties the cache, so loadCachedConfig does nothing until a good reply is stored;
            // settings applied before the failure stay in effect.
            SoundEffectCacheUtil.setCache("", context);
            e.printStackTrace();
        }
    }

    /**
     * A missing key and an empty value both give the default; non-numeric text is logged and also
     * gives the default, so "abc" with default 5 returns 5.
     */
    public final int getIntValue(Map<String, String> paramsMap, String s, int defaultValue) {
        String value = getString(paramsMap, s);
        if (TextUtils.isEmpty(value)) return defaultValue;
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }
    /**
     * Works like getIntValue, but the fallback is fixed at 60000 instead of being passed in.
     */
    public final long getLongValue(Map paramsMap, String s) {
        long defaultValue=60000L;
        String value = getString(paramsMap, s);
        if (TextUtils.isEmpty(value)) return defaultValue;
        try {
            return Long.parseLong(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * A missing key yields an empty string, so callers test with TextUtils.isEmpty instead of
     * null.
     */
    public final String getString(Map<String, String> paramsMap, String s) {
        return getStringOrDefault(paramsMap, s, "");
    }

    public final String getStringOrDefault(Map<String, String> paramsMap, String key, String defaultValue) {
        String value = paramsMap.get(key);
        // Only an absent key gets the default; a key present with an empty value returns that
        // empty string.
        if (value == null) return defaultValue;
        return value;
    }

}
