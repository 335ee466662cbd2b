package com.telrovik.voice.day.all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.telrovik.voice.day.all.ui.activity.main.MainActivity;
import com.telrovik.voice.day.all.ui.activity.subscribe.SubscribeVideoActivity;
import com.telrovik.voice.day.all.ui.common.BaseBillingActivity;
import com.telrovik.voice.day.all.utils.SharedPrefs;
import com.telrovik.voice.day.all.utils.billing.BillingConstant;
import com.telrovik.voice.day.all.utils.billing.BillingTimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import billingrefresh.RefreshQueryAction;

/** The subscribe offer from the settings tab's remove-ads row, through the Play Billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private SubscribeVideoActivity page;

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Before
    public void openOfferFromSettings() {
        SharedPrefs.getInstance().putBoolean("key_app_splash", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_setting).performClick();
        idle();
        main.settingFragmentRef.get().subscribeView.performClick(); // remove ads
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SubscribeVideoActivity.class.getName(), intent.getComponent().getClassName());
        page = Robolectric.buildActivity(SubscribeVideoActivity.class, intent).setup().get();
        idle();
    }

    @After
    public void clearPurchase() {
        BillingClient.clearTestPurchases();
    }

    @Test
    public void offerShowsStorePricesAndUnpaidPurchaseKeepsGateShut() {
        assertTrue(page.monthlyTitle.getText().toString(), page.monthlyTitle.getText().toString().contains("$4.99"));
        assertTrue(page.yearlyTitle.getText().toString(), page.yearlyTitle.getText().toString().contains("$29.99"));
        page.subscribeButton.performClick();
        idle();
        assertEquals("Payment fail, please try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(App.checkProStatus());
    }

    @Test
    public void purchaseSetInStoreOpensGateOnRefresh() {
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
}
