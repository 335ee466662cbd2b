/*
 * Dispatches a click to one of five actions chosen by the index fixed at construction, casting the
 * stored target to the type each branch expects. Index 0 reports purchase events and starts a
 * subscription for the week, month or year product that matches the FestivalActivity's selected
 * plan. Index 1 launches CloseRewardedActivity from the clicked activity. Index 2 copies the
 * chosen album image to the cover path and opens the crop screen. Index 3 and the default pass the
 * click to static helpers of two ad SDK classes.
 */
package com.github.dranorix.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.telrovik.voice.day.all.platform.custom.rewarded.CloseRewardedActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.activity.AlbumActivity;
import com.telrovik.voice.day.all.ui.fragment.listen.bean.CropBean;
import com.smaato.sdk.interstitial.InterstitialAdActivity;
import com.smaato.sdk.nativead.view.NativeAdRendererImpl;

import java.io.File;
import java.util.Objects;

import ad.skip.AdState;

import kotlin.jvm.internal.Intrinsics;

import app.stats5.EventReporter;

import app.strings.StringLookup;

/**
 * 多路点击监听器，按 caseIndex 把点击分派给不同的目标对象
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public MultiActionClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (caseIndex) {
            case 0: {
                FestivalActivity activity = (FestivalActivity) target;
                // These two null checks throw before any event is sent if billingManager is null,
                // so the whole purchase path stops there.
                Objects.requireNonNull(activity.billingManager);
                EventReporter.reportEventWithTwoValues(StringLookup.lookup(-7853320249518L),
                        StringLookup.lookup(-7917744758958L),
                        activity.source, StringLookup.lookup(-7956399464622L),
                        StringLookup.lookup(-8007939072174L));

                Objects.requireNonNull(activity.billingManager);
                EventReporter.reportEvent(StringLookup.lookup(-8033708875950L));
                // selectedPlan 0 maps to the weekly id, 1 to the monthly id and any other value to
                // the yearly id; an empty id skips the subscribe call silently.
                if (activity.selectedPlan == 0) {
                    if (!TextUtils.isEmpty(activity.festivalConfig.getFestivalWeekId())) {
                        activity.billingManager.subscribe(activity, activity.festivalConfig.getFestivalWeekId(),
                                StringLookup.lookup(-8102428352686L),
                                activity.source, activity.entrance, activity.entranceExtra);
                    }
                } else if (activity.selectedPlan == 1) {
                    if (!TextUtils.isEmpty(activity.festivalConfig.getFestivalMonthId())) {
                        activity.billingManager.subscribe(activity, activity.festivalConfig.getFestivalMonthId(),
                                StringLookup.lookup(-8141083058350L),
                                activity.source, activity.entrance, activity.entranceExtra);
                    }
                } else {
                    if (!TextUtils.isEmpty(activity.festivalConfig.getFestivalYearId())) {
                        activity.billingManager.subscribe(activity, activity.festivalConfig.getFestivalYearId(),
                                StringLookup.lookup(-8179737764014L),
                                activity.source, activity.entrance, activity.entranceExtra);
                    }
                }
            }
            break;
            case 1: {
                Activity activity = (Activity) target;
                // The target must be an Activity, and when the skip flag is set it must also be an
                // AppLovinFullscreenActivity for the cast below to succeed.
                Intrinsics.checkNotNullParameter(activity, "$activity");

                if (AdState.Companion.getInstance().appLovinSkipEnabled) {
                    CloseRewardedActivity.Companion tempCheckScheduler = CloseRewardedActivity.Companion;
                    CloseRewardedActivity.currentActivity = (AppLovinFullscreenActivity) activity;
                }
                Intent intent = new Intent(activity, CloseRewardedActivity.class);
                // FLAG_ACTIVITY_NEW_TASK starts the new activity as the root of a task rather than
                // inside the caller's current task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
            break;
            case 2: {
                AlbumActivity activity = (AlbumActivity) target;
                // A missing adapter or a selectedPosition of -1 means nothing is chosen, so the
                // click is ignored.
                if (activity.albumAdapter == null || activity.albumAdapter.selectedPosition == -1) {
                    return;
                }

                // Adapter positions are one higher than list indices; for example,
                // selectedPosition 3 reads list entry 2.
                int pos = activity.albumAdapter.selectedPosition - 1;
                // File paths take priority, and the URI list is consulted only when the path list
                // is empty.
                if (activity.pathList.size() > 0) {
                    // When the position lies past the end of the list, both the copy and the crop
                    // are skipped.
                    if (activity.pathList.size() > pos) {
                        activity.copyUriToFile(Uri.fromFile(new File(activity.pathList.get(pos))),
                                activity.coverPath, false);
                        // Launched after copyUriToFile so that the crop request names the cover
                        // path just written, together with the record's name.
                        activity.cropLauncher.launch(new CropBean(activity.coverPath, activity.record.getName()));
                    }
                } else if (activity.uriList.size() > 0) {
                    if (activity.uriList.size() > pos) {
                        activity.copyUriToFile(activity.uriList.get(pos), activity.coverPath,false);
                        activity.cropLauncher.launch(new CropBean(activity.coverPath, activity.record.getName()));
                    }
                }
            }
            break;
            case 3:
                InterstitialAdActivity.OooO0O0((InterstitialAdActivity) target, v);
                break;
            default:
                NativeAdRendererImpl.OooO00o((NativeAdRendererImpl) target, v);
                break;
        }
    }
}
