package com.telrovik.voice.day.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.github.dranorix.activity.FestivalActivity;
import com.github.dranorix.activity.FestivalDialogActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.messaging.fcm.services.MessagingService;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.fragment.record.RecorderFragment;
import com.telrovik.voice.day.all.utils.ConfigUpdater;
import com.telrovik.voice.day.all.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.HashMap;

import app.ads3.PrefStore;
import app.auth.ObfuscatedStrings;
import app.codec.LongEncoder;
import app.festival2.FestivalHelper;
import app.festival2.PreferenceStore;
import app.network.ServerAddress;
import app.strings.StringLookup;
import server.StandInServer;

/** Promotions from the remote config (icon, banner, dialog, page) and push messages. */
@RunWith(RobolectricTestRunner.class)
public class FestivalTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private Intent nextStarted(Class<?> expected) {
        idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The config stand-in serves its app config with one current promotion added; the app fetches it as at start. */
    private StandInServer serveConfigWithPromotion() throws Exception {
        Path dir = Files.createTempDirectory("config");
        for (File file : StandInServer.DATA.listFiles()) {
            if (file.isFile()) Files.copy(file.toPath(), dir.resolve(file.getName()));
        }
        JsonObject config = JsonParser.parseString(Files.readString(dir.resolve("app-config.json"))).getAsJsonObject();
        long now = System.currentTimeMillis();
        JsonObject promo = new JsonObject();
        promo.addProperty("festivalId", 7);
        promo.addProperty("festivalType", 0);
        promo.addProperty("festivalBeginDate", now - 86400000L);
        promo.addProperty("festivalEndDate", now + 86400000L);
        for (String part : new String[] {"Icon", "Banner", "Dialog"}) {
            promo.addProperty("festival" + part + "Switch", 1);
            promo.addProperty("festival" + part + "Pic", "{{base}}promo/" + part + ".png");
            promo.addProperty("festival" + part + "Limit", 1);
        }
        promo.addProperty("festivalMonthId", "festival_month");
        JsonArray list = new JsonArray();
        list.add(promo);
        config.getAsJsonObject("data").add("comonFestival", list);
        Files.writeString(dir.resolve("app-config.json"), config.toString());
        StandInServer server = StandInServer.start(dir.toFile());
        ServerAddress.setBaseUrl(app, server.baseUrl());
        return server;
    }

    @Test
    public void promotionFromConfigShowsIconBannerDialogAndItsPageBuysUnpaid() throws Exception {
        StandInServer server = serveConfigWithPromotion();
        try {
            FestivalHelper.saveBannerCounts(new HashMap<>());
            FestivalHelper.saveDialogCounts(new HashMap<>());
            SharedPrefs.getInstance().putLong("key_get_app_config_time_millis", 0);
            ConfigUpdater.getInstance().fetchAppConfig(app);
            for (int i = 0; i < 100 && FestivalHelper.findCurrentFestival() == null; i++) { Thread.sleep(50); idle(); }
            assertEquals(7, FestivalHelper.findCurrentFestival().getFestivalId());

            SharedPrefs.getInstance().putBoolean("key_app_splash", true);
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            View icon = main.findViewById(R.id.ivFestivalIcon); // record tab
            assertEquals(View.VISIBLE, icon.getVisibility());
            RecorderFragment recorder = main.recordFragmentRef.get().recorderFragment.get();
            assertEquals(View.VISIBLE, recorder.festivalContainer.getVisibility()); // banner, shown once
            assertEquals(1, (int) FestivalHelper.loadBannerCounts().get(7));
            assertNull(FestivalHelper.getBannerFestival());

            FestivalDialogActivity dialog = Robolectric.buildActivity(FestivalDialogActivity.class,
                    nextStarted(FestivalDialogActivity.class)).setup().get();
            assertFalse(dialog.isFinishing());
            assertNull(FestivalHelper.getDialogFestival()); // its one show is used

            icon.performClick();
            FestivalActivity page = Robolectric.buildActivity(FestivalActivity.class, nextStarted(FestivalActivity.class)).setup().get();
            page.buyButton.performClick(); // billing connects first
            idle();
            page.buyButton.performClick();
            idle();
            assertEquals("Payment fail, please try again.", ShadowToast.getTextOfLatestToast());
            assertFalse(App.checkProStatus());
        } finally {
            server.stop();
            // The promotion store is a process-wide singleton: leave no promotion to later tests.
            PreferenceStore.getInstance().putString(StringLookup.lookup(-15038800535726L), "");
        }
    }

    /** Hands a data message to the messaging service as the platform would, until it has handled it. */
    private void push(String id, String title) throws InterruptedException {
        Bundle data = new Bundle();
        data.putString(ObfuscatedStrings.decodeString(-161448614205888L), id);
        data.putString(ObfuscatedStrings.decodeString(-161371304794560L), ObfuscatedStrings.decodeString(-161573168257472L)); // message type
        data.putString("gcm.n.e", "1");
        data.putString(ObfuscatedStrings.decodeString(-162543830866368L), "1"); // not for bought-traffic users
        data.putString("title", title);
        data.putString("body", "Open the app to see it");
        FirebaseMessagingService.deliver(app, MessagingService.class, ObfuscatedStrings.decodeString(-160628275452352L), data);
        Intent intent = shadowOf(app).getNextStartedService();
        ServiceController<MessagingService> service = Robolectric.buildService(MessagingService.class, intent).create().startCommand(0, 1);
        for (int i = 0; i < 100 && !shadowOf(service.get()).isStoppedBySelf(); i++) { Thread.sleep(20); }
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    private boolean notified(String title) {
        for (Notification n : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (title.equals(n.extras.getString(Notification.EXTRA_TITLE))) return true;
        }
        return false;
    }

    @Test
    public void pushMessageNotifiesAMatchingUserNotAFilteredOne() throws Exception {
        String boughtUser = LongEncoder.encode(-52027110323448L); // read by UserManager.isProUser
        PrefStore.getInstance().putBoolean(boughtUser, false);
        push("m1", "New feature");
        assertTrue(notified("New feature"));

        PrefStore.getInstance().putBoolean(boughtUser, true);
        push("m2", "Bought-traffic only news");
        assertFalse(notified("Bought-traffic only news"));
        PrefStore.getInstance().putBoolean(boughtUser, false);
    }
}
