/*
 * Handles billing callbacks but acts only when billing finishes initializing. At that point it
 * queries subscriptions through the holder's processor, then hands a BillingReadyLogTask built
 * from the same holder to App.runOnUiThread. Every other event is ignored.
 */
package app.billing

import androidx.activity.BillingReadyLogTask

import com.android.billingclient.api.Purchase
import app.subscribe.action.SubscribeAction
import com.telrovik.voice.day.all.App
import com.telrovik.voice.day.all.billing.IBillingHandler
import com.telrovik.voice.day.all.ui.common.BaseBillingActivity

class BillingListener(private val holder: BillingHolder) : IBillingHandler {
    override fun onProductPurchased(purchases: List<Purchase?>) {
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
    }

    override fun onBillingInitialized() {
        // Any exception from the query is swallowed, so the task below is still handed off.
        try {
            BaseBillingActivity
                .querySubscriptions(holder.processor, SubscribeAction.INSTANCE)
        } catch (e: Exception) {
        }
        App.runOnUiThread(BillingReadyLogTask(holder, 4))
    }

    override fun onPurchaseHistoryRestored() {
    }

    override fun onBillingDisconnected() {
    }
}
