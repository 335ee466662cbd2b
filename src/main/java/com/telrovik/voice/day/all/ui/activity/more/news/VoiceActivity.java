/*
 * Shows one unread news item as a full-width window pinned to the top of the screen, with a cover
 * image, source and title, plus pro, read-more and read-less buttons. onActivityCreate sets the
 * static isShowing flag and stores the show time in SharedPrefs before taking the next item from
 * NewsCache. If no item is left, the task is finished and removed. Each field is filled only when
 * the item has a non-empty value, and the pro hint is hidden for pro users. onDestroy clears
 * isShowing, and back closes the screen the same way as the empty case.
 */
package com.telrovik.voice.day.all.ui.activity.more.news;

import com.bumptech.glide.request.RequestOptions;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telrovik.voice.day.all.R;
import com.telrovik.voice.day.all.statistics.beans.NewsAdapterBeans;
import com.telrovik.voice.day.all.statistics.utils.UserManager;
import com.telrovik.voice.day.all.uiutils.base.utils.NewsUtils;
import com.telrovik.voice.day.all.utils.SharedPrefs;

import app.dialog3.ScaleTouchListener;
import app.inappreview.ActionClickListener;
import app.inappreview.DialogClickListener;
import app.inappreview.SettingsClickListener;

import app.news2.NewsCache;

import org.apache.commons.base.BaseActivity;

public class VoiceActivity extends BaseActivity {
    /**
     * True from the start of onActivityCreate until onDestroy, including the brief life of an
     * instance that finds no news. Being static, it is one flag shared by all instances.
     */
    public static boolean isShowing = false;
    public ImageView coverImage;
    public ImageView proHint;
    public TextView sourceText;
    public NewsAdapterBeans newsBean;
    public TextView titleText;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_news_summary_dialog);

        isShowing = true;
        SharedPrefs.getInstance()
                .putLong("key_news_dialog_last_show", System.currentTimeMillis());
        sourceText = findViewById(R.id.source_text);
        coverImage = findViewById(R.id.cover_image);
        titleText = findViewById(R.id.title_text);
        LinearLayout layout = findViewById(R.id.news_content_layout);
        proHint = findViewById(R.id.show_pro_hint);
        // The scale touch effect and the click action are separate listeners attached to the same
        // buttons.
        findViewById(R.id.show_pro_button).setOnTouchListener(new ScaleTouchListener());
        findViewById(R.id.read_less_button).setOnTouchListener(new ScaleTouchListener());
        findViewById(R.id.show_pro_button).setOnClickListener(new DialogClickListener(this, 0));
        findViewById(R.id.action_read_more).setOnClickListener(new ActionClickListener(this, 0));
        findViewById(R.id.read_less_button).setOnClickListener(new SettingsClickListener(this, 0));
        this.newsBean = NewsCache.takeNextUnreadNews();

        // With nothing to show, the screen closes and drops its task. onDestroy still resets
        // isShowing.
        if (this.newsBean == null) {
            finishAndRemoveTask();
            return;
        }
        // An image loads only for items with an image URL, and the news_launch_icon mipmap stands
        // in while Glide loads it.
        if (!TextUtils.isEmpty(this.newsBean.getUrlToImage())) {
            Glide.with(this).load(this.newsBean.getUrlToImage())
                    .apply(RequestOptions.placeholderOf(R.mipmap.news_launch_icon))
                    .into(this.coverImage);
        }
        // The source is shown with a prefix, so a source "Daily" reads "by: Daily". Otherwise the
        // layout's text stays.
        if (this.newsBean.getSource() != null && !TextUtils.isEmpty(this.newsBean.getSource())) {
            this.sourceText.setText(String.format("by: %s", this.newsBean.getSource()));
        }
        if (!TextUtils.isEmpty(this.newsBean.getTitle())) {
            this.titleText.setText(this.newsBean.getTitle());
        }
        if (UserManager.getInstance().isProUser()) {
            this.proHint.setVisibility(View.GONE);
        } else {
            this.proHint.setVisibility(View.VISIBLE);
        }
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // -1 is MATCH_PARENT, so the window spans the full screen width and sits at the top.
        layoutParams.width = -1;
        layoutParams.gravity = Gravity.TOP;
        window.setAttributes(layoutParams);
        // Touches outside the window do not close it.
        setFinishOnTouchOutside(false);
        NewsUtils.infomationDialogShow();

    }

    @Override
    public final void onDestroy() {
        isShowing = false;
        super.onDestroy();
    }

    @Override
    public final void backPressed() {
        // Back closes the screen and removes its task, the same exit used when no news is
        // available.
        finishAndRemoveTask();
    }
}
