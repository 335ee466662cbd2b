/*
 * Screen for reading more of a news item, whose setup is handed to LoadFullUtils under the
 * "news_more" key with a callback built from this activity. The loader is kept in a field so
 * onDestroy can release it after super.onDestroy has run. The field is then nulled so any later
 * pass skips the release.
 */
package com.telrovik.voice.day.all.ui.activity.more.news;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.applovin.exoplayer2.m.OooO00o_2;
import com.telrovik.voice.day.all.utils.LoadFullUtils;

import org.apache.commons.base.BaseActivity;

public class WInfoActivity extends BaseActivity {
    public ProgressBar progressBar;
    public WebView webView;
    public String url;
    public boolean loadFinished = false;

    public LoadFullUtils mLoadFullUtils;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        mLoadFullUtils = new LoadFullUtils();
        mLoadFullUtils.load(WInfoActivity.this, "news_more", new OooO00o_2(WInfoActivity.this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mLoadFullUtils != null) {
            mLoadFullUtils.release();
            mLoadFullUtils = null;
        }
    }
}
