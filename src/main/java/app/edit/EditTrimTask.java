/*
 * Trims or cuts the current recording in EditActivity on whatever thread runs this task. run reads
 * the selected span from the wave view, turns both ends into byte offsets in the PCM data, and
 * passes them to AudioTranscoder.transcode with the track index, edit mode, source path and a new
 * output path. The SegmentCollector and the TrimResultCallback share one list, so any labels the
 * collector adds are held by the result callback.
 */
package app.edit;

import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;
import com.telrovik.voice.day.all.utils.record.RecordUtils;

import java.io.IOException;
import java.util.ArrayList;

import app.waveform.model.WaveformData;
import audio.encode.AudioTranscoder;

public final class EditTrimTask implements Runnable {
    public final EditActivity activity;
    public final WaveformData zoom;
    public final int trackIndex;
    public final String fileName;

    public EditTrimTask(EditActivity activity, WaveformData zoom, int trackIndex, String fileName) {
        this.activity = activity;
        this.zoom = zoom;
        this.trackIndex = trackIndex;
        this.fileName = fileName;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EditActivity editActivity = this.activity;
        WaveformData waveformData = this.zoom;
        int i = this.trackIndex;
        String str = this.fileName;
        // Wave view positions are in 15 px steps; whole steps plus the fractional remainder
        int startPosition = (editActivity.waveView.getStartPosition() - editActivity.waveView.getSideWidth()) / 15;
        int endPosition = (editActivity.waveView.getEndPosition() - editActivity.waveView.getSideWidth()) / 15;
        // Example with side width 30: a start at 105 gives step 5 with no remainder, and an end at
        // 142 gives step 7 plus 7/15, about 0.467.
        float startPosition2 = (editActivity.waveView.getStartPosition() - editActivity.waveView.getSideWidth()) % 15 != 0 ? ((editActivity.waveView.getStartPosition() - editActivity.waveView.getSideWidth()) % 15) / 15.0f : 0.0f;
        float endPosition2 = (editActivity.waveView.getEndPosition() - editActivity.waveView.getSideWidth()) % 15 != 0 ? ((editActivity.waveView.getEndPosition() - editActivity.waveView.getSideWidth()) % 15) / 15.0f : 0.0f;
        // Convert to byte offsets in the PCM data (2 bytes per sample)
        int i2 = (int) (((startPosition + startPosition2) * waveformData.frameCount * waveformData.channels) * 2.0f);
        int i3 = (int) (((endPosition + endPosition2) * waveformData.frameCount * waveformData.channels) * 2.0f);
        try {
            ArrayList arrayList = new ArrayList();
            AudioTranscoder.transcode(i, editActivity.mode, i2, i3, editActivity.recording.getLocalPath(), RecordUtils.buildOutputPath(editActivity, str, editActivity.recording.getType()), new SegmentCollector(editActivity, arrayList), new TrimResultCallback(editActivity, str, i, arrayList));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
