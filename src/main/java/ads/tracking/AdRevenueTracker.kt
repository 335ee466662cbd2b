/*
 * Reports ad revenue to Firebase Analytics for three ad SDKs and keeps a running revenue total.
 * reportAdRevenue dispatches on the runtime type of its argument: AppLovin MaxAd, ironSource
 * ImpressionData or Google AdValue; any other object, or null, is ignored. Each path logs
 * per-impression events and adds the revenue to a float stored under the key TaichiTroasCache in
 * the SharedPreferences file of the same name. Once that total reaches 0.01, the path logs
 * Total_Ads_Revenue_001 with it and resets it to zero. All three paths share the one stored total,
 * so revenue from different networks adds up together.
 */
package ads.tracking

import ad.skip.AdState
import android.content.Context
import android.os.Bundle
import com.applovin.mediation.MaxAd
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.FirebaseAnalytics
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.telrovik.voice.day.all.App

object AdRevenueTracker {
    @JvmStatic
    private fun reportAd(adObject: Any?) {
        if (adObject is MaxAd) {
            val maxAd = adObject

            reportMaxAsUserRevenue(maxAd)
        } else if (adObject is ImpressionData) {
            val impressionData = adObject

            reportIronSourceAsUserRevenue(impressionData)
        } else if (adObject is AdValue) {
            val adValue = adObject

            reportAdValue(adValue)
        }
    }

    /**
     * Needs AdState's adController and App.sInstance to be non-null; the !! assertions throw
     * NullPointerException otherwise, before any event is logged.
     */
    private fun reportMaxAsUserRevenue(ad: MaxAd) {
        AdState.getInstance().adController!!
        val revenue_001: Context = App.sInstance!!
        val revenue_001pref = revenue_001.getSharedPreferences("TaichiTroasCache", Context.MODE_PRIVATE)
        //存储款项
        val editor = revenue_001pref.edit()
        val adRevenue = ad.revenue

        val params = Bundle()
        val instance: FirebaseAnalytics =
            FirebaseAnalytics.getInstance(revenue_001)
        params.putString("ad_platform", "appLovin")
        params.putString("ad_source", ad.networkName)
        params.putString("ad_format", ad.format.displayName)
        params.putString("ad_unit_name", ad.adUnitId)

        params.putDouble("value", adRevenue)
        params.putString("currency", "USD")


        // The same bundle goes out under both the standard AD_IMPRESSION event and the custom
        // Ad_Impression_Revenue event.
        instance.logEvent(FirebaseAnalytics.Event.AD_IMPRESSION, params)
        instance.logEvent(
            "Ad_Impression_Revenue",
            params
        )

        //获取存储款项
        var AllRevenue: Float =
            (revenue_001pref.getFloat("TaichiTroasCache", 0f) + adRevenue).toFloat()

        // Threshold example: a stored 0.007 plus 0.0045 gives 0.0115, which is logged as the total
        // and then stored as 0; a lone 0.004 stays stored until later impressions push it past
        // 0.01.
        if (AllRevenue >= 0.01) {
            val params1 = Bundle()
            params1.putDouble("value", AllRevenue.toDouble())
            params1.putString("currency", "USD")
            instance.logEvent(
                "Total_Ads_Revenue_001",
                params1
            )
            AllRevenue = 0f
            editor.putFloat("TaichiTroasCache", AllRevenue)
        } else {
            editor.putFloat("TaichiTroasCache", AllRevenue)
        }

        // 提交数据
        editor.commit()
    }

    /**
     * Same flow as the AppLovin path, filling the bundle from ironSource impression fields.
     */
    private fun reportIronSourceAsUserRevenue(impressionData: ImpressionData) {
        AdState.getInstance().adController!!
        val context: Context = App.sInstance!!
        val prefIron = context.getSharedPreferences("TaichiTroasCache", Context.MODE_PRIVATE)
        //存储款项
        val edit = prefIron.edit()
        val revenue = impressionData.revenue
        val params = Bundle()
        val instance: FirebaseAnalytics =
            FirebaseAnalytics.getInstance(context)
        params.putString("ad_platform", "ironSource")
        params.putString("ad_source", impressionData.adNetwork)
        params.putString("ad_format", impressionData.adUnit)
        params.putString("ad_unit_name", impressionData.instanceName)
        params.putString("currency", "USD")
        params.putDouble("value", impressionData.revenue.toDouble())
        instance.logEvent(FirebaseAnalytics.Event.AD_IMPRESSION, params)

        instance.logEvent(
            "Ad_Impression_Revenue",
            params
        )
        //获取存储款项
        var AllRevenue: Float =
            (prefIron.getFloat("TaichiTroasCache", 0f) + revenue).toFloat()


        // Same threshold and reset as the AppLovin path, applied to the shared stored total.
        if (AllRevenue >= 0.01) {
            val params1 = Bundle()
            params1.putDouble("value", AllRevenue.toDouble())
            params1.putString("currency", "USD")
            instance.logEvent(
                "Total_Ads_Revenue_001",
                params1
            )
            AllRevenue = 0f

            edit.putFloat("TaichiTroasCache", AllRevenue)
        } else {
            edit.putFloat("TaichiTroasCache", AllRevenue)
        }

        // 提交数据
        edit.commit()
    }

    @JvmStatic
    fun reportAdValue(adValue: AdValue) {
        AdState.getInstance().adController!!
        val context: Context = App.sInstance!!
        val prefAdmob = context.getSharedPreferences("TaichiTroasCache", Context.MODE_PRIVATE)
        //存储款项
        val edit = prefAdmob.edit()
        // AdValue carries micros, so dividing by 1,000,000 gives currency units; 4500 micros
        // becomes 0.0045.
        val adRevenue = (adValue.valueMicros) / 1000000.0
        val params = Bundle()
        val instance: FirebaseAnalytics =
            FirebaseAnalytics.getInstance(context)
        params.putDouble("value", adRevenue)
        params.putString("currency", "USD")
        val currencyCode: String = adValue.currencyCode
        val precisionType = adValue.precisionType
        var precisionStr = "Invalid"
        // Maps the precision constant to a label; any value outside the four known constants keeps
        // the label Invalid.
        when (precisionType) {
            AdValue.PrecisionType.UNKNOWN -> precisionStr = "UNKNOWN"
            AdValue.PrecisionType.ESTIMATED -> precisionStr = "ESTIMATED"
            AdValue.PrecisionType.PUBLISHER_PROVIDED -> precisionStr = "PUBLISHER_PROVIDED"
            AdValue.PrecisionType.PRECISE -> precisionStr = "PRECISE"
            else -> {}
        }
        params.putString("precisionType", precisionStr)
        instance.logEvent(
            "Ad_Impression_Revenue",
            params
        )

        //获取存储款项
        var AllRevenue: Float = (prefAdmob.getFloat("TaichiTroasCache", 0f) + adRevenue).toFloat()

        // Same 0.01 threshold and reset as the other two paths.
        if (AllRevenue >= 0.01) {
            val params1 = Bundle()
            params1.putDouble("value", AllRevenue.toDouble())
            params1.putString("currency", "USD")
            instance.logEvent(
                "Total_Ads_Revenue_001",
                params1
            )
            AllRevenue = 0f

            edit.putFloat("TaichiTroasCache", AllRevenue)
        } else {
            edit.putFloat("TaichiTroasCache", AllRevenue)
        }

        // 提交数据
        edit.commit()
    }

    /**
     * Public entry point for any revenue object; reportAdValue is also public and can be called
     * directly with an AdValue.
     */
    @JvmStatic
    fun reportAdRevenue(obj: Any?) {
        reportAd(obj)
    }
}
