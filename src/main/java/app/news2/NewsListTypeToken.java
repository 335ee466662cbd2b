/*
 * Subclasses Gson's TypeToken to fix the type List<NewsAdapterBeans>, which fetchNewsSource uses
 * when it parses cached news JSON.
 */
package app.news2;

import com.google.gson.reflect.TypeToken;
import com.telrovik.voice.day.all.statistics.beans.NewsAdapterBeans;

import java.util.List;

/**
 * JSON转换时使用的泛型
 */
class NewsListTypeToken extends TypeToken<List<NewsAdapterBeans>> {
    public NewsListTypeToken() {
    }
}
