/*
 * Handles a click on a record row's play control. Edit mode toggles the record in selectedRecords,
 * and a record whose local file is missing has its custom cover, database row and adapter row
 * deleted. Otherwise the click toggles playback through the RecordPlayer singleton: it stops the
 * record if it is current and playing, or else starts it and switches the row to its playing look.
 * The adapter's selectedPosition tracks the row started last, so that row can be redrawn when
 * another one starts.
 */
package app.ui.listener;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.exoplayer2.m.OooO00o_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.fragment.listen.adapter.RecordAdapter;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;

import java.io.File;
import java.util.ArrayList;

import app.db.manager.DbOperations;

import app.stats5.EventReporter;

public final class RecordPlayListener implements View.OnClickListener {
    public final LottieAnimationView lottieAnimationView;
    public final RecordAdapter adapter;
    public final ImageView imageView;
    public final Record item;
    public final TextView textView;
    public final BaseViewHolder viewHolder;
    public final View checkView;

    public RecordPlayListener(RecordAdapter adapter, Record item, View view, BaseViewHolder viewHolder, ImageView imageView, LottieAnimationView lottieAnimationView, TextView textView) {
        this.adapter = adapter;
        this.item = item;
        this.checkView = view;
        this.viewHolder = viewHolder;
        this.imageView = imageView;
        this.lottieAnimationView = lottieAnimationView;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        RecordAdapter adapter = this.adapter;
        Record item = this.item;
        View view2 = this.checkView;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        ImageView imageView = this.imageView;
        LottieAnimationView lottieAnimationView = this.lottieAnimationView;
        TextView textView = this.textView;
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
            // Selection ends here. The other branches are exclusive, so no playback or deletion
            // runs in edit mode.
            view2.setBackgroundResource(R.mipmap.rec_selected_round);
        } else if (!new File(item.getLocalPath()).exists()) {
            try {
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
            // The row is removed even if deleting the file or the database row threw, because that
            // failure is only logged.
            adapter.remove(item);
            if (adapter.getItemCount() == 0) {
                Action0 action = adapter.onMoreClickListener;
                if (action != null) {
                    action.call();
                }
            }
        } else {
            // Captured before playback starts so it can be compared with the previous
            // selectedPosition below.
            int position = viewHolder.getLayoutPosition();
            // Stopping needs both conditions. A different record, or the current one when it is
            // not playing, is started instead.
            if (RecordPlayer.getInstance().isCurrentRecord(item) && RecordPlayer.getInstance().isPlayingNow()) {
                // The progress listener is cleared before stopping, so the player holds no
                // listener for this row afterwards.
                RecordPlayer.getInstance().progressListener = null;
                RecordPlayer.getInstance().stopPlayback();
                imageView.setVisibility(View.VISIBLE);
                lottieAnimationView.setVisibility(View.GONE);
                lottieAnimationView.pauseAnimation();
                // The static icon, hidden animation and dark text give the idle look. The blue
                // text and running animation below mark the playing row.
                textView.setTextColor(Color.parseColor("#10131E"));
                return;
            }
            // Only starting playback is reported. Stopping returns above without an event.
            EventReporter.reportEventWithTwoValues("normal_page", "listen_page", "record_preview", "interaction", "click");
            RecordPlayer.getInstance().play(item, 0, null, new OooO00o_2(adapter, 2));
            imageView.setVisibility(View.GONE);
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.playAnimation();
            textView.setTextColor(Color.parseColor("#1F6FFF"));
            int i = adapter.selectedPosition;
            // Example: row 2 is playing and row 5 is clicked. Row 2 is refreshed so it can reset
            // its look, then selectedPosition becomes 5. A later start from row 5 skips the
            // refresh.
            if (i != -1 && i != position) {
                adapter.notifyItemChanged(i);
            }
            adapter.selectedPosition = position;
        }
    }
}
