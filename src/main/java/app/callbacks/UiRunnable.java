/*
 * Runs one deferred UI or service job, chosen by type, against target. Type 0 stops a
 * BaseKeepAliveService; FileCleanupTask and RevenueAction post it after a one-second delay. Types
 * 1 to 3 pass target to library helpers, type 4 shows the subscribe screen's loading layout, and
 * any other type triggers an MRAID visibility check.
 */
package app.callbacks;

import app.core2.BaseKeepAliveService;

import android.content.Context;
import android.view.View;

import com.inmobi.media.e9;
import com.inmobi.media.od;
import com.mobilefuse.sdk.AdRendererContainer;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeVideoDActivity;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

// Shared runnable whose behaviour is chosen by the type passed to the constructor.
public final class UiRunnable implements Runnable {
    public final int type;
    public final Object target;

    public UiRunnable( Object obj, int i) {
        this.type = i;
        this.target = obj;
    }


    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((BaseKeepAliveService) target).stopSelf();
                return;
            case 1:
                e9.OooOOo0((e9) target);
                return;
            case 2:
                od.e((Context) target);
                return;
            case 3:
                AdRendererContainer.OooO00o((AdRendererContainer) target);
                return;
            case 4:
                SubscribeVideoDActivity subscribeVideoDActivity = (SubscribeVideoDActivity) target;
                int i = SubscribeVideoDActivity.defaultIndex;
                // A destroyed activity is left untouched, so the layout is shown only while the
                // screen is alive.
                if (!subscribeVideoDActivity.isDestroyed()) {
                    subscribeVideoDActivity.loadingLayout.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                ((MraidInteractor) target).handleVisibilityParamsCheck();
                return;
        }
    }
}
