/*
 * WebView subclass that lays a 3dp horizontal ProgressBar over the page, hides it at 100% and
 * keeps it at the visible top-left on scroll. It also passes usable page titles to an
 * OnReceivedTitle listener. setOverrideUrlLoading installs a UserWebViewClient whose adapter calls
 * back into handleOverrideUrlLoading, so only URLs with the scheme prefix reach the stored
 * listener. clientCallback builds a javascript: URL that calls clientCallback in the page and
 * loads it on the main thread.
 */
package com.github.dranorix.route.browser;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * user webview, shows a loading progress bar
 * add javascript callback
 */
public class UserWebView extends WebView {

    public static final String TAG = "UserWebView";

    private ProgressBar progressBar;
    /**
     * Bound to the main looper so that clientCallback can hand loadUrl back to the UI thread from
     * any thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private UserWebViewClient.OnShouldOverrideUrlLoading overrideUrlLoading;
    private String defaultUA;
    private OnReceivedTitle title;

    /**
     * handleOverrideUrlLoading matches this prefix case-sensitively with startsWith.
     */
    public static final String scheme = "scheme://";

    public UserWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Converts 3dp to pixels for the screen density, e.g. 9px at density 3.0; the cast
        // truncates any fraction.
        int pxHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics()));
        // AbsoluteLayout params let onScrollChanged move the bar by x/y; it starts at 0,0 and
        // spans the full width.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pxHeight, 0, 0));
        addView(progressBar);
        setWebChromeClient(new UserChromeClient(new UserChromeClient.UserChromeCallBack() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Once loading is complete the bar is hidden; any lower value shows it again if
                // needed and sets its fill.
                if (newProgress == 100) {
                    progressBar.setVisibility(GONE);
                } else {
                    if (progressBar.getVisibility() == GONE)
                        progressBar.setVisibility(VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (UserWebView.this.title == null)
                    return;
                if (TextUtils.isEmpty(title))
                    return;
                // A page-unavailable title is never forwarded, so the listener keeps the last real
                // title.
                if ("网页不可用".equals(title))
                    return;
                UserWebView.this.title.onReceivedTitle(view, title);
            }
        }));
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setDefaultTextEncodingName("gb2312");
        // Stores the WebView's stock user agent string so that getDefaultUA can return it later.
        setDefaultUA(settings.getUserAgentString());
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
    }

    private boolean handleOverrideUrlLoading(WebView view, String url) {
        Log.d(TAG, "setOverrideUrlLoading:" + url);
        if (url == null)
            return false;//do default
        // This branch is only reached through the client installed by setOverrideUrlLoading, so
        // the listener it calls is the one given there; spaces are stripped first.
        if (url.startsWith(scheme))
            return overrideUrlLoading.shouldOverrideUrlLoading(view, url.replaceAll(" ", ""));
        return false;
    }

    /**
     * Only arg4 and arg5 are quoted as JS strings; arg1 to arg3 go in bare. A null string is
     * formatted as the text null inside the quotes.
     */
    public void clientCallback(int arg1, boolean arg2, int arg3, String arg4, String arg5) {
        // escape backslashes before quotes so the values stay inside the JS string literals
        if (!TextUtils.isEmpty(arg5))
            arg5 = arg5.replace("\\", "\\\\").replaceAll("\"", "\\\\\"");
        if (!TextUtils.isEmpty(arg4))
            arg4 = arg4.replace("\\", "\\\\").replaceAll("\"", "\\\\\"");
        String callback = String.format("javascript:clientCallback(%s,%s,%s,\"%s\",\"%s\")", arg1, arg2, arg3, arg4, arg5);
        // WebView calls must run on its UI thread, so off-main callers are posted through the
        // handler; only the direct path logs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadUrl(callback);
            Log.d(TAG, "clientCallback:" + callback);
        } else
            handler.post(() -> dispatchLoadUrl(this, callback));
    }

    @Override
    public void loadUrl(String url) {
        Log.d(TAG, "loadUrl:" + url);
        super.loadUrl(url);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // This cast holds because the constructor set AbsoluteLayout params. Copying the scroll
        // offsets keeps the bar at the top of the visible area.
        AbsoluteLayout.LayoutParams layoutParams = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
        layoutParams.x = l;
        layoutParams.y = t;
        progressBar.setLayoutParams(layoutParams);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setOverrideUrlLoading(UserWebViewClient.OnShouldOverrideUrlLoading overrideUrlLoading) {
        this.overrideUrlLoading = overrideUrlLoading;
        Log.d(TAG, "setOverrideUrlLoading:");
        // Each call replaces the WebViewClient. The kind-0 adapter routes shouldOverrideUrlLoading
        // back to this view.
        setWebViewClient(new UserWebViewClient(new WebViewActionAdapter(this, 0)));
    }

    /**
     * This static bridge lets WebViewActionAdapter reach the private handler without a direct
     * reference to it.
     */
    public static boolean dispatchShouldOverrideUrlLoading(UserWebView webView, WebView view, String url) {
        return webView.handleOverrideUrlLoading(view, url);
    }

    public static void dispatchLoadUrl(UserWebView webView, String url) {
        webView.loadUrlOnMainThread(url);
    }

    private void loadUrlOnMainThread(String url) {
        loadUrl(url);
    }

    public String getDefaultUA() {
        return defaultUA;
    }

    public void setDefaultUA(String defaultUA) {
        this.defaultUA = defaultUA;
    }

    public void setTitle(OnReceivedTitle title) {
        this.title = title;
    }

    public interface OnReceivedTitle {

        void onReceivedTitle(WebView view, String title);
    }
}
