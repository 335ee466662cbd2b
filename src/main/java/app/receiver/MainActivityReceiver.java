/*
 * Broadcast receiver tied to one MainActivity. On any broadcast, whatever the intent holds, it
 * asks MainActivity to pulse the activity's placeholder view if that view exists and is visible.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telrovik.voice.day.all.ui.activity.main.MainActivity;

public final class MainActivityReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    public MainActivityReceiver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        View view = activity.placeholderView;
        // 0 is View.VISIBLE, so invisible or gone views are skipped.
        if (view != null && view.getVisibility() == 0) {
            MainActivity mainActivity = activity;
            MainActivity.pulseView(mainActivity, mainActivity.placeholderView);
        }
    }
}
