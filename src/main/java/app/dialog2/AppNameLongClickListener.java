/*
 * Shows the app's name as a short toast when the attached view is long-pressed, using the about
 * activity as the toast's context.
 */
package app.dialog2;

import android.view.View;
import android.widget.Toast;

import com.telrovik.voice.day.all.ui.activity.more.about.MenuAboutActivity;

import java.util.Objects;

import com.telrovik.voice.day.all.R;

public final class AppNameLongClickListener implements View.OnLongClickListener {
    public final MenuAboutActivity activity;

    public AppNameLongClickListener(MenuAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        MenuAboutActivity activity = this.activity;
        Objects.requireNonNull(activity);
        Toast.makeText(activity, R.string.app_name, Toast.LENGTH_SHORT).show();
        // Returning true marks the long press as consumed, so no ordinary click follows it.
        return true;
    }
}
