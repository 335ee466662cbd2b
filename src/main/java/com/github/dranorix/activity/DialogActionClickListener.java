/*
 * Routes a view click to one of seven behaviours chosen by the index fixed at construction,
 * casting the stored target to the type that branch expects. Each index must be paired with a
 * matching target, because every branch casts without checking and a mismatch throws
 * ClassCastException only at click time. Indexes 0 and 1 finish an activity, 2 steps an edit
 * selection, 3 selects the fourth feedback option, 4 plays or shows loading on a subscription
 * video, 5 dismisses a rating dialog, and any other value finishes a MoreActivity with result 3.
 */
package com.github.dranorix.activity;

import android.graphics.Color;
import android.view.View;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.platform.custom.rewarded.CloseRewardedActivity;
import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;
import com.telrovik.voice.day.all.ui.activity.more.feedback.FeedbackActivity;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeVideoActivity;
import com.telrovik.voice.day.all.ui.dialog.RateV2Dialog;
import com.telrovik.voice.day.all.ui.fragment.listen.activity.MoreActivity;

import kotlin.jvm.internal.Intrinsics;

import app.strings.StringLookup;

/**
 * 对话框点击监听器，按 caseIndex 把点击分派给不同的目标对象
 */
public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value outside 0 to 5 falls through to the default branch.
     */
    public final int caseIndex;
    /**
     * Held as Object and cast inside each branch, so its runtime type must match what the chosen
     * caseIndex expects.
     */
    public final Object target;

    public DialogActionClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0:
                // The Kotlin check throws NullPointerException on a null target before finish is
                // reached.
                Intrinsics.checkNotNullParameter((FestivalDialogActivity) target, StringLookup.lookup(-3111676354734L));
                ((FestivalDialogActivity) target).finish();
                break;
            case 1:
                CloseRewardedActivity.Companion scheduler = CloseRewardedActivity.Companion;
                Intrinsics.checkNotNullParameter((CloseRewardedActivity) target, "this$0");
                ((CloseRewardedActivity) target).finish();
                break;
            case 2:
                // The step is taken only while animationStarted is false; otherwise the click does
                // nothing.
                if (!((EditActivity) target).animationStarted) {
                    ((EditActivity) target).stepSelectionForward(false);
                }
                break;
            // Behaves as a single choice: the fourth option gets the selected icon and blue text,
            // the other three get the unselected icon and dark text, and only hasFourthOption ends
            // up true.
            case 3:
                ((FeedbackActivity) target).fourthOptionIcon.setImageResource(R.mipmap.rec_selected_round);
                ((FeedbackActivity) target).fourthOptionText.setTextColor(Color.parseColor("#1F6FFF"));
                ((FeedbackActivity) target).firstOptionIcon.setImageResource(R.mipmap.rec_unselected_round);
                ((FeedbackActivity) target).firstOptionText.setTextColor(Color.parseColor("#10131E"));
                ((FeedbackActivity) target).secondOptionIcon.setImageResource(R.mipmap.rec_unselected_round);
                ((FeedbackActivity) target).secondOptionText.setTextColor(Color.parseColor("#10131E"));
                ((FeedbackActivity) target).thirdOptionIcon.setImageResource(R.mipmap.rec_unselected_round);
                ((FeedbackActivity) target).thirdOptionText.setTextColor(Color.parseColor("#10131E"));
                ((FeedbackActivity) target).hasFirstOption = false;
                ((FeedbackActivity) target).hasSecondOption = false;
                ((FeedbackActivity) target).hasThirdOption = false;
                ((FeedbackActivity) target).hasFourthOption = true;
                break;
            case 4:
                // While loading, the click only swaps the play icon for the progress bar;
                // otherwise it starts the player if one exists and leaves the views unchanged.
                if (!((SubscribeVideoActivity) target).isLoading) {
                    if (((SubscribeVideoActivity) target).videoPlayer != null) {
                        ((SubscribeVideoActivity) target).videoPlayer.start();
                    }
                } else {
                    ((SubscribeVideoActivity) target).playIcon.setVisibility(View.GONE);
                    ((SubscribeVideoActivity) target).progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                ((RateV2Dialog) target).dismiss();
                break;
            // Every index other than 0 to 5 arrives here, so the target must then be a
            // MoreActivity.
            default:
                ((MoreActivity) target).finishWithResult(3);
                break;
        }
    }
}
