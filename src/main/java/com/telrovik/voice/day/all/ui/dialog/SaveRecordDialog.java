/*
 * Builds a title-less, full-width confirmation dialog with cancel and confirm buttons. Each button
 * gets a press-scale touch listener and a click listener created with this dialog and a fixed
 * integer. The window is sized and made transparent in the constructor, so the dialog is ready to
 * show once built, and dismissSafely closes it behind a lifecycle guard.
 */
package com.telrovik.voice.day.all.ui.dialog;

import app.ads.tasks.ClickDispatchListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;

import app.inappreview.BackDismissClickListener;

import app.dialog3.ScaleTouchListener;

public class SaveRecordDialog extends Dialog {
    public static final int DEFAULT_FLAG = 0;

    public Action0 onSaveAction;

    public SaveRecordDialog(@NonNull Context context) {
        super(context);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_save_record);
        TextView cancelView = findViewById(R.id.btnSaveRecordCancel);
        TextView confirmView = findViewById(R.id.btnSaveRecordConfirm);

        cancelView.setOnTouchListener(new ScaleTouchListener());
        cancelView.setOnClickListener(new BackDismissClickListener(this, 1));
        confirmView.setOnTouchListener(new ScaleTouchListener());
        confirmView.setOnClickListener(new ClickDispatchListener(this, 3));


        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public final void dismissSafely() {
        try {
            // Dismisses only while showing, and for an Activity context only while that Activity
            // is neither destroyed nor finishing; any exception from dismiss is caught and printed
            // rather than thrown.
            if (isShowing()) {
                if (getContext() instanceof Activity) {
                    if (!((Activity) getContext()).isDestroyed() && !((Activity) getContext()).isFinishing()) {
                        dismiss();
                    }
                } else {
                    dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
