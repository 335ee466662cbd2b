/*
 * Handles clicks for three unrelated targets, chosen by the kind passed to the constructor along
 * with the target object. Kind 0 treats the target as a custom rewarded ad. It opens the ad
 * message's link in another app, reports the click to two statistics reporters when an ad
 * controller exists, then notifies the request's load listener. Kind 1 treats the target as the
 * rating dialog: it records that feedback was chosen, reports the event, opens the feedback screen
 * and dismisses the dialog. Any other kind forwards the click to the video player view.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.platform.beans.PlatformMessage;
import com.telrovik.voice.day.all.platform.custom.rewarded.PlatformRewardedActivity;
import com.telrovik.voice.day.all.platform.rewarded.RewardedCustom;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;
import com.telrovik.voice.day.all.statistics.utils.SharedPreferencesUtil;
import com.telrovik.voice.day.all.ui.activity.more.feedback.FeedbackActivity;
import com.telrovik.voice.day.all.ui.dialog.RateV2Dialog;
import com.smaato.sdk.video.vast.player.VideoPlayerView;

import ad.skip.AdState;
import ads.tracking.AdLoadListener;
import app.ads3.StatReporter;
import app.codec.StringDecoder;
import app.stats5.EventReporter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Manejador de clics para el anuncio recompensado propio, el diálogo de valoración
 * y el reproductor de vídeo.
 */
public final class AdClickListener implements View.OnClickListener {

    /**
     * Object the click acts on. Each branch casts it without a check, so its runtime type must
     * match kind; a mismatch throws ClassCastException.
     */
    public final Object target;

    public final int kind;

    public AdClickListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {

        switch (kind) {

            case 0:

                final RewardedCustom rewardedCustom = (RewardedCustom)target;

                PlatformRewardedActivity.Companion companion2 = PlatformRewardedActivity.Companion;
                // Fails fast if the target is null, before any of its fields are read.
                Intrinsics.checkNotNull(rewardedCustom, StringDecoder.decode(-64272379806294L));
                PlatformMessage platformMessage = rewardedCustom.platformMessage;
                // With no message or no link the link step is skipped, but the reporting and
                // listener steps below still run.
                if (platformMessage != null) {
                    String link = platformMessage.getLink();
                    if (link != null) {
                        Uri parse = Uri.parse(link);
                        Intrinsics.checkNotNullExpressionValue(parse, StringDecoder.decode(-64323919413846L));
                        Intent intent1 = new Intent(StringDecoder.decode(-64366869086806L), parse);
                        // The flag starts the handling app in a new task rather than inside the ad
                        // activity's task.
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            rewardedCustom.getActivity().startActivity(intent1);
                        } catch (ActivityNotFoundException e) {
                            // No installed app handles this link; the click is still reported
                            // and forwarded.
                        }
                    }
                }

                // Statistics are sent only when the shared AdState holds an ad controller. With
                // none, the click is still forwarded to the listener below.
                if (AdState.companion.getInstance().adController != null) {
                    // Report statistics
                    EventReporter.reportEventWithFourValues(
                            StringDecoder.decode(-64482833203798L), StringDecoder.decode(-64500013072982L),
                            rewardedCustom.getPage(), StringDecoder.decode(-64521487909462L),
                            PlatformName.getName(rewardedCustom.getAdsStatus().name),
                            StringDecoder.decode(-64564437582422L), PlatformType.getName(rewardedCustom.getAdsStatus().type),
                            StringDecoder.decode(-64598797320790L), StringDecoder.decode(-64650336928342L));

                    StatReporter.reportEventDefault(rewardedCustom.getActivity(), rewardedCustom.getPage(),
                            StringDecoder.decode(-64676106732118L),
                            PlatformName.getName(rewardedCustom.getAdsStatus().name),
                            PlatformType.getName(rewardedCustom.getAdsStatus().type),
                            rewardedCustom.getAdid());
                }

                // The request's listener hears of the click whether or not the link opened or
                // statistics were sent; a null listener is simply skipped.
                final AdLoadListener adListener2 = rewardedCustom.getRequest().loader;
                if (adListener2 != null) {
                    rewardedCustom.getAdsStatus();
                    rewardedCustom.getPage();
                    rewardedCustom.getAdid();
                    // Call the ad listener callback
                    adListener2.onAdClicked();
                }
                break;

            case 1:

                final RateV2Dialog rateV2Dialoge = (RateV2Dialog) target;
                int k = RateV2Dialog.DEFAULT_VALUE;

                // Mark that the user has engaged with feedback mechanism
                Boolean hasFeedbackSent = Boolean.TRUE;
                // The flag is saved as true before the feedback screen opens, so it stays set even
                // if the launch below throws.
                SharedPreferencesUtil.get("default_sharepreferences_file_name")
                        .saveBoolean("has_go_gp_or_feedback", hasFeedbackSent);

                // Report the event
                String scenario = "normal_page";
                String source = "rate_window";
                String action = "go_feedback";
                String eventType = "interaction";
                String eventValue = "click";
                EventReporter.reportEventWithTwoValues(scenario, source, action, eventType, eventValue);

                // Launch the FeedbackActivity
                Intent intent = new Intent(App.sInstance, FeedbackActivity.class);
                // The intent is built from the application instance but started through the
                // dialog, and the dialog is dismissed only after the start call returns.
                rateV2Dialoge.startActivity(intent);
                // Dismiss the dialog
                rateV2Dialoge.dismiss();
                break;

            default:
                final VideoPlayerView videoPlayerView = (VideoPlayerView) target;
                // The click and its view are passed unchanged to the player view's static handler,
                // together with the target.
                com.smaato.sdk.video.vast.player.VideoPlayerView.OooO(videoPlayerView, view);
                break;
        }
    }
}
