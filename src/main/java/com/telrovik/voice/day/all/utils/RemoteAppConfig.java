package com.telrovik.voice.day.all.utils;

/**
 * Values of the remote app config, filled by TranslateUpdate.applyConfig (and the cached replay at
 * start); each field keeps its default until a config carrying its key has been applied.
 */
public final class RemoteAppConfig {
    // quick config "open,minutes,google,black", applied only right after the first launch
    public static String quickConfig = "";
    public static String quickActionConfig = "";
    public static String defaultQuickAction = "";
    public static String feedbackUrl = "";
    public static int feedbackMode = 0;
    public static String upgradeConfig = "";
    public static int upgradeMode = 0;
    public static int upgradeType = 0;
    public static String updateMessage = "";
    /** Max number of update prompts; -1 means no limit. */
    public static int maxUpdateTimes = -1;
    public static int reviewMode = 0;

    // news feed
    public static String newsFeeds = "";
    public static String newsConfig = "";
    public static String feedUrl = "";

    // billing and subscription page
    public static String billingConfig = "";
    public static String life_time_subscribe_ids = "";
    public static String bannerVideoUrl = "";
    public static int bannerState = 0;
    public static int closeMode = 0;
    public static char lockState = '\u0000';
    public static String subFeatureFlags = "1,1,1,1,1,1";
    public static String extraFeatureFlags = "1,1,1,1";

    // user buckets and traffic type
    public static String userPercent = "";
    public static String userPercentNature = "";
    public static String startModeConfig = "";
    public static int firstRunFlag = 0;
    public static String abTestRatio = "1,1";
    public static String natureChannels = "";
    public static int buyUserMode = 0;

    // ads
    public static String adsConfig = "";
    public static String adsExtra = "";
    public static int adsInterval = 0;
    public static String adsId = "";
    public static int adsSwitch = 0;
    public static int adsCount = 0;
    public static int adEnabled = 0;
    public static int adTimeout = 15000;
    public static int adPreload = 0;
    public static int adBlock = 0;
    public static int adLoadingMode = 0;
    /** "free,pro": "1" enables the ad for that kind of user. */
    public static String adFlags = "1,0";
    public static int limitNumber = 0;
    public static long timeoutMillis = 0L;
    public static long timeoutMs = 0L;
    public static long rewardedTimeout = 0L;
    public static int rewardCount = 0;
    public static String rewardConfig = "";

    // start-up and service
    public static String frequencyConfig = "5,5,1";
    public static int openStopDaemon = 1;
    public static String splashConfig = "1,1";
    public static String welcomeUrl = "";
    public static String helpUrl = "";
    public static String privacyUrl = "";
    public static int cacheSeconds = 300;
    public static int retryCount = 0;

    /** Poll interval in ms (values under 2000 become 60000 when applied). */
    public static long pollIntervalMillis = 60000L;
    /** 0 turns the polling timer off. */
    public static int pollingEnabled = 1;

    // voice to text
    public static String vttConfig = "";
    public static String vttAdConfig = "";
    public static String vttTimesConfig = "";
    public static String vttShowConfig = "";
    public static int freeSeconds = 0;

    private RemoteAppConfig() {
    }

    public static int getPollingEnabled() {
        return pollingEnabled;
    }

    public static int getMaxUpdateTimes() {
        return maxUpdateTimes;
    }
}
