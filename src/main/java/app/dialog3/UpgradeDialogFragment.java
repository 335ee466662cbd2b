/*
 * Shows a non-cancelable upgrade prompt whose message and skip button depend on static fields,
 * which parseConfig fills from a semicolon-separated config string. showUpgradeDialog creates and
 * shows the fragment, attaches a callback and records the show time in SharedPrefs. onCreateView
 * reads the static message and mode, and onDismiss runs the callback once the dialog closes.
 */
package app.dialog3;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.utils.SharedPrefs;

import com.telrovik.voice.day.all.R;

public final class UpgradeDialogFragment extends DialogFragment {

    /**
     * These fields are static, so every instance shows the most recently parsed values until the
     * next parse.
     */
    public static int versionCode = 0;
    public static String mode = "1";
    public static int type = 0;
    public static String message = null;
    public static String downloadUrl = null;

    public TextView skipButton;
    public DismissCallback dismissCallback;
    public TextView messageView;
    public TextView confirmButton;

    /**
     * Expects versionCode;mode;type;message with an optional fifth download URL. For example,
     * 12;3;0;Update now sets versionCode 12, mode 3, type 0 and that message. Fewer than four
     * parts changes nothing. A message that contains a semicolon is cut at it. A non-numeric third
     * part throws after versionCode and mode are already updated.
     */
    public static void parseConfig(String config) {
        try {
            if(config == null || config.equals("")) return;
            String[] configs = config.split(";");
            if(configs != null && configs.length >= 4) {
                versionCode = Integer.parseInt(configs[0]);
                mode = configs[1];
                type = Integer.parseInt(configs[2]);
                message = configs[3];
                if(configs.length > 4) {
                    downloadUrl = configs[4];
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showUpgradeDialog(Activity activity, Action0 callback) {
        try {
            final UpgradeDialogFragment newFragment = new UpgradeDialogFragment();
            String title = App.getAppContext().getResources().getString(R.string.upgrade_dialog_title);
            String content = App.getAppContext().getResources().getString(R.string.upgrade_dialog_content);
            newFragment.setCancelable(false);
            // setCancelable(false) keeps back presses and outside touches from closing the dialog.
            newFragment.show(activity.getFragmentManager(), "UpgradeDialog");
            // The callback is set only after show; onDismiss checks it for null, and a null
            // Action0 makes it do nothing.
            newFragment.dismissCallback =  (new DismissCallback() {
                public void dismiss() {
                    if(callback != null)callback.call();
                }
            });
            // Stores the show time in milliseconds under UPGRADE_LAST_SHOW; a throw earlier in the
            // try skips this.
            SharedPrefs.getInstance().putLong("UPGRADE_LAST_SHOW", System.currentTimeMillis());
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @Nullable
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(R.layout.fragment_upgrade_dialog, (ViewGroup)null);
        RelativeLayout rl = (RelativeLayout)root.findViewById(R.id.upgrade_dialog_fragment);
        this.confirmButton = (TextView) root.findViewById(R.id.btn_confirm);
        this.skipButton = (TextView) root.findViewById(R.id.btn_skip);
        this.messageView = (TextView) root.findViewById(R.id.tv_message);
        // An empty or null message keeps the layout's own text.
        if(!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }

        // Mode 3 removes the skip button, and since the dialog is not cancelable, confirm is the
        // only visible action.
        if(mode != null && mode.equals("3")) {
            skipButton.setVisibility(View.GONE);
        }
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        skipButton.setOnClickListener(new DismissClickListener(this));
        return root;
    }

    @Override
    public final void onResume() {
        // The transparent window background is set again on every resume, before the framework's
        // resume handling.
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onResume();
    }

    @Override
    public final void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the framework's dismiss handling, for every dismissal, including the one from
        // the skip button.
        if(this.dismissCallback != null) {
            this.dismissCallback.dismiss();
        }
    }

    public interface DismissCallback {
        void dismiss();
    }

}
