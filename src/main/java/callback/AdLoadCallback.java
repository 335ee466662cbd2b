package callback;

import com.telrovik.voice.day.all.platform.beans.PlatformMessage;
import com.telrovik.voice.day.all.platform.full.FullCustom;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;

import java.util.Map;

import ads.tracking.AdLoadListener;
import platform.cache.PlatformMessageCache;

/**
 * The platform message of an own full-screen ad has arrived: keep it on the ad, fetch its media,
 * and once the media is cached report the ad as rendered (ready to show). Failures go to onError,
 * which moves the request on to the next source.
 */
public final class AdLoadCallback implements Action1 {
    public final FullCustom custom;
    public final Action1 onError;

    public AdLoadCallback(FullCustom custom, Action1 onError) {
        this.custom = custom;
        this.onError = onError;
    }

    @Override
    public void call(Object message) {
        PlatformMessage platformMessage = (PlatformMessage) message;
        custom.setPlatformMessage(platformMessage);
        PlatformMessageCache.INSTANCE.prefetchMedia(platformMessage, mapping -> {
            custom.setUrlMapping((Map<String, String>) mapping);
            // An ad destroyed meanwhile, or one whose page is gone, is not reported.
            if (custom.isDestroy() || custom.getActivity().isDestroyed()) {
                return;
            }
            custom.setFinishLoad(true);
            AdLoadListener listener = custom.getRequest().loader;
            if (listener != null) {
                listener.onAdRendered(custom, null);
            }
        }, onError);
    }
}
