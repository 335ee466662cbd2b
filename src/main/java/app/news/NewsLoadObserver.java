/*
 * Receives lists of related news items from an RxJava stream on behalf of the news page activity.
 * On subscribe it hands the Disposable to the activity. For each non-empty list it shuffles the
 * items, appends up to five of them to the activity's news list, sets up a native ad in a freshly
 * inflated container and refreshes the adapter.
 */
package app.news;

import app.diagnostics.DeleteConfirmCallback;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.activity.more.news.NewsPageActivity;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.ad.state.NativeAdState;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

import ads.loader.AdManager;

public final class NewsLoadObserver implements Observer<Object> {
    public final NewsPageActivity activity;

    public NewsLoadObserver(NewsPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(@NonNull Disposable d) {
        activity.disposable = d;
    }

    @Override
    public final void onNext(@NonNull Object relatedInfoList) {
        List list = (List) relatedInfoList;
        // Shuffles the received list in place, so the items kept below are a random pick; the list
        // must be mutable or shuffle throws.
        Collections.shuffle(list);

        // With 8 items, 5 are appended; with 3, all 3 are appended; an empty list changes nothing,
        // not even the ad.
        if (!list.isEmpty()) {
            // Keep at most five randomly picked items
            activity.newsList.addAll(list.subList(0, Math.min(5, list.size())));

            NewsPageActivity activity = this.activity;
            Objects.requireNonNull(activity);
            // Every non-empty batch inflates a new container and replaces the activity's previous
            // ad state.
            activity.errorLayout = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.layout_news_native_ad, null, false).findViewById(R.id.news_native_container);
            activity.nativeAd2 = new NativeAdState();
            activity.nativeAd2.init("newsNative_mix", activity.errorLayout);
            AdManager.showNativeAd(activity, activity.nativeAd2, new DeleteConfirmCallback(activity, 4));

            // The adapter is refreshed last, after the new items are already in the list.
            this.activity.newsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onError(@NonNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
