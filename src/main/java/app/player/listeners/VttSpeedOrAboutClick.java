/*
 * Handles two clicks chosen by kind. Kind 0 cycles the subtitle player's speed through 1x, 1.5x,
 * 2x, 0.5x and back to 1x. Each step goes through the shared RecordPlayer and is stored on the
 * activity only when setSpeed reports success, and the resulting label is written to speedText.
 * Any other kind, not only 1, opens the about screen from the settings fragment when it is
 * attached.
 */
package app.player.listeners;

import android.content.Intent;
import android.view.View;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.activity.more.about.MenuAboutActivity;
import com.telrovik.voice.day.all.ui.activity.play.VttPlayActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingFragment;

public final class VttSpeedOrAboutClick implements View.OnClickListener {
    /** 目标 */
    public final Object target;
    /** 类型(0:倍速 1:关于) */
    public final int kind;

    public VttSpeedOrAboutClick(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                String text;
                VttPlayActivity activity = (VttPlayActivity) target;
                // Float equality holds for the four literals this code stores, and any other value
                // takes the final branch, which tries 1x. Example: at 2.0, a successful
                // setSpeed(0.5f) stores 0.5 and shows "0.5x".
                if (activity.playbackSpeed == 1.0f) {
                    if (RecordPlayer.getInstance().setSpeed(1.5f)) {
                        activity.playbackSpeed = 1.5f;
                        text = "1.5x";
                        // The play button is null-checked and switched to its stop icon only after
                        // a successful change.
                        if (activity.playButton != null) {
                            activity.playButton.setImageResource(R.mipmap.but_stop_play);
                        }
                    } else {
                        // On failure the label repeats the current speed, because playbackSpeed
                        // was not changed.
                        text = "1x";
                    }
                } else if (activity.playbackSpeed == 1.5f) {
                    if (RecordPlayer.getInstance().setSpeed(2.0f)) {
                        activity.playbackSpeed = 2.0f;
                        text = "2x";
                        if (activity.playButton != null) {
                            activity.playButton.setImageResource(R.mipmap.but_stop_play);
                        }
                    } else {
                        text = "1.5x";
                    }
                } else if (activity.playbackSpeed == 2.0f) {
                    if (RecordPlayer.getInstance().setSpeed(0.5f)) {
                        activity.playbackSpeed = 0.5f;
                        text = "0.5x";
                        if (activity.playButton != null) {
                            activity.playButton.setImageResource(R.mipmap.but_stop_play);
                        }
                    } else {
                        text = "2x";
                    }
                } else {
                    if (RecordPlayer.getInstance().setSpeed(1.0f)) {
                        activity.playbackSpeed = 1.0f;
                        text = "1x";
                        if (activity.playButton != null) {
                            activity.playButton.setImageResource(R.mipmap.but_stop_play);
                        }
                    } else {
                        text = "0.5x";
                    }
                }

                activity.speedText.setText(text);

                break;
            default:
                SettingFragment fragment = (SettingFragment) target;
                // Without an attached activity the click does nothing.
                if (fragment.getActivity() != null) {
                    fragment.startActivity(new Intent(fragment.getActivity(), MenuAboutActivity.class));
                }
                break;
        }
    }
}
