/*
 * Draws the waveform of a recording in progress: the last entry of samples is the bar at the right
 * edge, and each earlier one sits 15 pixels further left, so new samples push older ones
 * leftwards. Label markers are placed by how many bytes lie between their position and the current
 * fileSize, converted to bars with the channel count from RecordUtils and samplesPerFrame. Callers
 * set samples, fileSize, samplesPerFrame and labels before the view draws. With no samples, a
 * scaled background image or a flat line is shown.
 */
package com.telrovik.voice.day.all.view.waveView;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.utils.record.RecordUtils;

import java.util.ArrayList;
import java.util.List;

import app.db.gen.Label;

public class RecordView extends View {
    public long fileSize;
    public List<Label> labels;
    public Paint linePaint;
    public Paint dashPaint;
    /**
     * Raw list read as fractions of half the view height; each element must be a non-null Double
     * or the cast and unboxing in onDraw fail.
     */
    public ArrayList samples;
    /**
     * One bar covers channels * 2 * samplesPerFrame bytes of the file when markers are placed.
     */
    public int samplesPerFrame = 1024;
    public Bitmap markerBitmap;
    public Bitmap backgroundBitmap;

    /**
     * getEnd, getOffset and getStart each return 0 whatever the view's state.
     */
    public int getEnd() {
        return 0;
    }

    public int getOffset() {
        return 0;
    }

    public int getStart() {
        return 0;
    }

    public RecordView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        setFocusable(false);
        final Resources res = getResources();

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(res.getColor(R.color.color_44FFFFFF));
        linePaint.setStrokeWidth(5);

        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(res.getColor(R.color.color_80FFFFFF));
        dashPaint.setStrokeWidth(5);

        PathEffect effects = new DashPathEffect(new float[]{16, 16}, 0);
        dashPaint.setPathEffect(effects);

        // scale the background to the screen width, keeping its aspect ratio
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.bg_progress);
        if (bitmap == null) {
            backgroundBitmap = null;
        } else {
            int withSrc = bitmap.getWidth();
            int heightSrc = bitmap.getHeight();
            int withDst = getScreenWidth();
            // For a 720 x 100 image on a 1080-pixel-wide screen, heightDst is 150 and both scales
            // are 1.5.
            int heightDst = (int) (heightSrc * 1f / withSrc * withDst);
            float withScale = withDst * 1f / withSrc;
            float heightScale = heightDst * 1f / heightSrc;
            Matrix matrix = new Matrix();
            matrix.postScale(withScale, heightScale);
            backgroundBitmap = Bitmap.createBitmap(bitmap, 0, 0, withSrc, heightSrc, matrix, true);
        }
        markerBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_marker);
    }


    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final int measuredWidth = getMeasuredWidth();
        final int measuredHeight = getMeasuredHeight();
        final int startY = measuredHeight / 2;
        int pixelSpace = 15;
        if (samples == null) {
            if (backgroundBitmap != null) {
                // The background is centred vertically; the fallback line slopes 6 pixels from
                // left to right.
                canvas.drawBitmap(backgroundBitmap, 0, startY - backgroundBitmap.getHeight() / 2f, linePaint);
            } else {
                canvas.drawLine(0, startY + 3, measuredWidth, startY - 3, linePaint);
            }
            return;
        }
        double percentage = 0;
        int startX = measuredWidth;

        int i = samples.size() - 1;
        while (startX > 0) {
            // When samples run out before the left edge, the remaining width is filled with the
            // same slightly sloped line and drawing stops.
            if (i < 0) {
                canvas.drawLine(0, startY + 3, startX, startY - 3, linePaint);
                break;
            }
            percentage = (double) samples.get(i);
            final int barHeight = (int) ((startY - 1) * percentage);
            canvas.drawLine(startX, startY - barHeight, startX, startY + 1 + barHeight, linePaint);
            i--;
            startX -= pixelSpace;
        }

        if (labels != null && labels.size() != 0) {
            int i1 = labels.size();
            while (i1-- > 0) {
                Label label = labels.get(i1);
                long position = label.position;
                // Labels past the bytes recorded so far are skipped.
                if (position > fileSize) {
                    continue;
                }
                // Bytes behind the current end become pixels: stereo with 1024 frames makes 4096
                // bytes per bar, so a label 40960 bytes back is 10 bars, or 150 pixels, left of
                // the right edge.
                int i2 = (int) ((fileSize - position) * pixelSpace / (RecordUtils.getChannelCount() * 2.0F * samplesPerFrame));
                // A marker that would reach the left edge ends the whole draw, so labels earlier
                // in the list are not drawn; with ascending positions they would lie further left.
                if (measuredWidth <= (i2 + markerBitmap.getWidth())) {
                    return;
                }
                // The marker's right edge is i2 pixels from the right side, and the dashed line
                // runs through its centre from the top down to the marker.
                canvas.drawBitmap(markerBitmap, measuredWidth - (i2 + markerBitmap.getWidth()), measuredHeight - markerBitmap.getHeight(), dashPaint);
                canvas.drawLine(measuredWidth - i2 - markerBitmap.getWidth() / 2f, 0, measuredWidth - i2 - markerBitmap.getWidth() / 2f, measuredHeight - markerBitmap.getHeight(), dashPaint);

            }
        }

    }

    public void setLabelList(final List<Label> labels) {
        this.labels = labels;
    }

    public void setFileSize(final long fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * Changes how many bytes one bar spans when placing markers; the bars themselves stay one per
     * sample.
     */
    public void setSamplesPerFrame(final int samplesPerFrame) {
        this.samplesPerFrame = samplesPerFrame;
    }

    private int getScreenWidth() {
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }


}
