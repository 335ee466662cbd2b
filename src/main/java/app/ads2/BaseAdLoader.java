package app.ads2;

import android.app.Activity;

import com.telrovik.voice.day.all.statistics.beans.AdsStatus;

/**
 * One attempt to load an ad from one source (one platform and ad type entry of the placement's
 * config). On failure a subclass hands the request back to the loader, which tries the next entry;
 * on success it reports through the request's listener.
 */
public abstract class BaseAdLoader {
    public Activity activity;
    /** The placement (page) name this ad is loaded for. */
    public String page;
    /** The network's ad unit id of this source. */
    public String adid;
    public AdsStatus adsStatus;
    public AdLoadersManager loader;
    public AdDispatcher request;
    public boolean isDestroy;

    public BaseAdLoader(Activity activity, String page, String adid, AdsStatus adsStatus,
                        AdLoadersManager loader, AdDispatcher request) {
        this.activity = activity;
        this.page = page;
        this.adid = adid;
        this.adsStatus = adsStatus;
        this.loader = loader;
        this.request = request;
    }

    /** Starts loading this source. */
    public abstract void load();

    /** Releases the ad; after this a late callback of the network is ignored. */
    public void onDestroy() {
        isDestroy = true;
    }

    public boolean isDestroy() {
        return isDestroy;
    }

    public void setDestroy(boolean destroy) {
        isDestroy = destroy;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public AdsStatus getAdsStatus() {
        return adsStatus;
    }

    public void setAdsStatus(AdsStatus adsStatus) {
        this.adsStatus = adsStatus;
    }

    public AdLoadersManager getLoader() {
        return loader;
    }

    public void setLoader(AdLoadersManager loader) {
        this.loader = loader;
    }

    public AdDispatcher getRequest() {
        return request;
    }

    public void setRequest(AdDispatcher request) {
        this.request = request;
    }
}
