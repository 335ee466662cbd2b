/*
 * Defines twelve subscription products, a monthly one and a yearly one for each of six plan groups
 * A to F. Each product is built from three strings decoded through TextTable plus a
 * BillingTimeUnit. getPlan picks one product from a plan tag and a time unit, and getAllPlans
 * returns all twelve in a fixed order. As a Kotlin object, everything here is initialised once, on
 * first access, in declaration order, so the init block runs before the product fields.
 */
package com.telrovik.voice.day.all.utils.billing

import app.codec.TextTable
import app.billing.BillingProduct

object BillingConstant {
    /**
     * With SOURCE retention this annotation is absent from compiled classes, and nothing in this
     * file applies it.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class BillingName

    // These decoded values are not kept
    init {
        TextTable.toText(-2628360689386)
        TextTable.toText(-2688490231530)
        TextTable.toText(-2727144937194)
        TextTable.toText(-2795864413930)
        TextTable.toText(-2868878857962)
        TextTable.toText(-2933303367402)
    }

    @JvmField
    val monthlyPlanA: BillingProduct =
        BillingProduct(TextTable.toText(-2993432909546),TextTable.toText(-3053562451690),TextTable.toText(-3191001405162),BillingTimeUnit.monthly)
    @JvmField
    val yearlyPlanA: BillingProduct =
        BillingProduct(TextTable.toText(-3216771208938),TextTable.toText(-3276900751082),TextTable.toText(-3418634671850),BillingTimeUnit.yearly)

    @JvmField
    val monthlyPlanB: BillingProduct =
        BillingProduct(TextTable.toText(-3448699442922),TextTable.toText(-3487354148586),TextTable.toText(-3607613232874),BillingTimeUnit.monthly)
    @JvmField
    val yearlyPlanB: BillingProduct =
        BillingProduct(TextTable.toText(-3633383036650),TextTable.toText(-3672037742314),TextTable.toText(-3796591793898),BillingTimeUnit.yearly)

    @JvmField
    val monthlyPlanC: BillingProduct =
        BillingProduct(TextTable.toText(-3826656564970),TextTable.toText(-3895376041706),TextTable.toText(-4002750224106),BillingTimeUnit.monthly)
    @JvmField
    val yearlyPlanC: BillingProduct =
        BillingProduct(TextTable.toText(-4028520027882),TextTable.toText(-4097239504618),TextTable.toText(-4208908654314),BillingTimeUnit.yearly)

    @JvmField
    val monthlyPlanD: BillingProduct =
        BillingProduct(TextTable.toText(-4238973425386),TextTable.toText(-4311987869418),TextTable.toText(-4432246953706),BillingTimeUnit.monthly)
    @JvmField
    val yearlyPlanD: BillingProduct =
        BillingProduct(TextTable.toText(-4458016757482),TextTable.toText(-4531031201514),TextTable.toText(-4655585253098),BillingTimeUnit.yearly)

    @JvmField
    val monthlyPlanE: BillingProduct =
        BillingProduct(TextTable.toText(-4685650024170),TextTable.toText(-4750074533610),TextTable.toText(-4861743683306),BillingTimeUnit.monthly)
    @JvmField
    val yearlyPlanE: BillingProduct =
        BillingProduct(TextTable.toText(-4887513487082),TextTable.toText(-4951937996522),TextTable.toText(-5067902113514),BillingTimeUnit.yearly)

    @JvmField
    val monthlyPlanF: BillingProduct =
        BillingProduct(TextTable.toText(-5097966884586),TextTable.toText(-5158096426730),TextTable.toText(-5286945445610),BillingTimeUnit.monthly)
    @JvmField
    val yearlyPlanF: BillingProduct =
        BillingProduct(TextTable.toText(-5312715249386),TextTable.toText(-5372844791530),TextTable.toText(-5505988777706),BillingTimeUnit.yearly)

    /**
     * The tag is compared with == against each decoded string, so a null or unknown tag falls
     * through to else. Within a branch, only monthly selects the monthly product; yearly, weekly
     * and lifttime all return the yearly one. For example, an unknown tag with weekly returns
     * yearlyPlanE.
     */
    @JvmStatic
    fun getPlan(
         planTag: String?,
        temp: BillingTimeUnit
    ): BillingProduct {
        when (planTag) {
            // The branch strings are decoded again on every call, not cached.
            TextTable.toText(-2430792193770) -> {
                return if (temp == BillingTimeUnit.monthly)
                    monthlyPlanA
                else if (temp == BillingTimeUnit.yearly)
                    yearlyPlanA
                else yearlyPlanA
            }
            TextTable.toText(-2323418011370) -> {
                return if (temp == BillingTimeUnit.monthly)
                    monthlyPlanB
                else if (temp == BillingTimeUnit.yearly)
                    yearlyPlanB
                else yearlyPlanB
            }
            TextTable.toText(-2362072717034) -> {
                return if (temp == BillingTimeUnit.monthly)
                    monthlyPlanC
                else if (temp == BillingTimeUnit.yearly)
                    yearlyPlanC
                else yearlyPlanC
            }
            TextTable.toText(-2555346245354) -> {
                return if (temp == BillingTimeUnit.monthly)
                    monthlyPlanD
                else if (temp == BillingTimeUnit.yearly)
                    yearlyPlanD
                else yearlyPlanD
            }
            TextTable.toText(-2490921735914) -> {
                return if (temp == BillingTimeUnit.monthly)
                    monthlyPlanE
                else if (temp == BillingTimeUnit.yearly)
                    yearlyPlanE
                else yearlyPlanE
            }

            TextTable.toText(-2263288469226) -> {
                return if (temp == BillingTimeUnit.monthly)
                    monthlyPlanF
                else if (temp == BillingTimeUnit.yearly)
                    yearlyPlanF
                else yearlyPlanF
            }
            else -> {
                return if (temp == BillingTimeUnit.monthly)
                    monthlyPlanE
                else if (temp == BillingTimeUnit.yearly)
                    yearlyPlanE
                else yearlyPlanE
            }
        }
    }

    @JvmStatic
    fun getAllPlans(): List<BillingProduct> {
        // Each call builds a new list of 12 entries, monthly before yearly within each group, A
        // through F.
        val list: MutableList<BillingProduct> = ArrayList()
        list.add(monthlyPlanA)
        list.add(yearlyPlanA)

        list.add(monthlyPlanB)
        list.add(yearlyPlanB)

        list.add(monthlyPlanC)
        list.add(yearlyPlanC)

        list.add(monthlyPlanD)
        list.add(yearlyPlanD)

        list.add(monthlyPlanE)
        list.add(yearlyPlanE)

        list.add(monthlyPlanF)
        list.add(yearlyPlanF)

        return list
    }

}
