package clickactions;

import android.view.View;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeVideoActivity;

/**
 * Sound button of a video page; kind 3 is SubscribeVideoActivity: each tap flips mute, sets both
 * channels of the player to 0 (muted) or 1, and swaps the button icon.
 */
public final class SoundClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SoundClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3: {
                SubscribeVideoActivity activity = (SubscribeVideoActivity) target;
                activity.isMuted = !activity.isMuted;
                float volume = activity.isMuted ? 0F : 1F;
                // The player is null until the video has loaded; the icon flips anyway.
                if (activity.videoPlayer != null) {
                    activity.videoPlayer.setVolume(volume, volume);
                }
                activity.soundButton.setImageResource(activity.isMuted ? R.mipmap.ic_sub_sound_off : R.mipmap.ic_sub_sound_on);
                break;
            }
            default:
                break;
        }
    }
}
