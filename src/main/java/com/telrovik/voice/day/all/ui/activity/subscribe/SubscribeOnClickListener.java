/*
 * Dispatches a click by kind. Kind 0 is the play button of the B-variant subscription video, and
 * any other kind asks the rate dialog to request a review.
 */
package com.telrovik.voice.day.all.ui.activity.subscribe;

import android.view.View;

import com.telrovik.voice.day.all.ui.dialog.RateV2Dialog;

public final class SubscribeOnClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SubscribeOnClickListener(Object target, int index) {
        this.kind = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SubscribeVideoBActivity activity =
                        (SubscribeVideoBActivity)target;
                // While the video is still loading, a tap only swaps the play icon for the loading
                // bar and leaves the player alone.
                if (!activity.showingLoading) {
                    SubscribeMediaPlayer player = activity.videoPlayer;
                    if (player != null) {
                        player.start();
                    }
                } else {
                    activity.playingIcon.setVisibility(View.GONE);
                    activity.loadingBar.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                RateV2Dialog.requestReview((RateV2Dialog) target);
                break;
            }
        }
    }
}
