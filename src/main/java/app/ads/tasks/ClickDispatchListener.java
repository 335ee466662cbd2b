/*
 * Lets one click listener class serve several screens, choosing the action by the selector given
 * with the target at construction. Case 0 forwards the click to an SDK helper. Case 1 opens the
 * current news article in a web info screen. Case 2 either starts a subscription video or reveals
 * its surface. Any other selector runs a dialog's optional save callback and then dismisses the
 * dialog. Each branch casts the target to its own type, so a target that does not match its
 * selector throws ClassCastException when clicked.
 */
package app.ads.tasks;

import android.content.Intent;
import android.view.View;

import com.inmobi.media.i9;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.activity.more.news.NewsPageActivity;
import com.telrovik.voice.day.all.ui.activity.more.news.WInfoActivity;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeMediaPlayer;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeVideoDActivity;
import com.telrovik.voice.day.all.ui.dialog.SaveRecordDialog;

import java.util.Objects;

import app.stats5.EventReporter;

/**
 * Click listener that runs one of several actions on a captured target,
 * chosen by {@code selector}.
 */
public final class ClickDispatchListener implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public ClickDispatchListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                i9.a((i9) target, view);
                return;
            case 1: {
                NewsPageActivity activity = (NewsPageActivity) target;
                int flag = NewsPageActivity.DEFAULT_VALUE;
                Objects.requireNonNull(activity);
                // The event is reported before the null check, so it is logged even when no
                // article is available to open.
                EventReporter.reportEventWithTwoValues("normal_page", "news_content", "view", "interaction", "click");
                // With no newsBean loaded, the click only reports the event; otherwise the article
                // URL is passed to the next screen under the extra key url.
                if (activity.newsBean != null) {
                    Intent intent = new Intent(activity, WInfoActivity.class);
                    intent.putExtra("url", activity.newsBean.getUrl());
                    activity.startActivity(intent);
                }
                return;
            }
            case 2: {
                SubscribeVideoDActivity activity = (SubscribeVideoDActivity) target;
                // Before initialization, a click starts the player if one exists. Afterwards, it
                // hides the loading layout and shows the video surface instead.
                if (!activity.initialized) {
                    SubscribeMediaPlayer mediaPlayer = activity.videoPlayer;
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                } else {
                    activity.loadingLayout.setVisibility(View.GONE);
                    activity.videoSurface.setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                SaveRecordDialog dialog = (SaveRecordDialog) target;
                // The save callback is optional. The dialog is dismissed whether or not a callback
                // was set, and only after the callback returns.
                Action0 action = dialog.onSaveAction;
                if (action != null) {
                    action.call();
                }
                dialog.dismissSafely();
            }
        }
    }
}
