/*
 * Sets the RecorderFragment's bottomNav to GONE when an animation ends, so the view leaves the
 * layout only afterwards. A cancelled animator also reports its end, so the view is hidden then
 * too.
 */
package app.ui.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.telrovik.voice.day.all.ui.fragment.record.RecorderFragment;

public final class RecorderHideListener extends AnimatorListenerAdapter {
    public final RecorderFragment fragment;

    public RecorderHideListener(RecorderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.fragment.bottomNav.setVisibility(View.GONE);
    }
}
