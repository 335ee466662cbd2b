package com.telrovik.voice.day.all;

import static com.telrovik.voice.day.all.ConfigTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrovik.voice.day.all.services.TranslateUpdate;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.activity.more.news.NewsActivity;
import com.telrovik.voice.day.all.ui.activity.more.news.NewsFeedActivity;
import com.telrovik.voice.day.all.ui.activity.more.news.NewsPageActivity;
import com.telrovik.voice.day.all.ui.activity.more.news.VoiceActivity;
import com.telrovik.voice.day.all.ui.activity.more.news.WInfoActivity;
import com.telrovik.voice.day.all.utils.RemoteAppConfig;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.utils.UserSubscribeHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Collections;
import java.util.UUID;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.messaging.fcm.services.PeriodicWork;

import app.network.ServerAddress;
import server.StandInServer;

/** News: the feed of the stand-in server (stubs/server/news.xml) from the settings tab on. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    private Path data;
    private StandInServer server;

    /** The stand-in server on a copy of its data; the app's config fetched from it (feed url). */
    @Before
    public void startServerAndFetchConfig() throws Exception {
        data = Files.createTempDirectory("server");
        for (File f : StandInServer.DATA.listFiles()) {
            Files.copy(f.toPath(), data.resolve(f.getName()));
        }
        server = StandInServer.start(data.toFile());
        ServerAddress.setBaseUrl(app, server.baseUrl());
        TranslateUpdate.instance = null;
        RemoteAppConfig.feedUrl = "";
        UserSubscribeHelper.refreshConfig(true);
        await(() -> RemoteAppConfig.feedUrl.startsWith(server.baseUrl()));
        SharedPrefs.getInstance().putBoolean("key_app_splash", true);
        SharedPrefs.getInstance().putLong("key_time_update_news", 0L);   // no cached news
        SharedPrefs.getInstance().putString("key_news_result", "");
        // A full-screen ad was just shown, so the news page opens without one.
        SharedPrefs.getInstance().putLong("key_pre_show_full_ad_time", System.currentTimeMillis());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private Intent next() throws InterruptedException {
        await(null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertFalse(VoiceActivity.class.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T start(Intent intent) throws Exception {
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** Settings tab → news row → the news list, filled from the feed. */
    private NewsActivity openNewsList(int rows) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_setting).performClick();
        await(null);
        main.settingFragmentRef.get().getView().findViewById(R.id.setting_theme).performClick();
        Intent intent = next();
        assertEquals(NewsActivity.class.getName(), intent.getComponent().getClassName());
        NewsActivity news = start(intent);
        await(() -> news.newsList.size() == rows);
        return news;
    }

    @Test
    public void newsListShowsTheFeedAndKeepsItTwelveHours() throws Exception {
        NewsActivity news = openNewsList(3);
        RecyclerView list = news.findViewById(R.id.news_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getChildCount());
        assertEquals("City choir records its first album at home", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("by: Ada Lane", ((TextView) list.getChildAt(0).findViewById(R.id.tv_auth_name)).getText().toString());
        assertEquals(1, server.requests("/news.xml"));

        // Within 12 hours the list comes from the cache, not the feed; pull to refresh ends.
        Files.write(data.resolve("news.xml"), new byte[0]);
        NewsActivity again = openNewsList(3);
        assertEquals(1, server.requests("/news.xml"));
        again.refreshLayout.setRefreshing(true);
        new app.edit.MultiActionHandler(again, 0).onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(again.refreshLayout.isRefreshing());
    }

    @Test
    public void itemOpensItsPageAndItsWebPage() throws Exception {
        NewsActivity news = openNewsList(3);
        RecyclerView list = news.findViewById(R.id.news_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).findViewById(R.id.itemContainer).performClick();
        NewsPageActivity page = start(next());
        await(() -> page.titleText != null);
        assertEquals("How to take clear voice notes outdoors", page.titleText.getText().toString());
        assertEquals("Stand-in news", page.sourceText.getText().toString());
        assertEquals("Wind, distance and a little patience.", page.summaryText.getText().toString());

        page.findViewById(R.id.news_page_view).performClick();
        Intent web = next();
        assertEquals(WInfoActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "news/2.html", web.getStringExtra("url"));
        WInfoActivity info = start(web);
        await(() -> info.webView != null);
        assertEquals(server.baseUrl() + "news/2.html", shadowOf(info.webView).getLastLoadedUrl());
        // Without a url the web page closes.
        WInfoActivity none = Robolectric.buildActivity(WInfoActivity.class).setup().get();
        await(() -> none.loadFinished);
        assertTrue(none.isFinishing());
    }

    @Test
    public void newsSettingsAreSaved() throws Exception {
        SharedPrefs.getInstance().putBoolean("key_news_push_switch", false);
        SharedPrefs.getInstance().putInt("key_nquiet_frequency", 3);
        NewsActivity news = openNewsList(3);
        news.findViewById(R.id.news_settings).performClick();
        Intent intent = next();
        assertEquals(NewsFeedActivity.class.getName(), intent.getComponent().getClassName());
        NewsFeedActivity settings = start(intent);

        settings.pushSwitch.setPressed(true);     // a tap, as a finger presses it
        settings.pushSwitch.performClick();
        settings.findViewById(R.id.layout_frequency_six).performClick();
        settings.findViewById(R.id.layout_quiet_begin).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(null);

        assertTrue(SharedPrefs.getInstance().getBoolean("key_news_push_switch", false));
        assertEquals(6, SharedPrefs.getInstance().getInt("key_nquiet_frequency", 0));
        assertEquals(7 * 3600000L + 30 * 60000L, SharedPrefs.getInstance().getLong("key_news_quiet_begin", 0L));
        assertEquals("07:30", settings.quietBeginText.getText().toString());
        // Opened again, the screen shows what was saved.
        NewsFeedActivity reopened = Robolectric.buildActivity(NewsFeedActivity.class).setup().get();
        assertTrue(reopened.pushSwitch.isChecked());
        assertEquals(6, reopened.frequency);
        assertEquals("07:30", reopened.quietBeginText.getText().toString());
    }

    @Test
    public void emptyOrUnreachableFeedLeavesTheListEmpty() throws Exception {
        Files.write(data.resolve("news.xml"), ("<?xml version=\"1.0\"?><rss version=\"2.0\"><channel><title>Stand-in news</title>"
                + "<link>http://127.0.0.1/</link><description>none</description></channel></rss>").getBytes(StandardCharsets.UTF_8));
        NewsActivity empty = openNewsList(0);
        await(() -> server.requests("/news.xml") == 1);
        await(null);
        assertEquals(0, empty.newsList.size());
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.news_list)).getAdapter().getItemCount());

        server.stop();                            // unreachable
        SharedPrefs.getInstance().putLong("key_time_update_news", 0L);
        NewsActivity unreachable = openNewsList(0);
        await(null);
        assertEquals(0, unreachable.newsList.size());
        assertFalse(unreachable.isFinishing());
    }

    /** The periodic work opens the news popup when it is due; the popup leads to the news page. */
    @Test
    public void periodicWorkOpensTheNewsPopupWhenDue() throws Exception {
        openNewsList(3);                                   // the feed cached
        while (shadowOf(app).getNextStartedActivity() != null) { }
        SharedPrefs.getInstance().putBoolean("key_news_push_switch", true);
        SharedPrefs.getInstance().putBoolean("key_news_quiet_time", false);
        SharedPrefs.getInstance().putInt("key_nquiet_frequency", 1);
        SharedPrefs.getInstance().putLong("key_news_popup_time", 0L);
        PeriodicWork work = new PeriodicWork(app, new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Runnable::run, null, null, null, null));
        work.doWork();
        Intent popup = shadowOf(app).getNextStartedActivity();
        assertEquals(VoiceActivity.class.getName(), popup.getComponent().getClassName());
        work.doWork();                                     // within the hour: none
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        SharedPrefs.getInstance().putLong("key_news_popup_time", 0L);
        SharedPrefs.getInstance().putBoolean("key_news_quiet_time", true);
        SharedPrefs.getInstance().putLong("key_news_quiet_begin", 0L);
        SharedPrefs.getInstance().putLong("key_news_quiet_end", 86400000L);
        work.doWork();                                     // quiet all day: none
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        VoiceActivity voice = Robolectric.buildActivity(VoiceActivity.class, popup).setup().get();
        assertFalse(voice.isFinishing());                 // an unread item of the feed
        assertTrue(voice.titleText.getText().length() > 0);
        voice.findViewById(R.id.show_pro_button).performClick();
        await(null);
        assertEquals(NewsPageActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
