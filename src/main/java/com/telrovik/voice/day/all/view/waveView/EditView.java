package com.telrovik.voice.day.all.view.waveView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.telrovik.voice.day.all.statistics.utils.action.Action0;

import app.waveform.model.WaveformData;

/**
 * Waveform of the trim screen. Points are drawn 15 px apart starting after a side margin of
 * sideWidth px, so point n sits at x = sideWidth + 15 * n. The selection runs from startPosition
 * to endPosition (x coordinates in px); a cursor shows the playback time currentDuration (ms).
 * The two selection edges and the cursor can be dragged; the kind of drag in progress is
 * reported by getAction().
 */
public class EditView extends View {

    /** Width of one waveform point in px. */
    public static final int POINT_WIDTH = 15;

    public enum Action {
        NONE,
        MOVING_START,
        MOVING_END,
        MOVING_PROGRESS
    }

    public WaveformData editBean;
    public int sideWidth;
    public int startPosition;
    public int endPosition;
    public int currentDuration;
    public Action action = Action.NONE;
    /** Runs when a drag ends: the selection or the cursor was moved by the user. */
    public Action0 onChangeListener;
    public Paint wavePaint;
    public Paint selectedWavePaint;
    public Paint maskPaint;
    public Paint edgePaint;
    public Paint cursorPaint;

    public EditView(Context context) {
        this(context, null);
    }

    public EditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        sideWidth = (int) (16 * density);
        wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        wavePaint.setColor(Color.parseColor("#B8BDCC"));
        wavePaint.setStrokeWidth(5);
        selectedWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedWavePaint.setColor(Color.parseColor("#1F6FFF"));
        selectedWavePaint.setStrokeWidth(5);
        maskPaint = new Paint();
        maskPaint.setColor(Color.parseColor("#221F6FFF"));
        edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        edgePaint.setColor(Color.parseColor("#1F6FFF"));
        edgePaint.setStrokeWidth(3 * density);
        cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cursorPaint.setColor(Color.parseColor("#FF9E42"));
        cursorPaint.setStrokeWidth(2 * density);
    }

    public int getSideWidth() {
        return sideWidth;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public int getEndPosition() {
        return endPosition;
    }

    public WaveformData getEditBean() {
        return editBean;
    }

    public Action getAction() {
        return action;
    }

    public int getCurrentDuration() {
        return currentDuration;
    }

    public void setCurrentDuration(int currentDuration) {
        this.currentDuration = currentDuration;
    }

    /**
     * The whole waveform starts out selected. May be called from a worker thread; the view is
     * redrawn on the UI thread.
     */
    public void setEditBean(WaveformData editBean) {
        this.editBean = editBean;
        this.startPosition = sideWidth;
        this.endPosition = contentEnd();
        this.currentDuration = 0;
        postInvalidate();
    }

    /** x of the end of the last point, or the start when there is no data. */
    public int contentEnd() {
        if (editBean == null || editBean.samples == null) {
            return sideWidth;
        }
        return sideWidth + editBean.samples.size() * POINT_WIDTH;
    }

    /**
     * Milliseconds at x: each point stands for frameCount frames, as the trim cuts them (the last
     * point may be partial, so the time stops at the duration).
     */
    public int positionToMs(int x) {
        if (editBean == null || editBean.sampleRate <= 0 || contentEnd() == sideWidth) {
            return 0;
        }
        double points = (clamp(x, sideWidth, contentEnd()) - sideWidth) / (double) POINT_WIDTH;
        return (int) Math.min(Math.round(points * editBean.frameCount * 1000d / editBean.sampleRate), editBean.durationMs);
    }

    /** x of the time ms. */
    public int msToPosition(int ms) {
        if (editBean == null || editBean.frameCount <= 0) {
            return sideWidth;
        }
        double points = ms / 1000d * editBean.sampleRate / editBean.frameCount;
        return clamp(sideWidth + (int) Math.round(points * POINT_WIDTH), sideWidth, contentEnd());
    }

    public int getStartMs() {
        return positionToMs(startPosition);
    }

    public int getEndMs() {
        return positionToMs(endPosition);
    }

    /**
     * Moves one selection edge by the given number of px, keeping at least one point between the
     * edges and both inside the waveform.
     */
    public void moveEdge(boolean start, int delta) {
        if (start) {
            startPosition = clamp(startPosition + delta, sideWidth, endPosition - POINT_WIDTH);
        } else {
            endPosition = clamp(endPosition + delta, startPosition + POINT_WIDTH, contentEnd());
        }
        invalidate();
    }

    private static int clamp(int value, int min, int max) {
        if (max < min) {
            return min;
        }
        return Math.max(min, Math.min(max, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        float centerY = height / 2f;
        if (editBean == null || editBean.samples == null) {
            canvas.drawLine(0, centerY, getWidth(), centerY, wavePaint);
            return;
        }
        canvas.drawRect(startPosition, 0, endPosition, height, maskPaint);
        for (int i = 0; i < editBean.samples.size(); i++) {
            Double sample = editBean.samples.get(i);
            double value = sample == null ? 0.05 : sample;
            int x = sideWidth + i * POINT_WIDTH + POINT_WIDTH / 2;
            float bar = (float) ((centerY - 1) * value);
            Paint paint = x >= startPosition && x <= endPosition ? selectedWavePaint : wavePaint;
            canvas.drawLine(x, centerY - bar, x, centerY + bar, paint);
        }
        canvas.drawLine(startPosition, 0, startPosition, height, edgePaint);
        canvas.drawLine(endPosition, 0, endPosition, height, edgePaint);
        int cursor = msToPosition(currentDuration);
        canvas.drawLine(cursor, 0, cursor, height, cursorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (editBean == null) {
            return true;
        }
        int x = (int) event.getX();
        int slop = (int) (24 * getResources().getDisplayMetrics().density);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer edge wins when the finger is close to one; elsewhere the cursor moves.
                int toStart = Math.abs(x - startPosition);
                int toEnd = Math.abs(x - endPosition);
                if (toStart <= slop && toStart <= toEnd) {
                    action = Action.MOVING_START;
                } else if (toEnd <= slop) {
                    action = Action.MOVING_END;
                } else {
                    action = Action.MOVING_PROGRESS;
                    currentDuration = positionToMs(x);
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (action == Action.MOVING_START) {
                    moveEdge(true, x - startPosition);
                } else if (action == Action.MOVING_END) {
                    moveEdge(false, x - endPosition);
                } else if (action == Action.MOVING_PROGRESS) {
                    currentDuration = positionToMs(x);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (action != Action.NONE && onChangeListener != null) {
                    onChangeListener.call();
                }
                action = Action.NONE;
                return true;
            default:
                return true;
        }
    }
}
