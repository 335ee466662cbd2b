/*
 * Shows a title-less confirmation dialog for deleting a label, with cancel and confirm buttons
 * whose listeners receive this dialog. Its Builder holds only the context and a confirm action and
 * has no build method, so callers construct the dialog directly with a Builder. The window is
 * stretched to full width with a transparent background. dismissSafely closes the dialog only
 * while the owning Activity is alive.
 */
package com.telrovik.voice.day.all.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.dranorix.activity.ActivityClickListener;
import com.github.dranorix.activity.HelpClickListener;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;

public final class DeleteLabelDialog extends Dialog {
    public Builder builder;
    public static final int DEFAULT_VALUE = 0;

    public DeleteLabelDialog(@NonNull Context context, Builder builder) {
        super(context);
        this.builder = builder;
        // Requested before setContentView, as the framework requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_delete_label);

        final TextView saveDialogBtnCancel = findViewById(R.id.close);
        final TextView saveDialogBtnConfirm = findViewById(R.id.vtt_btn_discard);


        saveDialogBtnCancel.setOnClickListener(new ActivityClickListener(this, 2));


        saveDialogBtnConfirm.setOnClickListener(new HelpClickListener(this, 2));

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // MATCH_PARENT width and WRAP_CONTENT height, the same as DeleteDialog.
        lp.width = -1;
        lp.height = -2;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static class Builder {
        public Action0 onConfirm;

        public Context context;
        public Builder(Context context) {
            this.context = context;
        }

    }

    /**
     * Uses builder.context, not getContext(), to test whether the Activity is finishing or
     * destroyed. Exceptions from dismiss are printed and swallowed.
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
