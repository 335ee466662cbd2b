package helpers;

import com.telrovik.voice.day.all.statistics.platform.nativead.NativeInmobiEventListener;

/**
 * Follow-up posted after an ad event. Kind 3: a clicked InMobi native ad loads a fresh one,
 * unless it was destroyed meanwhile.
 */
public final class AdCallbackTask implements Runnable {
    public final Object target;
    public final int kind;

    public AdCallbackTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        NativeInmobiEventListener listener = (NativeInmobiEventListener) target;
        if (!listener.inmobi.isDestroy()) {
            listener.inmobi.load();
        }
    }
}
