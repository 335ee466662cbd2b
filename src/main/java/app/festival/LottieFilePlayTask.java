/*
 * Runnable that StreamToFileSaver posts to the main looper once the animation file is in place. It
 * loads that file into the Lottie view and starts playback.
 */
package app.festival;

import app.festival2.FestivalHelper;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;

// Loads the animation file into the view and starts playback.
public final class LottieFilePlayTask implements Runnable {
    public final Context context;
    public final LottieAnimationView view;
    public final File file;

    public LottieFilePlayTask(Context ctx, LottieAnimationView v, File f) {
        context = ctx;
        view = v;
        file = f;
    }

    @Override
    public final void run() {
        LottieAnimationView view = this.view;
        // The file is loaded before playAnimation, so playback runs the newly loaded animation.
        FestivalHelper.playZipAnimation(view, file);
        view.playAnimation();
    }
}
