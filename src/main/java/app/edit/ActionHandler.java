/*
 * Runs one of several small callbacks, chosen by the type code given at construction, and casts
 * the shared target to the object that code expects. Type 0 seeks the edit screen's player. Type 1
 * applies the play screen's speed. Any other type ends a speech recognition and reacts to the
 * quota status. As a failure listener, it treats the target as an optional Action0 and runs a
 * one-time fallback load before calling that action.
 */
package app.edit;

import app.concurrent.ActivityNavigator;

import quota.QuotaChecker;

import com.google.android.gms.tasks.OnFailureListener;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;
import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.telrovik.voice.day.all.ui.dialog.vtt.SubOverDialog;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.telrovik.voice.day.all.ui.fragment.record.VTTFragment;
import com.telrovik.voice.day.all.utils.FallbackLoader;

import java.util.Objects;

import app.speech.SpeechTranscriber;

public final class ActionHandler implements Action0, OnFailureListener {
    /**
     * Selects the branch in call(). The target must be of the matching class, or the cast in that
     * branch throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public ActionHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // com.telrovik.voice.day.all.statistics.utils.action.Action0
    public final void call() {
        switch (this.type) {
            case 0:
                EditActivity context = (EditActivity) this.target;
                // In mode 2, playback restarts from 0. In other modes it restarts from the start
                // of the wave view's selection.
                if (context.mode == 2) {
                    ActivityNavigator.seekAndPlay(0);
                    return;
                } else {
                    ActivityNavigator.seekAndPlay(context.waveView.getStartMs());
                    return;
                }
            case 1:
                PlayActivity this$0 = (PlayActivity) this.target;
                int i2 = PlayActivity.DEFAULT_FLAG;
                Objects.requireNonNull(this$0);
                RecordPlayer.getInstance().setSpeed(this$0.playbackSpeed);
                return;
            default:
                VTTFragment.RecordHandler handler = (VTTFragment.RecordHandler) this.target;
                if (handler.fragment.recordState == 1) {
                    SpeechTranscriber.getInstance().finishRecognition();
                    int status = QuotaChecker.checkStatus();
                    // Status -1 opens the subscription dialog, but only while the fragment is
                    // still attached to an activity. Status 0 shows the fragment's VTT dialog. Any
                    // other value does nothing further.
                    if (status != -1) {
                        if (status == 0) {
                            handler.fragment.showGetVttDialog();
                            return;
                        }
                        return;
                    } else if (handler.fragment.getActivity() != null) {
                        new SubOverDialog(handler.fragment.getActivity()).show();
                        return;
                    } else {
                        return;
                    }
                }
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception it) {
        Action0 action0 = (Action0) this.target;
        it.printStackTrace();
        // The static flag makes the fallback load and the callback run on the first failure only.
        // The flag is set after load(), so if load() throws, a later failure tries again.
        if (!FallbackLoader.loaded) {
            FallbackLoader.load();
            FallbackLoader.loaded = true;
            if (action0 != null) {
                action0.call();
            }
        }
    }
}
