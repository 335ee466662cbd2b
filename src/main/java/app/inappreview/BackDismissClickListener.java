/*
 * Routes a click to one of two close actions by kind. Kind 0 forwards to
 * NewsPageActivity.onBackPressed, and every other kind calls dismissSafely on a SaveRecordDialog.
 * The target is cast without a check, so it must match the kind.
 */
package app.inappreview;

import android.view.View;

import com.telrovik.voice.day.all.ui.activity.more.news.NewsPageActivity;
import com.telrovik.voice.day.all.ui.dialog.SaveRecordDialog;

public final class BackDismissClickListener implements View.OnClickListener {
    // selects which action onClick performs on target
    public final int kind;
    public final Object target;

    /**
     * Kind 0 needs a NewsPageActivity target, and any other value, negatives included, needs a
     * SaveRecordDialog.
     */
    public BackDismissClickListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NewsPageActivity newsPageActivity = (NewsPageActivity) this.target;
                int i = NewsPageActivity.DEFAULT_VALUE;
                newsPageActivity.onBackPressed();
                return;
            default:
                SaveRecordDialog saveRecordDialog = (SaveRecordDialog) this.target;
                int i2 = SaveRecordDialog.DEFAULT_FLAG;
                saveRecordDialog.dismissSafely();
                return;
        }
    }
}
