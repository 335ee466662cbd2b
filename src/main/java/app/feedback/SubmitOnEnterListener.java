/*
 * Lets the keyboard's send action or an Enter key press submit the feedback by clicking the
 * activity's submit button.
 */
package app.feedback;

import android.view.KeyEvent;
import android.widget.TextView;

import com.telrovik.voice.day.all.ui.activity.more.feedback.FeedbackActivity;

public final class SubmitOnEnterListener implements TextView.OnEditorActionListener {
    public final FeedbackActivity activity;

    public SubmitOnEnterListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // 4 is the IME "send" action, 66 the Enter key code
        if (actionId == 4 || (event != null && event.getKeyCode() == 66)) {
            // This reuses the button's own click handling, so the keyboard and a tap submit the
            // same way, and returning true consumes the event.
            activity.submitButton.performClick();
            return true;
        }
        return false;
    }
}
