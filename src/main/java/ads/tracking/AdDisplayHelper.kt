/*
 * Decides whether an ad placement may show, and records each showing, using per-placement counters
 * kept in AdPlacementPrefs as Base64-encoded UTF-8 JSON maps. tokenPref holds the placement
 * configs keyed by adId, addressPref holds first-day history counts, phonePref holds the
 * impression counts behind the interval check, and namePref holds daily counts. Callers ask
 * shouldShowAd, which runs hasAds (config, ad units, daily cap), then the first-day gate, then the
 * interval check, and call showAd after a showing to raise the right counter. incrementCount does
 * each read-modify-write and passes the new string to a writer callback that stores it.
 */
package ads.tracking

import ad.skip.AdState
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import app.ads2.AdDispatcher
import app.codec.StringDecoder
import app.prefs.AdPlacementPrefs
import callback.AdResultCallback
import kotlin.text.Charsets as CharsetHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrovik.voice.day.all.platform.beans.AdMessage
import com.telrovik.voice.day.all.statistics.utils.AppConfig

object AdDisplayHelper {

    /**
     * 统计广告位展示次数
     *
     * @param adId 广告位的id
     */
    @JvmStatic
    fun countImpression(adId: String) {
        // DayKeyWriter stores the result back into phonePref, so this is the counter that
        // shouldShowAd's interval check reads.
        val addRevenue: AdResultCallback = DayKeyWriter
        val revenueStore = AdPlacementPrefs.instance.phonePref
        incrementCount(revenueStore, adId, addRevenue)
    }

    /**
     * 根据广告id获取配置的广告信息
     * @param adId 广告id
     */
    @JvmStatic
    fun getAdMessage(activity: Activity, adId: String): AdMessage? {
        var adMessage: AdMessage? = null
        try {
            val encodedData = AdPlacementPrefs.instance.tokenPref
            // With no config stored, no placement can be found, so every adId gets null.
            if (TextUtils.isEmpty(encodedData)) {
                StringDecoder.decode(-51829859549782L)
                AdState.getInstance().adController
                return null
            }

            //读取数据并解码
            val gson = Gson()
            val decoded = Base64
                .decode(encodedData, Base64.NO_WRAP)
            val adConfig = gson.fromJson<Map<String, AdMessage>>(
                String(decoded, CharsetHolder.UTF_8),
                object :
                    TypeToken<Map<String, AdMessage?>?>() {
                }.type
            )
            // A missing adId gives null here; Base64 or JSON failures are caught below and also
            // leave adMessage null.
            adMessage = adConfig[adId] //根据adId获取配置的信息
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return adMessage
    }

    /**
     * 获取历史广告位展示次数
     * @param adId 广告id
     */
    @JvmStatic
    fun getDisplayCount(activity: Activity, adId: String): Int {
        // addressPref is the first-day history map that showAd fills through AdKeyWriter.
        val storedValue = AdPlacementPrefs.instance.addressPref
        return readCount(storedValue, adId)
    }

    /**
     * Shared parser for count maps: empty input, a missing key or any decode failure all give 0,
     * so a fresh install starts every counter at zero.
     */
    @JvmStatic
    fun readCount(storedValue: String?, key: String): Int {
        try {
            if (TextUtils.isEmpty(storedValue)) {
                return 0
            }
            val gson = Gson()
            val decoded = Base64
                .decode(storedValue, Base64.NO_WRAP)
            val intMap = gson.fromJson<Map<String, Int>>(
                String(decoded, CharsetHolder.UTF_8),
                object : TypeToken<Map<String, Int>>() {}.type
            )
            return intMap[key] ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }

    /**
     * 更新广告展示次数
     * @param activity 活动
     * @param adId 广告id
     */
    @JvmStatic
    fun showAd(activity: Activity?, adId: String?) {
        if (activity == null || adId == null) return
        // On day 0 the history counter takes the first firstTimes showings; with firstTimes = 3,
        // showings one to three raise addressPref, and from the fourth on phonePref is raised
        // instead.
        if (AppConfig.getElapsedDays() == 0L) { //首日
            val adMessage = getAdMessage( activity, adId)
            val hasCount: Int = getDisplayCount(activity, adId) //历史广告位展示次数
            if (adMessage == null || hasCount < adMessage.firstTimes) {
                // 无广告配置或历史展示次数不足首日次数时只累计历史展示次数
                incrementCount(AdPlacementPrefs.instance.addressPref, adId, AdKeyWriter)
                StringDecoder.decode(-52255061312086L)
                StringDecoder.decode(-52276536148566L)
                AdState.getInstance().adController
            } else { // 首日且历史展示次数达到首日次数
                countImpression(adId)
                StringDecoder.decode(-52315190854230L)
                StringDecoder.decode(-52336665690710L)
                AdState.getInstance().adController
            }
        } else { //非首日
            // After day 0 every showing goes to phonePref, whatever the config says.
            countImpression(adId)
            StringDecoder.decode(-52366730461782L)
            StringDecoder.decode(-52388205298262L)
            AdState.getInstance().adController
        }
    }

    /**
     * 获取广告位每日展示次数
     */
    @JvmStatic
    fun getDailyCount(activity: Activity, adId: String): Int {
        // Unlike readCount, this has no try block, so malformed Base64 or JSON throws to the
        // caller. hasAds catches it and returns false.
        // Yesterday's counts are dropped first, so every day starts again at zero.
        AdDispatcher.startTodayCount()
        // Decoded like the other count maps: Base64 without line wraps, then UTF-8 JSON mapping
        // adId to count.
        val stringPref = AdPlacementPrefs.instance.namePref
        if (TextUtils.isEmpty(stringPref)) return 0
        val gson = Gson()
        val decoded = Base64
            .decode(stringPref, Base64.NO_WRAP)
        val dailyCounts = gson.fromJson<Map<String, Int>>(
            String(decoded, CharsetHolder.UTF_8),
            object : TypeToken<Map<String, Int>>() {}.type
        )
        return dailyCounts[adId] ?: 0
    }

    /**
     * 判断是否符合广告展示条件
     * @param activity 活动
     * @param adId 广告id
     */
    @JvmStatic
    fun shouldShowAd(activity: Activity, adId: String): Boolean {
        return try {
            if (!hasAds(activity, adId)) {
                return false //无广告配置/无广告则直接结束
            }
            val adConfig = getAdMessage(activity, adId)
                ?: return false //没有广告配置信息则不显示广告

            // The first-day gate reads the history counter, not phonePref, so ads stay hidden on
            // day 0 until showAd has recorded firstTimes showings.
            val molested = (AppConfig.getElapsedDays() == 0L)
            if (molested) {
                val displayCount = getDisplayCount(activity, adId)
                if (displayCount < adConfig.firstTimes) {
                    // 天数为0且展示次数小于首日配置
                    // 不满足展示条件，不展示广告
                    StringDecoder.decode(-52164866998870L)
                    AdState.getInstance().adController
                    return false
                }
            }
            StringDecoder.decode(-52478399611478L)
            StringDecoder.decode(-52517054317142L)

            // 计算是否符合展示广告条件
            val storedValue = AdPlacementPrefs.instance.phonePref
            // Passes once per intervalTimes + 1 impressions: with intervalTimes = 2 the divisor is
            // 3, so counts 0, 3 and 6 pass while 1, 2, 4 and 5 fail. An intervalTimes of -1
            // divides by zero, and the catch below turns that into false.
            val countNo: Int = readCount(storedValue, adId) % (adConfig.intervalTimes + 1)
            if (countNo != 0) {
                StringDecoder.decode(-52207816671830L)
                AdState.getInstance().adController
                return false
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 判断是否有广告
     * @param activity 活动
     * @param adId 广告id
     */
    @JvmStatic
    fun hasAds(activity: Activity, adId: String): Boolean {
        AdDispatcher.getInstance()
        try {
            val adMessage = getAdMessage(activity, adId)
            if (adMessage == null) {
                adId + StringDecoder.decode(-51580751446614L)
                AdState.getInstance().adController
                return false
            }
            // A placement needs at least one ad entry with a non-empty adid; an empty list and a
            // list of only blank ids are rejected by separate checks.
            var ads = adMessage.ads
            if (ads.isEmpty()) {
                adId + StringDecoder.decode(-51627996086870L)
                AdState.getInstance().adController
                return false
            }
            var allEmpty = true
            for (ad in ads) {
                if (!TextUtils.isEmpty(ad.adid)) {
                    allEmpty = false
                    break
                }
            }
            if (allEmpty) {
                adId + StringDecoder.decode(-51666650792534L)
                AdState.getInstance().adController
                return false
            }
            val count: Int = getDailyCount(activity, adId)
            // The daily cap is inclusive: with dayMaxTimes = 5 the check fails once five showings
            // are counted today, and a cap of 0 blocks every showing.
            if (count >= adMessage.dayMaxTimes) {
                adId + StringDecoder.decode(-51709600465494L)
                AdState.getInstance().adController
                return false
            }

            return true
        } catch (e: Exception) {
            // Any exception, including a malformed daily count map from getDailyCount, means no
            // ad.
            e.printStackTrace()
            return false
        }
    }

    /**
     * 计数加一，编码后通过回调存储
     * storedValue: 已存储的 Base64 编码计数
     * adId: 广告位 id
     */
    @JvmStatic
    fun incrementCount(storedValue: String?, adId: String, callback: AdResultCallback) {
        // Read, add one, re-encode and hand off through the callback. A stored value that is not a
        // count map (the pref's default) starts an empty map, as readCount reads it as 0.
        AdDispatcher.getInstance()
        val gson = Gson()
        var intMap: MutableMap<String?, Int?>
        if (TextUtils.isEmpty(storedValue)) {
            intMap = HashMap()
        } else try {
            val decoded = Base64
                .decode(storedValue, Base64.NO_WRAP)
            intMap = gson.fromJson<MutableMap<String?, Int?>>(
                String(decoded, CharsetHolder.UTF_8),
                IntegerMapToken().type
            )
        } catch (e: Exception) {
            intMap = HashMap()
        }

        // Example: a stored {"a":2} becomes {"a":3}; a missing key counts as 0, so the first call
        // writes 1.
        val count: Int = intMap[adId] ?: 0
        intMap[adId] = count + 1

        val newJson = gson.toJson(intMap)
        val encoded = Base64
            .encodeToString(newJson.toByteArray(CharsetHolder.UTF_8), Base64.NO_WRAP)
        // The callback decides where the new string is stored: DayKeyWriter writes phonePref and
        // AdKeyWriter writes addressPref.
        callback.invoke(encoded) // 调用存储回调
    }

    /**
     * Converts dp to pixels using the display density and truncates toward zero; 10 dp at density
     * 2.625 gives 26.25, returned as 26.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }
}
