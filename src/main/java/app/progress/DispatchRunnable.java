/*
 * Runs one of four tasks on a stored target chosen by an integer type: 0 calls
 * TestSuiteActivity.OooO0O0, 1 calls NativeAdmob.loadAdmob, 2 shows the target string as a toast,
 * and any other value finishes a FullAdState. The target must be of the class its type expects, or
 * the cast throws ClassCastException.
 */
package app.progress;

import android.widget.Toast;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.platform.nativead.NativeAdmob;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.dialog.FullAdLoadingDialog;

import app.ad.state.FullAdState;

public final class DispatchRunnable implements Runnable {

    public final int type;
    public final Object target;

    /**
     * The target comes first and the type second, the reverse of CallbackDispatcher's pair.
     */
    public DispatchRunnable(Object task, int outerClass) {
        type = outerClass;
        target = task;
    }

    @Override
    public final void run() {
        // type selects which task runs on the target object.
        switch (type) {
            default:
                FullAdState state = (FullAdState) target;
                // The dialog is cleared after dismissing so a second run does not dismiss it
                // again.
                FullAdLoadingDialog loading = state.loadingDialog;
                if (loading != null) {
                    loading.dismissSafely();
                    state.loadingDialog = null;
                }
                // The callback runs even when no dialog was showing, and it is not cleared, so
                // each run calls it again.
                Action0 action = state.callback;
                if (action != null) {
                    action.call();
                }
                break;
            case 2:
                String msg = ((String) target);
                // Duration 1 is Toast.LENGTH_LONG; the application context is used, so no activity
                // is needed.
                Toast.makeText(App.getAppContext(), msg, 1).show();
                break;
            case 1:
                NativeAdmob.loadAdmob(((NativeAdmob) target));
                break;
            case 0:
                TestSuiteActivity.OooO0O0((TestSuiteActivity) target);
                break;
        }
    }
}
