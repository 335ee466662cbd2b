package ad.skip

import android.os.Handler
import android.os.Looper

/**
 * Process-wide ad state: the ad settings controller (null until the app sets it at start, and
 * every ad loader bails out while it is null) and the main-thread handler that the load timeouts
 * are posted to.
 */
class AdState private constructor() {
    @JvmField
    @Volatile
    var adController: AdController? = null

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    @JvmField
    val adSwitcher = AdSwitcher()

    /**
     * When a rewarded ad is given up, the full-screen ad page behind the close dialog is closed
     * too (the AppLovin page, or the IronSource controller page).
     */
    @JvmField
    var appLovinSkipEnabled = true

    @JvmField
    var controllerSkipEnabled = true

    fun getAdController(): AdController? = adController

    fun setAdController(controller: AdController?) {
        adController = controller
    }

    /**
     * Per-network app keys the SDK initialisations read.
     */
    class AdSwitcher {
        @JvmField
        var adUnityAPI = ""
    }

    companion object {
        private val single = AdState()

        /** The companion itself, for callers that hold it as a value. */
        @JvmField
        val companion = this

        /**
         * Set by the MobileFuse init listeners once that SDK reports success; later loads skip
         * init.
         */
        @JvmField
        @Volatile
        var sdkReady = false

        val instance: AdState
            @JvmName("instance") get() = single

        @JvmStatic
        fun getInstance(): AdState = single
    }
}
