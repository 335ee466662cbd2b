package com.telrovik.voice.day.all.ui.activity.more.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.dranorix.route.browser.WebViewActionAdapter;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.beans.NewsAdapterBeans;
import com.telrovik.voice.day.all.ui.activity.more.news.adapter.NewsAdapter;

import java.util.ArrayList;
import java.util.List;

import ads.loader.AdManager;
import app.ad.state.NativeAdState;
import app.edit.MultiActionHandler;
import app.listeners.ActionClickListener;
import app.news2.NewsCache;
import app.stats5.EventReporter;
import app.support4.ClickHandler;
import io.reactivex.rxjava3.disposables.Disposable;

import org.apache.commons.base.BaseActivity;

/**
 * The news list (opened from the settings tab): the cached or freshly loaded feed items, a native
 * ad placed as the fifth row once it loads, pull to refresh, and a button to the news settings.
 */
public class NewsActivity extends BaseActivity {
    public static final int defaultValue = 0;

    public List<NewsAdapterBeans> newsList = new ArrayList<>();
    public NewsAdapter newsAdapter;
    public SwipeRefreshLayout refreshLayout;
    public RelativeLayout nativeAdLayout;
    public NativeAdState nativeAd;
    public Disposable disposable;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_news);
        findViewById(R.id.news_back).setOnClickListener(new ActionClickListener(this, 2));
        findViewById(R.id.news_settings).setOnClickListener(new ClickHandler(this, 3));
        refreshLayout = findViewById(R.id.news_refresh);
        refreshLayout.setOnRefreshListener(new MultiActionHandler(this, 0));
        RecyclerView recyclerView = findViewById(R.id.news_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        newsAdapter = new NewsAdapter(this, newsList, 0);
        recyclerView.setAdapter(newsAdapter);
        EventReporter.reportEventWithTwoValues("normal_page", "news_list", "view", "interaction", "display");
        loadNews();
    }

    /** Loads the news (the 12-hour cache or the feed) into the list, then asks for the ad. */
    public final void loadNews() {
        disposable = NewsCache.fetchNewsSource().subscribe(list -> {
            if (isDestroyed()) {
                return;
            }
            newsList.clear();
            newsList.addAll(list);
            newsAdapter.notifyDataSetChanged();
            showNativeAd();
        }, Throwable::printStackTrace);
    }

    /** Paying users see no ad; the ad row goes at index 4, so the list needs four items first. */
    public final void showNativeAd() {
        if (App.checkProStatus() || newsList.size() < 4 || nativeAd != null) {
            return;
        }
        nativeAdLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.layout_news_native_ad, null, false).findViewById(R.id.news_native_container);
        nativeAd = new NativeAdState();
        nativeAd.init("newsNative_mix", nativeAdLayout);
        AdManager.showNativeAd(this, nativeAd, new WebViewActionAdapter(this, 3));
    }

    @Override
    public final void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        AdManager.destroyNativeAd(nativeAd);
        super.onDestroy();
    }
}
