/*
 * Passes a click on the attached view to the news page activity's back handling, so the view acts
 * like the system back button.
 */
package app.news;

import android.view.View;

import com.telrovik.voice.day.all.ui.activity.more.news.WInfoActivity;

public final class BackClickListener implements View.OnClickListener {
    public final WInfoActivity activity;

    public BackClickListener(WInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
