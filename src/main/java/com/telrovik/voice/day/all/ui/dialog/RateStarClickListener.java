/*
 * Handles a tap on the first star of RateV2Dialog: it sets the dialog's rating to 1, fills the
 * first star image and empties the other four.
 */
package com.telrovik.voice.day.all.ui.dialog;

import android.view.View;
import com.telrovik.voice.day.all.R;

public final class RateStarClickListener implements View.OnClickListener {
    public final RateV2Dialog ratingDialog;

    public RateStarClickListener(RateV2Dialog ratingDialog) {
        this.ratingDialog = ratingDialog;
    }

    @Override
    public void onClick(View v) {
        // Written straight into the dialog's public field, which also starts at 1.
        ratingDialog.rating = 1;
        ratingDialog.star1.setImageResource(R.mipmap.rate_star_full);
        ratingDialog.star2.setImageResource(R.mipmap.rate_star_empty);
        ratingDialog.star3.setImageResource(R.mipmap.rate_star_empty);
        ratingDialog.star4.setImageResource(R.mipmap.rate_star_empty);
        ratingDialog.star5.setImageResource(R.mipmap.rate_star_empty);
    }
}
