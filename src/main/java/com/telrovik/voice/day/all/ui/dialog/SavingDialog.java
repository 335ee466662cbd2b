/*
 * Shows a non-cancellable progress dialog that starts in its saving state. On showDoneAndDismiss
 * it swaps to the done state, plays the Lottie animation, runs endAction when the animation ends
 * and then closes itself through dismissSafely. Both states live in one layout and are switched
 * only by visibility.
 */
package com.telrovik.voice.day.all.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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

import com.airbnb.lottie.LottieAnimationView;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;

public class SavingDialog extends Dialog {

    public View savingView;
    public View doneView;
    public LottieAnimationView animationView;

    public Action0 endAction;

    public SavingDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_saving);

        savingView = findViewById(R.id.rlSaving);
        doneView = findViewById(R.id.rlSuccess);
        animationView = findViewById(R.id.loadingAnimationView);
        // Back presses and outside taps are ignored, so within this class the dialog closes only
        // when the animation ends.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        savingView.setVisibility(View.VISIBLE);
        doneView.setVisibility(View.GONE);

        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    /**
     * 显示完成并执行关闭逻辑
     */
    public final void showDoneAndDismiss() {
        // Returns silently if any view is missing, in which case nothing is played and endAction
        // never runs.
        if (animationView == null || doneView == null || savingView == null) {
            return;
        }
        doneView.setVisibility(View.VISIBLE);
        savingView.setVisibility(View.GONE);
        animationView.playAnimation();
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // endAction is optional and runs before the dismiss; with null the dialog simply
                // closes.
                if (endAction != null) {
                    endAction.call();
                }
                dismissSafely();
            }
        });
    }

    private void dismissSafely() {
        try {
            if (isShowing()) {
                // Skips dismiss for a destroyed or finishing Activity, and logs any exception
                // instead of propagating it, so a late animation end cannot crash the caller.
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
