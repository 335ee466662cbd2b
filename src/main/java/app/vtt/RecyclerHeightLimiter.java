/*
 * Caps a RecyclerView's height at half of maxHeight; for example, min(900, 1201 / 2) gives 600.
 * Its parent must use LinearLayout params.
 */
package app.vtt;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerHeightLimiter implements Runnable {
    public final RecyclerView recyclerView;
    public final int maxHeight;

    public RecyclerHeightLimiter(RecyclerView recyclerView, int maxHeight) {
        this.recyclerView = recyclerView;
        this.maxHeight = maxHeight;
    }

    @Override
    public final void run() {
        RecyclerView rv = recyclerView;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rv.getLayoutParams();
        // This must run after layout, because getHeight is 0 before that and the height would then
        // be set to 0.
        lp.height = Math.min(rv.getHeight(), maxHeight / 2);
        rv.setLayoutParams(lp);
    }
}
