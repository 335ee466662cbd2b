package com.telrovik.voice.day.all;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import app.network.ServerAddress;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import server.SpeechServer;
import server.StandInServer;

/**
 * README's start command: starts the app from its manifest's launcher activity (the Application
 * class runs first), follows the activities it starts, and writes each screen's view tree and a
 * PNG under target/start/. Before the app starts, the stand-in server (stubs/server: config,
 * statistics, news feed) is started on a free port and the app's server setting pointed at it; at
 * the end the paths the app asked it for are written to target/start/server.txt.
 * Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartApp.ServedApp.class)
public class StartApp {
    /** The app, with the stand-in server started and the server setting pointed at it first. */
    public static class ServedApp extends App {
        static StandInServer server;
        static SpeechServer speech;

        @Override
        public void onCreate() {
            try {
                server = StandInServer.start(StandInServer.DATA);
                speech = SpeechServer.start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            ServerAddress.setBaseUrl(this, server.baseUrl());
            getSharedPreferences(ServerAddress.PREFS, MODE_PRIVATE).edit().putString("speech_endpoint", speech.endpoint()).commit();
            // Installed a day ago: without an install referrer the app asks for its app and info
            // config only from 24 hours after the first start on.
            getSharedPreferences(SharedPrefs.PREFS_NAME, MODE_PRIVATE).edit()
                    .putLong("KEY_FIRST_ENTER_LOCAL_TIME_MILLIS", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(25)).commit();
            super.onCreate();
        }
    }

    private final File out = new File(System.getProperty("start.out", "target/start"));
    private int screen;

    @Test
    public void start() throws Exception {
        out.mkdirs();
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setClassName(app, launcher.activityInfo.name);
        // The install referrer, as the Play Store broadcasts it after an install (statistics upload).
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER"));
        Intent next = launch;
        for (int hop = 0; next != null && hop < 6; hop++) {
            Activity activity = show(next);
            next = shadowOf(app).getNextStartedActivity();
            if (next == null && activity instanceof com.telrovik.voice.day.all.ui.activity.guide.GuideActivity) {
                next = finishGuide((com.telrovik.voice.day.all.ui.activity.guide.GuideActivity) activity);
            }
        }
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        try (PrintWriter w = new PrintWriter(new File(out, "server.txt"), "UTF-8")) {
            w.println("stand-in server " + ServedApp.server.baseUrl() + ", paths asked for:");
            ServedApp.server.requested().forEach(w::println);
            w.println("statistics kept: " + ServedApp.server.received("/"));
        }
        ServedApp.server.stop();
        ServedApp.speech.stop();
    }

    /** Presses each guide page's button in turn, as a person would, until it leaves the guide. */
    private Intent finishGuide(com.telrovik.voice.day.all.ui.activity.guide.GuideActivity guide) throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        for (View page : guide.pages) {
            page.findViewById(R.id.btn).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            dump(guide);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    private Activity show(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        dump(activity);
        return activity;
    }

    private void dump(Activity activity) throws Exception {
        screen++;
        String name = String.format("%02d-%s", screen, activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        try (PrintWriter w = new PrintWriter(new File(out, name + ".txt"), "UTF-8")) {
            tree(root, "", w);
        }
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("screen " + name + " written to " + out);
    }

    private static void tree(View view, String indent, PrintWriter w) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        w.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                tree(group.getChildAt(i), indent + "  ", w);
            }
        }
    }
}
