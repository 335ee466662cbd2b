/*
 * Sets the VTTFragment's topPanel to GONE once an animation ends, so the panel leaves the layout
 * only afterwards. A cancelled animator also reports its end, so the panel is hidden then as well.
 */
package app.ui.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.telrovik.voice.day.all.ui.fragment.record.VTTFragment;

public final class VttHideListener extends AnimatorListenerAdapter {
    public final VTTFragment fragment;

    public VttHideListener(VTTFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.fragment.topPanel.setVisibility(View.GONE);
    }
}
