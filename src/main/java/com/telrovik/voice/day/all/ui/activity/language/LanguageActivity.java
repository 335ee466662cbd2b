/*
 * Shows a vertical list of three languages with the saved one marked. The current code is read
 * from SharedPrefs and passed to LanguageAdapter together with a selection callback built from
 * this activity. The back and close views each get their own click listener.
 */
package com.telrovik.voice.day.all.ui.activity.language;

import app.ads.tasks.ClickDispatcher;

import app.controller.CallbackDispatcher;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.ui.common.BaseActivity;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.utils.StatusBarUtils;

import java.util.ArrayList;

import app.model2.StringPair;

import app.ads.video.AdClickHandler;

public class LanguageActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public LanguageAdapter adapter;
    public String languageCode;
    public TextView tvClose;
    public RecyclerView vList;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_language;
    }

    @Override
    public final void initStatusBar() {
        // -1 as an ARGB int is opaque white.
        StatusBarUtils.setStatusBarStyle(this, -1, true);
    }

    @Override
    public final void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new ClickDispatcher(this, 1));
        this.languageCode = SharedPrefs.getInstance().getString("CURRENT_APP_LANGUAGE_CODE", "en");
        this.tvClose = (TextView) findViewById(R.id.tvClose);
        this.vList = (RecyclerView) findViewById(R.id.vList);
        ArrayList<StringPair> languageList = new ArrayList<>();
        languageList.add(new StringPair("English", "en"));
        languageList.add(new StringPair("Español", "es"));
        languageList.add(new StringPair("Português", "pt"));
        // A stored code other than en, es or pt, such as "fr", falls back to "en", so one row is
        // always marked.
        if (!"en".equals(this.languageCode) && !"es".equals(this.languageCode) && !"pt".equals(this.languageCode)) {
            this.languageCode = "en";
        }
        // The null check builds and attaches the adapter only once, even if initView runs again.
        // Later calls leave the existing adapter and its selection unchanged.
        if (this.adapter == null) {
            this.adapter = new LanguageAdapter(languageList);
            this.adapter.selectedCode = this.languageCode;
            this.adapter.onLanguageSelected = new CallbackDispatcher(this, 3);
            // Orientation 1 is RecyclerView.VERTICAL.
            this.vList.setLayoutManager(new LinearLayoutManager(this, 1, false));
            this.vList.setAdapter(this.adapter);
        }
        this.tvClose.setOnClickListener(new AdClickHandler(this, 1));
    }
}
