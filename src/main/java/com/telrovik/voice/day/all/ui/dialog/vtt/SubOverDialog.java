package com.telrovik.voice.day.all.ui.dialog.vtt;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telrovik.voice.day.all.R;

import app.dialog3.ScaleTouchListener;
import app.inappreview.ActionClickListener;

/**
 * Tells a subscriber that today's voice-to-text time is used up; the OK button closes it.
 */
public final class SubOverDialog extends Dialog {

    public static final int DEFAULT_FLAG = 0;

    public SubOverDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_vtt_sub_over);

        findViewById(R.id.btnSubOverOk).setOnTouchListener(new ScaleTouchListener());
        findViewById(R.id.btnSubOverOk).setOnClickListener(new ActionClickListener(this, 1));

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
