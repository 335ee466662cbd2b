/*
 * Receives a PlatformMessage for a custom banner and stores it on the banner, where
 * BannerClickListener later reads its link. It then passes the message to the shared cache to
 * prefetch media, with a BannerCustomCallback for the banner and the caller's callback.
 */
package app.ads.bridge;

import app.ads5.BannerCustomCallback;

import com.telrovik.voice.day.all.platform.banner.BannerCustom;
import com.telrovik.voice.day.all.platform.beans.PlatformMessage;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;

import platform.cache.PlatformMessageCache;

import kotlin.jvm.internal.Intrinsics;

import app.codec.StringDecoder;

public final class BannerMessageAction implements Action1 {

    public final BannerCustom banner;
    public final Action1 callback;

    @Override
    public final void call(Object obj) {
        BannerCustom banner = this.banner;
        Action1 callback = this.callback;
        // The argument must be a PlatformMessage, or the cast throws ClassCastException before any
        // state changes.
        PlatformMessage message = (PlatformMessage) obj;
        Intrinsics.checkNotNullParameter(banner, StringDecoder.decode(-115451210105430L));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(-115481274876502L));
        banner.platformMessage = message;
        PlatformMessageCache loader = PlatformMessageCache.INSTANCE;
        // The message is stored on the banner before this null check, so a null message is kept on
        // the banner and then the call throws.
        Intrinsics.checkNotNullExpressionValue(message, StringDecoder.decode(-115524224549462L));
        loader.prefetchMedia(message, new BannerCustomCallback(banner), callback);
    }

    public BannerMessageAction(BannerCustom banner, Action1 callback) {
        this.banner = banner;
        this.callback = callback;
    }
}
