/*
 * Shows a full-screen interstitial for the ad held in the static pendingCustom, which a caller
 * must set before starting the activity. onCreate binds the media, icon, texts and CTA from its
 * message, loading files from a cache subfolder through urlMapping. It then sends statistics,
 * calls the loader's onAdLoaded and bumps the daily count. onDestroy calls onAdDismissed and
 * clears pendingCustom, so every display needs a fresh assignment. The back key is swallowed; the
 * close button is the exit this class provides.
 */
package com.telrovik.voice.day.all.platform.custom.full

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ads3.StatReporter
import app.codec.StringDecoder
import app.stats5.EventReporter
import ad.skip.AdState
import com.bumptech.glide.Glide
import com.telrovik.voice.day.all.App
import com.telrovik.voice.day.all.R
import com.telrovik.voice.day.all.platform.custom.CustomAdMediaView
import com.telrovik.voice.day.all.platform.full.FullCustom
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import app.events.batch.BackClickListener
import java.io.File

/**
 * 自定义平台 - 全屏插屏广告页
 *
 * 用 Glide 从本地缓存目录加载 urlMapping 中对应的素材文件.
 */
class AdPlatformFullActivity : Activity() {

    /**
     * Filled only when onCreate finds a pending ad; otherwise they stay null.
     */
    private var iconView: ImageView? = null
    private var titleView: TextView? = null
    private var descriptionView: TextView? = null
    private var btnAdClose: View? = null
    private var mediaContainer: FrameLayout? = null
    private var ctaView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.amber_activity_ad_full)
        // Without a pending ad only the empty layout is shown, and onDestroy has nothing to
        // notify.
        if (pendingCustom == null) {
            return
        }
        // 4102 = 4096 + 4 + 2: the immersive-sticky, fullscreen and hide-navigation system UI
        // flags.
        window.decorView.systemUiVisibility = 4102
        mediaContainer = findViewById(R.id.media_container)
        iconView = findViewById(R.id.icon)
        titleView = findViewById(R.id.title)
        descriptionView = findViewById(R.id.description)
        ctaView = findViewById(R.id.action_call)
        btnAdClose = findViewById(R.id.btn_ad_close)
        AdState.getInstance().adController!!
        val adCache = File(App.getAppContext()!!.cacheDir, StringDecoder.decode(-57469151609430L))
        // The cached media paths are relative to this folder, so it must exist.
        adCache.mkdirs()
        btnAdClose!!.setOnClickListener { finish() }
        pendingCustom?.apply {
            // One listener built from this FullCustom is shared by the media container, icon,
            // title, description and CTA.
            val adClick = BackClickListener(this, 0)
            // Media height is 1.5 × screen width; for example, a 1080 px wide screen gives 1620
            // px.
            val height = (activity.resources.displayMetrics.widthPixels * 1.5).toInt()
            var lp: ViewGroup.LayoutParams? = mediaContainer!!.layoutParams
            // When the container has no params, new ones use width -1 (MATCH_PARENT). Existing
            // params keep their width and only get the new height.
            if (lp == null) {
                lp = ViewGroup.LayoutParams(-1, height)
            } else {
                StringDecoder.decode(-57542166053462L)
            }
            lp.height = height
            mediaContainer!!.layoutParams = lp
            // mediaType 0 shows an image. 1 shows a video only when mediaVideo is non-empty. Any
            // other value leaves the container empty.
            if (platformMessage!!.mediaType == 0) {
                // 图片
                val image = ImageView(activity)
                mediaContainer?.addView(image)
                // If urlMapping is null or lacks the key, a fixed fallback name in the same folder
                // is loaded instead.
                Glide.with(activity)
                    .load(File(adCache, urlMapping?.get(platformMessage!!.mediaImage)
                        ?: StringDecoder.decode(-57761209385558L)))
                    .into(image)
            } else if (platformMessage!!.mediaType == 1 &&
                !TextUtils.isEmpty(platformMessage!!.mediaVideo)) {
                // 视频
                val custom = CustomAdMediaView(activity)
                // The media view defaults to muted, so sound is turned on explicitly here.
                custom.mute = false
                // The file is prepared before the view is attached. Attaching triggers a visible
                // window change, which starts the already-prepared player.
                custom.setMediaSource(File(adCache,
                    urlMapping?.get(platformMessage!!.mediaVideo)
                        ?: StringDecoder.decode(-57765504352854L)))
                mediaContainer?.addView(custom)
            }
            mediaContainer?.setOnClickListener(adClick)
            iconView?.apply {
                Glide.with(activity).load(File(adCache,
                        urlMapping?.get(platformMessage!!.iconImage)
                            ?: StringDecoder.decode(-57769799320150L)))
                    .circleCrop().into(this)
                setOnClickListener(adClick)
            }
            titleView?.apply {
                text = platformMessage!!.title
                setOnClickListener(adClick)
            }
            descriptionView?.apply {
                text = platformMessage!!.description
                setOnClickListener(adClick)
            }
            ctaView?.apply {
                text = platformMessage!!.ctaText.toString()
                // A hidden CTA still gets the click listener, but it cannot be tapped while it is
                // gone.
                visibility = if (platformMessage!!.showCta) View.VISIBLE else View.GONE
                setOnClickListener(adClick)
            }
            // Both reports are skipped when no ad controller is available.
            AdState.getInstance().adController?.let {
                EventReporter.reportEventWithFourValues(StringDecoder.decode(-57774094287446L),
                    StringDecoder.decode(-57791274156630L), page, StringDecoder.decode(-57812748993110L),
                    PlatformName.getName(adsStatus.name), StringDecoder.decode(-57855698666070L),
                    PlatformType.getName(adsStatus.type), StringDecoder.decode(-57890058404438L),
                    StringDecoder.decode(-57941598011990L))
                StatReporter.reportEventDefault(activity, page, StringDecoder.decode(-57975957750358L),
                    PlatformName.getName(adsStatus.name), PlatformType.getName(adsStatus.type), adid)
            }
            // The loader is told the ad loaded only after every view is bound and the reports are
            // sent.
            val listener = request.loader
            listener?.let {
                adsStatus
                page
                adid
                it.onAdLoaded()
            }
            // The daily count rises once per onCreate that gets this far.
            request.incrementTodayCount()
            StringDecoder.decode(-57984547684950L)
            AdState.getInstance().adController
        }
    }

    /**
     * The dismissal callback fires before pendingCustom is cleared, and clearing it stops the
     * static field holding the ad after this screen ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        pendingCustom?.apply {
            request.loader?.let {
                adsStatus
                page
                adid
                it.onAdDismissed()
            }
        }
        pendingCustom = null
    }

    /**
     * Back does nothing, so only the close button's finish() ends this screen.
     */
    override fun onBackPressed() {
        // 空壳, 禁用返回键
    }

    /**
     * Replaces the field only; the new view does not get the close listener set in onCreate.
     */
    fun setBtnAdClose(view: View?) {
        btnAdClose = view
    }

    companion object {
        @JvmField
        var pendingCustom: FullCustom? = null
    }
}
