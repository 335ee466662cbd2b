/*
 * Applies each animation frame's value to a view's alpha. Fading a view therefore only needs this
 * listener added to a float ValueAnimator.
 */
package app.misc.dispatch;

import android.animation.ValueAnimator;
import android.view.View;

import com.telrovik.voice.day.all.ui.activity.main.MainActivity;

public final class ViewAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ViewAlphaUpdater(View view) {
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator it) {
        View this_getAlphaHolder = this.view;
        MainActivity mainActivity = MainActivity.instance;
        try {
            // The animated value must be a Float. If it is another type, or setting alpha fails,
            // the exception is printed and that frame is skipped.
            this_getAlphaHolder.setAlpha(((Float) it.getAnimatedValue()).floatValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
