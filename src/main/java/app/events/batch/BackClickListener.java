/*
 * A click dispatcher in which the constructor's action id picks the target's type and behaviour.
 * Id 0 handles a click on a custom full-screen ad. It opens the ad's link in an external app when
 * there is one, reports the click to two statistics sinks when an ad controller exists, and then
 * notifies the request's load listener. Ids 1 to 3 step an edit selection back, select the third
 * feedback option, and give a five-star rating. Any other id closes the more screen with result 3.
 */
package app.events.batch;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.platform.beans.PlatformMessage;
import com.telrovik.voice.day.all.platform.custom.full.AdPlatformFullActivity;
import com.telrovik.voice.day.all.platform.full.FullCustom;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;
import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;
import com.telrovik.voice.day.all.ui.activity.more.feedback.FeedbackActivity;
import com.telrovik.voice.day.all.ui.dialog.RateV2Dialog;
import com.telrovik.voice.day.all.ui.fragment.listen.activity.MoreActivity;

import ad.skip.AdState;

import ads.tracking.AdLoadListener;

import app.ads3.StatReporter;

import app.codec.StringDecoder;

import app.stats5.EventReporter;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {

  public final int actionId;
  public final Object target;

  public BackClickListener(Object target, int actionId) {
    this.actionId = actionId;
    this.target = target;
  }

  @Override
  public void onClick(View v) {
    switch (this.actionId) {
      case 0:
        FullCustom custom = (FullCustom) this.target;

        AdPlatformFullActivity.Companion companion = AdPlatformFullActivity.Companion;
        Intrinsics.checkNotNullParameter(custom, StringDecoder.decode(-58079036965462L));
        PlatformMessage platformMessage = custom.getPlatformMessage();
        // A null message or a null link skips opening and goes straight to reporting.
        if (platformMessage != null) {
          String link = platformMessage.getLink();
          if (link != null) {
            Uri uri = Uri.parse(link);
            Intrinsics.checkNotNullExpressionValue(uri, StringDecoder.decode(-58130576573014L));
            Intent intent = new Intent(StringDecoder.decode(-58173526245974L), uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
              custom.getActivity().startActivity(intent);
            } catch (ActivityNotFoundException e) {
              // No installed app handles this link; the click is still reported and forwarded.
            }
          }
        }
        // Reporting runs only when the shared ad state holds a controller; without one, the click
        // is still forwarded to the listener below.
        if (AdState.Companion.getInstance().adController != null) {
          // The ad status name and type pass through PlatformName and PlatformType, so both
          // reports carry the same labels.
          EventReporter.reportEventWithFourValues(StringDecoder.decode(-58289490362966L), StringDecoder.decode(-58306670232150L), custom.getPage(), StringDecoder.decode(-58328145068630L), PlatformName.getName(custom.getAdsStatus().name), StringDecoder.decode(-58371094741590L), PlatformType.getName(custom.getAdsStatus().type), StringDecoder.decode(-58405454479958L), StringDecoder.decode(-58456994087510L));
          StatReporter.reportEventDefault(custom.getActivity(), custom.getPage(), StringDecoder.decode(-58482763891286L), PlatformName.getName(custom.getAdsStatus().name), PlatformType.getName(custom.getAdsStatus().type), custom.getAdid());
        }
        AdLoadListener adListener = custom.getRequest().loader;
        // If no listener is registered, there is nothing left to notify.
        if (adListener == null) return;
        custom.getAdsStatus();
        custom.getPage();
        custom.getAdid();
        adListener.onAdClicked();
        return;
      case 1:
        EditActivity editActivity = (EditActivity) this.target;

        // This is the same guard as the forward step: clicks during the animation are ignored.
        if (editActivity.animationStarted) return;
        editActivity.stepSelectionBackward(true);
        return;
      case 2:
        FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;

        // Highlights option three and resets the rest; the flags are set so that only
        // hasThirdOption is true.
        feedbackActivity.thirdOptionIcon.setImageResource(R.mipmap.rec_selected_round);
        feedbackActivity.thirdOptionText.setTextColor(Color.parseColor("#1F6FFF"));
        feedbackActivity.firstOptionIcon.setImageResource(R.mipmap.rec_unselected_round);
        feedbackActivity.firstOptionText.setTextColor(Color.parseColor("#10131E"));
        feedbackActivity.secondOptionIcon.setImageResource(R.mipmap.rec_unselected_round);
        feedbackActivity.secondOptionText.setTextColor(Color.parseColor("#10131E"));
        feedbackActivity.fourthOptionIcon.setImageResource(R.mipmap.rec_unselected_round);
        feedbackActivity.fourthOptionText.setTextColor(Color.parseColor("#10131E"));
        feedbackActivity.hasFirstOption = false;
        feedbackActivity.hasSecondOption = false;
        feedbackActivity.hasThirdOption = true;
        feedbackActivity.hasFourthOption = false;
        return;
      case 3:
        RateV2Dialog dialog = (RateV2Dialog) this.target;

        // For five stars, every star image is full, matching the stored rating.
        dialog.rating = 5;
        dialog.star1.setImageResource(R.mipmap.rate_star_full);
        dialog.star2.setImageResource(R.mipmap.rate_star_full);
        dialog.star3.setImageResource(R.mipmap.rate_star_full);
        dialog.star4.setImageResource(R.mipmap.rate_star_full);
        dialog.star5.setImageResource(R.mipmap.rate_star_full);
        return;
      default:
        MoreActivity moreActivity = (MoreActivity) this.target;

        int defaultCode = MoreActivity.defaultCode;
        // Passes 3 as the result for whoever started this screen.
        moreActivity.finishWithResult(3);
        return;
    }
  }
}
