/*
 * Presents the in-app rating prompt as a non-cancelable DialogFragment and routes its buttons and
 * five stars to listeners that receive the fragment. shouldShowRateDialog limits the prompt to
 * once per day and stops it for good after a store visit or feedback. show or showWithCallback
 * then adds the fragment, and onCreateView reports a display event, inflates the layout and binds
 * each view to a public field that the listeners read. requestReview records the store choice,
 * then either marks the review as done or asks the Play review service for a flow, and dismisses
 * the dialog. onDismiss then notifies the optional callback.
 */
package com.telrovik.voice.day.all.ui.dialog;

import app.events.batch.BackClickListener;
import app.events.batch.ActivityClickListener;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.github.dranorix.activity.DialogActionClickListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.telrovik.voice.day.all.App;
import com.telrovik.voice.day.all.statistics.utils.SharedPreferencesUtil;
import com.telrovik.voice.day.all.statistics.utils.UserManager;
import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeClickHandler;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeOnClickListener;
import com.telrovik.voice.day.all.utils.RemoteAppConfig;
import com.telrovik.voice.day.all.utils.ReviewStateHelper;
import com.telrovik.voice.day.all.utils.TimeUtils;
import com.telrovik.voice.day.all.utils.ReviewRequestListener;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.R;

import helpers.AppUtils;

import feedback.FeedbackClickListener;

import app.listeners.AdClickListener;
import app.listeners.MultiCallback;
import app.listeners.MultiClickListener;
import app.listeners.ShareClickListener;

import app.stats5.EventReporter;


import app.dialog3.ScaleTouchListener;

import ui.PrivacyClickListener;

public final class RateV2Dialog extends DialogFragment {
    /**
     * Optional hook run from onDismiss after the fragment closes. show passes none;
     * showWithCallback passes the caller's callback.
     */
    public interface OnDismissCallback {
        void onDismiss();
    }

    public View ratingContainer;
    public View googleCard;
    public ImageView star1;
    public ImageView star2;
    public ImageView star3;
    public ImageView star4;
    public ImageView star5;
    public View subscribeButton;
    public View subscribeOnButton;
    public View adButton;
    public View supportButton;
    public View closeButton;
    /**
     * The current star count. It starts at 1, which matches what the first star's listener sets.
     */
    public int rating = 1;
    public OnDismissCallback dismissCallback;
    public static final int DEFAULT_VALUE = 0;
    public View faqButton;
    public View feedbackCard;
    public View feedbackButton;
    public View laterButton;
    public View googleButton;
    public View termsButton;
    /** The three stages of the dialog: the stars, the feedback offer and the thanks (store) card. */
    public View ratingLayout;
    /**
     * Unlike ratingLayout and thanksLayout, which are second names for views already found, this
     * one is looked up by its own id.
     */
    public View feedbackLayout;
    public View thanksLayout;

    /**
     * Returns false when the prompt was already allowed today, or when requestReview has set the
     * store-or-feedback flag. Otherwise it stores today's start and returns true, so the call
     * itself counts as a showing: a second call on the same day returns false even if the dialog
     * never appeared.
     */
    public static boolean shouldShowRateDialog() {
        // Compared for equality with the start of the current day, so a value stored on any
        // earlier day lets the check pass.
        if (SharedPrefs.getInstance().getLong("KEY_RATE_DIALOG_SHOW_BEGIN_TIME", 0) == TimeUtils.startOfDayMillis()) {
            return false;
        }
        if (SharedPreferencesUtil.get("default_sharepreferences_file_name").getBoolean("has_go_gp_or_feedback", false)) {
            return false;
        }
        long startOfDay = TimeUtils.startOfDayMillis();
        SharedPrefs.getInstance().putLong("KEY_RATE_DIALOG_SHOW_BEGIN_TIME", startOfDay);
        return true;
    }

    
    /**
     * Adds the fragment with the tag "RateDialog" through the platform fragment manager. Any
     * exception while adding it is printed and dropped.
     */
    public static void show(Activity activity) {
        try {
            RateV2Dialog rateDialog = new RateV2Dialog();
            // No callback is set, so onDismiss notifies nobody.
            rateDialog.dismissCallback = null;
            // Back press and outside taps do not close it; the user has to use one of the dialog's
            // controls.
            rateDialog.setCancelable(false);
            rateDialog.show(activity.getFragmentManager(), "RateDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    
    /**
     * Same as show, but the given callback runs once the dialog is dismissed.
     */
    public static void showWithCallback(Activity activity,  OnDismissCallback dismissCallback) {
        try {
            RateV2Dialog rateDialog = new RateV2Dialog();
            rateDialog.dismissCallback = dismissCallback;
            rateDialog.setCancelable(false);
            rateDialog.show(activity.getFragmentManager(), "RateDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reported each time the view is created, so a recreated fragment reports the display
        // again.
        EventReporter.reportEventWithTwoValues("normal_page", "rate_window", "page", "interaction", "display");
        // Must come before the content is created; it removes the title bar from the dialog
        // window.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = null;
        try {
            // Falls back to the application context when the fragment has no Activity or
            // getActivity throws.
            context = getActivity() != null ? getActivity() : App.getAppContext();
        } catch (Exception e) {
            context = App.getAppContext();
        }
        // Runs before inflation, so any locale change it makes is already in place when the layout
        // is inflated.
        AppUtils.updateLanguage(context);

        // Inflated with no parent, so the root's layout params from the XML are not applied and
        // the dialog window sizes the view.
        View view = inflater.inflate(R.layout.dialog_rate_v2, null);
        closeButton = view.findViewById(R.id.btnClose);
        googleButton = view.findViewById(R.id.rate_google_button);
        feedbackButton = view.findViewById(R.id.rate_feedback_button);
        laterButton = view.findViewById(R.id.rate_later_button);
        ratingContainer = view.findViewById(R.id.rate_rating_container);
        googleCard = view.findViewById(R.id.rate_google_card);
        feedbackCard = view.findViewById(R.id.rate_feedback_card);
        star1 = view.findViewById(R.id.rate_star_a);
        star2 = view.findViewById(R.id.rate_star_b);
        star3 = view.findViewById(R.id.rate_star_c);
        star4 = view.findViewById(R.id.rate_star_d);
        star5 = view.findViewById(R.id.rate_star_e);
        supportButton = view.findViewById(R.id.rate_support_text);
        subscribeButton = view.findViewById(R.id.rate_subscribe_button);
        subscribeOnButton = view.findViewById(R.id.rate_subscribe_on_button);
        termsButton = view.findViewById(R.id.rate_terms_text);
        adButton = view.findViewById(R.id.rate_ad_button);
        faqButton = view.findViewById(R.id.rate_faq_button);
        // ratingLayout and thanksLayout are second names for ratingContainer and googleCard, so
        // changing the visibility through either name changes the same view.
        ratingLayout = ratingContainer;
        feedbackLayout = view.findViewById(R.id.rate_feedback_layout);
        thanksLayout = googleCard;

        // Each click listener below takes this fragment plus an int argument, which gives it
        // access to the fragment's public view fields and rating.
        closeButton.setOnClickListener(new PrivacyClickListener(this, 1));

        
        // Each tappable card and button pairs a ScaleTouchListener touch handler with a separate
        // click listener.
        googleCard.setOnTouchListener(new ScaleTouchListener());

        googleCard.setOnClickListener(new DialogActionClickListener(this, 5));

        
        feedbackCard.setOnTouchListener(new ScaleTouchListener());

        feedbackCard.setOnClickListener(new ShareClickListener(this, 4));

        
        laterButton.setOnTouchListener(new ScaleTouchListener());

        laterButton.setOnClickListener( new MultiClickListener(this, 3));

        
        feedbackButton.setOnTouchListener(new ScaleTouchListener());

        feedbackButton.setOnClickListener(new app.listeners.ActionClickListener(this, 3));

        faqButton.setOnTouchListener(new ScaleTouchListener());

        faqButton.setOnClickListener( new FeedbackClickListener(this, 4));

        
        adButton.setOnTouchListener(new ScaleTouchListener());

        adButton.setOnClickListener(new AdClickListener(this, 1));

        
        subscribeOnButton.setOnTouchListener(new ScaleTouchListener());

        subscribeOnButton.setOnClickListener(new SubscribeOnClickListener(this, 1));

        
        subscribeButton.setOnTouchListener(new ScaleTouchListener());

        subscribeButton.setOnClickListener(new SubscribeClickHandler(this, 1));

        // Only the first star uses RateStarClickListener, which sets rating to 1 and redraws all
        // five stars. The other stars each have their own listener.
        star1.setOnClickListener(new RateStarClickListener(this));

        star2.setOnClickListener( new ui.ActionClickListener(this, 2));

        star3.setOnClickListener(new app.callbacks2.ActionClickListener(this, 2));

        star4.setOnClickListener(new ActivityClickListener(this, 4));

        star5.setOnClickListener(new BackClickListener(this, 3));

        return view;
    }

    @Override
    public final void onDismiss( DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the framework's own dismissal work. The callback is null when the dialog was
        // opened with show.
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }

    @Override
    public final void onResume() {
        // Set on every resume, before super.onResume, so the layout's own shape shows without the
        // default window background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onResume();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Static, so listeners can pass the fragment in. It writes has_go_gp_or_feedback first, so
     * shouldShowRateDialog returns false from then on, whichever branch follows.
     */
    public static void requestReview( RateV2Dialog dialog) {
        EventReporter.reportEventWithTwoValues("normal_page", "rate_window", "go_google", "interaction", "click");
        SharedPreferencesUtil.get("default_sharepreferences_file_name").saveBoolean("has_go_gp_or_feedback", true);
        Activity activity = dialog.getActivity();
        // Empty completion action, handed to each branch and to the review listeners.
        Action0 action = new Action0() {
            @Override
            public void call() {
            }
        };
        ReviewStateHelper.suppressed = false;
        // Non-pro users, and pro users with reviewMode 0, are only marked as reviewed. Only a pro
        // user with any other reviewMode reaches the Play review request; for example, a pro user
        // with reviewMode 1 takes the else branch.
        if (!UserManager.getInstance().isProUser()) {
            ReviewStateHelper.markReviewed();
            action.call();
        } else if (RemoteAppConfig.reviewMode == 0) {
            ReviewStateHelper.markReviewed();
            action.call();
        } else {
            // Ask the Play Store review service for an in-app review flow
            Context applicationContext = activity.getApplicationContext();
            // Prefers the application context for the review manager and uses the activity itself
            // only when that is null.
            Context context = applicationContext == null ? activity : applicationContext;
            ReviewManager manager = ReviewManagerFactory.create(context);
            // The Play review service is asked for a review flow; the listeners below open it.
            Task request = manager.requestReviewFlow();
            // The failure listener and the complete listener share the same action. The complete
            // listener also gets the manager and the activity.
            request.addOnFailureListener(new MultiCallback(action, 4));
            request.addOnCompleteListener(new ReviewRequestListener(manager, activity, action));
        }
        // Dismissed at once, before the asynchronous review request finishes. The activity was
        // read beforehand, so the listeners still hold it.
        dialog.dismiss();
    }

    /**
     * Only delegates to the framework; show and showWithCallback set the dialog's cancel behavior
     * through it.
     */
    @Override
    public final void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }
}
