/*
 * Builds and shows a title-less confirmation dialog for a delete action, with a title taken from
 * its Builder and two buttons. The Builder carries the context, the title and a confirm action.
 * build() passes the Builder into the constructor, which inflates the layout, gives this dialog to
 * the cancel and confirm button listeners, and stretches the window to full width. dismissSafely
 * closes the dialog only while it is showing and its Activity is still alive.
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

import com.github.dranorix.activity.ControlClickListener;
import com.github.dranorix.activity.FragmentClickListener;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;

public final class DeleteDialog extends Dialog {
    /**
     * Kept so the button listeners and dismissSafely can reach the context, title and confirm
     * action after construction.
     */
    public Builder builder;
    public static final int DEFAULT_VALUE = 0;

    public DeleteDialog(@NonNull Context context, Builder builder) {
        super(context);
        this.builder = builder;
        // Must run before setContentView, because a window feature cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_delete);

        final TextView saveDialogBtnCancel = findViewById(R.id.close);
        final TextView saveDialogBtnConfirm = findViewById(R.id.vtt_btn_discard);
        TextView titleView = findViewById(R.id.title);

        // builder.title is read here, so it must be set before build() is called.
        titleView.setText(builder.title);

        saveDialogBtnCancel.setOnClickListener(new ControlClickListener(this, 2));


        saveDialogBtnConfirm.setOnClickListener(new FragmentClickListener(this, 2));

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog spans the screen width and
        // takes its height from its content.
        lp.width = -1;
        lp.height = -2;
        window.setAttributes(lp);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static class Builder {
        public Action0 onConfirm;

        public Context context;
        public String title;
        public Builder(Context context) {
            this.context = context;
        }

        public final DeleteDialog build() {
            return new DeleteDialog(context, this);
        }
    }

    /**
     * Skips dismiss when the dialog is not showing, or when the builder's context is an Activity
     * that is finishing or destroyed. Any exception is printed and swallowed, so callers never see
     * it.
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
