/*
 * Dispatches a click by kind to one of three targets. Kind 0 opens MoreActivity for a result from
 * the subtitle player, passing the current record wrapped in a RecordInfo, and slides it in from
 * the bottom. Kind 1 dismisses a GetVttDialog. Any other kind reports a settings-page event and
 * opens the news screen.
 */
package app.player.listeners;

import android.content.Intent;
import android.view.View;

import app.stats5.EventReporter;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.activity.more.news.NewsActivity;
import com.telrovik.voice.day.all.ui.activity.play.VttPlayActivity;
import com.telrovik.voice.day.all.ui.dialog.vtt.GetVttDialog;
import com.telrovik.voice.day.all.ui.fragment.listen.activity.MoreActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.bean.RecordInfo;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingFragment;

public final class MoreNewsClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MoreNewsClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                VttPlayActivity vtt_play_activity = (VttPlayActivity) target;
                Intent intent = new Intent(vtt_play_activity, MoreActivity.class);
                intent.putExtra("key_record_info", new RecordInfo(vtt_play_activity.record, 3));
                // The result comes back to the activity under request code 291, so its result
                // handling must check for that number.
                vtt_play_activity.startActivityForResult(intent, 291);
                vtt_play_activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
                break;
            case 1:
                GetVttDialog viewInstance = (GetVttDialog) target;
                viewInstance.dismissSafely();
                break;
            default:
                SettingFragment fragment = (SettingFragment) target;
                // When the fragment has no activity, nothing happens, not even the event report.
                if (fragment.getActivity() != null) {
                    EventReporter.reportEventWithTwoValues("normal_page", "settings_page", "music_station", "interaction", "click");
                    fragment.startActivity(new Intent(fragment.getActivity(), NewsActivity.class));
                }
                break;
        }
    }
}
