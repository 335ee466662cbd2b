package app.ads2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.telrovik.voice.day.all.statistics.beans.AdsStatus;

import java.util.Random;

/**
 * Walks a request's sources in order: each call takes the next entry of the placement's config
 * and starts that platform's loader; a loader that fails (or times out) calls loadAd again, and
 * when no entry is left the request's listener hears onAdFailed.
 */
public class AdLoadersManager {
    private static AdLoadersManager instance;

    public final Context context;

    public AdLoadersManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AdLoadersManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdLoadersManager(context);
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    /** The source whose SDK load started last (told by sources that start their SDK themselves). */
    public BaseAdLoader loadingSource;

    public void onLoadAdStart(BaseAdLoader source) {
        loadingSource = source;
    }

    /**
     * Loads the next source of the request.
     */
    public void loadAd(AdDispatcher request) {
        if (request == null) {
            return;
        }
        if (request.cancelled) {
            return;
        }
        if (!isOnline()) {
            request.fail();
            return;
        }
        AdsStatus next = request.nextSource();
        if (next == null) {
            request.fail();
            return;
        }
        String adid = pickUnitId(next.adid);
        // An entry without a unit id is skipped
        if (TextUtils.isEmpty(adid) && next.name != AdDispatcher.PLATFORM_CUSTOM) {
            loadAd(request);
            return;
        }
        BaseAdLoader source = request.createSource(this, next, adid == null ? "" : adid);
        if (source == null) {
            // No platform class for this platform and ad type: move on to the next entry
            loadAd(request);
            return;
        }
        request.current = source;
        try {
            source.load();
        } catch (Exception e) {
            e.printStackTrace();
            source.onDestroy();
            loadAd(request);
        }
    }

    private boolean isOnline() {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                return true;
            }
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Several unit ids may be packed into one entry, comma separated; one is picked at random.
     */
    static String pickUnitId(String adid) {
        if (adid == null) {
            return null;
        }
        String[] ids = adid.split(",");
        if (ids.length == 0) {
            return null;
        }
        return ids[new Random().nextInt(ids.length)].trim();
    }
}
