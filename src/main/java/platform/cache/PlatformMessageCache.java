package platform.cache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.github.dranorix.repository.beans.ResponseResult;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.platform.beans.PlatformMessage;
import com.telrovik.voice.day.all.repository.beans.BodyAdConfig;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.service2.ConfigServiceHolder;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's own ads ("custom" platform): fetches the platform message of an ad id from the config
 * server, keeps it in memory, and downloads the message's media (image, video, icon) into the
 * app's cache, so the custom banner, native, full-screen and rewarded pages show it offline.
 * Results are handed back on the main thread.
 */
public final class PlatformMessageCache {
    public static final PlatformMessageCache INSTANCE = new PlatformMessageCache();

    /** Product id sent with every request to the config server. */
    public static final long PRODUCT_ID = 701L;
    /** Path of the platform message request, relative to the config server. */
    public static String messageUrl = "ad/platform/message";
    /** Folder of the downloaded media inside the cache folder. */
    public static final String MEDIA_DIR = "platform_media";
    /** A fetched message is reused for this long. */
    public static final long MESSAGE_TTL_MS = 30L * 60L * 1000L;

    private final Map<String, PlatformMessage> messages = new HashMap<>();
    private final Map<String, Long> fetchedAt = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private OkHttpClient http;

    private PlatformMessageCache() {
    }

    /**
     * Gets the platform message of an ad id: onMessage receives the PlatformMessage, onError a
     * Throwable.
     */
    public void load(String adid, Action1 onMessage, Action1 onError) {
        PlatformMessage cached = cached(adid);
        if (cached != null) {
            main.post(() -> onMessage.call(cached));
            return;
        }
        worker.execute(() -> {
            try {
                ResponseResult<PlatformMessage> result = ConfigServiceHolder.configApi
                        .fetchPlatformMessage(messageUrl, new BodyAdConfig(PRODUCT_ID, adid))
                        .blockingFirst();
                PlatformMessage message = result == null ? null : result.data;
                if (message == null) {
                    throw new IOException("no platform message for " + adid);
                }
                synchronized (this) {
                    messages.put(adid, message);
                    fetchedAt.put(adid, System.currentTimeMillis());
                }
                main.post(() -> onMessage.call(message));
            } catch (Throwable e) {
                main.post(() -> onError.call(e));
            }
        });
    }

    private synchronized PlatformMessage cached(String adid) {
        Long at = fetchedAt.get(adid);
        if (at == null || System.currentTimeMillis() - at > MESSAGE_TTL_MS) {
            return null;
        }
        return messages.get(adid);
    }

    /**
     * Downloads the media of a message (those not cached yet). onReady receives a Map from each
     * media url to its cached file, as a path relative to a folder of the cache folder (the
     * pages resolve it against their own media folder); onError receives a Throwable.
     */
    public void prefetchMedia(PlatformMessage message, Action1 onReady, Action1 onError) {
        worker.execute(() -> {
            try {
                Map<String, String> mapping = new LinkedHashMap<>();
                File dir = mediaDir(App.getAppContext());
                for (String url : new String[]{message.getMediaImage(), message.getMediaVideo(), message.getIconImage()}) {
                    if (TextUtils.isEmpty(url) || mapping.containsKey(url)) {
                        continue;
                    }
                    File file = new File(dir, fileName(url));
                    if (!file.exists() || file.length() == 0) {
                        download(url, file);
                    }
                    mapping.put(url, "../" + MEDIA_DIR + "/" + file.getName());
                }
                main.post(() -> onReady.call(mapping));
            } catch (Throwable e) {
                main.post(() -> onError.call(e));
            }
        });
    }

    public static File mediaDir(Context context) {
        File dir = new File(context.getCacheDir(), MEDIA_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    static String fileName(String url) {
        String ext = "";
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        if (dot > slash && path.length() - dot <= 5) {
            ext = path.substring(dot);
        }
        return Integer.toHexString(url.hashCode()) + "_" + url.length() + ext;
    }

    private void download(String url, File target) throws IOException {
        // A local file (file: url or plain path) is copied instead of fetched.
        if (url.startsWith("file:") || url.startsWith("/")) {
            File source = url.startsWith("file:") ? new File(android.net.Uri.parse(url).getPath()) : new File(url);
            try (InputStream in = new java.io.FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            return;
        }
        if (http == null) {
            http = new OkHttpClient();
        }
        File part = new File(target.getPath() + ".part");
        try (Response response = http.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("media download failed: " + response.code());
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
        }
        if (!part.renameTo(target)) {
            throw new IOException("cannot store " + target);
        }
    }
}
