package com.github.dranorix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.github.dranorix.beans.ResponseFestival;
import com.github.dranorix.utils.action.MiddleAction0;
import com.telrovik.voice.day.all.R;

import app.festival2.FestivalHelper;
import app.festival2.SubscriptionStore;
import app.service3.BillingManager;
import app.strings.StringLookup;

/**
 * The promotion page (festival type 0): header art, the week / month / year plans of the festival
 * and a buy button. Buying goes through BillingManager; a finished purchase closes the page
 * (SwitchPredicateDispatcher case 0), a failed one refreshes it (SwitchCallbackDispatcher case 0).
 */
public class FestivalActivity extends AppCompatActivity {
    /** Extra holding the opener's name, reported with the purchase events. */
    public static final String KEY_SOURCE = "key_source";

    public ResponseFestival festivalConfig;
    public BillingManager billingManager;
    /** Name of the screen that opened this page. */
    public String source;
    /** Called when a purchase went through. */
    public MiddleAction0 entrance;
    /** Called when a purchase failed or was cancelled. */
    public MiddleAction0 entranceExtra;
    /** 0 weekly, 1 monthly, 2 yearly. */
    public int selectedPlan = 1;
    /** When true, closing after a purchase logs no event. */
    public boolean isLocked;

    public View weekPlan;
    public View monthPlan;
    public View yearPlan;
    public TextView buyButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_festival_page);
        Intent intent = getIntent();
        festivalConfig = (ResponseFestival) intent.getSerializableExtra(StringLookup.lookup(-6762398556334L));
        if (festivalConfig == null) {
            finish();
            return;
        }
        source = intent.getStringExtra(KEY_SOURCE);
        if (TextUtils.isEmpty(source)) {
            source = FestivalActivity.class.getSimpleName();
        }
        billingManager = new BillingManager();
        entrance = new SwitchPredicateDispatcher(this, 0);
        entranceExtra = new SwitchCallbackDispatcher(this, 0);

        findViewById(R.id.festivalBack).setOnClickListener(new PlayerClickListener(this, 0));
        weekPlan = findViewById(R.id.festivalWeekPlan);
        monthPlan = findViewById(R.id.festivalMonthPlan);
        yearPlan = findViewById(R.id.festivalYearPlan);
        buyButton = findViewById(R.id.festivalBuy);
        weekPlan.setOnClickListener(new FragmentClickListener(this, 0));
        monthPlan.setOnClickListener(v -> selectPlan(1));
        yearPlan.setOnClickListener(v -> selectPlan(2));
        buyButton.setOnClickListener(new MultiActionClickListener(this, 0));

        TextView terms = findViewById(R.id.festivalTerms);
        SpannableString termsText = new SpannableString(getString(R.string.festival_terms));
        termsText.setSpan(new FestivalLinkSpan(this), 0, termsText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        terms.setText(termsText);
        terms.setMovementMethod(LinkMovementMethod.getInstance());

        showArt();
        refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A subscriber has nothing to buy here.
        if (SubscriptionStore.isSubscribed()) {
            finish();
        }
    }

    private void selectPlan(int plan) {
        selectedPlan = plan;
        updatePlanSelection();
    }

    /** Shows only the plans the festival sells and keeps a sold plan selected. */
    public void refresh() {
        isLocked = false;
        weekPlan.setVisibility(TextUtils.isEmpty(festivalConfig.getFestivalWeekId()) ? View.GONE : View.VISIBLE);
        monthPlan.setVisibility(TextUtils.isEmpty(festivalConfig.getFestivalMonthId()) ? View.GONE : View.VISIBLE);
        yearPlan.setVisibility(TextUtils.isEmpty(festivalConfig.getFestivalYearId()) ? View.GONE : View.VISIBLE);
        View[] plans = {weekPlan, monthPlan, yearPlan};
        if (plans[selectedPlan].getVisibility() != View.VISIBLE) {
            for (int i = 0; i < plans.length; i++) {
                if (plans[i].getVisibility() == View.VISIBLE) {
                    selectedPlan = i;
                    break;
                }
            }
        }
        buyButton.setEnabled(plans[selectedPlan].getVisibility() == View.VISIBLE);
        updatePlanSelection();
    }

    /** Marks the selected plan. */
    public void updatePlanSelection() {
        weekPlan.setSelected(selectedPlan == 0);
        monthPlan.setSelected(selectedPlan == 1);
        yearPlan.setSelected(selectedPlan == 2);
    }

    /** Opens a link of the page in the in-app browser. */
    public void openLink(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra(BrowserActivity.KEY_URL, url);
        startActivity(intent);
    }

    private void showArt() {
        ImageView background = findViewById(R.id.festivalBackground);
        ImageView header = findViewById(R.id.festivalHeader);
        LottieAnimationView headerAnimation = findViewById(R.id.festivalHeaderAnimation);
        if (!TextUtils.isEmpty(festivalConfig.getFestivalPageBackground())) {
            Glide.with(this).load(festivalConfig.getFestivalPageBackground()).into(background);
        }
        String headerUrl = festivalConfig.getFestivalPageHeader();
        if (TextUtils.isEmpty(headerUrl)) {
            return;
        }
        if (FestivalHelper.isZipUrl(headerUrl)) {
            header.setVisibility(View.GONE);
            headerAnimation.setVisibility(View.VISIBLE);
            FestivalHelper.loadFestivalAnimation(this, headerAnimation, headerUrl);
        } else {
            Glide.with(this).load(headerUrl).into(header);
        }
    }
}
