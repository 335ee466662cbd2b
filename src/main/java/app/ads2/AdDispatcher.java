package app.ads2;

import android.app.Activity;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.telrovik.voice.day.all.platform.beans.AdMessage;
import com.telrovik.voice.day.all.statistics.beans.AdsStatus;

import java.util.ArrayList;
import java.util.List;

import ads.tracking.AdDisplayHelper;
import ads.tracking.AdLoadListener;
import app.prefs.AdPlacementPrefs;

/**
 * One ad request for one placement: the placement's configured sources (platform code and ad
 * type, in order), the listener that hears the outcome, and the layout variant for native ads.
 * Sources are tried one after another through AdLoadersManager until one renders.
 */
public class AdDispatcher {
    // platform codes (AdsStatus.name)
    public static final int PLATFORM_CUSTOM = -1;
    public static final int PLATFORM_ADMOB = 0;
    public static final int PLATFORM_IRONSOURCE = 4;
    public static final int PLATFORM_SMAATO = 5;
    public static final int PLATFORM_ADCOLONY = 6;
    public static final int PLATFORM_MAX = 9;
    public static final int PLATFORM_UNITY = 10;
    public static final int PLATFORM_MINTEGRAL = 11;
    public static final int PLATFORM_INMOBI = 13;
    public static final int PLATFORM_VUNGLE = 14;
    public static final int PLATFORM_MOBILEFUSE = 15;
    // ad types (AdsStatus.type)
    public static final int TYPE_NATIVE = 0;
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_FULL = 2;
    public static final int TYPE_NATIVE_FULL = 3;
    public static final int TYPE_REWARDED = 4;
    public static final int TYPE_MREC = 5;
    public static final int TYPE_OPEN = 6;

    private static volatile AdDispatcher last;

    public final Activity activity;
    public final String placementId;
    /** Hears load, render, click and close of whichever source succeeds; may be swapped. */
    public volatile AdLoadListener loader;
    /** Layout variant of a native ad (0, 1 or 2). */
    public int showCount;
    public final List<AdsStatus> requestAds = new ArrayList<>();
    /** The source being loaded now. */
    public volatile BaseAdLoader current;
    volatile boolean cancelled;
    private boolean failed;

    public AdDispatcher(Activity activity, String placementId) {
        this.activity = activity;
        this.placementId = placementId;
        last = this;
    }

    /**
     * The most recently created request, or null.
     */
    public static AdDispatcher getInstance() {
        return last;
    }

    /**
     * Reads the placement's sources from the stored ad config and starts with the first one.
     */
    public void loadAds() {
        requestAds.clear();
        failed = false;
        cancelled = false;
        if (activity != null && !TextUtils.isEmpty(placementId)) {
            AdMessage message = AdDisplayHelper.getAdMessage(activity, placementId);
            if (message != null && message.getAds() != null) {
                requestAds.addAll(message.getAds());
            }
        }
        if (activity == null) {
            fail();
            return;
        }
        AdLoadersManager.getInstance(activity).loadAd(this);
    }

    /** Stops further sources from being tried. */
    public void cancel() {
        cancelled = true;
    }

    synchronized AdsStatus nextSource() {
        if (requestAds.isEmpty()) {
            return null;
        }
        return requestAds.remove(0);
    }

    void fail() {
        if (failed) {
            return;
        }
        failed = true;
        // No source filled: the slot is hidden (onAdFailed) and the request is over without an
        // ad (onAdOpened), so a waiting screen goes on.
        AdLoadListener listener = loader;
        if (listener != null) {
            listener.onAdFailed();
            listener.onAdOpened();
        }
    }

    /**
     * Counts one display of this placement in today's counter, which AdDisplayHelper.hasAds
     * compares with the config's dayMaxTimes. The counter starts again each day.
     */
    public void incrementTodayCount() {
        if (TextUtils.isEmpty(placementId)) {
            return;
        }
        try {
            AdPlacementPrefs settings = AdPlacementPrefs.Companion.getInstance();
            startTodayCount();
            AdDisplayHelper.incrementCount(settings.getNamePref(), placementId, packed -> {
                AdPlacementPrefs.Companion.getInstance().setNamePref((String) packed);
                return packed;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the daily display counts when the stored day is not today, so each day starts at zero.
     */
    public static void startTodayCount() {
        AdPlacementPrefs settings = AdPlacementPrefs.Companion.getInstance();
        long today = System.currentTimeMillis() / DateUtils.DAY_IN_MILLIS;
        if (settings.getCountPref() != today) {
            settings.setNamePref("");
            settings.setCountPref(today);
        }
    }

    /**
     * The platform class for one source, by platform code x ad type (native and native-full share
     * the native classes, banner and mrec the banner classes). The class is looked up by name, so a
     * network whose classes are not in this build is skipped like an unknown one.
     */
    BaseAdLoader createSource(AdLoadersManager adLoader, AdsStatus status, String adid) {
        String className = platformClassName(status.name, status.type);
        if (className == null) {
            return null;
        }
        try {
            Class<?> impl = Class.forName(className);
            Object source = impl.getConstructor(Activity.class, String.class, String.class,
                    AdsStatus.class, AdLoadersManager.class, AdDispatcher.class)
                    .newInstance(activity, placementId, adid, status, adLoader, this);
            return source instanceof BaseAdLoader ? (BaseAdLoader) source : null;
        } catch (ClassNotFoundException e) {
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static final String PLATFORM_PACKAGE = "com.telrovik.voice.day.all.platform.";

    static String platformClassName(int platform, int type) {
        String network;
        switch (platform) {
            case PLATFORM_CUSTOM: network = "Custom"; break;
            case PLATFORM_ADMOB: network = "Admob"; break;
            case PLATFORM_IRONSOURCE: network = "IronSource"; break;
            case PLATFORM_SMAATO: network = "Smaato"; break;
            case PLATFORM_ADCOLONY: network = "Adcolony"; break;
            case PLATFORM_MAX: network = "Max"; break;
            case PLATFORM_UNITY: network = "Unity"; break;
            case PLATFORM_MINTEGRAL: network = "Mintegral"; break;
            case PLATFORM_INMOBI: network = "Inmobi"; break;
            case PLATFORM_VUNGLE: network = "Vungle"; break;
            case PLATFORM_MOBILEFUSE: network = "MobileFuse"; break;
            default: return null;
        }
        switch (type) {
            case TYPE_NATIVE:
            case TYPE_NATIVE_FULL:
                return PLATFORM_PACKAGE + "nativead.Native" + network;
            case TYPE_BANNER:
            case TYPE_MREC:
                return PLATFORM_PACKAGE + "banner.Banner" + network;
            case TYPE_FULL:
                return PLATFORM_PACKAGE + "full.Full" + network;
            case TYPE_REWARDED:
                return PLATFORM_PACKAGE + "rewarded.Rewarded" + network;
            case TYPE_OPEN:
                return PLATFORM_PACKAGE + "open.Open" + network;
            default:
                return null;
        }
    }
}
