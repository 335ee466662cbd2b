/*
 * Handles a click on one album row. Position 0 runs the adapter's item-click action and nothing
 * else. Any other position marks that row's image as checked and stores it as the adapter's single
 * selected position.
 */
package app.ui.listener;

import android.view.View;
import android.widget.ImageView;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.fragment.listen.adapter.AlbumAdapter;

public final class AlbumClickListener implements View.OnClickListener {
    public final AlbumAdapter adapter;
    public final ImageView checkView;
    public final int position;

    public AlbumClickListener(AlbumAdapter adapter, int i, ImageView imageView) {
        this.adapter = adapter;
        this.position = i;
        this.checkView = imageView;
    }

    @Override
    public final void onClick(View view) {
        AlbumAdapter adapter = this.adapter;
        int i = this.position;
        ImageView imageView = this.checkView;
        if (i == 0) {
            Action0 action = adapter.onItemClickListener;
            if (action != null) {
                action.call();
                return;
            }
            return;
        }
        // A selectedPosition of -1 means nothing is selected yet, so the select listener fires
        // only on the first selection.
        if (adapter.selectedPosition == -1 && adapter.onItemSelectListener != null) {
            adapter.onItemSelectListener.call();
        }
        if (adapter.selectedPosition != i) {
            imageView.setImageResource(R.mipmap.icon_checked);
            // The previously selected row is refreshed with notifyItemChanged so it can redraw.
            // Clicking the row that is already selected does nothing.
            int i2 = adapter.selectedPosition;
            if (i2 != -1) {
                adapter.notifyItemChanged(i2);
            }
            adapter.selectedPosition = i;
        }
    }
}
