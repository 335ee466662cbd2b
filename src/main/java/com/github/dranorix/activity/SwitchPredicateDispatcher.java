/*
 * Dispatches several callbacks through one class, choosing by an int type and casting the target
 * to what each callback needs. The one-argument call applies a chosen language to a speech
 * fragment and to the shared transcriber. The no-argument call closes a festival screen once a
 * subscription exists (type 0) or forwards to a wrapped action. test matches a string either
 * through an app config check (type 3) or by case-insensitive equality with the target.
 */
package com.github.dranorix.activity;

import app.festival2.SubscriptionStore;

import android.widget.Toast;

import com.github.dranorix.utils.action.MiddleAction0;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.ui.fragment.record.VTTFragment;
import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.util.fi.Predicate;

import app.speech.SpeechTranscriber;

import app.strings.StringLookup;
import app.ui.helper.KeyValue;
import app.service3.BillingManager;

public final class SwitchPredicateDispatcher implements MiddleAction0, Action1, Action0, Predicate, ConnectionStatusWatcher.Callback {
    public final int type;
    public final Object target;

    public SwitchPredicateDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void call(Object object) {
        VTTFragment vTTFragment = (VTTFragment) this.target;
        KeyValue keyValue = (KeyValue) object;
        // A null selection changes neither the title nor the transcriber's language.
        if (keyValue != null) {
            vTTFragment.titleText.setText(keyValue.value);
            vTTFragment.bottomLeftButton.postInvalidate();
            // Setting the shared transcriber's language makes the selection apply beyond this
            // fragment.
            SpeechTranscriber.getInstance().language = keyValue;
        }
    }

    @Override
    public final void call() {
        switch (this.type) {
            case 0:
                FestivalActivity festivalActivity = (FestivalActivity) this.target;
                if (SubscriptionStore.isSubscribed()) {
                    // The event is logged only when the activity is not locked, but the toast and
                    // finish happen in both cases; a non-subscribed user leaves the screen open.
                    if (!festivalActivity.isLocked) {
                        BillingManager.logEvent(StringLookup.lookup(-8218392469678L));
                    }
                    // Duration 0 equals Toast.LENGTH_SHORT.
                    Toast.makeText(festivalActivity, StringLookup.lookup(-8287111946414L), 0).show();
                    festivalActivity.finish();
                    return;
                }
                return;
            default:
                ((MiddleAction0) this.target).call();
                return;
        }
    }

    @Override
    public final void onConnectionStateChanged() {
        // The monitor held in target is passed to its own class's static handler on every
        // connection change.
        NetworkStateMonitor.OooO0OO((NetworkStateMonitor) this.target);
    }

    @Override
    public final boolean test(Object object) {
        switch (this.type) {
            case 3:
                return AppConfigChecker.OooO0O0((AppConfigChecker) this.target, (String) object);
            default:
                // Any type other than 3 compares the target string with the argument ignoring
                // case; a null argument gives false, while a null target throws
                // NullPointerException.
                return ((String) this.target).equalsIgnoreCase((String) object);
        }
    }
}
