/*
 * Describes one purchasable product and caches its displayed price through BaseBillingActivity's
 * string storage. Each key joins a fixed prefix, the product id, a separator and a period label
 * chosen from the time unit, so one id under two units gets separate entries.
 */
package app.billing

import android.text.TextUtils

import app.codec.TextTable.toText

import com.telrovik.voice.day.all.ui.common.BaseBillingActivity
import com.telrovik.voice.day.all.utils.billing.BillingTimeUnit

class BillingProduct(val productId: String, val defaultPrice: String, val title: String, val timeUnit: BillingTimeUnit) {

    val periodLabel: String
        get() = when (timeUnit) {
            BillingTimeUnit.yearly -> toText(-5914010670826)
            BillingTimeUnit.monthly -> toText(-5939780474602)
            BillingTimeUnit.weekly -> toText(-5969845245674)
            BillingTimeUnit.lifttime -> toText(-5995615049450)
            else -> toText(-6038564722410)
        }
    val price: String?
        get() {
            val baseBillingActivity = BaseBillingActivity
            var str = baseBillingActivity.getString2(priceKey, toText(-6352097335018))
            // An empty read, or one equal to the fallback passed to getString2, counts as missing,
            // so defaultPrice is written back and later reads find it.
            if (TextUtils.isEmpty(str) || str == toText(-6352097335018)) {
                baseBillingActivity.putString2(priceKey, defaultPrice)
                str = defaultPrice
            }
            return str
        }

    val titleKey: String
        get() = toText(-6240428185322) + productId + toText(-6300557727466) + periodLabel
    val currencyKey: String
        get() = toText(-6145938904810) + productId + toText(-6206068446954) + periodLabel
    val priceKey: String
        get() = toText(-6064334526186) + productId + toText(-6124464068330) + periodLabel

    fun saveCachedPrice(str: String?, str2: String?) {
        // Both values must be non-empty, or neither is written, so the price and currency entries
        // stay paired.
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            BaseBillingActivity.putString2(currencyKey, str2!!)
            BaseBillingActivity.putString2(priceKey, str!!)
        }
    }
}
