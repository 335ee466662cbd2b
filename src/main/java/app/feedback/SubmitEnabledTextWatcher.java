/*
 * Turns the feedback activity's submit button on while the watched text is non-empty and dims and
 * disables it otherwise, checking after every edit.
 */
package app.feedback;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.telrovik.voice.day.all.ui.activity.more.feedback.FeedbackActivity;

public final class SubmitEnabledTextWatcher implements TextWatcher {
    public final FeedbackActivity activity;

    public SubmitEnabledTextWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // TextUtils.isEmpty treats null and zero-length text alike, so clearing the field sets the
        // button back to 30% opacity and disabled.
        if (!TextUtils.isEmpty(editable)) {
            activity.submitButton.setAlpha(1.0f);
            activity.submitButton.setEnabled(true);
            return;
        }
        activity.submitButton.setAlpha(0.3f);
        activity.submitButton.setEnabled(false);
    }
}
