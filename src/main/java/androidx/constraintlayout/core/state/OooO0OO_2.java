package androidx.constraintlayout.core.state;

import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeVideoDActivity;
import com.telrovik.voice.day.all.utils.billing.BillingTimeUnit;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.statistics.beans.NewsAdapterBeans;
import com.telrovik.voice.day.all.ui.activity.more.news.NewsPageActivity;
import com.telrovik.voice.day.all.ui.activity.more.news.adapter.NewsAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ads.tasks.ClickDispatchListener;
import app.concurrent.ActivityNavigator;
import app.inappreview.BackDismissClickListener;
import app.inappreview.ScrollVisibilityListener;
import app.news.NewsLoadObserver;
import app.news2.NewsCache;
import app.stats5.EventReporter;

/**
 * Shared callback; kind picks the target type and the action.
 * Kind 3: the full-screen ad step of a news page is over; the page builds itself.
 * Kind 4: billing prices of the D subscribe page were refreshed.
 * Kind 2: completion of the trim screen's preview; playback starts again where the kept audio
 * begins (0 in mode 2, where the selection is cut out; the selection start otherwise).
 */
public final class OooO0OO_2 implements Action0 {
    public final Object target;
    public final int kind;

    public OooO0OO_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void call() {
        switch (kind) {
            case 2:
                EditActivity editActivity = (EditActivity) target;
                if (editActivity.mode == 2) {
                    ActivityNavigator.seekAndPlay(0);
                } else {
                    ActivityNavigator.seekAndPlay(editActivity.waveView.getStartMs());
                }
                break;
            case 3:
                setUpNewsPage((NewsPageActivity) target);
                break;
            case 4: {
                SubscribeVideoDActivity subscribeActivity = (SubscribeVideoDActivity) target;
                // Listing prices arrived: the monthly price text is shown again with the cached
                // price; the yearly plan shows a fixed text.
                if (!subscribeActivity.isDestroyed() && subscribeActivity.selectedUnit == BillingTimeUnit.monthly) {
                    subscribeActivity.priceText.setText(String.format(subscribeActivity.getString(R.string.sub_month_price_text),
                            subscribeActivity.getCachedPrice(subscribeActivity.billingName, BillingTimeUnit.monthly)));
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Builds the news page for the item in the "data" extra (a page without one closes): header
     * picture, title, source, date and summary; back, "read more" (the web page) and the related
     * news list, loaded from the news source, with a native ad for non-paying users.
     */
    private static void setUpNewsPage(NewsPageActivity activity) {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        activity.setContentView(R.layout.activity_news_page);
        Object data = activity.getIntent() == null ? null : activity.getIntent().getSerializableExtra("data");
        if (!(data instanceof NewsAdapterBeans)) {
            activity.finish();
            return;
        }
        activity.newsBean = (NewsAdapterBeans) data;
        activity.scrollView = activity.findViewById(R.id.news_page_scroll);
        activity.headerImage = activity.findViewById(R.id.news_page_image);
        activity.titleText = activity.findViewById(R.id.news_page_title);
        activity.sourceText = activity.findViewById(R.id.news_page_source);
        activity.dateText = activity.findViewById(R.id.news_page_date);
        activity.summaryCard = activity.findViewById(R.id.news_page_summary_card);
        activity.summaryText = activity.findViewById(R.id.news_page_summary);
        activity.loadingText = activity.findViewById(R.id.news_page_loading);
        activity.bottomLayout = activity.findViewById(R.id.news_page_bottom);
        activity.likeText = activity.findViewById(R.id.news_page_like);
        activity.commentText = activity.findViewById(R.id.news_page_comment);
        activity.shareText = activity.findViewById(R.id.news_page_share);
        activity.relatedRecyclerView = activity.findViewById(R.id.news_page_related);

        activity.findViewById(R.id.news_page_back).setOnClickListener(new BackDismissClickListener(activity, 0));
        activity.findViewById(R.id.news_page_view).setOnClickListener(new ClickDispatchListener(activity, 1));
        activity.scrollView.setOnScrollChangeListener(new ScrollVisibilityListener(activity));
        activity.bottomLayout.setVisibility(View.GONE);

        NewsAdapterBeans news = activity.newsBean;
        activity.titleText.setText(news.getTitle());
        activity.sourceText.setText(news.getSource());
        activity.summaryText.setText(TextUtils.isEmpty(news.getDescription()) ? "" : Html.fromHtml(news.getDescription(), Html.FROM_HTML_MODE_COMPACT));
        if (news.getPublishedAt() > 0) {
            activity.dateText.setText(new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(new Date(news.getPublishedAt())));
        }
        if (!TextUtils.isEmpty(news.getUrlToImage())) {
            Glide.with(activity).load(news.getUrlToImage())
                    .apply(RequestOptions.placeholderOf(R.mipmap.place_holder))
                    .into(activity.headerImage);
        }

        activity.newsAdapter = new NewsAdapter(activity, activity.newsList, 1);
        activity.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.relatedRecyclerView.setNestedScrollingEnabled(false);
        activity.relatedRecyclerView.setAdapter(activity.newsAdapter);
        activity.adsEnabled = !App.checkProStatus();
        NewsCache.fetchNewsSource().subscribe(new NewsLoadObserver(activity));
        EventReporter.reportEventWithTwoValues("normal_page", "news_content", "view", "interaction", "display");
    }
}
