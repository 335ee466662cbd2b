package app.ad.state;

import com.telrovik.voice.day.all.platform.full.BaseFullUtils;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.dialog.FullAdLoadingDialog;

import app.ads2.AdDispatcher;

/**
 * One interstitial placement of a screen: either preloaded (showOnLoad) or shown behind a loading
 * dialog, with the action that continues the screen's flow once the ad is done or skipped.
 */
public class FullAdState {
    public String placementId;
    /** True: load now and keep the ad; false: the user is waiting for it behind the dialog. */
    public boolean showOnLoad;
    /** Runs once when the ad is closed or will not show. */
    public Action0 callback;
    /** Set when the ad should be put on screen as soon as it is rendered. */
    public boolean shown;
    public boolean loading;
    public BaseFullUtils fullUtils;
    public AdDispatcher adInfo;
    /** Closes the loading dialog if the ad takes too long. */
    public Thread loadThread;
    public FullAdLoadingDialog loadingDialog;

    public void init(String placementId, boolean showOnLoad, Action0 callback) {
        this.placementId = placementId;
        this.showOnLoad = showOnLoad;
        this.callback = callback;
        // A user-visible request is shown as soon as the ad renders.
        this.shown = !showOnLoad;
    }
}
