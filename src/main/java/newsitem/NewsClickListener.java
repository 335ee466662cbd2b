package newsitem;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrovik.voice.day.all.statistics.beans.NewsAdapterBeans;
import com.telrovik.voice.day.all.ui.activity.more.news.NewsPageActivity;
import com.telrovik.voice.day.all.ui.activity.more.news.adapter.NewsAdapter;

import app.stats5.EventReporter;

/**
 * Tap on a news row: opens the news page for that item (extra "data"), as the news popup does.
 */
public final class NewsClickListener implements View.OnClickListener {
    public final NewsAdapter adapter;
    public final NewsAdapterBeans news;
    public final BaseViewHolder holder;

    public NewsClickListener(NewsAdapter adapter, NewsAdapterBeans news, BaseViewHolder holder) {
        this.adapter = adapter;
        this.news = news;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Context context = adapter.context != null ? adapter.context : view.getContext();
        Intent intent = new Intent(context, NewsPageActivity.class);
        intent.putExtra("data", news);
        context.startActivity(intent);
        EventReporter.reportEventWithTwoValues("normal_page", "news_list", "item", "interaction", "click");
    }
}
