package com.google.firebase.messaging

import android.os.Handler
import android.os.Looper

import com.android.billingclient.api.Purchase
import com.telrovik.voice.day.all.billing.BillingProcessor
import com.telrovik.voice.day.all.billing.PurchaseSuccessListener
import com.telrovik.voice.day.all.statistics.utils.action.Action1
import com.telrovik.voice.day.all.ui.common.BaseBillingActivity

import kotlin.jvm.internal.Ref

import actions.ActionRunnable
import com.applovin.impl.mediation.debugger.ui.a.InAppPurchaseCheckListener

class SubscriptionCheckListener(
    @JvmField val subscribeIds: Any?,
    @JvmField val callback: Any?,
    @JvmField val billingProcessor: Any?
) : PurchaseSuccessListener {
    @Suppress("UNCHECKED_CAST")
    override fun onPurchaseSuccess(purchaseList: List<Purchase>, skuIds: List<String>) {
        val ids = subscribeIds as List<String>
        val action = callback as Action1<Boolean>?
        val processor = billingProcessor as BillingProcessor?
        for (purchase in purchaseList) {
        }
        var isActive = false
        for (purchaseId in ids) {
            if (checkSubExist(purchaseId, skuIds)) {
                BaseBillingActivity.putString2("has_subscribe_id", purchaseId)
                isActive = true
                break
            }
        }
        if (isActive) {
            if (action != null) {
                Handler(Looper.getMainLooper()).post(ActionRunnable(action, isActive))
            }
        } else {
            processor!!.queryPurchases(true, InAppPurchaseCheckListener(
                ids,
                Ref.BooleanRef(),
                action
            )
            )
        }
    }

    private fun checkSubExist(skuId: String, subscriptions: List<String>): Boolean {
        return subscriptions.contains(skuId)
    }
}
