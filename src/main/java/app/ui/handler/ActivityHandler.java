/*
 * Holds a BaseActivity and passes a Looper to the Handler base. handleMessage only requires the
 * activity to be non-null, throwing NullPointerException otherwise, and takes no other action on
 * any message.
 */
package app.ui.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.telrovik.voice.day.all.ui.common.BaseActivity;

import java.util.Objects;

public final class ActivityHandler extends Handler {
    public final BaseActivity activity;

    public ActivityHandler(BaseActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        Objects.requireNonNull(this.activity);
    }
}
