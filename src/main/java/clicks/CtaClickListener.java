package clicks;

import android.view.View;

import com.inmobi.ads.InMobiNative;

/** The call-to-action button of an InMobi native ad: reports the click and opens its page. */
public final class CtaClickListener implements View.OnClickListener {
    public final InMobiNative nativeAd;

    public CtaClickListener(InMobiNative nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onClick(View view) {
        nativeAd.reportAdClickAndOpenLandingPage();
    }
}
