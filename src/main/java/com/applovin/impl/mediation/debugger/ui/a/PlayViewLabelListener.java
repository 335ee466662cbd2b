package com.applovin.impl.mediation.debugger.ui.a;

import app.data.VttProgressCallback;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.exoplayer2.e.b.PlayScreenCallbacks;
import com.applovin.impl.sdk.o;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;
import com.github.dranorix.activity.SwitchCallbackDispatcher;
import com.google.android.datatransport.Priority;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.action.Action3;
import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.telrovik.voice.day.all.ui.dialog.DeleteLabelDialog;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

import app.player.listeners.LabelOrCropAction;

import app.listeners.EventDataCollector;
import app.listeners.HashMixer;

import app.provider.EventEntry;
import app.provider.LockManager;
import app.provider.TimedEvent;

import app.db.gen.Label;

/**
 * Serves three unrelated callbacks with the same two fields. Their types differ per method, so an
 * instance only works through the interface it was built for.
 */
public final class PlayViewLabelListener implements LockManager.LockCallback, Action3, com.applovin.impl.sdk.utils.b.a_2 {
    public final Object source;
    public final Object sink;

    public PlayViewLabelListener(Object source, Object sink) {
        this.source = source;
        this.sink = sink;
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        d.OooO0OO((com.applovin.impl.mediation.debugger.b.a.a_2) this.source, (o) this.sink, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
    }

    // Loads a batch of events, tops it up from the other priorities, then attaches their metadata rows.
    @Override
    public final Object apply(Object db) {
        LockManager lockManager = (LockManager) this.source;
        EventDataCollector eventDataCollector = (EventDataCollector) this.sink;
        SQLiteDatabase database = (SQLiteDatabase) db;
        List<EventEntry> events = lockManager.readEvents(database, eventDataCollector, lockManager.config.getBatchSize());
        // Tops up the batch from the other priorities, in enum order. For example, with a batch
        // size of 50 and 30 events already read, up to 20 more are taken from the next priority.
        for (Priority priority : Priority.values()) {
            if (priority != eventDataCollector.getPriority()) {
                // The room left in the batch. Once it reaches zero, the remaining priorities are
                // not read.
                int batchSize = lockManager.config.getBatchSize() - events.size();
                if (batchSize <= 0) {
                    break;
                }
                events.addAll(lockManager.readEvents(database, eventDataCollector.forPriority(priority), batchSize));
            }
        }
        HashMap<Long, Set<LockManager.Config2>> metadataMap = new HashMap<>();
        // Builds a filter such as "event_id IN (3,7,9)" from the loaded ids, with commas only
        // between ids.
        StringBuilder query = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            query.append(events.get(i).getEventId());
            if (i < events.size() - 1) {
                query.append(',');
            }
        }
        query.append(')');
        LockManager.forEachRow(database.query("event_metadata", new String[]{"event_id", "name", "value"}, query.toString(), null, null, null, null), new VttProgressCallback(metadataMap));
        // A ListIterator lets entries be replaced in place. Events with no metadata rows stay
        // exactly as read.
        ListIterator<EventEntry> iterator = events.listIterator();
        while (iterator.hasNext()) {
            EventEntry entry = iterator.next();
            if (metadataMap.containsKey(entry.getEventId())) {
                HashMixer.Builder metadataBuilder = entry.getPayload().toBuilder();
                for (LockManager.Config2 metadataEntry : metadataMap.get(entry.getEventId())) {
                    metadataBuilder.addMetadata(metadataEntry.key, metadataEntry.value);
                }
                // The entry is replaced by a new event with the same id and collector. Its payload
                // is rebuilt to carry every metadata pair found for that id.
                iterator.set(new TimedEvent(entry.getEventId(), entry.getDataCollector(), metadataBuilder.build()));
            }
        }
        return events;
    }

    @Override
    public final void call(Object isDoubleClick, Object progress, Object label) {
        PlayActivity activity = (PlayActivity) this.source;
        Action3 seekCallback = (Action3) this.sink;
        Boolean doubleClick = (Boolean) isDoubleClick;
        Integer progressValue = (Integer) progress;
        Label currentLabel = (Label) label;
        int i = PlayActivity.DEFAULT_FLAG;
        Objects.requireNonNull(activity);
        // Seeks when playback is running, the tap was single, or there is no label. Only a double
        // tap on a label while not playing opens the delete dialog.
        if (RecordPlayer.getInstance().isPlayingNow() || !doubleClick.booleanValue() || currentLabel == null) {
            // A progress of -1 leaves the seek bar and the player untouched.
            if (progressValue.intValue() != -1) {
                activity.seekBar.setProgress(progressValue.intValue());
                // For the same record, playback seeks if playing, resumes from the bar position if
                // paused, and otherwise starts from that position.
                if (RecordPlayer.getInstance().isCurrentRecord(activity.currentRecord)) {
                    if (RecordPlayer.getInstance().isPlayingNow()) {
                        RecordPlayer.getInstance().seekTo(activity.seekBar.getProgress());
                    } else if (RecordPlayer.getInstance().status == RecordPlayer.Status.PAUSE) {
                        RecordPlayer.getInstance().resume(activity.seekBar.getProgress());
                    } else {
                        RecordPlayer.getInstance().progressListener = null;
                        RecordPlayer.getInstance().progressListener = seekCallback;
                        RecordPlayer.getInstance().play(activity.currentRecord, activity.seekBar.getProgress(), new PlayScreenCallbacks(activity), com.applovin.exoplayer2.RestartPlaybackCallback.OooO0oO);
                    }
                } else {
                    // The listener is cleared so that stopPlayback runs with none set. The new
                    // callback is attached only for the new record.
                    RecordPlayer.getInstance().progressListener = null;
                    RecordPlayer.getInstance().stopPlayback();
                    RecordPlayer.getInstance().progressListener = seekCallback;
                    RecordPlayer.getInstance().play(activity.currentRecord, activity.seekBar.getProgress(), new SwitchCallbackDispatcher(activity, 4), com.applovin.exoplayer2.RestartPlaybackCallback.OooO0oO);
                }
                activity.toggleButton.setImageResource(R.mipmap.but_stop_play);
                return;
            }
            return;
        }
        DeleteLabelDialog.Builder builder = new DeleteLabelDialog.Builder(activity);
        builder.onConfirm = new LabelOrCropAction(activity, currentLabel, 0);
        new DeleteLabelDialog(builder.context, builder).show();
    }
}
