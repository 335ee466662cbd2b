package com.telrovik.voice.day.all.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telrovik.voice.day.all.R;

/**
 * Notice shown when a typed file name could not be used (invalid characters: the recording keeps
 * its own name); a single OK button closes it.
 */
public final class ConfirmDialog extends Dialog {
    public final Context context;

    public ConfirmDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        // Must run before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm_name);
        TextView confirmView = findViewById(R.id.confirm_dialog_ok);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSafely();
            }
        });
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Skips dismiss while the host activity is finishing or destroyed.
     */
    public final void dismissSafely() {
        try {
            if (isShowing()) {
                if (context instanceof Activity
                        && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
                    return;
                }
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
