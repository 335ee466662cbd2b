/*
 * Shared mutable slot for a billing processor, null until something assigns it.
 */
package app.billing

import com.telrovik.voice.day.all.billing.BillingProcessor

class BillingHolder {
    var processor: BillingProcessor? = null
}
