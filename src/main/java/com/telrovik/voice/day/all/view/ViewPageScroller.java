package com.telrovik.voice.day.all.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * A Scroller whose scrolls last {@link #scrollDuration} ms, whatever length the caller asks for;
 * set into a ViewPager to slow its page changes.
 */
public class ViewPageScroller extends Scroller {
    public int scrollDuration = 250;

    public ViewPageScroller(Context context) {
        super(context);
    }

    public ViewPageScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, scrollDuration);
    }
}
