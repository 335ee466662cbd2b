package com.telrovik.voice.day.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.common.core.utils.DesUtils;
import com.telrovik.voice.day.all.services.TranslateUpdate;
import com.telrovik.voice.day.all.statistics.api.StatManager;
import com.telrovik.voice.day.all.statistics.utils.AppConfig;
import com.telrovik.voice.day.all.utils.RemoteAppConfig;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.utils.UserSubscribeHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.ads3.PrefStore;
import app.db.manager.DbOperations;
import app.json.JsonObjectContainer;
import app.stats5.EventReporter;
import com.google.firebase.analytics.FirebaseAnalytics;
import app.network.ServerAddress;
import server.StandInServer;

/** Remote config and statistics against the stand-in server (stubs/server) on a free port. */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    static final String APP_CONFIG = "/" + DesUtils.getString("39F848238ABB34CF5E4F196D30BDC19B2D3DFD8ACFD5221E65F1F03C4E2CA55D474D35924F6D217727E2482A5882A7DBEBC140AF110EC1D4A1537FC5A2F5CA4A");
    private final App app = (App) RuntimeEnvironment.getApplication();
    private Path data;
    private StandInServer server;

    /** Copies the server's data folder (so a test may edit it) and starts the server on it. */
    @Before
    public void startServer() throws Exception {
        data = Files.createTempDirectory("server");
        for (File f : StandInServer.DATA.listFiles()) {
            Files.copy(f.toPath(), data.resolve(f.getName()));
        }
        server = StandInServer.start(data.toFile());
        ServerAddress.setBaseUrl(app, server.baseUrl());
        TranslateUpdate.instance = null; // the singleton keeps the first test's context
        // Installed a day ago with no config fetched yet (a fresh install without a referrer waits 24 h).
        SharedPrefs.getInstance().putLong("KEY_FIRST_ENTER_LOCAL_TIME_MILLIS", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(25));
        SharedPrefs.getInstance().putLong("key_get_app_config_time_millis", 0L);
        SharedPrefs.getInstance().putLong("key_get_info_config_time_millis", 0L);
        PrefStore.getInstance().putLong("key_get_sense_config_time_millis", 0L);
        RemoteAppConfig.adTimeout = 15000;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until done, for at most 10 s (1 s when done is null: let things settle). */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < (done == null ? 40 : 400) && (done == null || !done.getAsBoolean()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void edit(String file, String from, String to) throws Exception {
        Path p = data.resolve(file);
        Files.write(p, new String(Files.readAllBytes(p), StandardCharsets.UTF_8).replace(from, to).getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void bothConfigsFetchedAppliedAndRefreshed() throws Exception {
        UserSubscribeHelper.refreshConfig(false);   // App.onCreate's call
        await(() -> RemoteAppConfig.adTimeout == 12000 && PrefStore.getInstance().getLong("CURRENT_WEB_TIME_MILLIS") > 0
                && AppConfig.senseConfig != null);
        // App config (key/values), info config (web time, ad rules), sense config.
        assertEquals(12000, RemoteAppConfig.adTimeout);
        assertEquals(server.baseUrl() + "news.xml", RemoteAppConfig.feedUrl);
        assertTrue(PrefStore.getInstance().getLong("CURRENT_WEB_TIME_MILLIS") > 0);
        assertTrue(SharedPrefs.getInstance().getString("KEY_AD_RULES", "").length() > 0);
        assertEquals(1, AppConfig.senseConfig.get("home").isOpen);
        int fetched = server.requests(APP_CONFIG);
        assertEquals(1, fetched);

        // Not forced: within 8 hours of a success nothing is asked for again.
        UserSubscribeHelper.refreshConfig(false);
        await(null);
        assertEquals(fetched, server.requests(APP_CONFIG));

        // A value changed in the server's data shows after a (forced) refresh.
        edit("app-config.json", "\"12000\"", "\"9000\"");
        UserSubscribeHelper.refreshConfig(true);
        await(() -> RemoteAppConfig.adTimeout == 9000);
        assertEquals(9000, RemoteAppConfig.adTimeout);
    }

    @Test
    public void withServerStoppedAppStartsOnCachedConfig() throws Exception {
        UserSubscribeHelper.refreshConfig(true);
        await(() -> RemoteAppConfig.adTimeout == 12000);
        server.stop();

        // The next start: the cached config first, then a fetch that cannot reach the server.
        RemoteAppConfig.adTimeout = 15000;
        TranslateUpdate.getInstance(app).loadCachedConfig();
        UserSubscribeHelper.refreshConfig(true);
        long asked = System.currentTimeMillis();
        await(null);
        assertEquals(12000, RemoteAppConfig.adTimeout);
        // The failed fetch is retried an hour later: its stamp is back-dated by 7 of the 8 hours.
        long stamp = SharedPrefs.getInstance().getLong("key_get_app_config_time_millis", 0L);
        assertTrue(Math.abs(asked - TimeUnit.HOURS.toMillis(7) - stamp) < 5000);
    }

    /** Two threads comparing the same two event parameter sets, in opposite order, both finish. */
    @Test
    public void parameterSetsComparedFromTwoThreadsAtOnceBothFinish() throws Exception {
        JsonObjectContainer a = new JsonObjectContainer(new JSONObject("{\"k\":1,\"l\":2,\"m\":3}"));
        JsonObjectContainer b = new JsonObjectContainer(new JSONObject("{\"k\":1,\"l\":2,\"m\":3}"));
        boolean[] equal = {true, true};
        Thread one = new Thread(() -> { for (int i = 0; i < 20000; i++) equal[0] &= a.equals(b); });
        Thread two = new Thread(() -> { for (int i = 0; i < 20000; i++) equal[1] &= b.equals(a); });
        for (Thread t : new Thread[] {one, two}) { t.setDaemon(true); t.start(); }
        one.join(20000);
        two.join(20000);
        assertFalse("the two comparisons block each other", one.isAlive() || two.isAlive());
        assertTrue(equal[0] && equal[1]);
    }

    @Test
    public void installReferrerUploadsDayLiveStats() throws Exception {
        String dayLive = StatManager.getInstance().getStatisticsApi().getDayLiveUrl();
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER"));
        await(() -> !server.received(dayLive).isEmpty());
        List<String> posts = server.received(dayLive);
        assertEquals(1, posts.size());
        assertFalse(posts.get(0).isEmpty());
    }

    @Test
    public void eventsWaitUntilTheUserIsBackThenGoOutOnce() throws Exception {
        SharedPrefs.getInstance().putBoolean("key_set_user_back", false);
        SharedPrefs.getInstance().putString("key_referrer", "");
        DbOperations.deleteLogs(DbOperations.loadAllLogs());
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);
        int before = analytics.getLoggedEvents().size();
        try {
            EventReporter.reportEvent("news_open");          // no referrer yet: kept in LogData
            Thread.sleep(2);                                 // a kept event's key is its millisecond
            EventReporter.reportEventWithFourValues("ad_click", "page", "news", "platform", "admob", "type", "banner", "id", "a1");
            assertEquals(before, analytics.getLoggedEvents().size());
            assertEquals(2, DbOperations.loadAllLogs().size());

            SharedPrefs.getInstance().putString("key_referrer", "utm_source=google-play");
            EventReporter.reportEvent("news_close");         // the kept event first, then this one
            EventReporter.reportEvent("news_open");          // sent once: not replayed again
            List<String> sent = analytics.getLoggedEvents();
            assertEquals(Arrays.asList("news_open", "ad_click", "news_close", "news_open"), sent.subList(before, sent.size()));
            Bundle click = analytics.getLoggedParams().get(before + 1); // the kept event keeps its four pairs
            for (String key : new String[]{"page", "platform", "type", "id"}) assertTrue(key, click.containsKey(key));
            assertTrue(DbOperations.loadAllLogs().isEmpty());
        } finally {
            SharedPrefs.getInstance().putBoolean("key_set_user_back", false);
            SharedPrefs.getInstance().putString("key_referrer", "");
        }
    }
}
