/*
 * Single adapter that implements several callback interfaces. target is the receiver, and kind
 * picks the branch in the no-argument call. shouldOverrideUrlLoading forwards to a UserWebView;
 * the one-argument call reloads a rewarded ad after a failure. The three-argument call clamps
 * playback to an EditActivity's selected range, and test checks a string prefix. Each method casts
 * target to its own type, so an instance must only be invoked through the interface that matches
 * its target, or a ClassCastException follows.
 */
package com.github.dranorix.route.browser;

import android.webkit.WebView;

import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.platform.rewarded.RewardedCustom;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.statistics.utils.action.Action3;
import com.telrovik.voice.day.all.ui.activity.edit.EditActivity;
import com.telrovik.voice.day.all.ui.activity.more.news.NewsActivity;
import com.telrovik.voice.day.all.ui.activity.more.news.beans.NewsAdapterBeansWithAd;
import com.telrovik.voice.day.all.ui.fragment.listen.activity.MoreActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.telrovik.voice.day.all.view.waveView.EditView;
import com.smaato.sdk.core.util.fi.Predicate;

import ad.skip.AdState;
import ad.skip.AdController;

import app.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewActionAdapter implements UserWebViewClient.OnShouldOverrideUrlLoading,
        Action1,
        Action3,
        Action0,
        Predicate {

    public final Object target;
    /**
     * Only call() reads this: 3 selects the NewsActivity branch, and any other value selects
     * MoreActivity.
     */
    public final int kind;

    public WebViewActionAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return UserWebView.dispatchShouldOverrideUrlLoading((UserWebView) target, view, url);
    }

    @Override
    public void call(Object arg) {
        RewardedCustom rewardedCustom = (RewardedCustom) target;
        Throwable it = (Throwable) arg;
        // Throws if the target is null, with a message produced by StringDecoder.
        Intrinsics.checkNotNull(rewardedCustom, StringDecoder.decode(-66793525609046L));
        StringDecoder.decode(-66823590380118L);
        it.getMessage();
        AdController adController = AdState.companion.getInstance().adController;
        // The current ad is destroyed before the loader requests a new one with the same request.
        // Any exception from the load is printed, not rethrown.
        rewardedCustom.onDestroy();
        try {
            rewardedCustom.getLoader().loadAd(rewardedCustom.getRequest());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void call(Object arg0, Object arg1, Object arg2) {
        final EditActivity activity = (EditActivity) target;
        Record record = (Record) arg0;
        Integer position = (Integer) arg1;
        Integer value = (Integer) arg2;
        int start = activity.waveView.getStartMs();
        int end = activity.waveView.getEndMs();

        // In mode 2, a position more than 50 inside both edges jumps to end, e.g. start 1000, end
        // 5000, position 3000 seeks to 5000. In other modes, a position below start-50 or above
        // end+50 seeks to start, e.g. 900 or 5060, while 960 stays.
        if (activity.mode == 2) {
            if (position > start + 50 && position < end - 50) {
                RecordPlayer.getInstance().seekTo(end);
                position = end;
            }
        } else if (position >= start - 50) {
            if (position > end + 50) {
                RecordPlayer.getInstance().seekTo(start);
                position = start;
            }
        } else {
            RecordPlayer.getInstance().seekTo(start);
            position = start;
        }
        // While the progress marker is being moved, the view keeps its own position. Any seek
        // above has still happened.
        if (activity.waveView.getAction() != EditView.Action.MOVING_PROGRESS) {
            activity.waveView.setCurrentDuration(position);
            activity.waveView.invalidate();
        }
    }

    @Override
    public void call() {
        switch (kind) {
            case 3:
                final NewsActivity activity = (NewsActivity) target;
                NewsAdapterBeansWithAd newsAdapterBeansWithAd = new NewsAdapterBeansWithAd(activity.nativeAdLayout);
                // Index 4 requires at least four items already in newsList, or add throws
                // IndexOutOfBoundsException. The whole list is then redrawn.
                activity.newsList.add(4, newsAdapterBeansWithAd);
                activity.newsAdapter.notifyDataSetChanged();
                break;
            default:
                // The default covers kind 0 and every value but 3, and closes MoreActivity with
                // result 3.
                MoreActivity mActivity = (MoreActivity) target;
                int requestCode = MoreActivity.defaultCode;
                mActivity.finishWithResult(3);
        }

    }

    @Override
    public boolean test(Object arg) {
        // Returns true when the target string starts with arg, e.g. "record_01" with "record"; a
        // null arg throws.
        String value = (String) target;
        String prefix = (String) arg;
        return value.startsWith(prefix);
    }
}
