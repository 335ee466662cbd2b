/*
 * Keeps each link followed in the news page's WebView inside that view by loading it there, and
 * hides the activity's progress bar once a page finishes loading.
 */
package app.news;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telrovik.voice.day.all.ui.activity.more.news.WInfoActivity;

public final class PageLoadWebViewClient extends WebViewClient {
    public final WInfoActivity activity;

    public PageLoadWebViewClient(WInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        webView.loadUrl(str);
        return true;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        View view = activity.progressBar;
        // If the activity has no progress bar, nothing is hidden.
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }
}
