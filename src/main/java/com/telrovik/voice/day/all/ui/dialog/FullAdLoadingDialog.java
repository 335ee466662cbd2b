/*
 * Shows a full-screen loading dialog with a transparent background, using the CustomDialog style.
 * Whether the user can cancel it is fixed once in the constructor, from the pro-user flag and a
 * remote config mode. show and dismissSafely both check that the hosting Activity is still alive
 * before touching the window, so a late call to either one does nothing.
 */
package com.telrovik.voice.day.all.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telrovik.voice.day.all.statistics.utils.UserManager;
import com.telrovik.voice.day.all.utils.RemoteAppConfig;

import com.telrovik.voice.day.all.R;

public class FullAdLoadingDialog extends Dialog {
    public FullAdLoadingDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        // Only a pro user with adLoadingMode equal to 1 gets a non-cancelable dialog. Every other
        // combination can be cancelled, for example a non-pro user with mode 1.
        if (UserManager.getInstance().isProUser() && RemoteAppConfig.adLoadingMode == 1) {
            setCancelable(false);
        } else {
            setCancelable(true);
        }
        setContentView(R.layout.dialog_full_ad_loading);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    public final void dismissSafely() {
        try {
            // Cleared first, so no dismiss listener runs for this dismissal. It is cleared even
            // when the dialog is not showing.
            setOnDismissListener(null);
            if (isShowing()) {
                boolean canDismiss = true;
                if (getContext() instanceof Activity) {
                    if (((Activity) getContext()).isDestroyed() || ((Activity) getContext()).isFinishing())
                        canDismiss = false;
                }
                if (canDismiss) {
                    dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void show() {
        boolean canShow = true;
        // Showing a dialog over a finishing or destroyed Activity can throw, so show returns
        // silently in that case.
        if (getContext() instanceof Activity) {
            if (((Activity) getContext()).isDestroyed() || ((Activity) getContext()).isFinishing())
                canShow = false;
        }
        if (!canShow) return;
        super.show();
    }
}
