package app.core2;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * Base of the app's keep-alive services: started, not bound; each runs until it is sent
 * ACTION_STOP, which stops it one second later on the main thread (through the service's stop
 * action).
 */
public abstract class BaseKeepAliveService extends Service {
    public static final String ACTION_STOP = "com.telrovik.voice.day.all.action.STOP_SERVICE";

    /** Main-thread handler the delayed stop is posted on. */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_STOP.equals(intent.getAction())) {
            onStopRequested();
            return START_NOT_STICKY;
        }
        return START_STICKY;
    }

    /** Called for ACTION_STOP; stops the service (the subclasses stop it with a short delay). */
    protected void onStopRequested() {
        stopSelf();
    }
}
