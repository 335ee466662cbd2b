/*
 * Routes several callback interfaces through one object holding an int type and an Object target,
 * and each method casts target to the class it works on. accept records an experiment choice and
 * logs it, the one-argument call hands a URL map to a rewarded ad, and the three-argument call
 * keeps editor playback tied to the waveform selection; these three ignore type. The no-argument
 * call and test branch on type, so each type must be paired with a target of the matching class.
 */
package app.callbacks;

import app.support.Callback;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.common.livelibs.services.LocalService;
import com.google.android.gms.common.util.BiConsumer;
import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.platform.rewarded.RewardedCustom;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.statistics.utils.action.Action3;
import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeVideoDActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.activity.MoreActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.telrovik.voice.day.all.view.waveView.EditView;
import com.smaato.sdk.banner.ad.BannerAdLoaderPlugin;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.util.fi.Predicate;

import java.util.Map;
import java.util.Objects;

import app.personalization.ExperimentTracker;

import app.personalization.ExperimentPayload;

import ad.skip.AdController;

import ad.skip.AdState;

import ads.tracking.AdLoadListener;

import app.model.TextValue;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;

import app.events.AppEvent;

import app.codec.StringDecoder;

// Shared callback whose behaviour is chosen by the type passed to the constructor.
public final class ActionDispatcher implements Callback, BiConsumer, Action1, Action3, Action0, Predicate {
    public final int type;
    /**
     * Its required class depends on the method and type, and a mismatch shows up only as a
     * ClassCastException when the callback runs.
     */
    public final Object target;


    @Override
    public final void accept( Object experimentKey, Object payload) {
        ExperimentTracker experimentTracker = (ExperimentTracker) target;
        String activeExperimentKey = (String) experimentKey;
        ExperimentPayload experimentPayload = (ExperimentPayload) payload;
        // Without a listener from the tracker nothing is stored or logged, so a later call with
        // the same choice still counts as new.
        AppEvent analytics = experimentTracker.listener.get();
        if (analytics == null) {
            return;
        }
        JSONObject experimentDescriptions = experimentPayload.choices;
        // Both the choices and params objects must hold at least one entry; if either is empty the
        // call does nothing.
        if (experimentDescriptions.length() >= 1) {
            JSONObject experimentMetadata = experimentPayload.params;
            if (experimentMetadata.length() >= 1) {
                JSONObject experimentDescription = experimentDescriptions.optJSONObject(activeExperimentKey);
                if (experimentDescription != null) {
                    String activeExperimentId = experimentDescription.optString("choiceId");
                    // A missing choiceId comes back from optString as empty, and such choices are
                    // not recorded.
                    if (activeExperimentId.isEmpty()) {
                        return;
                    }
                    // The compare and the put share the map's lock, so two concurrent callbacks
                    // with one choice cannot both pass: if key k holds c1, choiceId c1 returns
                    // here, while c2 replaces it and logs.
                    synchronized (experimentTracker.assignments) {
                        if (activeExperimentId.equals(experimentTracker.assignments.get(activeExperimentKey))) {
                            return;
                        }
                        experimentTracker.assignments.put(activeExperimentKey, activeExperimentId);
                    }
                    Bundle personalizationEvent = new Bundle();
                    personalizationEvent.putString("arm_key", activeExperimentKey);
                    personalizationEvent.putString("arm_value", experimentMetadata.optString(activeExperimentKey));
                    personalizationEvent.putString("personalization_id", experimentDescription.optString("personalizationId"));
                    // armIndex falls back to -1 when absent.
                    personalizationEvent.putInt("arm_index", experimentDescription.optInt("armIndex", -1));
                    personalizationEvent.putString("group", experimentDescription.optString("group"));
                    analytics.logEvent("fp", "personalization_assignment", personalizationEvent);
                    Bundle activeExperimentEvent = new Bundle();
                    activeExperimentEvent.putString("_fpid", activeExperimentId);
                    analytics.logEvent("fp", "_fpc", activeExperimentEvent);
                }
            }
        }
    }


    @Override
    public final void call( Object param) {
        RewardedCustom adView = (RewardedCustom) target;
        Map urlMapping = (Map) param;
        // Both the ad and the map must be non-null; the Kotlin checks throw before any state
        // changes.
        Intrinsics.checkNotNull(adView, StringDecoder.decode(-66918079660630L));
        Intrinsics.checkNotNullParameter(urlMapping, StringDecoder.decode(-66948144431702L));
        // The map is stored before the destroyed check, so the ad keeps it even when no listener
        // is told.
        adView.urlMapping = urlMapping;
        // A destroyed ad or a destroyed host activity ends the call without notifying the loader
        // listener.
        if (adView.isDestroy() || adView.getActivity().isDestroyed()) {
            adView.getActivity().getClass().toString();
            StringDecoder.decode(-66643201753686L);
            adView.isDestroy();
            AdController adController = AdState.Companion.getInstance().adController;
            return;
        }
        StringDecoder.decode(-66711921230422L);
        AdController adController2 = AdState.Companion.getInstance().adController;
        AdLoadListener adListener = adView.getRequest().loader;
        if (adListener != null) {
            adView.getAdsStatus();
            adView.getPage();
            adView.getAdid();
            adListener.onAdRendered(adView, null);
        }
    }


    @Override
    public final void call() {
        // The position of default does not matter in Java: type 0 still reaches case 0, and every
        // type other than 0 and 4 runs the MoreActivity branch.
        switch (this.type) {
            case 4:
                SubscribeVideoDActivity subscribeVideoDActivity = (SubscribeVideoDActivity) target;
                Dialog dialog = subscribeVideoDActivity.billingDialog;
                // The dialog is dismissed and the screen left only while it is showing; with no
                // dialog or a hidden one nothing happens.
                if (dialog != null && dialog.isShowing()) {
                    subscribeVideoDActivity.billingDialog.dismiss();
                    subscribeVideoDActivity.exitToMain();
                }
                break;
            default:
                MoreActivity moreActivity = (MoreActivity) target;
                int i = MoreActivity.defaultCode;
                Objects.requireNonNull(moreActivity);
                moreActivity.startActivity(new Intent(moreActivity, MainActivity.class));
                EventBus.getDefault().post(new TextValue(""));
                moreActivity.finish();
                break;
            case 0:
                LocalService localService = (LocalService) target;
                // The flag is set at once, and the service itself stops a second later when
                // RunnableTask type 0 runs on the main thread and calls stopSelf.
                localService.syncDisabled = true;
                new Handler(Looper.getMainLooper()).postDelayed(new RunnableTask(localService, 0), 1000L);
                break;
        }
    }


    // Keeps playback inside the selected range, or skips over it in mode 2.
    @Override
    public final void call( Object view, Object duration, Object position) {
        EditActivity editActivity = (EditActivity) target;
        Record record = (Record) view;
        Integer num = (Integer) duration;
        Integer positionValue = (Integer) position;
        // Worked example with a selection of 1000 to 5000 ms: in mode 2, position 3000 lies inside
        // the 1050 to 4950 window and seeks to 5000, while 1020 plays on; in other modes, 900 is
        // below 950 and 5100 above 5050, so both seek to 1000, while 5030 plays on.
        int startMs = editActivity.waveView.getStartMs();
        int endMs = editActivity.waveView.getEndMs();
        if (editActivity.mode == 2) {
            int current = num;
            startMs += 50;
            if (current > startMs && num < endMs - 50) {
                RecordPlayer.getInstance().seekTo(endMs);
                num = endMs;
            }
        } else if (num >= startMs - 50) {
            int current = num;
            endMs += 50;
            if (current > endMs) {
                RecordPlayer.getInstance().seekTo(startMs);
                num = startMs;
            }
        } else {
            RecordPlayer.getInstance().seekTo(startMs);
            num = startMs;
        }
        // The seek above happens either way; only the view's drawn position waits until its action
        // is no longer MOVING_PROGRESS.
        if (editActivity.waveView.getAction() != EditView.Action.MOVING_PROGRESS) {
            editActivity.waveView.setCurrentDuration(num);
            editActivity.waveView.invalidate();
        }
    }


    @Override
    public final boolean test( Object param) {
        switch (this.type) {
            case 6:
                // Type 6 passes target as the plugin; other types swap the roles, treating target
                // as the AdFormat and the argument as the module.
                return BannerAdLoaderPlugin.OooO00o((BannerAdLoaderPlugin) target, (AdFormat) param);
            default:
                return BannerModuleInterface.OooO0o((AdFormat) target, (AdPresenterModuleInterface) param);
        }
    }


    /**
     * The first argument becomes target and the second becomes type, whatever the parameter names
     * say.
     */
    public ActionDispatcher( Object adPresenter, int callbacks) {
        this.type = callbacks;
        this.target = adPresenter;
    }
}
