/*
 * Stops the SpeechTranscriber singleton with true before the fragment's output name and time
 * display are reset.
 */
package app.vtt;

import app.helpers.CollectionFileUtils;
import app.codec.TextTable;

import androidx.concurrent.futures.StringAppender;

import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.fragment.record.VTTFragment;

import java.io.File;
import java.util.Objects;

import app.speech.SpeechTranscriber;

/**
 * Discards the current VTT take: stops transcription, resets the file name and timer, and removes
 * its audio file.
 */
public final class VttPcmDeleteAction implements Action0 {
    public final VTTFragment fragment;

    public VttPcmDeleteAction(VTTFragment vTTFragment) {
        this.fragment = vTTFragment;
    }

    @Override
    public final void call() {
        VTTFragment vTTFragment = this.fragment;
        int i = VTTFragment.defaultValue;
        Objects.requireNonNull(vTTFragment);
        SpeechTranscriber.getInstance().stop(true);
        vTTFragment.outputFileName = "";
        vTTFragment.updateTimeDisplay(0);
        // This is the same data-directory file that VttPcmConvertTask copies from, named with the
        // same TextTable.toText constant; StringAppender.OooO00o assembles the path.
        File file = new File(StringAppender.OooO00o(new StringBuilder().append(CollectionFileUtils.getDataDir(vTTFragment.getActivity())), File.separator, TextTable.toText(-27457566627562L)));
        // A missing file is not an error; the delete is simply skipped.
        if (file.exists()) {
            file.delete();
        }
    }
}
