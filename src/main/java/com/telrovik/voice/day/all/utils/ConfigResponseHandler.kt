/*
 * Consumes a config response from an Rx stream and stores the server time, the whitelist flag and
 * the ad limit and cache settings. It then merges the returned trigger rules with the cached
 * rules. The response must be a ResponseInfoConfig, or the cast throws. The merged rules are saved
 * as Base64-encoded JSON under KEY_AD_RULES.
 */
package com.telrovik.voice.day.all.utils

import android.util.Base64
import app.ads3.PrefStore
import app.ads3.RemoteConfig
import com.google.gson.Gson
import com.telrovik.voice.day.all.repository.beans.ResponseAdRules
import com.telrovik.voice.day.all.repository.beans.ResponseInfoConfig
import io.reactivex.rxjava3.functions.Consumer
import org.json.JSONObject

object ConfigResponseHandler : Consumer<Any> {

    override fun accept(response: Any) {
        val responseInfoConfig = response as ResponseInfoConfig
        // Written before any status check, so a response with a non-200 code still updates the
        // fetch time.
        SharedPrefs.getInstance().putLong("key_get_info_config_time_millis", System.currentTimeMillis())

        // 考虑 data 里面的 appInfo 不存在的情况
        if (responseInfoConfig.code == 200 && responseInfoConfig.data != null
            && responseInfoConfig.data!!.appInfo != null
            && responseInfoConfig.data!!.appInfo!!.status == 200
        ) {
            val webTime = responseInfoConfig.data!!.appInfo!!.data!!.currentTime
            // A time of zero or less is ignored and leaves both stored times unchanged; the
            // first-install time is written only while it still reads 0.
            if (webTime > 0) {
                // 获取web 时间
                if (PrefStore.getInstance().getLong("FIRST_WEB_INSTALL_TIME") == 0L) {
                    // 获取用户首次安装web 时间
                    PrefStore.getInstance().putLong("FIRST_WEB_INSTALL_TIME", webTime)
                }
                // 记录接口给过来的时间
                PrefStore.getInstance().putLong("CURRENT_WEB_TIME_MILLIS", webTime)
            }
            // 从配置里面获取是否为白名单分深浅用户，
            PrefStore.getInstance().putBoolean("IS_AD_DEEP_USER", responseInfoConfig.data!!.appInfo!!.data!!.isWhiteList)
            // 已经请求到了白名单
            SharedPrefs.getInstance().putBoolean("key_get_bl", true)
            // 获取到用户白名单之后，更新用户类型
            UserSubscribeHelper.updateUserType()

            // Each remote setting is turned into JSON by Gson and reparsed as a JSONObject. A
            // failure in one is printed and stops neither the other setting nor the rule merge.
            try {
                RemoteConfig.applyLimitConfig(
                    JSONObject(
                        Gson().toJson(
                            responseInfoConfig.data!!.appInfo!!.data!!.invalidAdCheck
                        )
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            try {
                RemoteConfig.applyCacheConfig(
                    JSONObject(
                        Gson().toJson(
                            responseInfoConfig.data!!.appInfo!!.data!!.developmentAdSetting
                        )
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // 因为 triggerRule 规则支持无效化，所以存取的时候，需要与原来存取的作比较
        if (responseInfoConfig.data != null && responseInfoConfig.data!!.triggerRule != null) {
            // Keys from both maps end up in resultMap, and because the cached rules are put
            // second, a key present in both holds the cached rule at first.
            val ruleMap: HashMap<String?, ResponseAdRules?> = AdLockChecker.toRuleMap(AdLockChecker.getCacheAdRules())
            val newMap: HashMap<String?, ResponseAdRules?> = AdLockChecker.toRuleMap(responseInfoConfig.data!!.triggerRule)
            val resultMap: HashMap<String?, ResponseAdRules?> = HashMap()
            // 先放入拉取到的新规则
            for ((key, value) in newMap) {
                resultMap[key] = value
            }
            // 再放入缓存的旧规则
            for ((key, value) in ruleMap) {
                resultMap[key] = value
            }
            // 修改无效化的规则，如果新数据中没有这条数据，则添加
            val rules: MutableList<ResponseAdRules?> = ArrayList()
            for ((key, value) in resultMap) {
                // For a key in both maps, the new rule replaces the cached one only when its
                // unlockTimeMillis is later. A cached 1000 against a new 5000 keeps the new rule,
                // while a cached 5000 against a new 1000 keeps the cached one. Keys found only in
                // the cache are kept as they are.
                if (newMap[key] != null && value!!.unlockTimeMillis < newMap[key]!!.unlockTimeMillis) {
                    // 新数据中存在这条数据，且缓存的解锁时间早于新数据中的解锁时间，则加新数据
                    rules.add(newMap[key])
                } else {
                    rules.add(value)
                }
            }
            val rulesStr: String = Gson().toJson(rules)
            // NO_WRAP keeps the Base64 text on a single line with no line breaks.
            val encodeString: String = String(Base64.encode(rulesStr.toByteArray(), Base64.NO_WRAP))
            SharedPrefs.getInstance().putString("KEY_AD_RULES", encodeString)
        }
    }
}
