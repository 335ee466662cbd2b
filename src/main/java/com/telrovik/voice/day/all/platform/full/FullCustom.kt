/*
 * Shows a custom-platform full-screen ad by launching AdPlatformFullActivity, which gets this
 * wrapper through its static pendingCustom field. load posts a FullScreenAdLoadTask to the UI
 * thread. show needs a platformMessage and a wrapper that is not destroyed. onDestroy clears
 * platformMessage, so any later show returns early.
 */
package com.telrovik.voice.day.all.platform.full

import android.app.Activity
import android.content.Intent
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import ad.skip.AdState
import app.codec.StringDecoder
import com.applovin.exoplayer2.f.FullScreenAdLoadTask
import com.telrovik.voice.day.all.platform.beans.PlatformMessage
import com.telrovik.voice.day.all.platform.custom.full.AdPlatformFullActivity
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus

class FullCustom(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseFullUtils(activity, page, adid, adsStatus, loader, request) {
    // ----------------------------------------------------------------------
    // 自定义渠道相关属性
    // ----------------------------------------------------------------------

    /**
     * 自定义平台配置信息
     */
    var platformMessage: PlatformMessage? = null

    /**
     * URL 映射
     */
    var urlMapping: Map<String, String>? = null

    /**
     * 销毁广告
     * 释放平台消息相关资源
     */
    override fun onDestroy() {
        super.onDestroy()
        platformMessage = null
    }

    /**
     * 显示广告
     * 启动自定义广告全屏 Activity
     */
    override fun show() {
        // When destroyed or without a platform message, show returns without launching anything or
        // telling the loader.
        if (isDestroy || platformMessage == null) {
            StringDecoder.decode(-17126523798102) + isDestroy + StringDecoder.decode(-17173768438358) + platformMessage
            val ads = AdState.getInstance().adController
            return
        }
        // pendingCustom is set before the start so the new activity can find this wrapper. It
        // stays set even when the activity is destroyed and nothing starts.
        AdPlatformFullActivity.pendingCustom = this
        val starter = Intent(activity, AdPlatformFullActivity::class.java)
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The start is skipped for a destroyed activity, and any exception it throws is printed
        // and swallowed.
        try {
            if (!activity.isDestroyed) {
                activity.startActivity(starter)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun load() {
        val manager = StatManager.getInstance()
        manager.postRunOnUiThread(FullScreenAdLoadTask(this, 1))
    }
}
