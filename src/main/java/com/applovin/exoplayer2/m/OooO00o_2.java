/*
 * Bundles one target object with an integer kind and exposes it through three callback interfaces.
 * The kind matters only to call(). Kind 1 builds the web page screen of a WInfoActivity. Every
 * other kind stops the shared RecordPlayer and clears the playing row of a RecordAdapter.
 * onDefaultDisplayChanged and test ignore the kind and forward the target to static helpers.
 */
package com.applovin.exoplayer2.m;

import android.content.Intent;
import android.view.Display;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.activity.more.news.WInfoActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.adapter.RecordAdapter;
import com.telrovik.voice.day.all.ui.fragment.listen.utils.RecordPlayer;
import com.telrovik.voice.day.all.R;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;

import app.news.BackClickListener;
import app.news.PageLoadWebViewClient;

public final class OooO00o_2 implements m.b.a_2, Action0, Predicate {
    /**
     * Read only by call(), where 1 selects the activity branch and any other value selects the
     * adapter branch.
     */
    public final int OooO00o;
    /**
     * Each method casts this to its own type, so the object passed in must match the kind and the
     * interface method that will run, or a ClassCastException follows.
     */
    public final Object OooO0o;

    public OooO00o_2(Object target, int kind) {
        this.OooO00o = kind;
        this.OooO0o = target;
    }

    @Override
    public final void call() {
        switch (this.OooO00o) {
            case 1:
                WInfoActivity wInfoActivity = (WInfoActivity) this.OooO0o;
                // The flag is set before any setup, so a second call() on the same activity
                // returns here and the layout is built at most once.
                if (wInfoActivity.loadFinished) {
                    return;
                }
                wInfoActivity.loadFinished = true;
                Intent intent = wInfoActivity.getIntent();
                // With no intent the url field keeps whatever value it already had, and that value
                // is loaded below.
                if (intent != null) {
                    wInfoActivity.url = intent.getStringExtra("url");
                    if (wInfoActivity.url == null) {
                        wInfoActivity.finish();
                    }
                }
                // The layout must be set before the findViewById lookups that follow, or they
                // would find no views.
                wInfoActivity.setContentView(R.layout.activity_winfo_web);
                wInfoActivity.progressBar = (ProgressBar) wInfoActivity.findViewById(R.id.progressBar);
                wInfoActivity.webView = (WebView) wInfoActivity.findViewById(R.id.winfo_web_view);
                // The client is attached before loadUrl so it receives the callbacks for this
                // first load, and the toolbar click is wired to the back handler.
                wInfoActivity.webView.setWebViewClient(new PageLoadWebViewClient(wInfoActivity));
                wInfoActivity.findViewById(R.id.toolbar).setOnClickListener(new BackClickListener(wInfoActivity));
                wInfoActivity.webView.loadUrl(wInfoActivity.url);
                return;
            default:
                RecordAdapter recordAdapter = (RecordAdapter) this.OooO0o;
                // The singleton player is reset to no record and STOP before the list is touched,
                // so the redrawn row already sees the stopped state.
                RecordPlayer.getInstance().currentRecord = null;
                RecordPlayer.getInstance().status = RecordPlayer.Status.STOP;
                int position = recordAdapter.selectedPosition;
                // -1 means no item is marked as playing
                if (position != -1) {
                    // The old row is refreshed before selectedPosition is cleared, so the adapter
                    // redraws it as not playing.
                    recordAdapter.notifyItemChanged(position);
                    recordAdapter.selectedPosition = -1;
                }
                return;
        }
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        // Runs on any kind and hands the display change to the static helper together with the
        // target.
        m.OooO00o((m) this.OooO0o, display);
    }

    @Override
    public final boolean test(Object tracking) {
        // Returns the helper's verdict for one Tracking entry, so the object can act as a filter
        // over tracking events.
        return VastEventTracker.OooO0OO((VastEventTracker) this.OooO0o, (Tracking) tracking);
    }
}
