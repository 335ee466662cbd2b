/*
 * Handles a click that only selects. In edit mode it adds the record to, or removes it from, the
 * adapter's selectedRecords and sets the check view to the matching background. Outside edit mode
 * the click does nothing.
 */
package app.ui.listener;

import android.view.View;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.ui.fragment.listen.adapter.RecordAdapter;

import java.util.ArrayList;

public final class RecordSelectListener implements View.OnClickListener {
    public final RecordAdapter adapter;
    public final Record item;
    public final View checkView;

    public RecordSelectListener(RecordAdapter adapter, Record record, View view) {
        this.adapter = adapter;
        this.item = record;
        this.checkView = view;
    }

    @Override
    public final void onClick(View view) {
        RecordAdapter adapter = this.adapter;
        Record item = this.item;
        View view2 = this.checkView;
        if (adapter.editMode) {
            if (adapter.selectedRecords == null) {
                adapter.selectedRecords = new ArrayList();
            }
            if (adapter.selectedRecords.contains(item)) {
                adapter.selectedRecords.remove(item);
                view2.setBackgroundResource(R.drawable.icon_unselected);
                return;
            }
            adapter.selectedRecords.add(item);
            view2.setBackgroundResource(R.mipmap.rec_selected_round);
        }
    }
}
