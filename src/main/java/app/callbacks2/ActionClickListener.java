/*
 * One click listener serves three screens; kind, fixed at construction, picks the behavior and the
 * class that target is cast to. Kind 0 marks the first of four feedback options as selected on a
 * FeedbackActivity. Kind 1 shows the home page URL string as a toast on a SubscribeVideoActivity.
 * Every other kind sets a RateV2Dialog to three stars.
 */
package app.callbacks2;

import android.graphics.Color;
import android.view.View;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.activity.more.feedback.FeedbackActivity;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeVideoActivity;
import com.telrovik.voice.day.all.ui.dialog.RateV2Dialog;

/**
 * The caller must pair kind with a target of the matching class, or the cast fails with
 * ClassCastException when the view is clicked.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    // select the first feedback option
                    FeedbackActivity activity = (FeedbackActivity) this.target;
                    // Each option gets its icon and its text color together, and its flag is set
                    // to match, so after this click only the first option's flag is true.
                    activity.firstOptionIcon.setImageResource(R.mipmap.rec_selected_round);
                    activity.firstOptionText.setTextColor(Color.parseColor("#1F6FFF"));
                    activity.secondOptionIcon.setImageResource(R.mipmap.rec_unselected_round);
                    activity.secondOptionText.setTextColor(Color.parseColor("#10131E"));
                    activity.thirdOptionIcon.setImageResource(R.mipmap.rec_unselected_round);
                    activity.thirdOptionText.setTextColor(Color.parseColor("#10131E"));
                    activity.fourthOptionIcon.setImageResource(R.mipmap.rec_unselected_round);
                    activity.fourthOptionText.setTextColor(Color.parseColor("#10131E"));
                    activity.hasFirstOption = true;
                    activity.hasSecondOption = false;
                    activity.hasThirdOption = false;
                    activity.hasFourthOption = false;
                    return;
                }
            case 1:
                {
                    SubscribeVideoActivity activity = (SubscribeVideoActivity) this.target;
                    activity.showToast(activity.getString(R.string.home_page_url));
                    return;
                }
            default:
                {
                    // three of five stars
                    RateV2Dialog dialog = (RateV2Dialog) this.target;
                    // The rating is stored first; stars one to three are then filled and four and
                    // five emptied, so the images agree with a rating of 3.
                    dialog.rating = 3;
                    dialog.star1.setImageResource(R.mipmap.rate_star_full);
                    dialog.star2.setImageResource(R.mipmap.rate_star_full);
                    dialog.star3.setImageResource(R.mipmap.rate_star_full);
                    dialog.star4.setImageResource(R.mipmap.rate_star_empty);
                    dialog.star5.setImageResource(R.mipmap.rate_star_empty);
                    return;
                }
        }
    }
}
