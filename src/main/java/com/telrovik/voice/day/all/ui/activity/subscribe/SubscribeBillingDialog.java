package com.telrovik.voice.day.all.ui.activity.subscribe;

import app.festival.FestivalDispatchClick;
import app.metrics.RewardedAdRevenueHandler;
import app.stats5.EventReporter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telrovik.voice.day.all.statistics.utils.action.Action0;
import com.telrovik.voice.day.all.ui.common.BaseBillingActivity;
import com.telrovik.voice.day.all.utils.RemoteAppConfig;
import com.telrovik.voice.day.all.utils.billing.BillingTimeUnit;

import com.telrovik.voice.day.all.R;

public final class SubscribeBillingDialog extends Dialog {
    public static String sourcePage;
    public RewardedAdRevenueHandler helper;
    public BillingParams params;
    public BaseBillingActivity activity;
    public View acceptButton;
    public ImageView closeButton;
    public TextView priceText;

    public SubscribeBillingDialog(@NonNull BaseBillingActivity baseBillingActivity, BillingParams billingParams) {
        super(baseBillingActivity, R.style.CustomDialog);
        this.helper = new RewardedAdRevenueHandler(this);
        this.params = billingParams;
        this.activity = baseBillingActivity;
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(R.layout.dialog_subscribe_billing);
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.closeButton = this.findViewById(R.id.btnClose);
        this.acceptButton = this.findViewById(R.id.root);
        this.priceText = this.findViewById(R.id.tv_price);
        this.priceText.setText(String.format(baseBillingActivity.getString(R.string.sub_dialog_yearly_price), baseBillingActivity.getCachedPrice(this.params.sku, BillingTimeUnit.yearly)));
        TextView paymentBtn = this.findViewById(R.id.payment_btn);
        this.closeButton.setOnClickListener(new FestivalDispatchClick(this, billingParams, 1));
        this.acceptButton.setOnClickListener(new SubscribeClickListener(this, baseBillingActivity, billingParams, 0));
        super.setOnDismissListener(new SubscribeDialogDismissListener(this, baseBillingActivity));

    }

    @Override
    public final void onBackPressed() {
        if (RemoteAppConfig.lockState == '\u0001') {
        } else {
            Action0 action0 = this.params.closeAction;
            if (action0 != null) {
                action0.call();
            } else {
                this.dismiss();
            }
        }
    }

    @Override
    public final void show() {
        super.show();
        this.activity.initBilling(SubscribeBillingDialog.sourcePage, this.params.productId, this.activity, this.helper, this.params.successAction);
        EventReporter.reportEventWithTwoValues("subscribe_page", SubscribeBillingDialog.sourcePage, this.params.productId, "interaction", "display");
    }

    public static final class BillingParams {
        public String productId;
        public BaseBillingActivity activity;
        public Action0 successAction;
        public String sku;
        public Action0 closeAction;

        public BillingParams(BaseBillingActivity baseBillingActivity, String sourcePage) {
            this.activity = baseBillingActivity;
            SubscribeBillingDialog.sourcePage = sourcePage;
        }
    }
}
