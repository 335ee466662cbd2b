package app.dialog3;

import android.animation.ValueAnimator;

import com.telrovik.voice.day.all.view.BottomLineView;

/**
 * Animates the two line ends over the range 0 to 2 in two phases: one end moves, then it is pinned
 * while the other end moves.
 */
public final class BottomLineAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final BottomLineView view;
    public final int mode;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float animatedValue = (Float) animation.getAnimatedValue();

        // values up to 1 move the first end of the line, values above 1 the other end
        if(mode == 0) {
            if (animatedValue <= 1.0f) {
                // Mode 0 at value 0.5 with secondStart 100 and firstStart 20 puts fromStart at 60.
                view.fromStart = (int) (view.secondStart - (view.secondStart - view.firstStart) * animatedValue);
            } else {
                if (view.fromStart != view.firstStart) {
                    // Snaps fromStart to its final value, because a frame at exactly 1.0 may be
                    // skipped.
                    view.fromStart = view.firstStart;
                }
                view.fromEnd = (int) (view.secondEnd - (view.secondEnd - view.firstEnd) * (animatedValue - 1f));
            }
        }else {
            if (animatedValue <= 1.0f) {
                view.fromEnd = (int) (view.firstEnd + (view.secondEnd - view.firstEnd) * animatedValue);
            } else {
                if (view.fromEnd != view.secondEnd) {
                    // Same snap for fromEnd in the reverse mode.
                    view.fromEnd = view.secondEnd;
                }
                view.fromStart = (int) (view.firstStart + (view.secondStart - view.firstStart) * (animatedValue - 1f));
            }
        }
        // postInvalidate, so updates redraw correctly from any thread.
        view.postInvalidate();
    }

    public BottomLineAnimatorUpdater(BottomLineView view, int mode) {
        this.view = view;
        this.mode = mode;
    }
}
