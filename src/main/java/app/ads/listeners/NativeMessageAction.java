/*
 * One object serves two callback interfaces, and each reads the two stored fields differently. As
 * an Action1, it stores the incoming message on a NativeCustom ad. It then starts media prefetch
 * through the message cache, passing a CallbackDispatcher built on that ad with mode 2, plus the
 * stored action. As a NonNullConsumer, it hands a listener, a task and a parse result to a static
 * factory method.
 */
package app.ads.listeners;

import app.controller.CallbackDispatcher;

import com.telrovik.voice.day.all.platform.beans.PlatformMessage;
import com.telrovik.voice.day.all.platform.nativead.NativeCustom;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.smaato.sdk.core.Task;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.network.VastParsingConsumerFactory;
import com.smaato.sdk.video.vast.parser.ParseResult;

import platform.cache.PlatformMessageCache;

import app.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class NativeMessageAction implements Action1, NonNullConsumer {
    public final Object first;
    public final Object second;

    @Override
    public final void call(final Object o) {
        final NativeCustom platformInstallAppBean = (NativeCustom) first;
        final Action1 action1 = (Action1) second;
        final PlatformMessage platformInstallBean = (PlatformMessage) o;
        Intrinsics.checkNotNull(platformInstallAppBean, StringDecoder.decode(-24221809771094L));
        Intrinsics.checkNotNull(action1, StringDecoder.decode(-24251874542166L));
        // The message is assigned before prefetch starts, so it is already on the ad object when
        // the dispatcher built from that object runs.
        platformInstallAppBean.platformMessage = platformInstallBean;
        final PlatformMessageCache companion = PlatformMessageCache.INSTANCE;
        // A null incoming message throws here, before prefetchMedia is called.
        Intrinsics.checkNotNullExpressionValue(platformInstallBean, StringDecoder.decode(-24294824215126L));
        companion.prefetchMedia(platformInstallBean, new CallbackDispatcher(platformInstallAppBean, 2), action1);
    }

    public NativeMessageAction(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(final Object o) {
        // The stored fields are cast to Task.Listener and Task, and the argument to ParseResult. A
        // mismatch throws ClassCastException.
        VastParsingConsumerFactory.OooO0O0((Task.Listener)first, (Task)second, (ParseResult)o);
    }
}
