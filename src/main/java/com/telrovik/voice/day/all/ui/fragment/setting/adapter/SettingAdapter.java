/*
 * Binds SettingItem rows for BaseQuickAdapter, marking the row whose id equals selectedId as
 * selected and showing a pro badge where needed. Each row's click goes to a
 * SampleRateClickListener, which is given the adapter, the item, the selector icon and the bound
 * position.
 */
package com.telrovik.voice.day.all.ui.fragment.setting.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.utils.ProFeatureGate;

import java.util.List;

import app.concurrent2.SampleRateClickListener;

import settings.SettingItem;

public class SettingAdapter extends BaseQuickAdapter {
    public int selectedId;
    /**
     * Starts at -1 and is set during binding to the layout position of the row matching
     * selectedId, so it stays -1 until that row has been bound.
     */
    public int selectedPosition;
    public Activity activity;
    public SettingItem selectedItem;

    public SettingAdapter(List<SettingItem> list, Activity activity) {
        super(R.layout.item_setting, list);
        selectedPosition = -1;
        this.activity = activity;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
        SettingItem item = (SettingItem) o;
        ImageView selector = baseViewHolder.getView(R.id.icon);
        TextView title = baseViewHolder.getView(R.id.text);
        TextView tvPro = baseViewHolder.getView(R.id.tv_pro);
        // The pro badge shows only for a pro item when the user is not pro and extra feature 3 is
        // enabled.
        if (item.pro && !App.checkProStatus()
                && ProFeatureGate.isExtraFeatureEnabled
                (3)) {
            tvPro.setVisibility(View.VISIBLE);
        } else {
            tvPro.setVisibility(View.GONE);
        }
        title.setText(item.title);
        // The position captured at bind time is handed to the click listener.
        final int adapterPosition = baseViewHolder.getLayoutPosition();
        if (item.id == selectedId) {
            selector.setImageResource(R.drawable.setting_item_selected);
            selectedPosition = adapterPosition;
        } else {
            selector.setImageResource(R.drawable.setting_item_unselected);
        }
        baseViewHolder.itemView.setOnClickListener(new SampleRateClickListener
                (this, item, selector, adapterPosition));
    }
}
