/*
 * Click handler for one row of LanguageAdapter that makes that row the selection. It stores the
 * row's KeyValue and code and moves the check mark from the previous row.
 */
package app.vtt;

import android.view.View;
import android.widget.ImageView;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.fragment.record.LanguageAdapter;

import java.util.Objects;

import app.ui.helper.KeyValue;

public final class ItemClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final KeyValue item;
    public final ImageView checkIcon;
    public final int position;

    public ItemClickListener(LanguageAdapter adapter, KeyValue item, ImageView checkIcon, int position) {
        this.adapter = adapter;
        this.item = item;
        this.checkIcon = checkIcon;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        LanguageAdapter a = adapter;
        KeyValue c = item;
        ImageView iv = checkIcon;
        int pos = position;
        Objects.requireNonNull(a);

        a.selectedCode = c.key;
        a.selectedItem = c;
        int oldPosition = a.selectedPosition;
        // -1 means there was no earlier selection; otherwise the old row is rebound. For example,
        // moving from row 1 to row 3 refreshes row 1 and checks row 3 directly.
        if (oldPosition != -1) {
            a.notifyItemChanged(oldPosition);
        }
        iv.setImageResource(R.drawable.ic_check_2);
        a.selectedPosition = pos;
    }
}
