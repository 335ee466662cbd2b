/*
 * Wraps one target object and reuses it as six different callbacks. Each method casts the target
 * to the type its interface needs: a PlayActivity for progress updates, a String topic for the
 * messaging continuation, a RecordService for record lists, or a BannerMax for ad revenue. The
 * creator must pick the target type that matches the interface the instance will be registered
 * under, or the cast throws ClassCastException.
 */
package com.applovin.exoplayer2.a;

import android.os.Message;
import android.util.Log;

import com.applovin.exoplayer2.callbacks.a;
import com.applovin.exoplayer2.callbacks.b;
import com.applovin.exoplayer2.l.p;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.Store;
import com.telrovik.voice.day.all.greendao.Record;
import com.telrovik.voice.day.all.platform.banner.BannerMax;
import com.telrovik.voice.day.all.services.record.RecordService;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;
import com.telrovik.voice.day.all.statistics.utils.action.Action1;
import com.telrovik.voice.day.all.statistics.utils.action.Action3;
import com.telrovik.voice.day.all.ui.activity.play.PlayActivity;
import com.telrovik.voice.day.all.view.waveView.PlayView;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Objects;

import provider.Deferred;
import provider.Provider;

import ad.skip.AdController;
import ad.skip.AdState;

import ads.tracking.AdRevenueTracker;

import app.codec.StringDecoder;
import app.ads3.StatReporter;
import kotlin.jvm.internal.Intrinsics;

public final class o00000O0_2 implements p.a, Deferred.Handler, SuccessContinuation, MaxAdRevenueListener, Action1, Action3 {
    public final Object OooO00o;

    public o00000O0_2(Object target) {
        this.OooO00o = target;
    }

    @Override // com.telrovik.voice.day.all.statistics.utils.action.Action3
    public final void call(Object first, Object second, Object third) {
        PlayActivity playActivity = (PlayActivity) this.OooO00o;
        Record record = (Record) first;
        Integer position = (Integer) second;
        Integer duration = (Integer) third;
        int i = PlayActivity.DEFAULT_FLAG;
        Objects.requireNonNull(playActivity);
        // Updates are skipped once the position reaches or passes the duration, so the last
        // in-range values stay on screen. For example, position 5000 with duration 5000 changes
        // nothing.
        if (position.intValue() < duration.intValue()) {
            playActivity.seekBar.setProgress(position.intValue());
            // The maximum and the total-time label are rewritten only when the duration changes,
            // not on every tick. formatTime receives whole seconds, so 65432 ms becomes 65.
            if (playActivity.seekBar.getMax() != duration.intValue()) {
                playActivity.totalTimeText.setText(playActivity.formatTime(duration.intValue() / 1000));
                playActivity.seekBar.setMax(duration.intValue());
            }
            PlayView playView = playActivity.playView;
            // The wave view is optional. When it is present, it gets the position in milliseconds
            // and is redrawn through invalidate().
            if (playView != null) {
                playView.setCurrentDuration(position.intValue());
                playActivity.playView.invalidate();
            }
            playActivity.currentTimeText.setText(playActivity.formatTime(position.intValue() / 1000));
        }
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object listener) {
        a.OooO0oo((b.a) this.OooO00o, (b) listener);
    }

    @Override // provider.Deferred.Handler
    public final void handle(Provider provider) {
        ((remoteconfig.RolloutsRegistrar) provider.get()).register();
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag. The registration above runs either way.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object result) {
        String topic = (String) this.OooO00o;
        com.google.firebase.messaging.o00000OO_2 subscriber = (com.google.firebase.messaging.o00000OO_2) result;
        Store store = FirebaseMessaging.OooOOOo;
        Objects.requireNonNull(subscriber);
        // The operation pairs the "S" marker with the topic. Its OooO0OO value serves both as the
        // entry added to the topic store and as the key of the pending queue below.
        com.google.firebase.messaging.o00000_2 operation = new com.google.firebase.messaging.o00000_2("S", topic);
        com.google.firebase.messaging.o00000O0_2 topicStore = subscriber.OooO0oo;
        // The topic store and the pending-queue map are each updated under their own lock, so
        // concurrent continuations cannot interleave the add or the get-or-create of a queue.
        synchronized (topicStore) {
            topicStore.OooO00o.OooO00o(operation.OooO0OO);
        }
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        synchronized (subscriber.OooO0o0) {
            String key = operation.OooO0OO;
            ArrayDeque deque;
            // Repeated requests for the same key share one ArrayDeque. Their completion sources
            // are appended in arrival order rather than replacing each other.
            if (subscriber.OooO0o0.containsKey(key)) {
                deque = (ArrayDeque) subscriber.OooO0o0.get(key);
            } else {
                deque = new ArrayDeque();
                subscriber.OooO0o0.put(key, deque);
            }
            deque.add(taskCompletionSource);
        }
        Task task = taskCompletionSource.getTask();
        // The completion source is already queued under its key before subscriber.OooO0o() runs.
        // The returned task completes only when something completes that source.
        subscriber.OooO0o();
        return task;
    }

    @Override // com.telrovik.voice.day.all.statistics.utils.action.Action1
    public final void call(Object value) {
        RecordService recordService = (RecordService) this.OooO00o;
        List list = (List) value;
        int i = RecordService.initFlag;
        Objects.requireNonNull(recordService);
        // The list is not handled here. It is posted to the service's handler with what = 1, so it
        // is processed later on the handler's thread.
        Message message = new Message();
        message.what = 1;
        message.obj = list;
        recordService.handler.sendMessage(message);
    }

    @Override // com.applovin.mediation.MaxAdRevenueListener
    public final void onAdRevenuePaid(MaxAd maxAd) {
        BannerMax bannerMax = (BannerMax) this.OooO00o;
        Intrinsics.checkNotNullParameter(bannerMax, StringDecoder.decode(-96261296226902L));
        StringDecoder.decode(-96291360997974L);
        maxAd.getRevenue();
        AdController adController = AdState.companion.getInstance().adController;
        // The network field is built as the platform name, a hyphen, then the mediated network
        // name. The revenue goes in as its String.valueOf form, for example "0.0012".
        StatReporter.reportEvent(bannerMax.getActivity(), bannerMax.getPage(), StringDecoder.decode(-96381555311190L), PlatformName.getName(bannerMax.getAdsStatus().name) + '-' + maxAd.getNetworkName(), PlatformType.getName(bannerMax.getAdsStatus().type), bannerMax.getAdid(), String.valueOf(maxAd.getRevenue()));
        // After the in-app statistics event, the same ad is also passed to AdRevenueTracker.
        AdRevenueTracker.reportAdRevenue(maxAd);
    }
}
