package com.telrovik.voice.day.all.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal seek bar for the play screens: a track, the played part, a round thumb and a tick for
 * every label position. Progress, max and label positions share one unit (milliseconds on the
 * play screens). Dragging reports onStart, onMove for each move and onStop with the dropped
 * progress.
 */
public class ProgressView extends View {

    /**
     * Drag callbacks; onStop receives the progress under the finger when it is lifted.
     */
    public interface ProgressListener {
        void onStart();

        void onStop(int progress);

        void onMove();
    }

    public int max = 100;
    public int progress;
    public boolean dragging;
    public ProgressListener listener;
    public List<Integer> labelPositions = new ArrayList<>();
    public Paint trackPaint;
    public Paint progressPaint;
    public Paint thumbPaint;
    public Paint labelPaint;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(Color.parseColor("#D8DCE6"));
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(Color.parseColor("#1F6FFF"));
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setColor(Color.parseColor("#1F6FFF"));
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(Color.parseColor("#FF9E42"));
        labelPaint.setStrokeWidth(2 * density);
    }

    public int getMax() {
        return max;
    }

    /**
     * A max below 1 is kept as 1 so positions can always be divided by it.
     */
    public void setMax(int max) {
        this.max = Math.max(max, 1);
        if (progress > this.max) {
            progress = this.max;
        }
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Clamped to 0..max.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    /**
     * A null list clears the label ticks.
     */
    public void setLabelPosition(List<Integer> positions) {
        labelPositions = new ArrayList<>();
        if (positions != null) {
            labelPositions.addAll(positions);
        }
        invalidate();
    }

    private float thumbRadius() {
        return 7 * getResources().getDisplayMetrics().density;
    }

    private float xOf(int value) {
        float left = getPaddingLeft() + thumbRadius();
        float right = getWidth() - getPaddingRight() - thumbRadius();
        return left + (right - left) * value / (float) max;
    }

    private int valueAt(float x) {
        float left = getPaddingLeft() + thumbRadius();
        float right = getWidth() - getPaddingRight() - thumbRadius();
        if (right <= left) {
            return 0;
        }
        float fraction = (x - left) / (right - left);
        fraction = Math.max(0f, Math.min(1f, fraction));
        return Math.round(fraction * max);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float start = xOf(0);
        float end = xOf(max);
        canvas.drawLine(start, cy, end, cy, trackPaint);
        float current = xOf(progress);
        canvas.drawLine(start, cy, current, cy, progressPaint);
        float tick = thumbRadius();
        for (Integer position : labelPositions) {
            if (position == null || position < 0 || position > max) {
                continue;
            }
            float x = xOf(position);
            canvas.drawLine(x, cy - tick, x, cy + tick, labelPaint);
        }
        canvas.drawCircle(current, cy, thumbRadius(), thumbPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (thumbRadius() * 4) + getPaddingTop() + getPaddingBottom();
        int height = resolveSize(wanted, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStart();
                }
                setProgress(valueAt(event.getX()));
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgress(valueAt(event.getX()));
                if (listener != null) {
                    listener.onMove();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return true;
                }
                dragging = false;
                setProgress(valueAt(event.getX()));
                if (listener != null) {
                    listener.onStop(progress);
                }
                return true;
            default:
                return true;
        }
    }
}
