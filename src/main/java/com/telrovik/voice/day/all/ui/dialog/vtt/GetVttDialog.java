/*
 * Builds a full-width dialog whose look depends on the Builder's remaining count. At zero or
 * below, the content text is replaced by a no-remaining message in a fixed colour and the submit
 * button is dimmed to half opacity. Submit, cancel and close clicks are handed to listener objects
 * created with this dialog, and dismissSafely closes it with a lifecycle guard based on the
 * Builder's context.
 */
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeActionClickListener;

import app.player.listeners.MoreNewsClickListener;

import app.vtt.DismissClickListener;

import app.dialog3.ScaleTouchListener;

public final class GetVttDialog extends Dialog {

    /**
     * Must be non-null: the constructor reads remaining from it and dismissSafely reads its
     * context.
     */
    public Builder builder;

    public GetVttDialog(@NonNull Context context, Builder builder) {
        super(context);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_get_vtt);

        View submit = findViewById(R.id.btnVttSubmit);
        View cancel = findViewById(R.id.btnVttCancel);
        TextView text = findViewById(R.id.tvContent);
        // For example, remaining 0 or -1 takes this branch, while 1 keeps the layout's default
        // text; the submit button keeps its click listener, only its alpha changes.
        if (builder.remaining <= 0) {
            text.setText(R.string.no_remaining);
            text.setTextColor(Color.parseColor("#EC201F"));
            submit.setAlpha(0.5f);
        }
        submit.setOnTouchListener(new ScaleTouchListener());
        submit.setOnClickListener(new SubscribeActionClickListener(this, 1));
        cancel.setOnTouchListener(new ScaleTouchListener());
        cancel.setOnClickListener(new DismissClickListener(this));

        View mClose = this.findViewById(R.id.btnClose);
        mClose.setOnClickListener(new MoreNewsClickListener(this, 1));

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public final void dismissSafely() {
        try {
            if (isShowing()) {
                // Tests builder.context rather than getContext(), so the lifecycle check follows
                // whatever context the caller passed into the Builder.
                if (builder.context instanceof Activity) {
                    if (!((Activity) builder.context).isDestroyed() && !((Activity) builder.context).isFinishing()) {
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

    /**
     * Plain holder of the values the dialog reads; remaining defaults to 0 until set, which yields
     * the no-remaining state.
     */
    public static class Builder {
        public Context context;
        public int remaining;
        public Action0 onConfirmAction;
        public Action0 onCancelAction;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
