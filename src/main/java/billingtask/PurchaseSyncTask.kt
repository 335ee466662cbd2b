package billingtask

import app.ads3.StatReporter
import com.telrovik.voice.day.all.App

/**
 * Run in the background after a purchase: sends the queued subscription stat records (page
 * impressions and clicks) to the stats server now instead of at the next scheduled upload.
 */
object PurchaseSyncTask : Runnable {
    override fun run() {
        val context = App.getAppContext() ?: return
        StatReporter.uploadPendingAdLogs(context)
    }
}
