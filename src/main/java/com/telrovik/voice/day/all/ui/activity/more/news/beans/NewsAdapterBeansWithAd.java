/*
 * Marks a news list entry as an ad slot: it carries a RelativeLayout that NewsAdapter puts into
 * the row's ad container instead of the article fields.
 */
package com.telrovik.voice.day.all.ui.activity.more.news.beans;

import android.widget.RelativeLayout;

import com.telrovik.voice.day.all.statistics.beans.NewsAdapterBeans;

public class NewsAdapterBeansWithAd extends NewsAdapterBeans {
    private static final long serialVersionUID = 1193047L;


    private RelativeLayout adLayout;

    public RelativeLayout getAdView() {
        return adLayout;
    }

    public void setAdView(RelativeLayout adLayout) {
        this.adLayout = adLayout;
    }


    public NewsAdapterBeansWithAd(RelativeLayout adLayout) {
        this.adLayout = adLayout;
    }
}
