/*
 * Dispatches a click to one of four actions chosen by the index fixed at construction, casting the
 * stored target to the type each branch needs. Index 0 selects the first plan on a
 * FestivalActivity, 1 restarts an ad view's player and hides its replay view, and 2 runs a delete
 * dialog's confirm callback and then dismisses it. Any other index ends speech recognition,
 * reports a save event and opens a save dialog for a VTTFragment.
 */
package com.github.dranorix.activity;

import android.view.View;

import com.applovin.exoplayer2.NoOpInitCallbacks;
import com.telrovik.voice.day.all.platform.custom.CustomAdMediaView;
import com.telrovik.voice.day.all.ui.dialog.DeleteDialog;
import com.telrovik.voice.day.all.ui.dialog.SaveDialog;
import com.telrovik.voice.day.all.ui.fragment.record.VTTFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.speech.SpeechTranscriber;

import app.stats5.EventReporter;

import app.codec.StringDecoder;

/**
 * 点击监听器，按 caseIndex 把点击分派给不同的目标对象
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public FragmentClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0:
                // 切换
                ((FestivalActivity) target).selectedPlan = 0;
                ((FestivalActivity) target).updatePlanSelection();
                break;
            case 1:
                CustomAdMediaView adView = (CustomAdMediaView) target;
                Intrinsics.checkNotNullParameter(adView, StringDecoder.decode(-62747666416214L));
                if (adView.getPlayer() != null) {
                    adView.getPlayer().start();
                }
                // The replay container is hidden even when the ad view has no player.
                adView.getReplayContainer().setVisibility(View.GONE);
                break;
            case 2:
                DeleteDialog dialog = (DeleteDialog) target;
                // 回调
                if (dialog.builder.onConfirm != null) {
                    dialog.builder.onConfirm.call();
                }
                // The dialog is dismissed whether or not a confirm callback was set.
                dialog.dismissSafely();
                break;
            default:
                VTTFragment fragment = (VTTFragment) target;
                Objects.requireNonNull(fragment);
                SpeechTranscriber.getInstance().finishRecognition();
                // 保存
                EventReporter.reportEventWithTwoValues("normal_page", "home_page", "save", "interaction", "click");
                // 弹出保存提示框
                if (fragment.saveDialog == null || !fragment.saveDialog.isShowing()) {
                    SaveDialog.Builder builder = new SaveDialog.Builder(fragment.getActivity());
                    builder.onSave = new androidx.core.view.inputmethod.OooO00o_2(fragment, 3);
                    builder.maxLength = 50;
                    builder.onDismissAction = NoOpInitCallbacks.OooOO0O;
                    builder.defaultText = fragment.outputFileName;
                    (fragment.saveDialog = builder.build()).show();
                }
                break;
        }
    }

}
