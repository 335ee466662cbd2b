package com.telrovik.voice.day.all.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The underline of the record screen's two tabs: a round-capped line from fromStart to fromEnd
 * (pixels from the left). The tab spans are firstStart..firstEnd and secondStart..secondEnd;
 * switching tabs animates fromStart/fromEnd between them.
 */
public class BottomLineView extends View {
    public int firstStart;
    public int firstEnd;
    public int secondStart;
    public int secondEnd;
    /** The line as drawn now. */
    public int fromStart;
    public int fromEnd;
    public boolean animating;
    public ValueAnimator animator;
    public final Paint paint;

    public BottomLineView(Context context) {
        this(context, null);
    }

    public BottomLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#FF3D6BFF"));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (fromEnd <= fromStart) {
            return;
        }
        float y = getHeight() / 2f;
        float half = paint.getStrokeWidth() / 2f;
        canvas.drawLine(fromStart + half, y, fromEnd - half, y, paint);
    }
}
