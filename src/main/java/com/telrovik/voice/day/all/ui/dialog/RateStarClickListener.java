package com.telrovik.voice.day.all.ui.dialog;

import android.view.View;

/**
 * Handles a tap on the first star: rating becomes 1 and only star1 shows the selected image.
 */
public final class RateStarClickListener implements View.OnClickListener {
    public final RateV2Dialog ratingDialog;

    public RateStarClickListener(RateV2Dialog ratingDialog) {
        this.ratingDialog = ratingDialog;
    }

    @Override
    public void onClick(View v) {
        // Every star image is reset so a lower choice clears stars set by an earlier higher tap.
        ratingDialog.rating = 1;
        ratingDialog.star1.setImageResource(2131689563);
        ratingDialog.star2.setImageResource(2131689562);
        ratingDialog.star3.setImageResource(2131689562);
        ratingDialog.star4.setImageResource(2131689562);
        ratingDialog.star5.setImageResource(2131689562);
    }
}
