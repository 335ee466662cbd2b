/*
 * Bundles several small callbacks in one class whose shared instances differ only by the tag
 * OooO00o set in the constructor. Of all the methods, only apply reads the tag. Tag 3 turns a
 * throwable into a SynchronizationException. Any other tag turns a parsed RSS feed into a list of
 * news items, stores the list as JSON in SharedPrefs together with the next refresh time, and
 * returns it. The remaining methods ignore the tag: extract names the device type, evaluate and
 * fromBundle delegate to static helpers, and accept fires c() on a g.a_2 dispatcher.
 */
package com.applovin.exoplayer2.tasks;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.x;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.gson.Gson;
import com.telrovik.voice.day.all.statistics.beans.NewsAdapterBeans;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.rometools.rome.feed.module.DCModuleImpl;
import com.rometools.rome.feed.synd.SyndEntry;
import com.rometools.rome.feed.synd.SyndFeed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import transform.Mappings;

import io.reactivex.rxjava3.functions.Function;

import app.provider.LockManager;

import lock.LockHolder;

import org.jdom2.Element;

public final class o000oOoO_2 implements com.applovin.exoplayer2.l.h, com.applovin.exoplayer2.g.e.g.a_2, g_2.a_2, LockManager.LockCallback, Mappings.Mapper, Function {
    public static final o000oOoO_2 OooO0o = new o000oOoO_2(0);
    public static final o000oOoO_2 OooO0oO = new o000oOoO_2(1);
    public static final o000oOoO_2 OooO0oo = new o000oOoO_2(2);
    public static final o000oOoO_2 OooO = new o000oOoO_2(3);
    public static final o000oOoO_2 OooOO0 = new o000oOoO_2(4);
    public static final o000oOoO_2 OooOO0O = new o000oOoO_2(5);
    public final int OooO00o;

    @Override
    public final Object apply(Object obj) {
        switch (this.OooO00o) {
            case 3: {
                Throwable cause = (Throwable) obj;
                LockHolder holder = LockManager.LOCK_HOLDER;
                // This branch never returns, and it keeps the cause so the underlying failure
                // stays in the stack trace.
                throw new SynchronizationException("Timed out while trying to open db.", cause);
            }
            default: {
                SyndFeed feed = (SyndFeed) obj;
                ArrayList list = new ArrayList<>();
                // The feed title becomes the source of every entry, so an untitled feed yields an
                // empty list.
                String title = feed.getTitle();
                for (SyndEntry entry : feed.getEntries()) {
                    NewsAdapterBeans beans = new NewsAdapterBeans();
                    List<com.rometools.rome.feed.module.Module> modules = entry.getModules();
                    beans.setSource(title);
                    // Only the first module is examined. A publish time is set only when that
                    // module is a Dublin Core module with a date, and the filter below does not
                    // require it.
                    if (!modules.isEmpty()) {
                        com.rometools.rome.feed.module.Module module = modules.get(0);
                        if (module instanceof DCModuleImpl && ((DCModuleImpl) module).getDate() != null) {
                            beans.setPublishedAt(((DCModuleImpl) module).getDate().getTime());
                        }
                    }
                    // The image URL comes from a media:content element. If there are several, the
                    // last one wins, and an entry with none is dropped.
                    for (Element element : entry.getForeignMarkup()) {
                        if (element.getNamespace().getPrefix().equals("media")
                                && element.getName().equals("content")) {
                            beans.setUrlToImage(element.getAttributeValue("url"));
                        }
                    }
                    String entryTitle = entry.getTitle();
                    // Description and content both take the description's value, so they are
                    // either both null or equal, and a missing description drops the entry.
                    String description = entry.getDescription() != null ? entry.getDescription().getValue() : null;
                    String content = entry.getDescription() != null ? entry.getDescription().getValue() : null;
                    String author = entry.getAuthor();
                    String link = entry.getLink();
                    beans.setTitle(entryTitle);
                    beans.setDescription(description);
                    beans.setContent(content);
                    beans.setAuthor(author);
                    beans.setUrl(link);
                    // Only complete entries are kept.
                    if (!TextUtils.isEmpty(beans.getSource()) && !TextUtils.isEmpty(beans.getAuthor())
                            && !TextUtils.isEmpty(beans.getTitle()) && !TextUtils.isEmpty(beans.getDescription())
                            && !TextUtils.isEmpty(beans.getUrl()) && !TextUtils.isEmpty(beans.getUrlToImage())
                            && !TextUtils.isEmpty(beans.getContent())) {
                        list.add(beans);
                    }
                }
                // The stored JSON is replaced on each call, even by an empty list.
                Gson gson = new Gson();
                SharedPrefs.getInstance().putString("key_news_result", gson.toJson(list));
                SharedPrefs prefs = SharedPrefs.getInstance();
                // Worked example: at a current time of 1,000 ms, the stored due time is 1,000 +
                // 43,200,000 = 43,201,000.
                long currentTimeMillis = System.currentTimeMillis();
                // The next refresh is due twelve hours from now.
                prefs.putLong("key_time_update_news", TimeUnit.HOURS.toMillis(12L) + currentTimeMillis);
                return list;
            }
        }
    }

    /**
     * The checks run in order, so a device reporting both the television and watch features yields
     * "tv". The embedded check is reached only on API 26 or later, and a device matching none of
     * them gets an empty string.
     */
    @Override
    public final String extract(Object obj) {
        Context context = (Context) obj;
        int i = Build.VERSION.SDK_INT;
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : i >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded"
                : "";
    }

    public o000oOoO_2(int i) {
        this.OooO00o = i;
    }

    /**
     * Forwards all five ints unchanged.
     */
    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return com.applovin.exoplayer2.g.e.g.OooO00o(i, i2, i3, i4, i5);
    }

    @Override
    public final g_2 fromBundle(Bundle bundle) {
        return x.OooO0O0(bundle);
    }

    /**
     * Casts the argument to g.a_2 and fires that dispatcher's c(), which queues one task per
     * registered listener.
     */
    @Override
    public final void accept(Object obj) {
        ((g.a_2) obj).c();
    }
}
