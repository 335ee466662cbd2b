/*
 * Shows a full-width, title-less dialog with a time label and an OK button. The OK button gets a
 * press-scale touch listener and a click listener created with this dialog and the integer 1, and
 * the window is sized and made transparent before showing.
 */
package com.telrovik.voice.day.all.ui.dialog.vtt;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telrovik.voice.day.all.R;

import app.inappreview.DialogClickListener;

import app.dialog3.ScaleTouchListener;

public class RewardDialog extends Dialog {

    public static final int DEFAULT_FLAG = 0;
    public TextView timeText;
    public int seconds;
    public RewardDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_reward);
        timeText = findViewById(R.id.time);
        View ok = findViewById(R.id.btnOk);
        // The label is filled once here from seconds and nothing in this class updates it later,
        // so a new value needs a direct timeText.setText.
        timeText.setText(String.valueOf(seconds));
        ok.setOnTouchListener(new ScaleTouchListener());
        ok.setOnClickListener(new DialogClickListener(this, 1));

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

}
