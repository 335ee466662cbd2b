/*
 * Wraps one captured object and exposes it through five unrelated callback interfaces. Each method
 * casts target to the type its interface needs: a web controller, a settings fragment, a result
 * listener, a banner ad, or a browser activity. Only the method that matches how the instance was
 * built can run without a ClassCastException.
 */
package com.applovin.exoplayer2.callbacks;

import android.webkit.WebView;

import com.applovin.exoplayer2.callbacks.a;
import com.applovin.exoplayer2.callbacks.b;
import com.applovin.exoplayer2.l.p;
import com.github.dranorix.activity.BrowserActivity;
import com.github.dranorix.route.WebRouterManager;
import com.github.dranorix.route.browser.UserWebViewClient;
import com.ironsource.sdk.controller.v;
import com.ironsource.t5;
import com.ironsource.y2;
import com.mobilefuse.sdk.MobileFuseBannerAd;
import com.mobilefuse.sdk.internal.AdRefresher;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingFragment;
import com.telrovik.voice.day.all.utils.SharedPrefs;

import java.util.Objects;

import app.codec.TextTable;
import app.controller.CallbackDispatcher;
import settings.SettingItem;

public final class SettingsListener implements p.a, UserWebViewClient.OnShouldOverrideUrlLoading, y2.d, AdRefresher.Listener, Action1 {
    public final Object target;

    public SettingsListener(Object target) {
        this.target = target;
    }

    @Override
    public final void a(t5 handler) {
        // requireNonNull makes a null controller fail here, before the handler receives a
        // dispatcher bound to it with selector 0.
        v webController = (v) this.target;
        Objects.requireNonNull(webController);
        handler.a(new CallbackDispatcher(webController, 0));
    }

    @Override
    public final void call(Object value) {
        SettingFragment fragment = (SettingFragment) this.target;
        SettingItem item = (SettingItem) value;
        int initialValue = SettingFragment.INITIAL_VALUE;
        Objects.requireNonNull(fragment);
        // A null selection is ignored; otherwise the label is shown and the item's integer value
        // is saved under the preference key.
        if (item != null) {
            fragment.channelsText.setText(item.label);
            int itemValue = item.value;
            SharedPrefs.getInstance().putInt(TextTable.toText(-29274337793770L), itemValue);
        }
    }

    @Override
    public final void invoke(Object value) {
        a.OooOO0o((b.a) this.target, (b) value);
    }

    @Override
    public final void onAdRefresh() {
        MobileFuseBannerAd.OooO0O0((MobileFuseBannerAd) this.target);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        BrowserActivity activity = (BrowserActivity) this.target;
        int defaultMode = BrowserActivity.DEFAULT_MODE;
        Objects.requireNonNull(activity);
        // Every URL goes to the router along with the activity.
        WebRouterManager.getInstance().getWebRouter().executeCommand(activity, url);
        // Returning true tells the WebView not to load any navigation this client handles itself.
        return true;
    }
}
