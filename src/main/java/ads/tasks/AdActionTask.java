package ads.tasks;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.telrovik.voice.day.all.statistics.platform.full.AdColonyListener;
import com.telrovik.voice.day.all.statistics.platform.full.FullAdcolony;

/**
 * UI-thread task of the statistics ad stack. Kind 5: FullAdcolony's load: an empty ad id hands the
 * request to the next source, else the interstitial is requested with its listener.
 */
public final class AdActionTask implements Runnable {
    public final Object target;
    public final int kind;

    public AdActionTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FullAdcolony adcolony = (FullAdcolony) target;
        if (TextUtils.isEmpty(adcolony.adid)) {
            adcolony.loader.loadads(adcolony.request);
            return;
        }
        adcolony.startTimeout();
        AdColony.requestInterstitial(adcolony.adid, new AdColonyListener(adcolony));
    }
}
