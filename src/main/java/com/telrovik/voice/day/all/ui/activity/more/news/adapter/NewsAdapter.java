/*
 * Binds news items into the item_news list row, in one of two forms chosen by the item's runtime
 * type. An ad item shows its own ad view in the ad container and hides the article fields. A
 * normal item hides the ad container and fills in the source, title, author, date and image, then
 * attaches a click listener. The item is given this adapter, its model and its holder. The Context
 * passed to the constructor is kept for Glide image loads.
 */
package com.telrovik.voice.day.all.ui.activity.more.news.adapter;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.beans.NewsAdapterBeans;
import com.telrovik.voice.day.all.ui.activity.more.news.beans.NewsAdapterBeansWithAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import newsitem.NewsClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NewsAdapter extends BaseQuickAdapter {
    public Context context;

    public int displayMode;
    public NewsAdapterListener listener;

    public NewsAdapter(Context context, @Nullable List<NewsAdapterBeans> dataSource, int pageType) {
        super(R.layout.item_news, dataSource);
        this.context = context;
        this.displayMode = pageType;
    }

    @Override
    public final void convert(@NotNull BaseViewHolder helper, Object obj) {
        // Every item in the data list must be a NewsAdapterBeans; any other type throws
        // ClassCastException here.
        NewsAdapterBeans newModel = (NewsAdapterBeans) obj;
        // Rows are recycled, so both branches set the visibility of both containers; otherwise a
        // row last used for an ad could keep showing it over an article.
        if (newModel instanceof NewsAdapterBeansWithAd) {
            NewsAdapterBeansWithAd model = (NewsAdapterBeansWithAd) newModel;
            ((LinearLayout) helper.getView(R.id.adContainer)).removeAllViews();
            // detach the ad view from any container it is still attached to
            try {
                // An Android view may have only one parent, and addView below throws if the ad
                // view is still attached elsewhere. Any exception from this lookup or cast is
                // swallowed, so the add is still attempted.
                ViewGroup parent = (LinearLayout) model.getAdView().getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
            } catch (Exception e) {
            }
            ((LinearLayout) helper.getView(R.id.adContainer)).addView(model.getAdView());
            helper.getView(R.id.adContainer).setVisibility(View.VISIBLE);
            helper.getView(R.id.normalNewsContainer).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.normalNewsContainer).setVisibility(View.VISIBLE);
            helper.getView(R.id.adContainer).setVisibility(View.GONE);
            helper.setText(R.id.tv_source, newModel.getSource());
            helper.setText(R.id.tv_title, newModel.getTitle());
            // The author is shown with a "by: " prefix, for example "by: Ann".
            helper.setText(R.id.tv_auth_name, String.format("by: %s", newModel.getAuthor()));
            Calendar c = Calendar.getInstance();
            // publishedAt is read as epoch milliseconds and formatted as year.month.day in the
            // device's default locale.
            c.setTimeInMillis(newModel.getPublishedAt());
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
            helper.setText(R.id.tv_time, formatter.format(c.getTime()));
            LazyHeaders headers = new LazyHeaders.Builder().build();
            // Building the GlideUrl or starting the load can throw, for example on a null or empty
            // URL. The error is only logged, and the row keeps its text fields, with no image
            // request made.
            try {
                GlideUrl avatarUrl = new GlideUrl(newModel.getUrlToImage(), headers);
                Glide.with(context).load(avatarUrl).apply(RequestOptions.placeholderOf(R.mipmap.place_holder)).into((ImageView) helper.getView(R.id.iv_photo));
            } catch (Exception e) {
                e.printStackTrace();
            }
            helper.getView(R.id.itemContainer).setOnClickListener(new NewsClickListener(this, newModel, helper));
        }
    }

    public interface NewsAdapterListener {
    }
}
