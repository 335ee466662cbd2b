package billingtask

import android.app.Activity
import app.ads3.StatReporter

/**
 * Stat record of a completed order on a subscribe page: event "P" (after the page's "I" view and
 * "C" click records) from Google subscription billing; the extra field joins product id, Play order
 * id, purchase token and install day with "|".
 */
class PurchaseReportTask(
    private val activity: Activity,
    private val pageName: String?,
    private val productId: String,
    private val orderId: String,
    private val purchaseToken: String,
    private val installDay: Int
) : Runnable {
    override fun run() {
        val extra = productId + "|" + orderId + "|" + purchaseToken + "|" + installDay
        StatReporter.reportEventDefault(activity, pageName, "P", "google", "subscription", extra)
    }
}
