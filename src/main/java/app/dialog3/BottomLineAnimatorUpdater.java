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
                // Mode 0 at value 0.5 with padding 100 and cornerRadius 20 puts startX at 60.
                view.startX = (int) (view.padding - (view.padding - view.cornerRadius) * animatedValue);
            } else {
                if (view.startX != view.cornerRadius) {
                    // Snaps startX to its final value, because a frame at exactly 1.0 may be
                    // skipped.
                    view.startX = view.cornerRadius;
                }
                view.endX = (int) (view.gravity - (view.gravity - view.color) * (animatedValue - 1f));
            }
        }else {
            if (animatedValue <= 1.0f) {
                view.endX = (int) (view.color + (view.gravity - view.color) * animatedValue);
            } else {
                if (view.endX != view.gravity) {
                    // Same snap for endX in the reverse mode.
                    view.endX = view.gravity;
                }
                view.startX = (int) (view.cornerRadius + (view.padding - view.cornerRadius) * (animatedValue - 1f));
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
