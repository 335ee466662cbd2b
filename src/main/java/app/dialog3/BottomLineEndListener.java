/*
 * Resets the view's animating flag when the animator finishes, after the adapter's default end
 * handling runs through the super call.
 */
package app.dialog3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.telrovik.voice.day.all.view.BottomLineView;

/**
 * Clears the view's animating flag when the animation ends.
 */
public final class BottomLineEndListener extends AnimatorListenerAdapter {

    public final BottomLineView view;

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        view.animating = false;
    }

    public BottomLineEndListener(BottomLineView view) {
        this.view = view;
    }
}
