/*
 * Runs one deferred display-side action, chosen by an integer type and applied to a cast payload.
 * Cases 0 to 2 hand the payload to library methods. Case 3 builds, sizes and loads a Mintegral
 * banner view stored on the BannerMintegral. Case 4 sends a broadcast chosen by the payload's
 * scene name. The default closes out a FullAdState by invoking its callback and stopping its load
 * thread.
 */
package app.ads.tasks;

import android.text.TextUtils;

import com.inmobi.media.a1;
import com.inmobi.media.l0;
import com.inmobi.media.l0$c;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.mobilefuse.sdk.MobileFuseBannerAd;
import com.telrovik.voice.day.all.platform.banner.BannerMintegral;
import com.telrovik.voice.day.all.statistics.constant.TableName;
import com.telrovik.voice.day.all.statistics.platform.nativead.NativeMobileFuse;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;

import ad.skip.AdState;

import ad.skip.AdController;

import app.ad.state.FullAdState;

import app.codec.LongEncoder;

import app.codec.StringDecoder;

import ads.tracking.AdDisplayHelper;

import android.content.Intent;
import android.widget.LinearLayout;

public final class AdShowTask implements Runnable {
    /**
     * Values 0 to 4 select the named cases; any other value treats the payload as a FullAdState.
     */
    public final int type;
    public final Object payload;


    @Override // java.lang.Runnable
    public final void run() {
        Object payload = this.payload;
        // The type selects which deferred action runs on the payload.
        switch (this.type) {
            case 0:
                a1.c((String) payload);
                return;
            case 1:
                l0$c.a((l0) payload);
                return;
            case 2:
                MobileFuseBannerAd.OooO0OO((MobileFuseBannerAd) payload);
                return;
            case 3:
                // Case 3: a Mintegral banner. An empty ad id hands the request back to the
                // banner's loader instead.
                BannerMintegral bannerMintegral = (BannerMintegral) payload;
                if (TextUtils.isEmpty(bannerMintegral.getAdid())) {
                    StringDecoder.decode(-98327175496278L);
                    AdController adController = AdState.Companion.getInstance().adController;
                    bannerMintegral.getLoader().loadAd(bannerMintegral.getRequest());
                    return;
                }
                // The view is stored on the banner before init, so the lines below and the
                // listener reach it through mbBannerView.
                MBBannerView mBBannerView = new MBBannerView(bannerMintegral.getActivity());
                bannerMintegral.mbBannerView = mBBannerView;
                // The size type is 4 when isBanner is true and 2 otherwise, with zero width and
                // height. The view's real size comes from the layout params set below.
                BannerSize bannerSize = new BannerSize(bannerMintegral.isBanner() ? 4 : 2, 0, 0);
                String str = bannerMintegral.getRequest().placementId;
                // When the request carries no placement id, a decoded default chosen by isBanner
                // is used.
                if (str == null) {
                    str = StringDecoder.decode(bannerMintegral.isBanner() ? -98430254711382L : -98460319482454L);
                }
                mBBannerView.init(bannerSize, str, bannerMintegral.getAdid());
                MBBannerView mBBannerView2 = bannerMintegral.mbBannerView;
                mBBannerView2.setBannerAdListener(new BannerMintegral.MbBannerListener(bannerMintegral));
                // Sizes are given in dp: 320 by 50 for a banner and 300 by 250 otherwise,
                // converted to pixels for the activity.
                int dpToPx = AdDisplayHelper.dpToPx(bannerMintegral.isBanner() ? bannerMintegral.getActivity() : bannerMintegral.getActivity(), bannerMintegral.isBanner() ? 320 : 300);
                int dpToPx2 = AdDisplayHelper.dpToPx(bannerMintegral.isBanner() ? bannerMintegral.getActivity() : bannerMintegral.getActivity(), bannerMintegral.isBanner() ? 50 : 250);
                MBBannerView mBBannerView3 = bannerMintegral.mbBannerView;
                mBBannerView3.setLayoutParams(new LinearLayout.LayoutParams(dpToPx, dpToPx2));
                MBBannerView mBBannerView4 = bannerMintegral.mbBannerView;
                // Loading starts only after the listener and layout params are set on the view.
                mBBannerView4.load();
                return;
            case 4:
                // Case 4 checks the scene name against table 1, then table 3. The first match
                // sends its broadcast through the loader's context; with no match, nothing
                // happens.
                NativeMobileFuse nativeMobileFuse = (NativeMobileFuse) payload;
                if (TableName.checkTable(nativeMobileFuse.senseName, 1)) {
                    nativeMobileFuse.loader.getContext().sendBroadcast(new Intent(LongEncoder.encode(-3506864780536L)));
                    return;
                } else if (TableName.checkTable(nativeMobileFuse.senseName, 3)) {
                    nativeMobileFuse.loader.getContext().sendBroadcast(new Intent(LongEncoder.encode(-3554109420792L)));
                    return;
                } else {
                    return;
                }
            default:
                // Default case: the callback runs first, then a live load thread is interrupted.
                // Any exception is printed and swallowed, so a throwing callback leaves the thread
                // running.
                FullAdState fullAdState = (FullAdState) payload;
                try {
                    Action0 action0 = fullAdState.callback;
                    if (action0 != null) {
                        action0.call();
                    }
                    Thread thread = fullAdState.loadThread;
                    if (thread != null && thread.isAlive()) {
                        fullAdState.loadThread.interrupt();
                        // The thread reference is cleared only when the thread was still alive; a
                        // finished thread stays referenced.
                        fullAdState.loadThread = null;
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }

    public AdShowTask(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }
}
