package com.telrovik.voice.day.all.ui.dialog.vtt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;

import app.dialog3.ScaleTouchListener;
import app.inappreview.SettingsClickListener;

/**
 * Asks before the current voice-to-text take is thrown away; confirm runs callback, cancel only
 * closes.
 */
public final class VttQuitDialog extends Dialog {

    public Action0 callback;

    public VttQuitDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_vtt_quit);

        View confirm = findViewById(R.id.btnVttQuitConfirm);
        confirm.setOnTouchListener(new ScaleTouchListener());
        confirm.setOnClickListener(new SettingsClickListener(this, 2));
        View cancel = findViewById(R.id.btnVttQuitCancel);
        cancel.setOnTouchListener(new ScaleTouchListener());
        cancel.setOnClickListener(v -> dismissSafely());

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Dismisses unless the host activity is finishing or gone; errors are only logged.
     */
    public final void dismissSafely() {
        try {
            if (isShowing()) {
                Context context = getContext();
                if (context instanceof Activity) {
                    if (!((Activity) context).isDestroyed() && !((Activity) context).isFinishing()) {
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
