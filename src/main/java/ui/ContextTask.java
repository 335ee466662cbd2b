package ui;

import android.content.Context;
import android.widget.Toast;

import com.telrovik.voice.day.all.R;

/**
 * A message to the user about a background job, run on the main thread. Kind 0: a recording could
 * not be saved.
 */
public final class ContextTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            Toast.makeText(context, R.string.record_save_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
