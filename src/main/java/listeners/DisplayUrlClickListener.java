package listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import ads.tracking.AdLoadListener;
import app.ads2.BaseAdLoader;

/**
 * Click on a native ad's call-to-action button, which the network SDK does not track itself: it
 * opens the ad's display URL in a browser and tells the request's listener about the click. The
 * kind is kept for the caller (0: the call-to-action button of a native ad).
 */
public final class DisplayUrlClickListener implements View.OnClickListener {
    public final String displayUrl;
    public final BaseAdLoader adLoader;
    public final int kind;

    public DisplayUrlClickListener(String displayUrl, BaseAdLoader adLoader, int kind) {
        this.displayUrl = displayUrl;
        this.adLoader = adLoader;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Activity activity = adLoader.getActivity();
        // An empty URL or a finished screen opens nothing, but the click is still counted.
        if (!TextUtils.isEmpty(displayUrl) && activity != null && !activity.isFinishing()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(displayUrl));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        AdLoadListener listener = adLoader.getRequest() == null ? null : adLoader.getRequest().loader;
        if (listener != null) {
            listener.onAdClicked();
        }
    }
}
