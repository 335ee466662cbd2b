/*
 * Clips a host View's drawing to a rounded rectangle. The mask is a white round-rect bitmap the
 * size of the view, rebuilt when the size or radius changes. draw paints the host into an
 * offscreen layer and blends the mask over it with DST_IN, so only pixels under the mask survive;
 * with no mask the host draws unmasked.
 */
package com.telrovik.voice.day.all.statistics.views;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

public class RoundViewUnits {

    public SuperDrawCallback host;

    public PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

    public Bitmap maskBitmap;

    public Paint maskPaint;

    /**
     * Corner radius in pixels; it starts at 13 dp, for example 26 px at density 2.
     */
    public float radius;

    public final Paint layerPaint = new Paint();

    public RoundViewUnits(SuperDrawCallback host) {
        // The host must be a View, because the helper casts it for size, resources and
        // invalidation.
        if(!View.class.isInstance(host)) {
            throw new RuntimeException("Not a View");
        }

        // The host is also told to draw even when it is a ViewGroup, so its draw calls reach this
        // helper.
        this.host = host;
        ((View)this.host).setWillNotDraw(false);
        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        maskPaint.setFilterBitmap(true);
        maskPaint.setColor(0xFFFFFFFF);

        radius = ((View) this.host).getResources().getDisplayMetrics().density * 13;
    }

    public final void rebuildMask() {
        View view = ((View) host);
        if(view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }

        if(radius <= 0) {
            return;
        }

        // The previous bitmap is recycled before a new one is allocated for the current size.
        if(maskBitmap != null && !maskBitmap.isRecycled()) {
            maskBitmap.recycle();
            maskBitmap = null;
        }

        // Allocation failure is logged and leaves maskBitmap null, so draw falls back to unmasked
        // content.
        try {
            maskBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (maskBitmap == null) {
            return;
        }

        Canvas maskCanvas = new Canvas(maskBitmap);
        // 圆形背景
        RectF rect = new RectF(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight());
        maskCanvas.drawRoundRect(rect, radius, radius, maskPaint);
    }

    public void draw(Canvas canvas) {
        if(maskBitmap != null) {
            View view = (View) host;
            final int sc = canvas.saveLayer(0, 0,
                    view.getWidth(), view.getHeight(),
                    layerPaint, Canvas.ALL_SAVE_FLAG);

            host.superDraw(canvas);

            // DST_IN keeps the content only where the mask is opaque. The xfermode is cleared
            // afterwards because rebuildMask draws with this same paint.
            maskPaint.setXfermode(xfermode);
            canvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
            maskPaint.setXfermode(null);
            // Restoring composites the layer, now with rounded corners, onto the real canvas.
            canvas.restoreToCount(sc);
        }
        else {
            host.superDraw(canvas);
        }
    }

    public void setRadius(float radius) {
        // An unchanged radius skips the bitmap rebuild and the redraw.
        if(this.radius == radius) {
            return;
        }
        this.radius = radius;
        rebuildMask();
        ((View) host).invalidate();
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        rebuildMask();
    }

    public interface SuperDrawCallback {
        void superDraw(Canvas canvas);
    }
}
