/*
 * Bundles several callbacks behind one class, using the type code to choose which target cast and
 * action run in call(). Type 2 backs out of the play screen. Type 3 closes a showing billing
 * dialog and returns to main. Type 4 opens a reward dialog timed from remote config. Other types
 * open a voice screen or a sense-gated activity. As a refresh listener it schedules a news reload,
 * and as an Action3 it keeps the edit screen's playhead within the rules of its selection.
 */
package app.edit;

import app.ads.tasks.LoadDispatchRunnable;
import app.codec.TextTable;
import app.device.check.SenseUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.statistics.utils.action.Action3;
import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;
import com.telrovik.voice.day.all.ui.activity.more.news.NewsActivity;
import com.telrovik.voice.day.all.ui.activity.more.news.VoiceActivity;
import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeVideoBActivity;
import com.telrovik.voice.day.all.ui.dialog.vtt.RewardDialog;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.telrovik.voice.day.all.ui.fragment.record.VTTFragment;
import com.telrovik.voice.day.all.uiutils.base.Base10Activity;
import com.telrovik.voice.day.all.utils.RemoteAppConfig;
import com.telrovik.voice.day.all.view.waveView.EditView;

public final class MultiActionHandler implements Action3, SwipeRefreshLayout.OnRefreshListener, Action0 {
    public final int type;
    public final Object target;

    public MultiActionHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // com.telrovik.voice.day.all.statistics.utils.action.Action0
    public final void call() {
        switch (this.type) {
            case 2:
                ((PlayActivity) this.target).onBackPressed();
                return;
            case 3:
                SubscribeVideoBActivity this$02 = (SubscribeVideoBActivity) this.target;
                Dialog dialog = this$02.billingDialog;
                // The activity returns to main only when the dialog exists and is showing;
                // otherwise nothing happens.
                if (dialog != null && dialog.isShowing()) {
                    this$02.billingDialog.dismiss();
                    this$02.returnToMain();
                    return;
                }
                return;
            case 4:
                VTTFragment this$03 = (VTTFragment) this.target;
                int i3 = VTTFragment.defaultValue;
                if (this$03.getActivity() != null) {
                    RewardDialog it = new RewardDialog(this$03.getActivity());
                    try {
                        // The second ';'-separated field of rewardConfig is parsed and divided by
                        // 60, truncating, so 300 gives 5 and 90 gives 1. A missing field or
                        // non-numeric text throws, the exception is printed, and the dialog is not
                        // shown.
                        int parseInt = Integer.parseInt(RemoteAppConfig.rewardConfig.split(";")[1]) / 60;
                        it.seconds = parseInt;
                        TextView textView = it.timeText;
                        // timeText can be null here, so seconds is stored either way and the label
                        // is updated only when it exists.
                        if (textView != null) {
                            textView.setText(String.valueOf(parseInt));
                        }
                        it.show();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            default:
                Context context = (Context) this.target;
                String str = Base10Activity.promptTarget;
                // When the sense check passes, a different activity is launched and the voice
                // screen is skipped.
                if (SenseUtils.shouldShowSense(TextTable.get(-17184004855530L))) {
                    Base10Activity.launchActivity(context, TextTable.get(-17214069626602L), null);
                    return;
                }
                Intent intent = new Intent(context, VoiceActivity.class);
                // A new task is needed when context may not be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Base10Activity.launchViaPendingIntent(context, intent);
                return;
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        NewsActivity this$0 = (NewsActivity) this.target;
        // The reload is scheduled only if a list exists and the layout is actually refreshing. The
        // new Handler posts to the calling thread's looper one second later.
        if (this$0.newsList != null && this$0.refreshLayout.isRefreshing()) {
            new Handler().postDelayed(new LoadDispatchRunnable(this$0, 3), 1000);
        }
    }

    @Override // com.telrovik.voice.day.all.statistics.utils.action.Action3
    public final void call(Object obj, Object obj2, Object obj3) {
        EditActivity this$0 = (EditActivity) this.target;
        Record it = (Record) obj;
        Integer oldValue = (Integer) obj2;
        Integer integer = (Integer) obj3;
        // The selection bounds are read once, so every branch below compares the reported
        // position, oldValue, against the same range with 50 ms of slack.
        int startMs = this$0.waveView.getStartMs();
        int endMs = this$0.waveView.getEndMs();
        int i2 = 0;
        // In mode 2, a position more than 50 ms inside the selection jumps to its end. For
        // example, with start 1000, end 5000 and position 3000, the check 1050 < 3000 < 4950
        // passes and playback seeks to 5000. Positions near or outside the selection are kept as
        // they are.
        if (this$0.mode == 2) {
            int intValue = oldValue.intValue();
            if (startMs + 50 < intValue && intValue < endMs + (-50)) {
                RecordPlayer.getInstance().seekTo(endMs);
                i2 = endMs;
            } else {
                i2 = oldValue.intValue();
            }
        } else if (oldValue.intValue() < startMs - 50) {
            RecordPlayer.getInstance().seekTo(startMs);
            i2 = startMs;
        } else if (oldValue.intValue() <= endMs + 50) {
            i2 = oldValue.intValue();
        } else {
            RecordPlayer.getInstance().seekTo(startMs);
            i2 = startMs;
        }
        // While the user drags the progress marker, the wave view's position is not overwritten,
        // so playback updates do not fight the drag.
        if (this$0.waveView.getAction() != EditView.Action.MOVING_PROGRESS) {
            this$0.waveView.setCurrentDuration(i2);
            this$0.waveView.invalidate();
        }
    }
}
