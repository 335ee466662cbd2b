/*
 * Callback for the Boolean outcome of an audio conversion. On true it stores a Record for the .aac
 * file, using the fragment's elapsed time as the duration. It then stores one VttText per
 * transcript item under that record's id and posts RecordSavedEvent; on false it does nothing.
 */
package app.vtt;

import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.ui.fragment.record.VTTFragment;
import com.telrovik.voice.day.all.utils.record.RecordUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.db.gen.VttText;

import app.db.manager.DbManager;

import events.RecordSavedEvent;

import app.ui.helper.ItemInfo;

import org.greenrobot.eventbus.EventBus;

public final class VttRecordSaveAction implements Action1 {
    public final VTTFragment fragment;
    public final String fileName;
    public final List items;

    public VttRecordSaveAction(VTTFragment vTTFragment, String str, List list) {
        this.fragment = vTTFragment;
        this.fileName = str;
        this.items = list;
    }

    @Override
    public final void call(Object obj) {
        VTTFragment vTTFragment = this.fragment;
        String str = this.fileName;
        List list = this.items;
        // obj must be a non-null Boolean; anything else fails the cast or the unboxing.
        Boolean bool = (Boolean) obj;
        int i = VTTFragment.defaultValue;
        Objects.requireNonNull(vTTFragment);
        if (bool.booleanValue()) {
            // Uses the same RecordUtils.getFilePath arguments as VttPcmConvertTask, so the record
            // points at the file that task wrote.
            Record record = new Record(RecordUtils.getFilePath(vTTFragment.getActivity(), str, ".aac"), str, RecordUtils.getBitRate());
            record.setDuration(vTTFragment.elapsedOffset);
            Objects.requireNonNull(DbManager.getInstance());
            // The record is inserted first so that record.getId() below carries the id assigned by
            // the insert.
            DbManager.daoSession.recordDao.insert(record);
            ArrayList<VttText> arrayList = new ArrayList<>();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ItemInfo itemInfo = (ItemInfo) it.next();
                // Each item must be an ItemInfo; for example, three items yield three VttText rows
                // that share one record id.
                arrayList.add(new VttText(record.getId(), itemInfo.label, itemInfo.count));
            }
            Objects.requireNonNull(DbManager.getInstance());
            // All text rows go in one transaction, and the event is posted only after both
            // inserts.
            DbManager.daoSession.vttTextDao.insertInTx(arrayList);
            EventBus.getDefault().post(new RecordSavedEvent());
        }
    }
}
