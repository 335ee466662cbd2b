package com.github.dranorix.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.telrovik.voice.day.all.platform.custom.CustomAdMediaView;
import com.telrovik.voice.day.all.ui.dialog.DeleteDialog;
import com.telrovik.voice.day.all.ui.dialog.vtt.SubOverDialog;
import com.telrovik.voice.day.all.ui.fragment.record.VTTFragment;

import app.helpers.VttTimeManager;
import quota.QuotaChecker;

/**
 * One click listener for several screens: caseIndex 1 is the mute button of a CustomAdMediaView,
 * 2 the cancel button of a DeleteDialog, anything else the start/pause button of a VTTFragment.
 */
public final class ControlClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public ControlClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 1: {
                CustomAdMediaView mediaView = (CustomAdMediaView) target;
                // Toggles the sound of the ad video; the button shows the muted state as selected.
                boolean mute = !mediaView.getMute();
                mediaView.setMute(mute);
                MediaPlayer player = mediaView.getPlayer();
                if (player != null) {
                    float volume = mute ? 0f : 1f;
                    player.setVolume(volume, volume);
                }
                mediaView.getBtnMute().setSelected(mute);
                break;
            }
            case 2:
                ((DeleteDialog) target).dismissSafely();
                break;
            default: {
                VTTFragment fragment = (VTTFragment) target;
                Activity activity = fragment.getActivity();
                if (activity == null) {
                    return;
                }
                // Pausing a running session is always allowed; starting or resuming needs the
                // microphone and some time left.
                if (fragment.recordState != 1) {
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                        return;
                    }
                    if (VttTimeManager.getTotalVttTime() <= 0) {
                        // -1: the subscription time of today is used up; 0: an ad may add time.
                        int status = QuotaChecker.checkStatus();
                        if (status == -1) {
                            new SubOverDialog(activity).show();
                            return;
                        }
                        if (status == 0) {
                            fragment.showGetVttDialog();
                            return;
                        }
                    }
                }
                fragment.startRecording();
                break;
            }
        }
    }
}
