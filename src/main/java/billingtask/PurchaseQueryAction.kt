package billingtask

import app.subscribe.action.SubscribeAction
import com.telrovik.voice.day.all.App
import com.telrovik.voice.day.all.statistics.utils.action.Action0
import com.telrovik.voice.day.all.statistics.utils.action.Action1
import com.telrovik.voice.day.all.ui.common.BaseBillingActivity
import com.telrovik.voice.day.all.utils.billing.BillingState

/**
 * Result of the subscription query made after a purchase flow (kind 0): stores the status like
 * every query does (3 subscribed, 1 not), marks the page's billing state OK when the purchase is
 * found, then runs the page's buy-done action once on the UI thread; the action reads the stored
 * status itself.
 */
class PurchaseQueryAction(
    private val activity: BaseBillingActivity,
    private val buyDoneAction: Action0?,
    private val kind: Int
) : Action1<Boolean> {
    private var delivered = false

    override fun call(isSubscribed: Boolean) {
        SubscribeAction.INSTANCE.call(isSubscribed)
        if (isSubscribed) {
            activity.billingState = BillingState.OK
        }
        // The query can answer once per owned subscription; the page is told only the first time.
        if (delivered) return
        delivered = true
        buyDoneAction?.let { action -> App.runOnUiThread { action.call() } }
    }
}
