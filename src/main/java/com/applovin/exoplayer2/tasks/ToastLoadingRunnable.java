/*
 * Defers one of three UI steps in a Runnable, chosen by the opcode set at construction. Opcode 0
 * calls the g.a_2 helper, and opcode 1 mounts a test-suite view into its activity. Every other
 * value closes a rewarded-ad loading state and shows a toast.
 */
package com.applovin.exoplayer2.tasks;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Toast;

import com.applovin.exoplayer2.tasks.g;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.yc;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.dialog.FullAdLoadingDialog;

import app.ad.state.RewardedAdState;

import kotlin.jvm.internal.Intrinsics;

public final class ToastLoadingRunnable implements Runnable {
    public final int opcode;
    public final Object target;
    public final Object argument;

    public ToastLoadingRunnable(final Object target, final Object argument, final int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            default:
                final RewardedAdState rewardedAdState = (RewardedAdState) this.target;
                final Activity activity = (Activity) this.argument;
                final FullAdLoadingDialog loadingDialog = rewardedAdState.loadingDialog;
                // The field is cleared after dismissal, so a later run of this branch does not
                // dismiss the same dialog again.
                if (loadingDialog != null) {
                    loadingDialog.dismissSafely();
                    rewardedAdState.loadingDialog = null;
                }
                final Action0 callback = rewardedAdState.callback;
                if (callback != null) {
                    callback.call();
                }
                // A duration of 0 equals Toast.LENGTH_SHORT.
                Toast.makeText(activity, activity.getString(R.string.loads_rewarded), 0).show();
                break;
            case 1:
                final yc owner = (yc)this.target;
                final TestSuiteActivity testSuiteActivity = (TestSuiteActivity)this.argument;
                // This throws with the message "this$0" when the owner is null, before any view is
                // touched.
                Intrinsics.checkNotNull(owner, "this$0");
                final ViewGroup container = owner.OooO0OO;
                if (container != null) {
                    // OooO0Oo is placed inside OooO0OO before OooO0OO itself is attached to the
                    // activity's container.
                    container.addView(owner.OooO0Oo);
                }
                testSuiteActivity.getContainer().addView(owner.OooO0OO);
                break;
            case 0:
                g.a_2.OooO0OO((g.a_2)this.target, (g)this.argument);
                break;
        }
    }
}
