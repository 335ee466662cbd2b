/*
 * Keeps the news list as one JSON string in shared preferences under key_news_result, where each
 * item carries a read flag. takeNextUnreadNews consumes the first unread item by flipping its flag
 * and writing the whole list back, while peekNextUnreadNews and hasUnreadNews only read it. Any of
 * the three wipes the stored string when parsing fails. fetchNewsSource chooses between that
 * cached JSON and a remote request, and both are delivered on the main thread.
 */
package app.news2;

import android.text.TextUtils;

import com.applovin.exoplayer2.tasks.o000oOoO_2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telrovik.voice.day.all.statistics.beans.NewsAdapterBeans;
import com.telrovik.voice.day.all.utils.RemoteAppConfig;
import com.telrovik.voice.day.all.utils.SharedPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Function;

import operators.NewsRequestCall;
import io.reactivex.rxjava3.schedulers.Schedulers;


public final class NewsCache {

    /**
     * 获取下一条未读新闻 (同时标记该条新闻为已读并缓存)
     * 调用之后，那么下一次只会得到剩余的“未读”新闻, 等同于消耗掉了一份新闻
     *
     * @return 下一条未读新闻，不存在时返回null
     */
    public static NewsAdapterBeans takeNextUnreadNews() {
        // A missing key reads as an empty string, so when nothing is cached the method returns
        // null without parsing.
        String content = SharedPrefs.getInstance().getString("key_news_result", "");
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        Gson mGson = new Gson();

        NewsAdapterBeans targetNews = null;

        try {

            // 1. 查找未读数据
            List<NewsAdapterBeans> newsList = mGson.fromJson(
                    content, new TypeToken<List<NewsAdapterBeans>>() {
                    }.getType()
            );

            // Order in the stored list decides: for read A, unread B, unread C this picks B, and
            // the next call picks C.
            for (NewsAdapterBeans news : newsList) {
                if (!news.isHasRead()) {
                    targetNews = news;
                    break;
                }
            }

            // 如果命中了未读新闻
            if (targetNews != null) {
                // 2. 将该条新闻更新为已读并缓存
                targetNews.setHasRead(true);
            }

            // 3. 缓存新闻
            SharedPrefs.getInstance().putString("key_news_result", mGson.toJson(newsList));

            // 4. 返回未读新闻
            return targetNews;
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure clears the cache so that later calls see no news. This includes a
            // stored JSON null, which makes the loop throw.
            SharedPrefs.getInstance().putString("key_news_result", "");
            // Returns whatever was found before the failure, normally null.
            return targetNews;
        }
    }

    /**
     * 查看下一条未读新闻 (不标记为已读，没有未读新闻时返回null)
     *
     * @return 下一条未读新闻，不存在时返回null
     */
    public static NewsAdapterBeans peekNextUnreadNews() {
        String content = SharedPrefs.getInstance().getString("key_news_result", "");
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        Gson mGson = new Gson();

        NewsAdapterBeans targetNews = null;

        try {

            // 1. 查找未读数据
            List<NewsAdapterBeans> newsList = mGson.fromJson(
                    content, new TypeToken<List<NewsAdapterBeans>>() {
                    }.getType()
            );

            for (NewsAdapterBeans news : newsList) {
                if (!news.isHasRead()) {
                    targetNews = news;
                    break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Even this read-only lookup clears the cache on a parse failure, so a peek can change
            // what take and hasUnreadNews see afterwards.
            SharedPrefs.getInstance().putString("key_news_result", "");
        }

        // 返回未读新闻
        return targetNews;
    }

    /**
     * 查看当前是否存在未读新闻
     *
     * @return 如果找到了未读新闻
     */
    public static boolean hasUnreadNews() {
        String content = SharedPrefs.getInstance().getString("key_news_result", "");
        if (TextUtils.isEmpty(content)) {
            return false;
        }

        Gson mGson = new Gson();

        try {

            // 1. 查找未读数据
            List<NewsAdapterBeans> newsList = mGson.fromJson(
                    content, new TypeToken<List<NewsAdapterBeans>>() {
                    }.getType()
            );

            for (NewsAdapterBeans news : newsList) {
                if (!news.isHasRead()) {
                    return true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            SharedPrefs.getInstance().putString("key_news_result", "");
        }

        // Reached when every item is read, the list is empty, or parsing failed.
        return false;
    }

    /**
     * 获取新闻更新的来源
     */
    public static Observable<List<NewsAdapterBeans>> fetchNewsSource() {
        // A missing stamp defaults to 0, which the current time always exceeds, so the first call
        // skips the cache.
        final long lastNewsLoadStamp = SharedPrefs.getInstance()
                .getLong("key_time_update_news", 0L);

        final ArrayList<NewsAdapterBeans> mNews = new ArrayList<>();

        // Fallback that emits a single empty list rather than completing with no items.
        final Observable<List<NewsAdapterBeans>> empty = Observable.just(mNews);

        final String newsJson = SharedPrefs.getInstance().getString("key_news_result", null);
        // The stamp is when the next refresh is due (the feed mapper stores load time + 12 hours),
        // so the cache is used for up to 12 hours after the last update.
        if (System.currentTimeMillis() <= lastNewsLoadStamp) {

            // A stamp that is not yet due, paired with no stored JSON, falls through to the remote
            // path.
            if (!TextUtils.isEmpty(newsJson)) {
                // 直接加载缓存数据
                Objects.requireNonNull(newsJson, "item is null");
                Observable cached = Observable.just(newsJson)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                // The map runs after observeOn, so the JSON parse happens on the main thread.
                return cached.map(new Function() {
                    @Override
                    public Object apply(Object o) throws Throwable {
                        // 数据转化
                        String content = (String) o;
                        Gson mGson = new Gson();
                        return (List) mGson.fromJson(content, new NewsListTypeToken().getType());
                    }
                });
            }

        }

        // Without a remote news config no request is made and subscribers get the empty list, even
        // if stale cached JSON exists.
        if (TextUtils.isEmpty(RemoteAppConfig.newsConfig)) {
            return empty;
        }

        Observable remote = new NewsRequestCall<>()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        o000oOoO_2 mapper = o000oOoO_2.OooOO0O;
        // Network work runs on the io scheduler, and the mapped list arrives on the main thread.
        return remote.map(mapper);
    }
}
