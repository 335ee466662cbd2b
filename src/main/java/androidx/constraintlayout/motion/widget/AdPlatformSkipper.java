package androidx.constraintlayout.motion.widget;

import com.telrovik.voice.day.all.statistics.AdsLoader;
import com.telrovik.voice.day.all.statistics.utils.AdsRequest;
import com.telrovik.voice.day.all.statistics.utils.L;

import app.codec.LongEncoder;

/**
 * A platform that may not show now (locked, or its display rule says no): log why and move the
 * request on to its next source.
 */
public final class AdPlatformSkipper {
    public static void OooO0OO(long reasonKey, AdsLoader loader, AdsRequest request) {
        L.log(LongEncoder.encode(reasonKey));
        loader.loadads(request);
    }
}
