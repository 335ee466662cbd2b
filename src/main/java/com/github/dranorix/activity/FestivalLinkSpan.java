/*
 * Clickable text span that, when tapped, has the FestivalActivity given at construction open the
 * link held in the string resource start_start.
 */
package com.github.dranorix.activity;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import com.telrovik.voice.day.all.R;

/**
 * @Desc 链接跳转
 */
public final class FestivalLinkSpan extends ClickableSpan {
    public final FestivalActivity activity;

    public FestivalLinkSpan(FestivalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(@NonNull View widget) {
        final FestivalActivity activity = this.activity;
        activity.openLink(activity.getString(R.string.start_start));
    }
}
