/*
 * Runs the Play Billing flow for activities and caches what it learns. The companion owns one
 * SharedPreferences file ("profile_bill") shared by every instance. Plan prices are cached there
 * by title key, and querySubscriptions reads product ids from it to tell whether any known id is
 * subscribed. initBilling must come before launchPurchase: it builds or re-initialises the
 * BillingProcessor, whose handler sets billingReady, stores purchases and reports events.
 * launchPurchase records billingState and productId, and releaseBilling reads them through
 * reportPurchaseResult before releasing the processor.
 */
package com.telrovik.voice.day.all.ui.common

import billingrefresh.RefreshQueryAction
import app.progress.DispatchRunnable
import app.ads3.AesCrypto
import tracking.BackgroundExecutor
import app.ads3.StatReporter
import app.codec.TextTable
import app.festival2.AppInfoUtils
import app.stats5.EventReporter
import app.subscribe.action.SubscribeAction
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import com.android.billingclient.api.Purchase
import com.telrovik.voice.day.all.App
import com.telrovik.voice.day.all.billing.BillingProcessor
import com.telrovik.voice.day.all.billing.IBillingHandler
import com.telrovik.voice.day.all.statistics.utils.AppUtil
import com.telrovik.voice.day.all.statistics.utils.action.Action0
import com.telrovik.voice.day.all.statistics.utils.action.Action1
import com.telrovik.voice.day.all.utils.SharedPrefs
import com.telrovik.voice.day.all.utils.billing.BillingConstant
import com.telrovik.voice.day.all.utils.billing.BillingState
import com.telrovik.voice.day.all.utils.billing.BillingTimeUnit
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import kotlin.math.min
import java.lang.ref.WeakReference
import billingtask.PurchaseQueryAction
import billingtask.PurchaseReportTask
import billingtask.PurchaseSyncTask
import com.android.billingclient.api.ProductDetails

/**
 * Activity that wraps the common billing logic, a cache of purchase data, and the state of the billing ui buttons.
 */
abstract class BaseBillingActivity : BaseActivity() {

    /** The companion's billing-value store, under the type name its callers use. */
    interface SubscriptionStore {
        /**
         * The SharedPreferences file the companion reads and writes.
         */
        val preferences: SharedPreferences
        /**
         * Stores a string value under key in that file.
         */
        fun putString2(key: String, value: String)
    }

    /**
     * Companion state is shared by every subclass instance; MODE_MULTI_PROCESS also asks the
     * platform to reload the file across processes.
     */
    companion object : SubscriptionStore {
        /** The companion as a SubscriptionStore (BaseBillingActivity.subscriptionStore). */
        @JvmField
        val subscriptionStore: SubscriptionStore = this

        /**
         * Built on first access from the application context, so it works before any activity has
         * set up billing.
         */
        val mSharedPreferences: SharedPreferences by lazy {
            App.getAppContext().getSharedPreferences("profile_bill", Context.MODE_MULTI_PROCESS or Context.MODE_PRIVATE)
        }

        override val preferences: SharedPreferences
            get() = mSharedPreferences

        @JvmStatic
        override fun putString2(key: String, value: String) {
            // commit() writes synchronously and blocks the calling thread until the value is on
            // disk.
            mSharedPreferences.edit().putString(key, value).commit()
        }

        @JvmStatic
        fun getString2(key: String, defaultValue: String): String {
            // The elvis keeps the result non-null for Kotlin callers even if the platform hands
            // back null.
            return mSharedPreferences.getString(key, defaultValue) ?: defaultValue
        }

        @JvmStatic
        fun addIfNotEmpty(skus: MutableList<String>, sku: String?) {
            // isEmpty treats null as empty, so the sku!! below cannot throw.
            if (!TextUtils.isEmpty(sku)) {
                skus.add(sku!!)
            }
        }

        @JvmStatic
        fun querySubscriptions(billingProcessor: BillingProcessor?, action: Action1<in Boolean>?) {
            val skus = ArrayList<String>()
            for (plan in BillingConstant.getAllPlans()) {
                if (plan == null) continue

                addIfNotEmpty(skus, plan.defaultPrice)
                addIfNotEmpty(skus, getString2(plan.priceKey, ""))
            }
            addIfNotEmpty(skus, getString2("has_subscribe_id", ""))

            val spMid = SharedPrefs.getInstance().getString("key_web_subscribe_id", "")
            if (!TextUtils.isEmpty(spMid)) {
                // split keeps empty pieces, so "a,,b" adds "a", "" and "b".
                skus.addAll(spMid!!.split(","))
            }

            billingProcessor!!.querySubscribe(true) { _, subscribedSkus ->
                // tells the action whether any known product id is subscribed
                action?.call(skus.any { subscribedSkus.contains(it) })
            }
        }

        /**
         * Held weakly, so the list can be collected once nothing else references it;
         * launchPurchase then starts a fresh list.
         */
        @JvmStatic
        var pendingProductIds: WeakReference<MutableList<String>>? = null

        /**
         * Class name of the activity that last launched a purchase; onBillingError ignores
         * callbacks from handlers created by any other activity.
         */
        @JvmField
        var lastActivityName:  String?= null
    }

    /**
     * Per-instance processor, created by the first initBilling call and reused after that.
     */
    @JvmField
    var billingProcessor: BillingProcessor? = null


    /**
     * Set true by onBillingInitialized and false by onBillingDisconnected; launchPurchase will not
     * buy until it is true.
     */
    @JvmField
    var billingReady: Boolean = false
    /**
     * Last list delivered to onProductPurchased; reportPurchaseResult searches it for productId.
     */
    var purchases: List<Purchase>? = null

    /**
     * The plan's price string chosen by launchPurchase; for lifetime plans it may hold several
     * comma-separated ids.
     */
    @JvmField
    var productId = ""
    /**
     * Starts as IMPRESS and becomes CLICK in launchPurchase; any other state makes
     * reportPurchaseResult send the delayed purchase report.
     */
    @JvmField
    var billingState: BillingState = BillingState.IMPRESS

    /**
     * Set by initBilling; an empty pageName turns off reporting in reportPurchaseResult and the
     * lifetime purchase path.
     */
    var pageName: String? = ""
    var sourceName: String? = ""

    /** The shown price of a listing: the first paid phase of the last subscription offer, else the one-time price. */
    private val List<ProductDetails>.priceText: String?
        get() {
            // An empty list yields null. With phases [0 micros, "$4.99"] on the last offer, the
            // free phase is skipped and "$4.99" is returned.
            val details = firstOrNull() ?: return null
            details.subscriptionOfferDetails?.lastOrNull()?.pricingPhases?.pricingPhaseList
                ?.firstOrNull { it.priceAmountMicros > 0 }?.let { return it.formattedPrice }
            return details.oneTimePurchaseOfferDetails?.formattedPrice
        }

    /**
     * For each plan with a non-empty price, asks for both the subscription and the one-time
     * listing. Each answer caches its price under the plan's titleKey and calls action, so action
     * can run twice per plan, and the later answer overwrites the earlier price.
     */
    fun loadListingDetails(action: Action0?) {
        for (plan in BillingConstant.getAllPlans()) {
            if (plan == null || TextUtils.isEmpty(plan.price)) continue

            val defSkuId = plan.price
            val titleKey = plan.titleKey
            // cache the listed price under the plan's title key
            billingProcessor!!.getSubscriptionListingDetails(defSkuId) { details ->
                details?.priceText?.let { putString2(titleKey, it) }
                action?.call()
            }
            billingProcessor!!.getPurchaseListingDetails(defSkuId) { details ->
                details?.priceText?.let { putString2(titleKey, it) }
                action?.call()
            }
        }
    }

    /**
     * Returns the cached price text of the plan, falling back to the currency key entry and then to the plan's title.
     */
    fun getCachedPrice(productId: String?, billingTimeUnit: BillingTimeUnit): String? {
        // An empty id falls back to "start_page_pro"; if getPlan returns null, the !! below
        // throws.
        val product = BillingConstant.getPlan(if (TextUtils.isEmpty(productId)) "start_page_pro" else productId!!, billingTimeUnit)
        // Lookup order is the titleKey entry, then the currencyKey entry, then the plan title.
        var priceCache:String? = getString2(product!!.titleKey, TextTable.toText(-6356392302314L))
        if (TextUtils.isEmpty(priceCache)) {
            priceCache = getString2(product.currencyKey, TextTable.toText(-6360687269610L))
            if (TextUtils.isEmpty(priceCache)) {
                // both cache entries are empty: cache and use the plan's title
                putString2(product.currencyKey, product.title)
                priceCache = product.title
            }
        }
        return priceCache
    }

    fun launchPurchase(activity: Activity?, productId: String?, billingTimeUnit: BillingTimeUnit) {
        // An empty id or a finishing or destroyed activity makes this return without any effect.
        if (TextUtils.isEmpty(productId)) return

        if (activity == null || activity.isFinishing || activity.isDestroyed) return

        // If billing is not ready, it only starts initialisation and returns, so the purchase has
        // to be requested again after onBillingInitialized.
        if(!billingReady){
            initBilling(pageName, sourceName, activity)
            return
        }

        this.productId = BillingConstant.getPlan(if (TextUtils.isEmpty(productId)) "start_page_pro" else productId!!, billingTimeUnit)!!.price!!
        billingState = BillingState.CLICK

        // The device id is encrypted, and so is "profileId" plus that result; each is cut to at
        // most 64 chars, so a 100-char result keeps its first 64. Only the subscribe call below
        // uses these values.
        val profileId = AppInfoUtils.getOrCreateDeviceId(App.getAppContext())
        var md5ProfileId = ""
        var md5AgencyProfileId = ""
        // A null id or "IDInfoNull" leaves both values as empty strings.
        if (profileId != null && "IDInfoNull" != profileId) {
            val uuid = AesCrypto.encrypt(profileId)
            val agencyId = AesCrypto.encrypt("profileId$uuid")

            md5ProfileId = uuid.substring(0, min(64, uuid.length))
            md5AgencyProfileId = agencyId.substring(0, min(64, agencyId.length))
        }
        lastActivityName = activity.javaClass.name
        // The lifetime path does nothing when pageName is empty.
        if (billingTimeUnit == BillingTimeUnit.lifttime) {
            if (!TextUtils.isEmpty(pageName)) {
                // vipKey is the first comma-separated id: "vip_a,vip_b" gives "vip_a".
                val items = this.productId.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                val vipKey = items.toTypedArray()[0]
                if (!billingReady) initBilling(pageName, sourceName, activity)
                else {
                    try {
                        val pendingProductIdsRef = pendingProductIds
                        // If the weakly held list is still alive, vipKey is added once. Otherwise
                        // a new list is made that holds this.productId in full.
                        if (pendingProductIdsRef != null && pendingProductIdsRef.get() != null) {
                            val pendingProductIds = pendingProductIdsRef.get()
                            if (!pendingProductIds!!.contains(vipKey)) pendingProductIds.add(vipKey)
                        } else {
                            val productIds: MutableList<String> = ArrayList()
                            productIds.add(this.productId)
                            pendingProductIds = WeakReference(productIds)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    lastActivityName = activity.javaClass.name
                    billingProcessor!!.purchase(activity, vipKey)
                }
            }
        } else {
            // Subscriptions pass the full productId together with the two truncated ids.
            billingProcessor!!.subscribe(activity, this.productId, md5ProfileId, md5AgencyProfileId)
        }
    }

    /**
     * Saves the names, then creates the processor under a double-checked lock on the class, or
     * re-initialises an existing one with this activity. The handler captures the parameters from
     * the call that created it (activity, pageName, sourceName, action, buyDoneAction), so later
     * calls do not change what its callbacks use.
     */
    fun initBilling(pageName: String?, sourceName: String?, activity: Activity, action: Action0 ?=null, buyDoneAction: Action0? =null) {
        this.pageName = pageName
        this.sourceName = sourceName
        try {
            if (billingProcessor == null) {
                synchronized(BaseBillingActivity::class.java) {
                    if (billingProcessor == null) {
                        billingProcessor = BillingProcessor(activity, object : IBillingHandler {
                            // Stores the purchases, re-queries subscriptions with buyDoneAction,
                            // reports pay_ok events when both names are set, then runs
                            // PurchaseSyncTask on a background executor.
                            override fun onProductPurchased( purchases: List<Purchase>) {
                                this@BaseBillingActivity.purchases = purchases

                                try {
                                    querySubscriptions(billingProcessor, PurchaseQueryAction(this@BaseBillingActivity, buyDoneAction, 0))
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                if (!TextUtils.isEmpty(pageName) && !TextUtils.isEmpty(sourceName)) {
                                    EventReporter.reportEventWithTwoValues(
                                        "subscribe_page",
                                        pageName ?: "",
                                        sourceName ?: "",
                                        "subscribe",
                                        "pay_ok"
                                    )
                                    EventReporter.reportEvent("S_SUB_PAYOK")
                                    EventReporter.reportEvent(pageName + "_PAYOK")
                                }
                                BackgroundExecutor.execute(PurchaseSyncTask)
                            }

                            override fun onPurchaseHistoryRestored() {
                            }

                            override fun onBillingError(errorCode: Int, error: Throwable?) {
                                // Code -1 returns before any toast or report.
                                if (errorCode == -1) return

                                val classname = activity.javaClass.name
                                if (classname != lastActivityName) return

                                if (errorCode == 1) {
                                    // A Toast must be shown on the main thread, so off-main
                                    // callers post the same message through a main-looper Handler.
                                    if (Looper.myLooper() == Looper.getMainLooper()) {
                                        Toast.makeText(App.getAppContext(), "Payment fail, please try again.", Toast.LENGTH_LONG).show()
                                    } else {
                                        Handler(Looper.getMainLooper()).post(DispatchRunnable("Payment fail, please try again.", 2))
                                    }
                                }

                                // pay_fail is reported for every error that gets past the checks
                                // above, not only for code 1.
                                try {
                                    if (!TextUtils.isEmpty(pageName) && !TextUtils.isEmpty(sourceName)) {
                                        EventReporter.reportEventWithTwoValues(
                                            "subscribe_page",
                                            pageName ?: "",
                                            sourceName ?: "",
                                            "subscribe",
                                            "pay_fail"
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            override fun onBillingInitialized() {
                                // billingReady is set before the queries below, so launchPurchase
                                // can proceed as soon as this callback starts.
                                billingReady = true
                                try {
                                    querySubscriptions(billingProcessor, SubscribeAction.INSTANCE)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                loadListingDetails(action)

                            }

                            override fun onBillingDisconnected() {
                                billingReady = false
                            }
                        })
                    }
                }
            } else {
                // Reuses the existing processor: re-inits it with the new activity, refreshes
                // subscriptions and reloads listings. billingReady is left as it is.
                billingProcessor!!.init(activity)
                try {
                    querySubscriptions(billingProcessor, RefreshQueryAction)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                loadListingDetails(action)

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun reportPurchaseResult(activity: Activity) {
        // Without a pageName nothing is reported; an empty productId defaults to yearlyPlanE's
        // defaultPrice.
        if (TextUtils.isEmpty(pageName)) return
        if (TextUtils.isEmpty(productId)) productId = BillingConstant.yearlyPlanE.defaultPrice

        var purchase: Purchase? = null
        try {
            // The purchase is the first one whose skus contain productId. If none match, orderId
            // and token are sent as "".
            purchases?.let { purchases ->
                purchase = purchases.firstOrNull { it.skus?.contains(productId) == true }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // IMPRESS reports "I" and CLICK reports "C"; any other state schedules PurchaseReportTask.
        if(billingState == BillingState.IMPRESS){
            StatReporter.reportEventDefault(activity, pageName, "I", "google", "subscription", productId)
        }else{
            if(billingState == BillingState.CLICK){
                StatReporter.reportEventDefault(activity, pageName, "C", "google", "subscription", productId)
            }else{

                val installDay = AppUtil.getInstallDay()
                val profileClassify = pageName
                val gpOrderId = purchase?.orderId?: ""
                val gpPurchaseToken = purchase?.purchaseToken ?: ""
                // The report runs 2000 ms later through App.postDelayed.
                App.postDelayed(PurchaseReportTask(activity, profileClassify, productId, gpOrderId, gpPurchaseToken, installDay), 2000)
            }
        }
    }

    fun releaseBilling(activity: Activity) {
        // Reports first, while billingState and purchases are still set, then releases the
        // processor; any exception is printed and swallowed.
        try {
            reportPurchaseResult(activity)
            billingProcessor?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
