/*
 * Handles a click on a record row in the listen list. In edit mode it toggles the record in the
 * adapter's selectedRecords and swaps the check view's background. Outside edit mode, if the audio
 * file at the record's local path is gone, it deletes the cover file and the database row and
 * drops the row from the adapter. If the file exists, it opens VttPlayActivity when any VttText
 * row references the record id, or PlayActivity otherwise, passing the record under key_record.
 */
package app.ui.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.greendao.VttTextDao;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.telrovik.voice.day.all.ui.activity.play.VttPlayActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.adapter.RecordAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import app.db.manager.DbManager;
import app.db.manager.DbOperations;

import app.stats5.EventReporter;

import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.query.QueryBuilder;

public final class RecordClickListener implements View.OnClickListener {
    public final RecordAdapter adapter;
    public final Record item;
    public final View checkView;

    public RecordClickListener(RecordAdapter adapter, Record record, View view) {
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
            // selectedRecords is created lazily, so the first selection in edit mode allocates it.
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
            return;
        }
        if (!new File(item.getLocalPath()).exists()) {
            try {
                // Only a custom cover file is deleted. Default covers are left alone.
                if (!item.useDefaultCover()) {
                    File file = new File(item.getCoverUrl());
                    if (file.exists()) {
                        file.delete();
                    }
                }
                DbOperations.deleteRecord(item);
            } catch (Exception e) {
                e.printStackTrace();
            }
            adapter.remove(item);
            if (adapter.getItemCount() == 0) {
                // Once the list is empty, onMoreClickListener is called if it is set.
                Action0 action = adapter.onMoreClickListener;
                if (action != null) {
                    action.call();
                    return;
                }
                return;
            }
            // The missing-file path returns here, so no click event is reported for it.
            return;
        }
        Objects.requireNonNull(DbManager.getInstance());
        VttTextDao vttTextDao = DbManager.daoSession.vttTextDao;
        Objects.requireNonNull(vttTextDao);
        QueryBuilder queryBuilder = vttTextDao.queryBuilder();
        Property property = VttTextDao.Properties.RecordId;
        Long id = item.getId();
        Objects.requireNonNull(property);
        // Any VttText row with this record's id selects VttPlayActivity. list() loads every match
        // only so that they can be counted.
        queryBuilder.where(property.eq(id));
        if (queryBuilder.list().size() > 0) {
            Context context = adapter.getContext();
            int num = VttPlayActivity.DEFAULT_LINE;
            if (context != null) {
                Intent intent = new Intent(context, VttPlayActivity.class);
                intent.putExtra("key_record", item);
                context.startActivity(intent);
            }
        } else {
            Context context2 = adapter.getContext();
            int num2 = PlayActivity.DEFAULT_FLAG;
            if (context2 != null) {
                Intent intent2 = new Intent(context2, PlayActivity.class);
                intent2.putExtra("key_record", item);
                context2.startActivity(intent2);
            }
        }

        // This is reported for both player paths, even when the context is null and no activity
        // starts.
        EventReporter.reportEventWithTwoValues("normal_page", "listen_page", "record_click", "interaction", "click");
    }
}
