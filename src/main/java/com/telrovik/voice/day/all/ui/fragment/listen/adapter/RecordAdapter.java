/*
 * Binds each Record to a row showing its cover, name and type, creation time as day/month/year
 * hour:minute, duration as minutes:seconds, and file size on disk. The row shows a playing state
 * only when the RecordPlayer singleton reports this record as current and playing. In edit mode
 * each row shows a selection marker whose look depends on whether selectedRecords contains the
 * record. setEditMode switches the mode, empties the selection and redraws every row. Play, share,
 * more and whole-row clicks each get their own listener built from the adapter, the record and the
 * row's views.
 */
package com.telrovik.voice.day.all.ui.fragment.listen.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeClickListener;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.telrovik.voice.day.all.utils.TimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.ui.listener.RecordClickListener;
import app.ui.listener.RecordPlayListener;
import app.ui.listener.RecordSelectListener;

public class RecordAdapter extends BaseQuickAdapter<Record, BaseViewHolder> {


    public boolean editMode;
    /**
     * Stays null until setEditMode first changes the mode, which is why convert checks for null
     * before calling contains.
     */
    public ArrayList<Record> selectedRecords;

    public int selectedPosition = -1;

    public Action1<Record> onRecordClickListener;

    public Action0 onMoreClickListener;

    public RecordAdapter(List<Record> data) {
        super(R.layout.adapter_record, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Record item) {
        View clickLayout = helper.getView(R.id.click_layout);
        ImageView ivCover = helper.getView(R.id.image);
        ImageView playBtn = helper.getView(R.id.play_btn);
        LottieAnimationView lottieAnimView = helper.getView(R.id.record_play_view);
        TextView tvName = helper.getView(R.id.name);
        View shareClickView = helper.getView(R.id.share_view);
        TextView createTime = helper.getView(R.id.date);
        TextView tvDuration = helper.getView(R.id.duration);
        TextView tvSize = helper.getView(R.id.size);
        View llMore = helper.getView(R.id.more_view);

        View selectClickView = helper.getView(R.id.select_view);

        // 更新点击选择样式
        selectClickView.setVisibility(editMode ?
                View.VISIBLE : View.GONE);
        // 当前item是否属于被选中状态
        if (selectedRecords != null && selectedRecords.contains(item)) {
            selectClickView.setBackgroundResource(R.mipmap.rec_selected_round);
        } else {
            // 未选中
            selectClickView.setBackgroundResource(R.drawable.bg_rec_select_button);
        }

        // 设置封面
        if (item.useDefaultCover()) {
            ivCover.setImageResource(R.drawable.cover_voice);
        } else {
            String coverUrl = item.getCoverUrl();
            System.gc();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPurgeable = true;
            // A sample size of 2 halves each side, so a 1000×800 cover decodes to 500×400, a
            // quarter of the pixels.
            options.inSampleSize = 2;
            // decodeFile returns null when the file can't be decoded, and setImageBitmap(null)
            // then leaves the view empty.
            Bitmap bitmap = BitmapFactory.decodeFile(coverUrl, options);
            ivCover.setImageBitmap(bitmap);

            ivCover.setImageURI(Uri.fromFile(new File(item.getCoverUrl())));
        }

        // 设置名称和内容
        tvName.setText(item.getName() + item.getType());

        long time = item.getCreateTime();
        // The Calendar uses the device's default time zone, so the same record can show different
        // times on devices set to different zones.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Calendar.MONTH counts from 0, which is why the text adds 1; a value of 2 is shown as 03.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int year = calendar.get(Calendar.YEAR);

        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        createTime.setText(
                TimeUtils.padTwoDigits(day) +
                        "/" +
                        TimeUtils.padTwoDigits(month + 1)
                        + "/" + year + " " + TimeUtils.padTwoDigits(hourOfDay) + ":" + TimeUtils.padTwoDigits(minute));

        long duration = item.getDuration();
        // Duration is in milliseconds and integer division truncates, so 125999 ms gives d = 125,
        // s = 5, 2 minutes, shown as 02:05.
        long d = duration / 1000;
        long s = d % 60;
        tvDuration.setText(TimeUtils.padTwoDigits((int) (d / 60)) + ":" + TimeUtils.padTwoDigits((int) s));

        File file = new File(item.getLocalPath());
        long size = 0;
        // A missing file shows a size of 0 rather than failing.
        if (file.exists()) {
            size = file.length();
        }
        tvSize.setText(Formatter.formatFileSize(getContext(), size));

        // 判断当前Item是否在播放
        if (RecordPlayer.getInstance().isCurrentRecord(item) &&  RecordPlayer.getInstance().isPlayingNow()) {
            playBtn.setVisibility(View.GONE);
            lottieAnimView.setVisibility(View.VISIBLE);
            lottieAnimView.playAnimation();
            tvName.setTextColor(Color.parseColor("#1F6FFF"));
        } else {
            playBtn.setVisibility(View.VISIBLE);
            lottieAnimView.setVisibility(View.GONE);
            // Both branches set the button, the animation and the text color, because a recycled
            // row may still hold the playing state from an earlier bind.
            lottieAnimView.pauseAnimation();

            tvName.setTextColor(Color.parseColor("#10131E"));
        }

        // Listeners are rebuilt on every bind so each one holds this row's record and views.
        clickLayout.setOnClickListener(new RecordPlayListener(this, item, selectClickView, helper, playBtn, lottieAnimView, tvName));

        shareClickView.setOnClickListener(new SubscribeClickListener(this,
                item, selectClickView, 1));

        llMore.setOnClickListener(new RecordClickListener(this, item, selectClickView));

        // 设置item 整体点击事件
        helper.itemView.setOnClickListener(new RecordSelectListener(this, item, selectClickView));
    }

    public final void setEditMode(boolean editMode) {
        // Setting the mode it already has returns early, so the selection is kept and no redraw
        // happens.
        if (editMode == this.editMode) {
            return;
        }
        this.editMode = editMode;
        // Entering or leaving edit mode always leaves an empty selection; the list object is
        // created only once.
        if (this.selectedRecords == null) {
            this.selectedRecords = new ArrayList<>();
        } else {
            this.selectedRecords.clear();
        }
        // A full redraw is needed because every row's marker visibility depends on editMode.
        notifyDataSetChanged();
    }
}
