/*
 * Handles the name entered in the edit screen's save dialog. It reports the click, resolves a
 * unique output path, and shows a saving dialog. It then starts an EditTrimTask on a new thread,
 * passing the wave view's edit data, the save type and the chosen path.
 */
package app.edit;

import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;
import com.telrovik.voice.day.all.ui.dialog.ConfirmDialog;
import com.telrovik.voice.day.all.ui.dialog.SavingDialog;

import java.util.Objects;

import app.stats5.EventReporter;
import app.waveform.model.WaveformData;

public final class SaveEditAction implements Action1 {
    public final EditActivity activity;
    public final String outPath;
    public final String name;
    public final int type;

    public SaveEditAction(EditActivity editActivity, String str, String str2, int i) {
        this.activity = editActivity;
        this.outPath = str;
        this.name = str2;
        this.type = i;
    }

    @Override // com.telrovik.voice.day.all.statistics.utils.action.Action1
    public final void call(Object obj) {
        EditActivity this$0 = this.activity;
        String outPath = this.outPath;
        String name = this.name;
        int i = this.type;
        String inputName = (String) obj;
        int i2 = EditActivity.DEFAULT_VALUE;
        Objects.requireNonNull(this$0);
        EventReporter.reportEventWithTwoValues("normal_page", "trim_page", "pop_save", "interaction", "click");
        // The edit data is taken on the calling thread, before the background thread starts.
        WaveformData editBean = this$0.waveView.getEditBean();
        String uniqueFilePath = com.telrovik.voice.day.all.utils.FileUtils.getUniqueFilePath(this$0, outPath, inputName, name);
        // A null path keeps the original outPath and shows a ConfirmDialog. A returned path that
        // no longer contains the typed name means the name was changed; this also shows the
        // dialog, and that path is used.
        if (uniqueFilePath == null) {
            if (!this$0.isFinishing() && !this$0.isDestroyed()) {
                new ConfirmDialog(this$0).show();
            }
        } else {
            if (!uniqueFilePath.contains(inputName) && !this$0.isFinishing() && !this$0.isDestroyed()) {
                new ConfirmDialog(this$0).show();
            }
            outPath = uniqueFilePath;
        }
        // The saving dialog is assigned even when the activity is finishing, so the field is
        // always replaced. It is shown only while the activity is alive.
        this$0.savingDialog = new SavingDialog(this$0);
        if (!this$0.isFinishing() && !this$0.isDestroyed()) {
            SavingDialog savingDialog = this$0.savingDialog;
            savingDialog.show();
        }
        new Thread(new EditTrimTask(this$0, editBean, i, outPath)).start();
    }
}
