/*
 * A Runnable that defers one of three static calls, picked by kind, passing target and argument
 * cast to that call's parameter types. Kind 0 and kind 1 each name one method; any other value
 * falls to the third. A mismatched type fails with a ClassCastException when run.
 */
package app.network;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.NativeAdResponse;
import com.smaato.sdk.nativead.repository.NativeAdRepository;

public final class CallbackTask implements Runnable {
    public final Object argument;
    public final int kind;
    public final Object target;

    public CallbackTask(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                LevelPlayNativeAd.OooO00o((LevelPlayNativeAd)this.target, (IronSourceError)this.argument);
                return;
            case 1:
                BannerViewLoader.OooO0o((BannerViewLoader)this.target, (AdPresenter)this.argument);
                return;
            default:
                NativeAdRepository.OooO0OO((Consumer)this.target, (NativeAdResponse)this.argument);
        }
    }
}
