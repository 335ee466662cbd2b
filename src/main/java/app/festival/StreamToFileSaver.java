/*
 * Receives the downloaded stream as an untyped callback argument and copies it in 2048-byte chunks
 * into the source file. It then renames that file to the destination and posts a
 * LottieFilePlayTask to the main looper, so the view is used only on the UI thread. If anything
 * fails, the partial source file is removed and nothing is played.
 */
package app.festival;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.LottieAnimationView;
import com.github.dranorix.utils.action.MiddleAction1;

import java.io.File;

// Writes the received stream to a temp file, moves it into place and plays it on the main thread.
public final class StreamToFileSaver implements MiddleAction1 {
    public final File source;
    public final File destination;
    public final Context context;
    public final LottieAnimationView view;

    public StreamToFileSaver(File src, File dest, Context ctx, LottieAnimationView v) {
        source = src;
        destination = dest;
        context = ctx;
        view = v;
    }

    @Override
    public final void call(Object responseObj) {
        File source = this.source;
        File destination = this.destination;
        Context context = this.context;
        LottieAnimationView view = this.view;
        java.io.InputStream dataStream = (java.io.InputStream) responseObj;
        try {
            java.io.FileOutputStream fos = new java.io.FileOutputStream(source);
            byte[] buffer = new byte[2048];
            int read;
            // read returns -1 only at end of stream, and a short read writes just the bytes it
            // filled, for example 512 out of the 2048-byte buffer.
            while ((read = dataStream.read(buffer)) != -1) {
                fos.write(buffer, 0, read);
            }
            fos.flush();
            fos.close();
            source.renameTo(destination);
            // The task is posted only after the rename, so it loads the complete destination file.
            new Handler(Looper.getMainLooper()).post(new LottieFilePlayTask(context, view, destination));
        } catch (Exception e) {
            // Cleanup has its own try, so a failure here is printed without stopping the original
            // exception from being printed afterwards.
            try {
                if (source.exists()) {
                    source.delete();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            e.printStackTrace();
        }
    }
}
