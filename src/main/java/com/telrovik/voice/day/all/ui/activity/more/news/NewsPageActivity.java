/*
 * Screen for one news item whose setup is handed to LoadFullUtils: onActivityCreate starts a load
 * under the "news_details" key with a callback built from this activity. onDestroy disposes the Rx
 * subscription, destroys both native ads and releases the loader, in that order, before calling
 * super. onResume destroys both native ads whenever the user is pro, so ads created earlier are
 * removed the next time the screen resumes.
 */
package com.telrovik.voice.day.all.ui.activity.more.news;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.core.state.OooO0OO_2;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.statistics.beans.NewsAdapterBeans;
import com.telrovik.voice.day.all.ui.activity.more.news.adapter.NewsAdapter;
import com.telrovik.voice.day.all.utils.LoadFullUtils;

import java.util.ArrayList;

import app.ad.state.NativeAdState;

import io.reactivex.rxjava3.disposables.Disposable;

import ads.loader.AdManager;

import org.apache.commons.base.BaseActivity;

public class NewsPageActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public TextView dateText;
    public Disposable disposable;
    public ImageView headerImage;
    public NewsAdapterBeans newsBean;
    public NativeAdState nativeAd1;
    public NativeAdState nativeAd2;
    public NewsAdapter newsAdapter;
    public ArrayList<NewsAdapterBeans> newsList = new ArrayList<>();
    public boolean adsEnabled = false;
    public NestedScrollView scrollView;
    public TextView sourceText;
    public TextView summaryText;
    public TextView titleText;
    public LoadFullUtils mLoadFullUtils;
    public View bottomLayout;
    public TextView likeText;
    public TextView commentText;
    public TextView shareText;
    public CardView summaryCard;
    public TextView loadingText;
    public RelativeLayout errorLayout;
    public RecyclerView relatedRecyclerView;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        this.mLoadFullUtils = new LoadFullUtils();
        // The loader is kept in a field so onDestroy can release it. The callback receives this
        // activity and the value 3.
        this.mLoadFullUtils.load(this, "news_details", new OooO0OO_2(this, 3));

    }

    @Override // android.app.Activity
    public final void onDestroy() {
        // Disposes only a subscription that is still live, and clears the field so a second pass
        // does nothing.
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
            this.disposable = null;
        }
        // Both ad states are passed here whether or not onResume already destroyed them for a pro
        // user.
        AdManager.destroyNativeAd(this.nativeAd1);
        AdManager.destroyNativeAd(this.nativeAd2);
        if (this.mLoadFullUtils != null) {
            this.mLoadFullUtils.release();
            this.mLoadFullUtils = null;
        }
        super.onDestroy();
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        // Checked on every resume, so a status change made elsewhere takes effect when the user
        // returns. The ad fields are not cleared afterwards.
        if (App.checkProStatus()) {
            AdManager.destroyNativeAd(this.nativeAd1);
            AdManager.destroyNativeAd(this.nativeAd2);
        }
    }
}
