package com.github.dranorix.activity;

import android.view.View;

import com.telrovik.voice.day.all.ui.dialog.vtt.VttQuitDialog;
import com.telrovik.voice.day.all.ui.fragment.listen.activity.CropActivity;
import com.telrovik.voice.day.all.ui.fragment.record.VTTFragment;

import app.speech.SpeechTranscriber;
import app.vtt.VttPcmDeleteAction;

/**
 * caseIndex 3 is the cancel button of the crop screen; any other value the discard button of a
 * VTTFragment, which pauses the session and asks before the take is thrown away.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public ActionClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // caseIndex 3: the crop screen's cancel button closes it with no result, so the cover
        // stays unchanged.
        if (caseIndex == 3) {
            CropActivity activity = (CropActivity) target;
            activity.setResult(android.app.Activity.RESULT_CANCELED);
            activity.finish();
            return;
        }
        VTTFragment fragment = (VTTFragment) target;
        // State 3 means nothing was recorded yet, so there is nothing to discard.
        if (fragment.getActivity() == null || fragment.recordState == 3) {
            return;
        }
        if (fragment.recordState == 1) {
            SpeechTranscriber.getInstance().finishRecognition();
        }
        VttQuitDialog dialog = new VttQuitDialog(fragment.getActivity());
        dialog.callback = new VttPcmDeleteAction(fragment);
        dialog.show();
    }
}
