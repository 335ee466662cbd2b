/*
 * Full-screen dialog with a transparent background that shows the purchase-success text in the
 * dialog_ad_transaction layout. show() resizes the window to the display's pixel size, pins it to
 * the top and posts a DelayedStartAction, built from this dialog and 3, to run after 8000 ms. A
 * back press runs the optional Params.backAction before the default handling. dismissSafely wraps
 * dismiss in a showing check and an activity-state check, and prints any exception.
 */
package app.dialog3;

import app.core2.DelayedStartAction;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;

import com.telrovik.voice.day.all.R;

public final class PopupDialog extends Dialog {

    public Params params;

    public PopupDialog(Context context, PopupDialog.Params params) {
        super(context, R.style.CustomDialog);
        this.params = params;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // -1 is MATCH_PARENT for both width and height; it is applied again after the content view
        // and background are set.
        this.getWindow().setLayout(-1, -1);
        this.setContentView(R.layout.dialog_ad_transaction);
        // Color 0 is fully transparent, so only the layout's own content is drawn.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.getWindow().setLayout(-1, -1);
        ((TextView) this.findViewById(R.id.btn_ad_uploading)).setText(R.string.purchase_success);
    }

    public final void dismissSafely() {
        try {
            if (this.isShowing()) {
                Activity activity = this.params.activity;
                // Dismisses unless the activity is destroyed without finishing.
                if (!activity.isDestroyed() || activity.isFinishing()) {
                    this.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onBackPressed() {
        Action1<PopupDialog> backAction = this.params.backAction;
        if (backAction != null) {
            // super still runs afterwards, so the action cannot stop the default back handling.
            backAction.call(this);
        }

        super.onBackPressed();
    }

    @Override
    public final void show() {
        super.show();
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes != null) {
            // Width and height come from the application's display metrics in pixels.
            DisplayMetrics displayMetrics = App.getAppContext().getResources().getDisplayMetrics();
            attributes.width = displayMetrics.widthPixels;
            attributes.height = displayMetrics.heightPixels;
            attributes.gravity = Gravity.TOP;
            window.setAttributes(attributes);
        }

        App.postDelayed(new DelayedStartAction(this, 3), 8000L);
    }

    public static final class Params {
        public Action1<PopupDialog> backAction;
        public Activity activity;

        public Params(Activity activity) {
            this.activity = activity;
        }
    }
}
