/*
 * Shows a title-less dialog that asks for a name, with a live length counter, a length limit, and
 * cancel and save buttons. The Builder supplies the context, the default text, the maximum length,
 * a save action that receives the text, and a dismiss action; build() hands the Builder to the
 * constructor. The save listener, the text watcher and the dismiss listener all read the builder
 * through this dialog. That shared state is how a save clears the dismiss action before the dialog
 * closes.
 */
package com.telrovik.voice.day.all.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;

import app.inappreview.KindClickListener;

import app.dialog3.ScaleTouchListener;

public final class SaveDialog extends Dialog {
    public Builder builder;

    public SaveDialog(@NonNull Context context, Builder builder) {
        super(context);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_save);

        // Stored in a public field so SaveDialogConfirmListener can read the entered text.
        this.input = findViewById(R.id.name);
        final TextView counter = findViewById(R.id.record_save_counter);
        final TextView saveDialogBtnConfirm = findViewById(R.id.vtt_btn_save);
        final TextView saveDialogBtnCancel = findViewById(R.id.close);

        // The watcher is added before setText, so the default text already updates the counter;
        // for example, "Rec 1" with maxLength 20 shows "5/20".
        this.input.addTextChangedListener(new SaveDialogTextWatcher(this, counter));
        this.input.setText(builder.defaultText);
        // Installed after setText, so the default text itself is not cut to maxLength and only
        // later edits are limited. A maxLength of 0 lets nothing be typed.
        this.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(builder.maxLength)});

        saveDialogBtnCancel.setOnTouchListener(new ScaleTouchListener());
        saveDialogBtnCancel.setOnClickListener(new KindClickListener(this, 1));

        saveDialogBtnConfirm.setOnTouchListener(new ScaleTouchListener());
        saveDialogBtnConfirm.setOnClickListener(new SaveDialogConfirmListener(this));

        // Runs whenever the dialog is dismissed. The save listener suppresses it by clearing
        // onDismissAction first.
        setOnDismissListener(new SaveDialogDismissListener(this));

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = -1;
        lp.height = -2;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static class Builder {
        public String defaultText;
        /**
         * Read by the length filter and by the counter, so it must be set before build().
         */
        public int maxLength;
        public Action0 onDismissAction;
        public Action1<String> onSave;

        public Context context;
        public Builder(Context context) {
            this.context = context;
        }

        public final SaveDialog build() {
            return new SaveDialog(context, this);
        }
    }

    public EditText input;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Dismisses only while the dialog is showing and builder.context is not a finishing or
     * destroyed Activity. Exceptions are printed and swallowed. When it does not dismiss, the
     * dismiss listener does not run.
     */
    public final void dismissSafely() {
        try {
            if (isShowing()) {
                boolean canDismiss = true;
                if (builder.context instanceof Activity){
                    if (((Activity) builder.context).isDestroyed() || ((Activity) builder.context).isFinishing())
                        canDismiss = false;
                }
                if (canDismiss){
                    dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
