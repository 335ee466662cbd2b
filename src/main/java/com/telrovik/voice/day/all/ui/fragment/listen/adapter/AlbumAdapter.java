/*
 * Shows a list of drawables as square grid cells whose side is columnSize, each cell's drawable
 * set as its background and a placeholder image shown when the item is null. The cell at layout
 * position 0 shows the system sub-layout and every other cell shows the album sub-layout. A check
 * mark appears only on the cell whose position equals selectedPosition. Each bind gives the cell
 * an AlbumClickListener built from the adapter, that position and the selector view.
 */
package com.telrovik.voice.day.all.ui.fragment.listen.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;

import java.util.List;

import app.ui.listener.AlbumClickListener;

public class AlbumAdapter extends BaseQuickAdapter<Drawable, BaseViewHolder> {
    /**
     * -1 matches no cell, because layout positions start at 0, so no check mark is drawn until a
     * position is stored here.
     */
    public int selectedPosition = -1;
    /**
     * Side length applied to every cell; it stays 0 until set, which gives cells no size.
     */
    public int columnSize;

    public Action0 onItemSelectListener;
    public Action0 onItemClickListener;

    public AlbumAdapter(List<Drawable> dataList) {
        super(R.layout.item_album_layout, dataList);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Drawable item) {

        ImageView ivImage = helper.getView(R.id.iv_image);
        View holderView = helper.getView(R.id.holder_view);
        ImageView ivSelector = helper.getView(R.id.iv_selector);

        View llAlbumLayout = helper.getView(R.id.ll_album_layout);
        View llSystemLayout = helper.getView(R.id.ll_system_layout);
        ImageView noDataImage = helper.getView(R.id.no_data_image);

        ViewGroup.LayoutParams holderViewParams = holderView.getLayoutParams();
        // Width and height both take columnSize, which keeps each cell square.
        holderViewParams.width = columnSize;
        holderViewParams.height = columnSize;
        holderView.setLayoutParams(holderViewParams);

        ivImage.setBackground(item);

        if (item != null) {
            noDataImage.setVisibility(View.GONE);
        } else {
            noDataImage.setVisibility(View.VISIBLE);
        }

        // 没有数据的图片（设置 TAG 以区分不同位置的样式）
        int position = helper.getLayoutPosition();

        ivImage.setTag(position);
        // The negated position gives the placeholder a tag apart from the image's, so position 3
        // tags them 3 and -3; only at position 0 do both tags equal 0.
        noDataImage.setTag(position * -1);
        // 设置选择样式
        if (selectedPosition == position) {
            ivSelector.setImageResource(R.mipmap.icon_checked);
        } else {
            ivSelector.setImageResource(R.mipmap.icon_not_checked);
        }

        if (position == 0) {
            // 来自系统
            llSystemLayout.setVisibility(View.VISIBLE);
            llAlbumLayout.setVisibility(View.GONE);
        } else {
            // 来自专辑
            llSystemLayout.setVisibility(View.GONE);
            llAlbumLayout.setVisibility(View.VISIBLE);
        }

        // The listener is rebuilt on each bind so it holds this cell's current position, not one
        // from an earlier bind.
        holderView.setOnClickListener(new AlbumClickListener(this, position, ivSelector));
    }

}
