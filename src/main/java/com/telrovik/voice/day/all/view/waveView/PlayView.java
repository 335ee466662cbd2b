/*
 * Draws a scrolling playback waveform in which each entry of the WaveformInfo samples is one
 * vertical bar, 15 pixels apart, with the bar for the current playback time under a fixed centre
 * cursor and dashed marker lines for labels. Callers set the waveform, labels, listener and
 * current time through the setters before the view draws. onDraw converts the time to a chunk
 * index with timeToPixel and walks the bars from the right edge leftwards. onTouchEvent hit-tests
 * label markers on press and keeps the pressed label in selectedIndex while the finger stays near
 * it. On release it reports that label's time in milliseconds to the listener.
 */
package com.telrovik.voice.day.all.view.waveView;

import app.ads.tasks.AdActionTask;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.action.Action3;

import java.util.ArrayList;
import java.util.List;

import app.db.gen.Label;

import app.waveform.model.WaveformInfo;

public class PlayView extends View {
    /**
     * Playback position in milliseconds; timeToPixel turns it into the index of the chunk drawn
     * under the centre cursor.
     */
    public int currentDuration;
    public WaveformInfo playBean;
    public int viewWidth;
    public int viewHeight;
    public Paint linePaint;
    public Paint cursorPaint;
    public Paint dashPaint;
    public Bitmap markerBitmap;
    /**
     * Index into labels of the marker under the current press, or -1 when none; set on ACTION_DOWN
     * and cleared on release or when the finger moves off the marker.
     */
    public int selectedIndex = -1;
    public List<Label> labels;
    public Action3<Boolean, Integer, Label> labelListener;

    public PlayView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        setFocusable(false);
        final Resources res = getResources();

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(res.getColor(R.color.color_44FFFFFF));
        linePaint.setStrokeWidth(5);

        cursorPaint = new Paint();
        cursorPaint.setAntiAlias(true);
        cursorPaint.setColor(res.getColor(R.color.color_FF9E42));
        cursorPaint.setStrokeWidth(5);

        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(res.getColor(R.color.color_80FFFFFF));
        dashPaint.setStrokeWidth(5);
        // 16 pixels drawn, 16 skipped, for the label lines.
        PathEffect effects = new DashPathEffect(new float[]{16, 16}, 0);
        dashPaint.setPathEffect(effects);

        markerBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_marker);
    }

    /**
     * Converts milliseconds to a chunk index, rounding to nearest: time times sampleRate gives
     * samples, which are divided by chunkSize and by 1000. For example, 1000 ms at 44100 Hz with
     * chunkSize 1024 gives 43.07 + 0.5, so 43. Returns 0 until playBean is set.
     */
    public final int timeToPixel(final double time) {
        if (playBean == null) {
            return 0;
        }
        int pixel = (int) (1d * time * playBean.sampleRate / (playBean.chunkSize * 1000F) + 0.5);
        return pixel;
    }

    /**
     * Returns each label's time in milliseconds via getTime, in the order of labels, or null
     * rather than an empty list when there are no labels or no waveform.
     */
    public List<Integer> getLabelPosition() {
        if (labels == null || labels.size() == 0 || playBean == null) {
            return null;
        }
        List<Integer> positions = new ArrayList<>();
        for (Label label : labels) {
            positions.add(getTime(label.position));
        }
        return positions;
    }

    /**
     * position is read as a byte offset: dividing by channels*2*chunkSize gives the chunk index,
     * and the result is milliseconds. For example, stereo 16-bit with chunkSize 1024 gives 4096
     * bytes per chunk.
     */
    private int getTime(float position) {
        int time = playBean == null ? 0 : (int) ((double) (playBean.chunkSize * 1000F) * (position / (playBean.channels * 2F * playBean.chunkSize)) / playBean.sampleRate);
        return time;
    }


    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Sizes are re-read on each draw and kept in fields because onTouchEvent uses viewWidth
        // for hit testing.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        final int startY = viewHeight / 2;
        final int centerX = viewWidth / 2;
        int pixelSpace = 15;
        // Without waveform data only a flat centre line and the cursor are drawn.
        if (playBean == null || playBean.samples == null) {
            canvas.drawLine(0, startY, viewWidth, startY, linePaint);
            canvas.drawLine(centerX, 0, centerX, viewHeight, cursorPaint);
            return;
        }
        int pixel = timeToPixel(currentDuration);
        // The rightmost bar shows startIndex, and each bar 15 pixels further left shows the
        // previous chunk, so the current chunk lands at the centre. For a 1080-pixel view, 540 /
        // 15 = 36, so startIndex = pixel + 36, and the bar 36 steps left, at x = 540, is chunk
        // pixel.
        int startIndex = pixel + (centerX / pixelSpace);
        // after the loop: index of the sample just left of the drawn area
        int endIndex = startIndex;

        for (int startX = viewWidth; startX > 0; endIndex--, startX -= pixelSpace) {
            // Before the first chunk, the rest of the width to the left is drawn as a flat line
            // and the walk stops.
            if (endIndex < 0 || playBean == null) {
                canvas.drawLine(0, startY, startX, startY, linePaint);
                break;
            }
            // Past the end of the data, the first index after the last sample gets a short bar at
            // 5% height as an end mark, and later indexes draw nothing.
            if (endIndex >= playBean.samples.size()) {
                if (endIndex == playBean.samples.size()) {
                    double percentage = 0.05;
                    final int barHeight = (int) ((startY - 1) * percentage);
                    canvas.drawLine(startX, startY - barHeight, startX, startY + 1 + barHeight, linePaint);
                }
                continue;
            }
            Double sample = playBean.samples.get(endIndex);
            // Missing entries are drawn as 5% bars; samples are used as fractions of half the view
            // height.
            if (sample == null) {
                sample = 0.05;
            }
            double percentage = sample;
            final int barHeight = (int) ((startY - 1) * percentage);
            canvas.drawLine(startX, startY - barHeight, startX, startY + 1 + barHeight, linePaint);
        }

        if (labels != null && labels.size() != 0 && playBean != null) {
            int i = labels.size();
            // Labels are walked from last to first, and the loop stops at the first one left of
            // the drawn range. This assumes the labels are sorted by ascending position.
            while (i-- > 0) {
                // Label positions are byte offsets; dividing by bytes per chunk gives the chunk
                // index, which is compared with the drawn range from startIndex down to endIndex.
                int pointIndex = (int) (labels.get(i).position / (playBean.channels * 2 * playBean.chunkSize));
                if (pointIndex > startIndex) {
                    continue;
                }
                if (pointIndex < endIndex) {
                    break;
                }
                // x = viewWidth - (startIndex - pointIndex - 1) * 15. With startIndex 136 and a
                // label at chunk 130, i1 is 5 and the line is at viewWidth - 75; the marker bitmap
                // is centred on it at the bottom edge.
                int i1 = startIndex - pointIndex - 1;
                int i2 = i1 * pixelSpace;
                canvas.drawBitmap(markerBitmap, viewWidth - (i2 + markerBitmap.getWidth() / 2f), viewHeight - markerBitmap.getHeight(), dashPaint);
                canvas.drawLine(viewWidth - i2, 0, viewWidth - i2, viewHeight - markerBitmap.getHeight(), dashPaint);
            }
        }
        // The cursor is drawn last so it sits on top of the bars and label lines.
        canvas.drawLine(centerX, 0, centerX, viewHeight, cursorPaint);
    }

    /**
     * Edges count as inside on all four sides.
     */
    public final boolean isPointInRect(float xPoint, float yPoint, RectF rect) {
        // [x,y]向量与[left,top]向量的差值是否在范围内
        if ((xPoint >= rect.left) && (xPoint <= rect.right)) {
            if ((yPoint >= rect.top) && (yPoint <= rect.bottom)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Posted 1000 ms after a press lands on a marker and removed when the press ends or leaves the
     * marker, so it runs only for a press held that long.
     */
    public AdActionTask pressTask = new AdActionTask(this, 6);


    /**
     * Every path returns true, so the view keeps receiving the move and up events of each gesture
     * it sees, even with no waveform or labels.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (playBean == null) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (labels == null || labels.size() == 0) {
                    return true;
                }
                for (Label label : labels) {
                    // Marker x in this hit test is viewWidth / 2 + 45 + (labelChunk -
                    // currentChunk) * 15. With viewWidth 1080, current chunk 100 and label chunk
                    // 110, that is 540 + 45 + 150 = 735, and the hit box spans 1.5 marker widths
                    // on either side at full height.
                    int i = (int) (label.position / (playBean.channels * 2 * playBean.chunkSize)) * 15 - timeToPixel(currentDuration) * 15;
                    int i1 = viewWidth / 2 + 45 + i;
                    // The first label right of the view ends the scan, so later labels are not
                    // checked; this relies on ascending positions.
                    if (i1 > viewWidth) {
                        return true;
                    }
                    if (i1 >= 0 && isPointInRect(x, y, new RectF(i1 - (markerBitmap.getWidth() * 1.5F), 0, i1 + (markerBitmap.getWidth() * 1.5F), viewHeight))) {
                        //命中
                        selectedIndex = labels.indexOf(label);
                        postDelayed(pressTask, 1000);
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // The check is >= size, so an index left over from a longer list never reaches
                // labels.get. selectedIndex is only set from indexOf on the current list.
                if (selectedIndex == -1 || selectedIndex >= labels.size()) {
                    return true;
                }
                if (labelListener != null) {
                    final Label label = labels.get(selectedIndex);
                    // This local shadows the field; the listener gets the label's time in
                    // milliseconds, with false and null as the other arguments.
                    int currentDuration = getTime(label.position);
                    labelListener.call(false, currentDuration, null);
                    // Selection and the pending task are cleared here only when a listener is set.
                    selectedIndex = -1;
                    removeCallbacks(pressTask);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (selectedIndex == -1 || selectedIndex >= labels.size()) {
                    return true;
                }
                if (labelListener != null) {
                    final Label label = labels.get(selectedIndex);
                    // Same x formula as ACTION_DOWN, recomputed from the current playback time on
                    // each move.
                    int i = (int) ((label.position) / (playBean.channels * 2 * playBean.chunkSize)) * 15 - timeToPixel(currentDuration) * 15;
                    i += viewWidth / 2 + 45;
                    if (!isPointInRect(x, y, new RectF(i - (markerBitmap.getWidth() * 1.5F), 0, i + (markerBitmap.getWidth() * 1.5F), viewHeight))) {
                        selectedIndex = -1;
                        removeCallbacks(pressTask);
                    }
                }
                break;
        }
        return true;
    }


    public void setLabels(final List<Label> labels) {
        this.labels = labels;
    }

    public void setLabelListener(final Action3<Boolean, Integer, Label> labelListener) {
        this.labelListener = labelListener;
    }

    public void setCurrentDuration(final int currentDuration) {
        this.currentDuration = currentDuration;
    }

    public void setPlayBean(final WaveformInfo playBean) {
        this.playBean = playBean;
    }
}
