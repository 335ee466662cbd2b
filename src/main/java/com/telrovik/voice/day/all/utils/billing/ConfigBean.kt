/*
 * Copies server-supplied product IDs and prices into the locally defined billing plans. ConfigBean
 * holds one server entry, read by Gson through the SerializedName keys, with an ID and a price for
 * each of four periods. initBillingId indexes every plan from BillingConstant by product ID plus
 * period label. It builds a key for each period of each entry and passes the ID and price to the
 * matching plan's saveCachedPrice.
 */
package com.telrovik.voice.day.all.utils.billing

import android.text.TextUtils
import app.billing.BillingProduct
import app.codec.TextTable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields are nullable; a missing JSON key leaves its field null.
 */
class ConfigBean(
    @SerializedName("billingName") var billingName: String?,
    @SerializedName("monthId") var monthId: String?,
    @SerializedName("monthPrice") var monthPrice: String?,
    @SerializedName("yearId") var yearId: String?,
    @SerializedName("yearPrice") var yearPrice: String?,
    @SerializedName("weekId") var weekId: String?,
    @SerializedName("weekPrice") var weekPrice: String?,
    @SerializedName("lifetimeId") var lifetimeId: String?,
    @SerializedName("lifetimePrice") var lifetimePrice: String?
) : Serializable {

    companion object {

        // 后台下发的ID\价格配置数据，写入本地对应的计费项
        @JvmStatic
        fun initBillingId(configInfo: List<ConfigBean>?) {
            // A null or empty list changes nothing and reads no plans.
            if (configInfo.isNullOrEmpty()) {
                return
            }
            val billingPlans = BillingConstant.getAllPlans()
            val allBillingMap = mutableMapOf<String?, BillingProduct?>()
            for (billingPlan in billingPlans) {
                // The key is productId followed directly by periodLabel; a null plan is stored
                // under a null key, and plans that share a key keep only the last one.
                allBillingMap[billingPlan?.let { it.productId + it.periodLabel }] = billingPlan
            }

            configInfo.forEach { serverConfig ->
                val billingName = serverConfig.billingName
                // Without billingName no period key can be built, so the whole entry is skipped.
                if (TextUtils.isEmpty(billingName)) {
                    return@forEach
                }

                val localMonthKey: String
                val localYearKey: String
                val localWeekKey: String
                val localLifetimeKey: String

                val monthId = serverConfig.monthId
                val monthPrice = serverConfig.monthPrice
                // A period counts as configured only when both its ID and price are non-empty;
                // otherwise it uses a fixed fallback key. The year, week and lifetime blocks
                // follow the same rule.
                if (TextUtils.isEmpty(monthId) || TextUtils.isEmpty(monthPrice)) {
                    localMonthKey = TextTable.toText(-5536053548778L)
                } else {
                    // This key matches a plan only when billingName plus the suffix equals that
                    // plan's productId plus periodLabel.
                    localMonthKey = "$billingName" + TextTable.toText(-5540348516074L)
                }

                val yearId = serverConfig.yearId
                val yearPrice = serverConfig.yearPrice
                if (TextUtils.isEmpty(yearId) || TextUtils.isEmpty(yearPrice)) {
                    localYearKey = TextTable.toText(-5570413287146L)
                } else {
                    localYearKey = "$billingName" + TextTable.toText(-5574708254442L)
                }

                val weekId = serverConfig.weekId
                val weekPrice = serverConfig.weekPrice
                if (TextUtils.isEmpty(weekId) || TextUtils.isEmpty(weekPrice)) {
                    localWeekKey = TextTable.toText(-5600478058218L)
                } else {
                    localWeekKey = "$billingName" + TextTable.toText(-5604773025514L)
                }

                val lifetimeId = serverConfig.lifetimeId
                val lifetimePrice = serverConfig.lifetimePrice
                if (TextUtils.isEmpty(lifetimeId) || TextUtils.isEmpty(lifetimePrice)) {
                    localLifetimeKey = TextTable.toText(-5630542829290L)
                } else {
                    localLifetimeKey = "$billingName" + TextTable.toText(-5634837796586L)
                }

                if (TextUtils.isEmpty(localMonthKey)
                    && TextUtils.isEmpty(localYearKey)
                    && TextUtils.isEmpty(localWeekKey)
                    && TextUtils.isEmpty(localLifetimeKey)
                ) {
                    return@forEach
                }

                // A key with no entry yields null, so that period's plan is left unchanged.
                val monthlyBillingBean = allBillingMap[localMonthKey]
                val yearBillingBean = allBillingMap[localYearKey]
                val weekBillingBean = allBillingMap[localWeekKey]
                val lifetimeBillingBean = allBillingMap[localLifetimeKey]

                monthlyBillingBean?.saveCachedPrice(monthId, monthPrice)
                yearBillingBean?.saveCachedPrice(yearId, yearPrice)
                weekBillingBean?.saveCachedPrice(weekId, weekPrice)
                lifetimeBillingBean?.saveCachedPrice(lifetimeId, lifetimePrice)
            }
        }
    }
}
