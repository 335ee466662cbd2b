/*
 * Shows the news page's bottom layout once the vertical scroll offset passes the header image's
 * height, and hides it with GONE otherwise.
 */
package app.inappreview;

import android.view.View;

import com.telrovik.voice.day.all.ui.activity.more.news.NewsPageActivity;

public final class ScrollVisibilityListener implements View.OnScrollChangeListener {
    public final NewsPageActivity activity;

    public ScrollVisibilityListener(NewsPageActivity newsPageActivity) {
        this.activity = newsPageActivity;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        NewsPageActivity newsPageActivity = this.activity;
        // i2 is the new scroll Y. At exactly the header height the layout stays hidden: a header
        // of 600 with scrollY 600 gives GONE, and 601 gives VISIBLE.
        if (i2 > newsPageActivity.headerImage.getHeight()) {
            newsPageActivity.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            newsPageActivity.bottomLayout.setVisibility(View.GONE);
        }
    }
}
