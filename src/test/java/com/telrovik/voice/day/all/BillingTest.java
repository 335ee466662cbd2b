package com.telrovik.voice.day.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeBillingDialog;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeVideoActivity;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeVideoBActivity;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeVideoDActivity;
import com.telrovik.voice.day.all.ui.common.BaseBillingActivity;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.utils.billing.BillingConstant;
import com.telrovik.voice.day.all.utils.billing.BillingTimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ads3.PrefStore;
import app.codec.LongEncoder;
import billingrefresh.RefreshQueryAction;

/** The subscribe offers (pages A, B, D) from the settings tab's remove-ads row, through the Play Billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Opens the offer from the settings tab's remove-ads row; a bought-traffic user gets page B or D by the stored A/B variant. */
    private static <T extends BaseBillingActivity> T offer(Class<T> pageClass, boolean boughtUser, int variant) {
        SharedPrefs.getInstance().putBoolean("key_app_splash", true);
        PrefStore.getInstance().putBoolean(LongEncoder.encode(-52027110323448L), boughtUser); // read by UserManager.isProUser
        SharedPrefs.getInstance().putInt("key_sub_page_ab_test", variant);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_setting).performClick();
        idle();
        main.settingFragmentRef.get().subscribeView.performClick(); // remove ads
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(pageClass.getName(), intent.getComponent().getClassName());
        T page = Robolectric.buildActivity(pageClass, intent).setup().get();
        idle();
        return page;
    }

    /** The close button's retention dialog shows the yearly plan's price. */
    private static String dialogYearlyPrice(View close) {
        close.performClick();
        idle();
        SubscribeBillingDialog dialog = (SubscribeBillingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.priceText.getText().toString();
    }

    @After
    public void clearPurchase() {
        BillingClient.clearTestPurchases();
    }

    @Test
    public void offerShowsStorePricesAndUnpaidPurchaseKeepsGateShut() {
        SubscribeVideoActivity page = offer(SubscribeVideoActivity.class, false, -1);
        assertTrue(page.monthlyTitle.getText().toString(), page.monthlyTitle.getText().toString().contains("$4.99"));
        assertTrue(page.yearlyTitle.getText().toString(), page.yearlyTitle.getText().toString().contains("$29.99"));
        page.subscribeButton.performClick();
        idle();
        assertEquals("Payment fail, please try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(App.checkProStatus());
    }

    @Test
    public void purchaseSetInStoreOpensGateOnRefresh() {
        SubscribeVideoActivity page = offer(SubscribeVideoActivity.class, false, -1);
        assertFalse(App.checkProStatus());
        BillingClient.setTestPurchase(BillingConstant.getPlan("remove_ad_pro", BillingTimeUnit.yearly).getPrice(), BillingClient.ProductType.SUBS);
        BaseBillingActivity.querySubscriptions(page.billingProcessor, RefreshQueryAction.INSTANCE);
        idle();
        assertTrue(App.checkProStatus());

        BillingClient.clearTestPurchases(); // the subscription ends: the next refresh shuts the gate again
        BaseBillingActivity.querySubscriptions(page.billingProcessor, RefreshQueryAction.INSTANCE);
        idle();
        assertFalse(App.checkProStatus());
    }

    @Test
    public void pageBShowsBothPricesPurchaseEndsUnpaidRestoreFindsNothing() {
        SubscribeVideoBActivity page = offer(SubscribeVideoBActivity.class, true, 1);
        assertTrue(page.monthlyPriceText.getText().toString(), page.monthlyPriceText.getText().toString().contains("$4.99"));
        page.subscribeButton.performClick();
        idle();
        assertEquals("Payment fail, please try again.", ShadowToast.getTextOfLatestToast());
        page.restoreButton.performClick();
        assertEquals(page.getString(R.string.you_have_no_purchases), ShadowToast.getTextOfLatestToast());
        assertTrue(dialogYearlyPrice(page.closeButton).contains("$29.99"));
        assertFalse(App.checkProStatus());
    }

    @Test
    public void pageDShowsBothPricesPurchaseEndsUnpaidRestoreFindsNothing() {
        SubscribeVideoDActivity page = offer(SubscribeVideoDActivity.class, true, 2);
        assertTrue(page.priceText.getText().toString(), page.priceText.getText().toString().contains("$4.99"));
        int[] draws = {0}; // the rounded subscribe button draws its content once, inside the mask
        page.subscribeLayout.addView(new View(page) {
            @Override protected void onDraw(Canvas canvas) { draws[0]++; }
        }, 10, 10);
        page.subscribeLayout.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        page.subscribeLayout.layout(0, 0, 200, 60);
        page.subscribeLayout.draw(new Canvas(Bitmap.createBitmap(200, 60, Bitmap.Config.ARGB_8888)));
        assertEquals(1, draws[0]);
        page.subscribeLayout.performClick();
        idle();
        assertEquals("Payment fail, please try again.", ShadowToast.getTextOfLatestToast());
        page.restoreButton.performClick();
        assertEquals(page.getString(R.string.sub_restore_fail_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(dialogYearlyPrice(page.closeButton).contains("$29.99"));
        assertFalse(App.checkProStatus());
    }
}
