package com.github.dranorix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.dranorix.route.WebRouterManager;
import com.github.dranorix.route.browser.UserWebView;
import com.github.dranorix.route.common.IClose;
import com.github.dranorix.route.common.IRefresh;
import com.github.dranorix.route.data.IBaseData;
import com.github.dranorix.route.subscribe.ISubscribe;
import com.google.gson.Gson;
import com.telrovik.voice.day.all.R;

import app.manager.AppEnvironment;
import app.service3.BillingManager;

/**
 * In-app browser of the web promotions: shows the page of KEY_URL in a UserWebView, its title in
 * the bar; back goes back in the page history first. The page's commands (routed by
 * WebRouterManager) reach it through the page-host interfaces: close, reload, the app's base data
 * and subscription prices and purchases, answered through UserWebView.clientCallback.
 */
public class BrowserActivity extends AppCompatActivity implements IClose, IRefresh, IBaseData, ISubscribe {
    public static final String KEY_URL = "key_url";
    public static final int DEFAULT_MODE = 0;

    public UserWebView webView;
    public TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        String url = getIntent().getStringExtra(KEY_URL);
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        webView = findViewById(R.id.browserWebView);
        titleView = findViewById(R.id.browserTitle);
        findViewById(R.id.browserBack).setOnClickListener(v -> onBackPressed());
        webView.setTitle((view, title) -> titleView.setText(title));
        // Commands of the page (UserWebView.scheme urls) go to the web router with this page.
        webView.setOverrideUrlLoading((view, commandUrl) -> {
            WebRouterManager.getInstance().getWebRouter().executeCommand(this, commandUrl);
            return true;
        });
        webView.loadUrl(url);
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void refresh(String url) {
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void callBaseData(int callbackId) {
        if (webView != null) {
            String data = new Gson().toJson(AppEnvironment.getInstance().getBrowserConfig());
            webView.clientCallback(callbackId, true, 0, data, "");
        }
    }

    @Override
    public void getPrice(int callbackId, String subscribeId) {
        BillingManager billingManager = billingManager();
        billingManager.fetchPrice(this, subscribeId,
                price -> runOnUiThread(() -> webView.clientCallback(callbackId, true, 0, price, subscribeId)),
                getClass().getSimpleName(), getClass().getSimpleName(),
                () -> { }, () -> webView.clientCallback(callbackId, false, 0, "", subscribeId));
    }

    @Override
    public void purchase(String subscribeId) {
        billingManager().subscribe(this, subscribeId, getClass().getSimpleName(), getClass().getSimpleName(),
                () -> webView.clientCallback(0, true, 1, subscribeId, ""),
                () -> webView.clientCallback(0, false, 1, subscribeId, ""));
    }

    private BillingManager billingManager;

    private BillingManager billingManager() {
        if (billingManager == null) {
            billingManager = new BillingManager();
        }
        return billingManager;
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.setVisibility(View.GONE);
            webView.destroy();
        }
        super.onDestroy();
    }
}
