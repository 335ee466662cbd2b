/*
 * Four time units; getPlan treats every unit except monthly as yearly.
 */
package com.telrovik.voice.day.all.utils.billing

enum class BillingTimeUnit {
    yearly,
    monthly,
    weekly,
    lifttime
}
