/*
 * Binds StringPair rows for the language list. Each row uses first as its label, and second as the
 * code compared against selectedCode to pick the selected or unselected icon.
 */
package com.telrovik.voice.day.all.ui.activity.language;

import app.core2.ClickListener;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;

import java.util.List;

import app.model2.StringPair;

public class LanguageAdapter extends BaseQuickAdapter {
    public Action1<String> onLanguageSelected;
    /**
     * convert reads this at bind time, so a later change shows only after rows are bound again.
     */
    public String selectedCode = "";

    public LanguageAdapter(List<StringPair> data) {
        super(com.telrovik.voice.day.all.R.layout.item_language, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
        StringPair item = (StringPair) o;
        ImageView icon = (ImageView) baseViewHolder.getView(R.id.icon);
        ((TextView) baseViewHolder.getView(R.id.text)).setText(item.first);
        // selected / not selected indicator images
        icon.setImageResource(this.selectedCode.equals(item.second) ? R.mipmap.ic_selected : R.mipmap.ic_unselected);
        // A new listener holding this adapter and the row's item is made on each bind, so a
        // recycled row never keeps a stale item.
        baseViewHolder.itemView.setOnClickListener(new ClickListener(this, item, 2));
    }
}
