package androidx.core.view.inputmethod;

import com.github.dranorix.utils.action.MiddleAction0;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.ui.fragment.record.VTTFragment;

import java.util.ArrayList;

import app.speech.SpeechTranscriber;
import app.vtt.VttPcmConvertTask;
import app.vtt.VttRecordSaveAction;

/**
 * Merged callback: tag 3 is the save action of a VTTFragment (call(String) with the file name),
 * any other tag runs a MiddleAction0 target (call()).
 */
public final class OooO00o_2 implements Action0, Action1 {
    public final Object target;
    public final int tag;

    public OooO00o_2(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public final void call() {
        ((MiddleAction0) target).call();
    }

    @Override
    public final void call(Object value) {
        VTTFragment fragment = (VTTFragment) target;
        String fileName = (String) value;
        SpeechTranscriber transcriber = SpeechTranscriber.getInstance();
        // The segments are copied before stop(true) clears them; stop also closes the audio file,
        // so the copy below reads it whole.
        ArrayList segments = transcriber.segments == null ? new ArrayList() : new ArrayList(transcriber.segments);
        transcriber.stop(true);
        fragment.outputFileName = "";
        fragment.updateTimeDisplay(0);
        new Thread(new VttPcmConvertTask(fragment, fileName,
                new VttRecordSaveAction(fragment, fileName, segments))).start();
    }
}
