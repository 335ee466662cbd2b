/*
 * Shows each KeyValue entry as a row with its value text and a checked or unchecked icon, marking
 * the row whose key equals selectedCode. Each row also gets an ItemClickListener that receives the
 * adapter, the item, its icon view and its layout position.
 */
package com.telrovik.voice.day.all.ui.fragment.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrovik.voice.day.all.R;

import java.util.List;

import app.vtt.ItemClickListener;

import app.ui.helper.KeyValue;

public class LanguageAdapter extends BaseQuickAdapter {
    public String selectedCode;
    /**
     * Stays -1 until a row whose key matches selectedCode is bound; convert then stores that row's
     * layout position here.
     */
    public int selectedPosition = -1;
    public KeyValue selectedItem;

    public LanguageAdapter(List<KeyValue> list) {
        super(R.layout.activity_history, list);
    }


    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object obj) {
        KeyValue item = (KeyValue) obj;
        ImageView checkImage = holder.getView(R.id.icon);
        TextView textView = holder.getView(R.id.text);
        holder.getView(R.id.node).setVisibility(View.GONE);

        textView.setText(item.value);

        int currentPosition = holder.getLayoutPosition();
        // A null selectedCode matches no key, so every row shows the unchecked icon.
        if (item.key.equals(selectedCode)) {
            checkImage.setImageResource(R.drawable.ic_checked1);
            selectedPosition = currentPosition;
        } else {
            checkImage.setImageResource(R.drawable.ic_uncheck);
        }

        holder.itemView.setOnClickListener(new ItemClickListener(this, item, checkImage, currentPosition));
    }
}
