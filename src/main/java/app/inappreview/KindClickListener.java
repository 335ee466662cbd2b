/*
 * Closes one of three screens on click, chosen by kind. Kind 0 finishes a NewsFeedActivity, kind 1
 * calls dismissSafely on a SaveDialog, and any other kind calls dismissSafely on a
 * VttLanguageDialog. Each branch casts the target unchecked, so target and kind must be paired at
 * construction.
 */
package app.inappreview;

import android.view.View;

import com.telrovik.voice.day.all.ui.activity.more.news.NewsFeedActivity;
import com.telrovik.voice.day.all.ui.dialog.SaveDialog;
import com.telrovik.voice.day.all.ui.fragment.record.VttLanguageDialog;

public final class KindClickListener implements View.OnClickListener {
    // selects which action onClick performs on target
    public final int kind;
    public final Object target;

    /**
     * The kind is kept as passed, so negative values, like any value above 1, fall to the
     * VttLanguageDialog branch.
     */
    public KindClickListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NewsFeedActivity newsFeedActivity = (NewsFeedActivity) this.target;
                int i = NewsFeedActivity.DEFAULT_VALUE;
                newsFeedActivity.finish();
                return;
            case 1:
                SaveDialog saveDialog = (SaveDialog) this.target;
                int i2 = SaveDialog.DEFAULT_VALUE;
                saveDialog.dismissSafely();
                return;
            default:
                VttLanguageDialog vttLanguageDialog = (VttLanguageDialog) this.target;
                int i3 = VttLanguageDialog.defaultValue;
                vttLanguageDialog.dismissSafely();
                return;
        }
    }
}
