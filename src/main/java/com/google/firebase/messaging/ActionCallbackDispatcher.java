package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.mobilefuse.sdk.omid.viewtree.ViewTreeInspector;
import com.mobilefuse.sdk.vast.VastAdRenderer;
import com.telrovik.voice.day.all.services.record.RecordService;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.activity.play.VttPlayActivity;
import com.telrovik.voice.day.all.ui.dialog.ConfirmDialog;
import com.telrovik.voice.day.all.ui.dialog.RateV2Dialog;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.telrovik.voice.day.all.ui.fragment.record.RecorderFragment;
import com.telrovik.voice.day.all.ui.fragment.setting.SettingFragment;
import com.telrovik.voice.day.all.utils.FileNameUtils;
import com.telrovik.voice.day.all.utils.record.RecordUtils;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.view.waveView.RecordView;
import app.ad.state.FullAdState;
import app.codec.TextTable;
import ads.loader.AdManager;
import settings.SettingItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One class serving several callback interfaces. OooO00o selects the branch, and OooO0o must match
 * the cast in that branch.
 */
public final class ActionCallbackDispatcher implements Continuation, ViewTreeInspector.ObstructionsChangeListener, Action0, Action1 {
    public final int OooO00o;
    public final Object OooO0o;

    public ActionCallbackDispatcher(Object owner, int kind) {
        this.OooO00o = kind;
        this.OooO0o = owner;
    }

    @Override
    public final void call(Object o) {
        switch (OooO00o) {

            case 4:
                RecorderFragment recorderFragment = (RecorderFragment) OooO0o;

                int i = RecorderFragment.defaultValue;
                recorderFragment.updateTime(0);
                if (recorderFragment.getActivity() != null) {
                    // Encoding 17 gives ".aac" and any other value gives ".wav".
                    String extension = RecordUtils.getEncoding() != 17 ? ".wav" : ".aac";
                    String pcmName = recorderFragment.filePath;
                    String name = (String) o;
                    String recordName = FileNameUtils.renameRecordFile(recorderFragment.getActivity(), pcmName, name, extension);
                    // A null rename falls back to the pcm name. A result that lacks the requested
                    // name also shows the dialog, but it is still used as returned.
                    if (recordName == null) {
                        recordName = recorderFragment.filePath;
                        new ConfirmDialog(recorderFragment.getActivity()).show();
                    } else if (!recordName.contains(name)) {
                        new ConfirmDialog(recorderFragment.getActivity()).show();
                    }
                    Intent intent = new Intent(recorderFragment.getActivity(), RecordService.class);
                    intent.putExtra("key_record_name", recordName);
                    // Operation 18 and the chosen name go to RecordService. If the service fails
                    // to start, the error is only printed.
                    intent.putExtra("key_operate", 18);
                    try {
                        recorderFragment.getActivity().startService(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The state becomes 3 even when no activity was attached.
                recorderFragment.recordState = 3;
                // On each completion either the rate dialog or the full-screen ad is shown, never
                // both.
                if (RateV2Dialog.shouldShowRateDialog()) {
                    RateV2Dialog.show(recorderFragment.getActivity());
                } else {
                    // The callback object is created once and reused for later recordings.
                    if (recorderFragment.fullAdState == null) {
                        recorderFragment.fullAdState = new FullAdState();
                    }
                    recorderFragment.fullAdState.init("record_full_mix", false, null);
                    AdManager.showFullAd(recorderFragment.getActivity(), recorderFragment.fullAdState);
                }

                RecordView recordView = recorderFragment.recordView;
                if (recordView != null) {
                    ArrayList<Short> list = recordView.samples;
                    if (list != null) {
                        list.clear();
                    }
                    // The list is cleared and then dropped, so the following invalidate draws no
                    // old waveform.
                    recordView.samples = null;
                    recorderFragment.recordView.invalidate();
                }
                return;

            default:
                SettingFragment settingFragment = (SettingFragment) OooO0o;

                int i1 = SettingFragment.INITIAL_VALUE;
                SettingItem settingItem = (SettingItem) o;
                Objects.requireNonNull(settingFragment);
                // A null item leaves both the label and the stored value unchanged.
                if (settingItem != null) {
                    settingFragment.channelText.setText(settingItem.label);
                    SharedPrefs.getInstance().putInt(TextTable.toText(-28874905835242L), settingItem.value);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object then(Task task) throws IOException {
        o00Oo0_2 tokenStore = (o00Oo0_2) OooO0o;

        Objects.requireNonNull(tokenStore);
        // If the task failed with an IOException, getResult rethrows it unchanged.
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (bundle != null) {
            String token = bundle.getString("registration_id");
            if (token != null) {
                return token;
            }
            // An "unregistered" value is returned the same way as a token, so callers receive it
            // as a normal result.
            String error = bundle.getString("unregistered");
            if (error != null) {
                return error;
            }
            String error2 = bundle.getString("error");
            // "RST" is reported as INSTANCE_ID_RESET. Any other error text becomes the exception
            // message.
            if ("RST".equals(error2)) {
                throw new IOException("INSTANCE_ID_RESET");
            }
            if (error2 != null) {
                throw new IOException(error2);
            }
            // A bundle with none of the three keys is logged with a stack trace and then treated
            // like a missing reply.
            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    @Override
    public final void call() {
        switch (OooO00o) {

            case 2:
                ((MainActivity) OooO0o).recordFragmentRef.get().postDelayed("", 0);
                return;

            default:
                VttPlayActivity vttPlayActivity = (VttPlayActivity) OooO0o;

                int i = VttPlayActivity.DEFAULT_LINE;
                Objects.requireNonNull(vttPlayActivity);
                // Reapplies the activity's current speed to the shared player.
                RecordPlayer.getInstance().setSpeed(vttPlayActivity.playbackSpeed);
                return;
        }
    }

    @Override
    public final void onChanged(List list) {
        VastAdRenderer.OooO0o((VastAdRenderer) OooO0o, list);
    }
}
