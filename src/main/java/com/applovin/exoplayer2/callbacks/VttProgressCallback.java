/*
 * Serves as a playback progress listener for the subtitle player, a background task that updates
 * stored ad requests, and a result forwarder. The playback listener updates the progress bar, the
 * current subtitle and the time labels. The background task marks every stored request with status
 * 1. invoke sends the result either to a listener helper or to a banner loader, chosen by kind.
 * Each method casts target to its own type, so an instance only fits the role it was built for.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.callbacks.a;
import com.applovin.exoplayer2.callbacks.b;
import com.applovin.exoplayer2.l.p;
import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.statistics.utils.action.Action3;
import com.telrovik.voice.day.all.ui.activity.play.VttPlayActivity;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.flow.Action1;

import java.util.Iterator;
import java.util.Objects;

import reporting.AdImpressionUseCase;
import app.listeners.VastRequest;
import app.ads4.WorkerExecutor;

public final class VttProgressCallback implements p.a, WorkerExecutor.Task2, Action3, Action1 {
    public final int kind;
    public final Object target;

    public VttProgressCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void call(Object recordItem, Object progressValue, Object durationValue) {
        VttPlayActivity activity = (VttPlayActivity) target;
        Record record = (Record) recordItem;
        Integer progress = (Integer) progressValue;
        Integer duration = (Integer) durationValue;
        int defaultLine = VttPlayActivity.DEFAULT_LINE;
        Objects.requireNonNull(activity);
        // Updates happen only while progress is strictly below duration, so a tick where they are
        // equal leaves the views unchanged; unboxing a null progress or duration throws
        // NullPointerException.
        if (progress < duration) {
            activity.progressView.setProgress(progress);
            // Integer division by 1000 turns the raw position into whole units for subtitle lookup
            // and formatting; a progress of 65400 gives 65.
            activity.updateSubtitle(progress / 1000);
            // The max and the total-time label change only when the duration differs from the
            // current max, so they are not reformatted on every tick.
            if (activity.progressView.getMax() != duration) {
                activity.durationText.setText(activity.formatTime(duration / 1000));
                activity.progressView.setMax(duration);
            }
            activity.timeText.setText(activity.formatTime(progress / 1000));
        }
    }

    @Override
    public final Object execute() {
        AdImpressionUseCase adImpressionUseCase = (AdImpressionUseCase) target;
        Iterator it = adImpressionUseCase.requestStore.getAll().iterator();
        // Every stored request is updated one at a time; an empty store does nothing, and null is
        // returned because the task has no value to report.
        while (it.hasNext()) {
            adImpressionUseCase.repository.updateStatus((VastRequest) it.next(), 1);
        }
        return null;
    }

    @Override
    public final void invoke(Object result) {
        switch (this.kind) {
            // Kind 0 forwards to the listener helper; any other kind treats target as a banner
            // loader and the result as its presenter.
            case 0:
                a.OoooOOo((b.a) target, (b) result);
                return;
            default:
                BannerViewLoader.OooOOO((BannerViewLoader) target, (AdPresenter) result);
                return;
        }
    }
}
