package com.applovin.impl.mediation.debugger.ui.a

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.applovin.impl.sdk.o
import com.applovin.impl.sdk.utils.b.a_2
import com.applovin.mediation.MaxDebuggerWaterfallKeywordsActivity
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.Store
import com.android.billingclient.api.Purchase
import com.telrovik.voice.day.all.billing.PurchaseSuccessListener
import com.telrovik.voice.day.all.statistics.utils.action.Action1
import com.telrovik.voice.day.all.ui.common.BaseBillingActivity
import com.telrovik.voice.day.all.utils.RemoteAppConfig
import kotlin.jvm.internal.Ref
import util.StringUtils

/**
 * Each interface reads the three fields as different types, so the caller must build the object
 * for one use only.
 */
class InAppPurchaseCheckListener(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : a_2, SuccessContinuation<Any?, Any?>,
    PurchaseSuccessListener {

    override fun onPurchaseSuccess(purchaseList: List<Purchase>, skuIds: List<String>) {
        var subscribeIds = first as MutableList<String>
        // The flag is shared with the caller. It is only ever set to true here, never reset.
        var isSubscribed = second as Ref.BooleanRef
        var onListener = third as Action1<Boolean>?
        for (skuId in subscribeIds) {
            if(skuIds.contains(skuId)){
                val subscriptionStore = BaseBillingActivity.subscriptionStore
                subscriptionStore.putString2("has_subscribe_id", skuId)
                isSubscribed.element = true
                break
            }
        }

        // Lifetime ids are checked only when no subscription matched. The list is comma-separated,
        // for example "a,b" gives "a" and "b".
        if(!isSubscribed.element && !TextUtils.isEmpty(RemoteAppConfig.life_time_subscribe_ids)){
            val iterable = StringUtils.split(RemoteAppConfig.life_time_subscribe_ids, arrayOf(","))
            for (skuId in iterable) {
                if(skuIds.contains(skuId)){
                    val subscriptionStore = BaseBillingActivity.subscriptionStore
                    subscriptionStore.putString2("has_subscribe_id", skuId)
                    isSubscribed.element = true
                    break
                }
            }

        }

        // The listener runs on the main thread and is called even when nothing matched, with
        // false.
        onListener?.let {
            Handler(Looper.getMainLooper()).post { it.call(isSubscribed.element)}
        }
    }

    override fun onActivityCreated(activity: Activity) {
        c.OooO0O0(
            first as com.applovin.impl.mediation.debugger.b.a.a_2,
            second as com.applovin.impl.mediation.debugger.ui.d.a_2, third as o,
            activity as MaxDebuggerWaterfallKeywordsActivity)
    }

    override fun then(result: Any?): Task<Any?> {
        // The result from the previous task must be a String, or the cast throws.
        return FirebaseMessaging.OooO00o(first as FirebaseMessaging,
        second as String,
        third as Store.OooO00o_2,
        result as String) as Task<Any?>
    }
}
