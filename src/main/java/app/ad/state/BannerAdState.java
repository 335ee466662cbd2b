package app.ad.state;

import android.view.View;
import android.view.ViewGroup;

import com.telrovik.voice.day.all.platform.banner.BaseBannerUtils;

import app.ads2.AdDispatcher;

/**
 * What one screen's banner slot holds between AdManager.showBannerAd and destroyBannerAd.
 */
public class BannerAdState {
    public String placementId;
    /** Set while the screen does not want the banner shown yet. */
    public boolean shown;
    /** The slot the banner view is put into. */
    public ViewGroup container;
    /** Optional placeholder view, hidden once the banner is there or cannot show. */
    public View bannerView;
    /** The rendered banner. */
    public View contentView;
    public BaseBannerUtils bannerUtils;
    public AdDispatcher adInfo;
    /** A request is in flight. */
    public boolean loaded;
}
