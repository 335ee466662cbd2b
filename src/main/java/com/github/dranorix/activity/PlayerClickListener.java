/*
 * Dispatches a click to one of six actions chosen by the index fixed at construction, casting the
 * stored target to the type each branch expects. Index 1 toggles an ad view's mute state, setting
 * the player volume and swapping the mute icon. Index 2 drops a marker at the current playback
 * point of a PlayActivity, keeping labels in position order and rejecting a marker too close to a
 * neighbour. An accepted marker is stored in the database; a rejected one shows a toast. The
 * remaining indexes go back, send an operation to RecordService, or forward the click to an ad SDK
 * helper.
 */
package com.github.dranorix.activity;

import android.content.Intent;
import android.media.AudioManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.services.record.RecordService;
import com.telrovik.voice.day.all.statistics.utils.CustomAdMediaView;
import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.activity.AlbumActivity;
import com.telrovik.voice.day.all.ui.fragment.record.RecorderFragment;
import com.smaato.sdk.rewarded.widget.RewardedInterstitialAdActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.db.gen.Label;

import app.db.manager.DbManager;

import app.codec.LongEncoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 点击监听器，按 caseIndex 把点击分派给不同的目标对象
 */
public final class PlayerClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; values above 4 reach the default branch.
     */
    public final int caseIndex;
    public final Object target;

    public PlayerClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0:
                ((FestivalActivity) target).onBackPressed();
                break;
            case 1:
                CustomAdMediaView adView = (CustomAdMediaView) target;
                Intrinsics.checkNotNullParameter(adView, LongEncoder.encode(-7084572538104L));
                if (adView.mute) {
                    AudioManager service = (AudioManager) adView.getContext().getSystemService(LongEncoder.encode(-7114637309176L));
                    Intrinsics.checkNotNull(service, LongEncoder.encode(-7140407112952L));
                    AudioManager audioManager = service;
                    // The music stream level is divided by 10: level 5 gives 0.5, while level 12
                    // gives 1.2, which exceeds 1 and is replaced by 0.7.
                    float currentVolume = (float) (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)) / 10;
                    if (currentVolume > 1) {
                        currentVolume = 0.7f;
                    }
                    // The mute flag and icon change even when no player is attached.
                    if (adView.player != null) {
                        adView.player.setVolume(currentVolume,currentVolume);
                    }
                    adView.mute = false;
                    adView.btnMute.setImageResource(R.mipmap.ic_ad_unmuted);
                } else {
                    AudioManager service = (AudioManager) adView.getContext().getSystemService(LongEncoder.encode(-7415285019896L));

                    Intrinsics.checkNotNull(service, LongEncoder.encode(-7441054823672L));
                    service.getStreamVolume(AudioManager.STREAM_MUSIC);
                    if (adView.player != null) {
                        // Muting sets both channel volumes to zero rather than pausing playback.
                        adView.player.setVolume(0f,0f);
                    }
                    adView.mute = true;
                    adView.btnMute.setImageResource(R.mipmap.ic_ad_muted);
                }
                break;
            case 2:
                final PlayActivity activity = ((PlayActivity) target);
                if (activity.playView != null) {
                    Label label = null;
                    if (activity.playView.playBean != null) {
                        long currentPosition;
                        // Converts the playback time to a pixel column, steps back one column,
                        // then scales by channels, 2 and chunkSize to get the position; for
                        // example, pixel 101 with 2 channels and chunkSize 512 gives 100 × 2 × 2 ×
                        // 512 = 204800.
                        long basePointId = (activity.playView.timeToPixel(activity.playView.currentDuration) - 1) *
                                activity.playView.playBean.channels * 2L * activity.playView.playBean.chunkSize;
                        currentPosition = basePointId;
                        // When there is no list yet, the first marker is always accepted and
                        // starts a new list.
                        if (activity.playView.labels == null) {
                            label = new Label();
                            label.position = currentPosition;
                            activity.playView.labels = new ArrayList<>();
                            activity.playView.labels.add(label);
                            activity.playView.invalidate();
                        } else {
                            // 找到第一个位置更靠后的标记时，只在该处尝试插入
                            boolean positioned = false;
                            // Labels are kept in ascending position order, because insertion
                            // happens before the first larger one.
                            for (int i = 0; i < activity.playView.labels.size(); i++) {
                                if (activity.playView.labels.get(i).position > currentPosition) {
                                    positioned = true;
                                    // The minimum gap is sampleRate × channels × 2, which is one
                                    // second of audio at two bytes per sample; at 44100 Hz stereo,
                                    // a neighbour must be more than 176400 away.
                                    if (activity.playView.labels.get(i).position - currentPosition >
                                            activity.playView.playBean.sampleRate * activity.playView.playBean.channels * 2L) {
                                        // At index 0 there is no earlier marker, so only the gap
                                        // to the following marker is checked.
                                        if (i == 0) {
                                            label = new Label();
                                            label.position = currentPosition;
                                            activity.playView.labels.add(i, label);
                                            activity.playView.invalidate();
                                        } else if (currentPosition - activity.playView.labels.get(i - 1).position >
                                                activity.playView.playBean.sampleRate * activity.playView.playBean.channels * 2L) {
                                            label = new Label();
                                            label.position = currentPosition;
                                            activity.playView.labels.add(i, label);
                                            activity.playView.invalidate();
                                        }
                                    }
                                    // The loop stops at the first later marker whether or not the
                                    // insert succeeded, so a rejected marker is never tried at
                                    // another slot.
                                    break;
                                }
                            }
                            // No later marker was found, so the new marker can only be appended,
                            // and only if it is far enough past the last one.
                            if (!positioned) {
                                if (currentPosition - activity.playView.labels.get(activity.playView.labels.size() - 1).position >
                                        activity.playView.playBean.sampleRate * activity.playView.playBean.channels * 2L) {
                                    label = new Label();
                                    label.position = currentPosition;
                                    activity.playView.labels.add(label);
                                    activity.playView.invalidate();
                                }
                            }
                        }
                    }
                    // A null label means the marker was rejected or there was no playBean; the
                    // toast is built once and reused on later rejections.
                    if (label == null) {
                        CharSequence text = activity.getString(R.string.record_marker_too_close);
                        if (activity.toast == null) {
                            activity.toast = new Toast(activity);

                            final View toastView = LayoutInflater.from(activity).inflate(R.layout.toast_record, null);
                            ((TextView) toastView.findViewById(R.id.text)).setText(text);

                            activity.toast.setDuration(Toast.LENGTH_SHORT);
                            activity.toast.setView(toastView);
                            activity.toast.setGravity(Gravity.CENTER, 0, 0);
                        }
                        activity.toast.show();
                    } else {
                        // Only an accepted marker updates the seek bar and is saved under the
                        // current record's id.
                        activity.seekBar.setLabelPosition(activity.playView.getLabelPosition());
                        label.recordId = activity.currentRecord.getId();
                        Objects.requireNonNull(DbManager.getInstance());
                        DbManager.daoSession.labelDao.insert(label);
                    }
                }
                break;
            case 3:
                ((AlbumActivity) target).onBackPressed();
                break;
            case 4:
                Fragment fragment = (RecorderFragment) target;
                Objects.requireNonNull(fragment);
                Intent intent = new Intent(fragment.getActivity(), RecordService.class);
                // Operation code 22 travels to RecordService in the key_operate extra; if starting
                // the service throws, the stack trace is printed and the click has no further
                // effect.
                intent.putExtra("key_operate", 22);
                try {
                    fragment.getActivity().startService(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Any index above 4 arrives here, so the target must then be a
            // RewardedInterstitialAdActivity.
            default:
                RewardedInterstitialAdActivity.OooO00o((RewardedInterstitialAdActivity) target, v);
                break;
        }
    }
}
