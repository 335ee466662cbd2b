/*
 * One click listener is shared by several screens, and the action id fixed at construction decides
 * how the target is cast and what the click does. Ids 0 to 3 finish a full-screen ad activity,
 * advance an edit step, select the second feedback option, or open the subscription contact URL.
 * Any other id sets a rating dialog to four stars. If the id and the target's runtime type don't
 * match, the cast throws ClassCastException at click time rather than at construction.
 */
package app.events.batch;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.platform.custom.full.AdPlatformFullActivity;
import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;
import com.telrovik.voice.day.all.ui.activity.more.feedback.FeedbackActivity;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeVideoActivity;
import com.telrovik.voice.day.all.ui.dialog.RateV2Dialog;

import app.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener implements View.OnClickListener {

  /**
   * Chooses the branch in onClick and so must match the runtime type of target.
   */
  public final int actionId;
  public final Object target;

  public ActivityClickListener(Object target, int actionId) {
    this.actionId = actionId;
    this.target = target;
  }

  @Override
  public void onClick(View v) {
    switch (this.actionId) {
      case 0:
        Activity activity = (AdPlatformFullActivity) this.target;

        AdPlatformFullActivity.Companion companion = AdPlatformFullActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(-58048972194390L));
        activity.finish();
        return;
      case 1:
        EditActivity editActivity = (EditActivity) this.target;

        // A click that arrives while the edit animation is running is dropped, not queued.
        if (editActivity.animationStarted) return;
        editActivity.stepSelectionForward(true);
        return;
      case 2:
        FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;

        // Highlights option two and resets the other three so only one option looks selected; the
        // four flags below mirror that choice, with only hasSecondOption true.
        feedbackActivity.secondOptionIcon.setImageResource(R.mipmap.rec_selected_round);
        feedbackActivity.secondOptionText.setTextColor(Color.parseColor("#1F6FFF"));
        feedbackActivity.firstOptionIcon.setImageResource(R.mipmap.rec_unselected_round);
        feedbackActivity.firstOptionText.setTextColor(Color.parseColor("#10131E"));
        feedbackActivity.thirdOptionIcon.setImageResource(R.mipmap.rec_unselected_round);
        feedbackActivity.thirdOptionText.setTextColor(Color.parseColor("#10131E"));
        feedbackActivity.fourthOptionIcon.setImageResource(R.mipmap.rec_unselected_round);
        feedbackActivity.fourthOptionText.setTextColor(Color.parseColor("#10131E"));
        feedbackActivity.hasFirstOption = false;
        feedbackActivity.hasSecondOption = true;
        feedbackActivity.hasThirdOption = false;
        feedbackActivity.hasFourthOption = false;
        return;
      case 3:
        SubscribeVideoActivity subscribeActivity = (SubscribeVideoActivity) this.target;

        int DEFAULT_CODE = SubscribeVideoActivity.DEFAULT_VALUE;
        subscribeActivity.openUrl(subscribeActivity.getString(R.string.sub_contact_url));
        return;
      default:
        RateV2Dialog dialog = (RateV2Dialog) this.target;

        // Stores 4 and fills stars one to four while leaving star five empty, so the stored rating
        // and the drawn stars agree.
        dialog.rating = 4;
        dialog.star1.setImageResource(R.mipmap.rate_star_full);
        dialog.star2.setImageResource(R.mipmap.rate_star_full);
        dialog.star3.setImageResource(R.mipmap.rate_star_full);
        dialog.star4.setImageResource(R.mipmap.rate_star_full);
        dialog.star5.setImageResource(R.mipmap.rate_star_empty);
        return;
    }
  }
}
