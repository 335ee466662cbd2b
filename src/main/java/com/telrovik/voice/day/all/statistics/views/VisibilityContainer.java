/*
 * FrameLayout that reports changes to its own visibility to a single listener as a boolean.
 */
package com.telrovik.voice.day.all.statistics.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.telrovik.voice.day.all.statistics.utils.action.Action1;

public class VisibilityContainer extends FrameLayout {

    public Action1<Boolean> visibilityListener;

    public VisibilityContainer(@NonNull Context context) {
        super(context, null, 0, 0);
    }

    @Override
    public final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The callback also fires when an ancestor changes visibility; only changes to this view
        // are passed on.
        if (changedView != this) {
            return;
        }

        if (visibilityListener != null) {
            // True only for VISIBLE; INVISIBLE and GONE both report false.
            visibilityListener.call(visibility == View.VISIBLE);
        }
    }

    public void setVisibilityChangeListener(Action1<Boolean> listener) {
        // Replaces any previous listener; null stops reporting.
        this.visibilityListener = listener;
    }
}
