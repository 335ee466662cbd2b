/*
 * Holds an index and a target object and, when run, performs one of seven unrelated actions on
 * that object: saving a collection of strings to SharedPreferences under a lock, calling static
 * helpers of two ad classes, cancelling a notification, loading an open ad, building and loading a
 * Mintegral banner, or playing a Lottie animation. Both fields are fixed in the constructor, so
 * each instance always repeats the same action. The caller chooses the action by index and must
 * pass an object of the matching type, or the cast in run throws ClassCastException.
 */
package com.google.firebase.messaging;

import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;

import app.codec.LongEncoder;

import com.airbnb.lottie.LottieAnimationView;
import com.inmobi.ads.controllers.b;
import com.inmobi.media.n6;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.messaging.fcm.ui.NActivity;
import com.telrovik.voice.day.all.platform.open.OpenAdmob;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.platform.banner.BannerMintegral;
import com.telrovik.voice.day.all.statistics.platform.banner.BannerMintegralListener;
import com.telrovik.voice.day.all.statistics.utils.L;

import java.util.Objects;

public final class o000OOo_2 implements Runnable {
    /**
     * Chooses the branch in run: 0 to 5 select specific tasks, and any other value, negative ones
     * included, plays the Lottie animation.
     */
    public final int OooO00o;
    /**
     * Target object whose runtime type must match the branch chosen by OooO00o.
     */
    public final Object OooO0o;

    public o000OOo_2(Object obj, int i) {
        this.OooO00o = i;
        this.OooO0o = obj;
    }

    // Runs one of several merged tasks, chosen by OooO00o, on the object in OooO0o.
    @Override
    public final void run() {
        int i = this.OooO00o;
        if (i == 0) {
            o000000_2 instanceIdLoader = (o000000_2) ((Object) this.OooO0o);
            // Holding the collection's monitor stops other code that synchronizes on it from
            // changing it while it is iterated and written.
            synchronized (instanceIdLoader.OooO0Oo) {
                SharedPreferences.Editor edit = instanceIdLoader.OooO00o.edit();
                String string = instanceIdLoader.OooO0O0;
                StringBuilder sb = new StringBuilder();
                // Stores every entry followed by the delimiter as one string.
                for (String values2 : instanceIdLoader.OooO0Oo) {
                    sb.append(values2);
                    sb.append(instanceIdLoader.OooO0OO);
                }
                // commit writes synchronously on the running thread; for example, entries a and b
                // with delimiter "," are stored as "a,b,", with a trailing delimiter.
                edit.putString(string, sb.toString()).commit();
            }
        } else if (i == 1) {
            b.a((b) ((Object) this.OooO0o));
        } else if (i == 2) {
            n6.a((n6) ((Object) this.OooO0o));
        } else if (i == 3) {
            int i2 = NActivity.DEFAULT_PAGE;
            ((NotificationManager) ((NActivity) ((Object) this.OooO0o)).getSystemService("notification")).cancel("message", 131072);
        } else if (i == 4) {
            OpenAdmob.loadAd((OpenAdmob) ((Object) this.OooO0o));
        } else if (i == 5) {
            BannerMintegral bannerMintegral = (BannerMintegral) ((Object) this.OooO0o);
            Objects.requireNonNull(bannerMintegral);
            // All banner work is skipped when no statistics API is registered.
            if (StatManager.getInstance().getStatisticsApi() != null) {
                // With no ad id, no banner view is built; the request goes to the loader's loadads
                // instead, and run returns.
                if (TextUtils.isEmpty(bannerMintegral.adid)) {
                    L.log(LongEncoder.encode(-35766364140792L));
                    bannerMintegral.loader.loadads(bannerMintegral.request);
                    return;
                }
                try {
                    bannerMintegral.bannerView = new MBBannerView(bannerMintegral.loader.getContext());
                    LongEncoder.encode(-35895213159672L);
                    // Standard banners use size type 4 and one placement string, others use size
                    // type 2 and another; width and height are passed as 0 in both cases.
                    bannerMintegral.bannerView.init(bannerMintegral.isStandardBanner() ? new BannerSize(4, 0, 0) : new BannerSize(2, 0, 0), bannerMintegral.isStandardBanner() ? LongEncoder.encode(-35925277930744L) : LongEncoder.encode(-35955342701816L), bannerMintegral.adid);
                    bannerMintegral.bannerView.setBannerAdListener(new BannerMintegralListener(bannerMintegral));
                    // Converts dp to pixels: 320x50 for standard banners and 300x250 otherwise; at
                    // density 2.0 that gives 640x100, truncated by the int cast.
                    int applyDimension = (int) TypedValue.applyDimension(1, bannerMintegral.isStandardBanner() ? 320.0f : 300.0f, bannerMintegral.activity.getResources().getDisplayMetrics());
                    int applyDimension2 = (int) TypedValue.applyDimension(1, bannerMintegral.isStandardBanner() ? 50.0f : 250.0f, bannerMintegral.activity.getResources().getDisplayMetrics());
                    bannerMintegral.bannerView.setLayoutParams(new LinearLayout.LayoutParams(applyDimension, applyDimension2));
                    bannerMintegral.bannerView.load();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            ((LottieAnimationView) ((Object) this.OooO0o)).playAnimation();
        }
    }
}
