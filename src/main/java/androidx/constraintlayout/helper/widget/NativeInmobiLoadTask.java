package androidx.constraintlayout.helper.widget;

import android.text.TextUtils;

import com.inmobi.ads.InMobiNative;
import com.inmobi.sdk.InMobiSdk;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.platform.nativead.NativeInmobi;
import com.telrovik.voice.day.all.statistics.platform.nativead.NativeInmobiEventListener;
import com.telrovik.voice.day.all.statistics.platform.nativead.NativeInmobiSdkInitListener;
import com.telrovik.voice.day.all.statistics.platform.nativead.NativeInmobiVideoListener;

import org.json.JSONObject;

/**
 * UI-thread task of the statistics ad stack. Kind 5: NativeInmobi's load: an empty ad id hands the
 * request to the next source; a ready SDK loads the native ad, else the SDK is started and its
 * listener loads again.
 */
public final class NativeInmobiLoadTask implements Runnable {
    public final Object target;
    public final int kind;

    public NativeInmobiLoadTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        NativeInmobi inmobi = (NativeInmobi) target;
        if (TextUtils.isEmpty(inmobi.adid)) {
            inmobi.loader.loadads(inmobi.request);
            return;
        }
        try {
            if (InMobiSdk.isSDKInitialized()) {
                inmobi.startTimeout();
                inmobi.nativeAd = new InMobiNative(inmobi.loader.getContext(), Long.parseLong(inmobi.adid), new NativeInmobiEventListener(inmobi));
                inmobi.nativeAd.setVideoEventListener(new NativeInmobiVideoListener());
                inmobi.nativeAd.load();
            } else {
                InMobiSdk.init(inmobi.loader.getContext(), StatManager.getInstance().getStatisticsApi().getInmobiAppId(), new JSONObject(), new NativeInmobiSdkInitListener(inmobi));
            }
        } catch (Exception e) {
            e.printStackTrace();
            inmobi.loader.loadads(inmobi.request);
        }
    }
}
