package com.telrovik.voice.day.all.utils;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;

/**
 * The answer to a review-flow request: with a ReviewInfo the review flow opens over the activity;
 * either way the review counts as asked for and the action runs when it is over.
 */
public final class ReviewRequestListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewManager manager;
    public final Activity activity;
    public final Action0 action;

    public ReviewRequestListener(ReviewManager manager, Activity activity, Action0 action) {
        this.manager = manager;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onComplete(@NonNull Task<ReviewInfo> task) {
        if (task.isSuccessful() && activity != null && !activity.isFinishing()) {
            manager.launchReviewFlow(activity, task.getResult()).addOnCompleteListener(done -> finish());
        } else {
            finish();
        }
    }

    private void finish() {
        ReviewStateHelper.markReviewed();
        if (action != null) {
            action.call();
        }
    }
}
