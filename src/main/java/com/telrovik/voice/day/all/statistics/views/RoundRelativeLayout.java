/*
 * RelativeLayout whose content is clipped to a rounded rectangle. Every draw goes through a
 * RoundViewUnits helper, which calls back into superDraw to paint the children and then masks the
 * result.
 */
package com.telrovik.voice.day.all.statistics.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundRelativeLayout extends RelativeLayout implements RoundViewUnits.SuperDrawCallback {

    /**
     * Set in every constructor, so it exists before any size change or draw.
     */
    public RoundViewUnits roundUnits;

    public RoundRelativeLayout(Context context) {
        super(context);
        initRoundUnits();
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRoundUnits();
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRoundUnits();
    }

    public final void initRoundUnits() {
        roundUnits = new RoundViewUnits(this);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilds the mask after the superclass records the new size, so the bitmap matches the
        // view's width and height.
        roundUnits.onSizeChanged(w, h, oldw, oldh);
    }

    public void setRadius(float radius) {
        roundUnits.setRadius(radius);
    }

    @Override
    public void superDraw(Canvas canvas) {
        // Calls RelativeLayout.draw directly; calling draw here would loop back into the helper.
        super.draw(canvas);
    }

    @Override
    public void draw(Canvas canvas) {
        // RoundViewUnits draws the content once, through superDraw, masked when a mask exists.
        roundUnits.draw(canvas);
    }
}
