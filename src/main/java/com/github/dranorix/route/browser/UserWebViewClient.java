package com.github.dranorix.route.browser;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView client of UserWebView: every url the page navigates to is first offered to the
 * listener, which returns true when it handled the url itself.
 */
public class UserWebViewClient extends WebViewClient {

    public interface OnShouldOverrideUrlLoading {
        boolean shouldOverrideUrlLoading(WebView view, String url);
    }

    private final OnShouldOverrideUrlLoading listener;

    public UserWebViewClient(OnShouldOverrideUrlLoading listener) {
        this.listener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return listener != null && listener.shouldOverrideUrlLoading(view, url);
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }
}
