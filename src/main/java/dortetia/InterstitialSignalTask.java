/*
 * Runnable that passes a new, empty InterstitialSignalCallback to an InterstitialSignalLoader's
 * collect, so a caller can run the collection on whichever thread it posts the task to.
 */
package dortetia;

import scarcallback.SignalCallback;

import scarsignalloader.InterstitialSignalLoader;

public final class InterstitialSignalTask implements Runnable {
    public final InterstitialSignalLoader adapter;

    public InterstitialSignalTask(InterstitialSignalLoader interstitialSignalAdapter) {
        this.adapter = interstitialSignalAdapter;
    }

    @Override
    public final void run() {
        this.adapter.collect(new InterstitialSignalCallback());
    }

    public static final class InterstitialSignalCallback implements SignalCallback {
    }
}
