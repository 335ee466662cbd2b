/*
 * Applies a RecordInfo result, delivered to ListenFragment when a launched activity returns, to
 * the fragment's record list. It edits the adapter's data in place rather than reloading the list.
 * When the fragment has no adapter yet, it calls loadRecords instead, and any other operate code
 * is ignored.
 */
package app.ui.listen;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.ui.fragment.listen.ListenFragment;
import com.telrovik.voice.day.all.ui.fragment.listen.bean.RecordInfo;

import java.util.Iterator;
import java.util.List;

public final class ListenResultCallback implements ActivityResultCallback {
    public final ListenFragment fragment;

    public ListenResultCallback(ListenFragment listenFragment) {
        this.fragment = listenFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ListenFragment fragment = this.fragment;
        RecordInfo info = (RecordInfo) obj;
        // A null result leaves the list untouched.
        if (info == null) {
            return;
        }
        // 1 removes the matching record from the list, 2 replaces it with the returned one
        int operateCode = info.operateCode;
        if (operateCode == 1) {
            BaseQuickAdapter adapter = fragment.adapter;
            if (adapter == null) {
                // With no adapter there is no list to edit, so loadRecords rebuilds it instead.
                fragment.loadRecords();
                return;
            }
            for (Iterator iterator = adapter.getData().iterator(); iterator.hasNext();) {
                Record record = (Record) iterator.next();
                // Records are matched by id rather than by reference, because the result carries
                // its own Record object. Only the first match is removed.
                if (record.getId().equals(info.record.getId())) {
                    fragment.adapter.remove(record);
                    break;
                }
            }
            // The empty view is shown once the last item is removed. This code never hides it
            // again.
            if (fragment.adapter.getItemCount() == 0) {
                View emptyView = fragment.emptyView;
                if (emptyView != null) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        } else if (operateCode == 2) {
            BaseQuickAdapter adapter = fragment.adapter;
            if (adapter == null) {
                fragment.loadRecords();
                return;
            }
            List list = adapter.getData();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Record record = (Record) iterator.next();
                // If no row has the returned id, nothing changes.
                if (record.getId().equals(info.record.getId())) {
                    // Example: if the match sits at index 3, it is removed and info.record is
                    // inserted at index 3, so the order is kept. setList then hands the edited
                    // list back to the adapter.
                    int index = list.indexOf(record);
                    list.remove(record);
                    list.add(index, info.record);
                    fragment.adapter.setList(list);
                    return;
                }
            }
        }
    }
}
