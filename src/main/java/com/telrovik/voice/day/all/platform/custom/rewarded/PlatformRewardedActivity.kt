package com.telrovik.voice.day.all.platform.custom.rewarded

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.telrovik.voice.day.all.App
import com.telrovik.voice.day.all.platform.custom.CustomAdMediaView
import com.telrovik.voice.day.all.platform.rewarded.RewardedCustom
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import java.io.File
import ad.skip.AdState
import app.support4.ClickHandler
import app.codec.StringDecoder
import app.listeners.AdClickListener
import app.ads3.StatReporter
import app.stats5.EventReporter
import com.telrovik.voice.day.all.R

class PlatformRewardedActivity : Activity() {

    var mediaContainer: FrameLayout? = null
    var iconView: ImageView? = null
    var titleText: TextView? = null
    var descriptionText: TextView? = null
    var ctaText: TextView? = null
    var skipView: ImageView? = null
    var countdownText: TextView? = null

    var countdownTimer: CountDownTimer? = null
    @JvmField
    var isCountdownFinished = false
    @JvmField
    var remainingSeconds = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.platform_rewarded_page)
        if (rewardedAd == null) return
        getWindow().getDecorView()
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)


        mediaContainer = findViewById<FrameLayout?>(R.id.mediaContainer)
        iconView = findViewById<ImageView?>(R.id.iconView)
        titleText = findViewById<TextView?>(R.id.titleText)
        descriptionText = findViewById<TextView?>(R.id.descriptionText)
        ctaText = findViewById<TextView?>(R.id.ctaText)
        skipView = findViewById<ImageView?>(R.id.skipView)
        countdownText = findViewById<TextView?>(R.id.countdownText)

        val instance = AdState.instance
        checkNotNull(instance.adController)
        val dir = File(App.sInstance!!.getCacheDir(), StringDecoder.decode(-63563710202454L))
        // The cached media paths are relative to this folder, so it must exist.
        dir.mkdirs()

        skipView!!.setVisibility(View.GONE)
        skipView!!.setOnClickListener(ClickHandler(this, 1))

        val rewardedCustom = rewardedAd
        if (rewardedCustom == null) {
            return
        }
        val message = rewardedCustom.platformMessage

        val clickListener: View.OnClickListener? = AdClickListener(rewardedCustom, 0)
        // The media area is one and a half screen widths tall
        val screenHeight = (rewardedCustom.activity.getResources().getDisplayMetrics().widthPixels * 1.5).toInt()

        var layoutParams = mediaContainer!!.getLayoutParams()
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                screenHeight
            )
        } else {
            StringDecoder.decode(-63636724646486L)
        }
        layoutParams.height = screenHeight
        mediaContainer!!.setLayoutParams(layoutParams)
        if (message!!.mediaType == 0) {
            val image = ImageView(rewardedCustom.activity)
            mediaContainer?.addView(image)
            val filename: String? = rewardedCustom.urlMapping?.get(message.mediaImage)
            Glide
                .with(rewardedCustom.activity)
                .load(File(dir, if (filename != null) filename else StringDecoder.decode(-63855767978582L)))
                .into(image)
        } else if (message.mediaType == 1) {
            if (!TextUtils.isEmpty(message.mediaVideo)) {
                val mediaView = CustomAdMediaView(rewardedCustom.activity)
                mediaView.mute = false
                val filename: String? = rewardedCustom.urlMapping?.get(message.mediaVideo)
                mediaView.setMediaSource(
                    File(
                        dir,
                        if (filename != null) filename else StringDecoder.decode(-63860062945878L)
                    )
                )
                mediaContainer?.addView(mediaView)
            }
        }
        mediaContainer?.setOnClickListener(clickListener)

        if (iconView != null) {
            val drawable: String? = rewardedCustom.urlMapping?.get(message.iconImage)
            Glide
                .with(rewardedCustom.activity)
                .load(File(dir, if (drawable != null) drawable else StringDecoder.decode(-63864357913174L)))
                .circleCrop()
                .into(iconView!!)
            iconView!!.setOnClickListener(clickListener)
        }

        if (titleText != null) {
            titleText!!.setText(message.title)
            titleText!!.setOnClickListener(clickListener)
        }

        if (descriptionText != null) {
            descriptionText!!.setText(message.description)
            descriptionText!!.setOnClickListener(clickListener)
        }

        if (ctaText != null) {
            ctaText!!.setText(message.ctaText.toString())
            ctaText!!.setVisibility(if (message.showCta) View.VISIBLE else View.GONE)
            ctaText!!.setOnClickListener(clickListener)
        }

        if ((AdState.instance.adController != null)) {
            EventReporter.reportEventWithFourValues(
                StringDecoder.decode(-63868652880470L),
                StringDecoder.decode(-63885832749654L),
                rewardedCustom.page, StringDecoder.decode(-63907307586134L),
                PlatformName.getName(rewardedCustom.adsStatus.name),
                StringDecoder.decode(-63950257259094L),
                PlatformType.getName(rewardedCustom.adsStatus.type),
                StringDecoder.decode(-63984616997462L), StringDecoder.decode(-64036156605014L)
            )
            StatReporter.reportEventDefault(
                rewardedCustom.activity,
                rewardedCustom.page, StringDecoder.decode(-64070516343382L),
                PlatformName.getName(rewardedCustom.adsStatus.name),
                PlatformType.getName(rewardedCustom.adsStatus.type), rewardedCustom.adid
            )
        }

        if (rewardedCustom.request.loader != null) {
            rewardedCustom.request.loader!!.onAdLoaded()
        }
        rewardedCustom.request.incrementTodayCount()

        if (countdownText != null) {
            countdownText!!.setText(StringDecoder.decode(-64079106277974L) + message.rewardedTime)
        }
        countdownText?.setVisibility(View.VISIBLE)

        countdownTimer = object : CountDownTimer(rewardedCustom.platformMessage!!.rewardedTime * 1000L, 1000L) {
            public override fun onTick(l: Long) {
                val k = l / 1000
                if (countdownText != null) {
                    countdownText!!.setText(
                        StringDecoder.decode(-63439156150870L) + k
                    )
                }
                try {
                    remainingSeconds = (rewardedCustom.platformMessage!!.rewardedTime - k).toInt()
                } catch (e: Exception) {
                    remainingSeconds = (15 - k).toInt()
                    e.printStackTrace()
                }
                if (remainingSeconds >= 7) {
                    if (skipView != null) {
                        skipView!!.setVisibility(View.VISIBLE)
                    }
                }
            }

            public override fun onFinish() {
                if ((rewardedCustom.request.loader != null)) {
                    rewardedCustom.request.loader!!.onAdClosed()
                }
                isCountdownFinished = true
                if (countdownText != null) {
                    countdownText!!.setVisibility(View.GONE)
                }
                if (skipView != null) {
                    skipView!!.setVisibility(View.VISIBLE)
                }
            }
        }
        countdownTimer!!.start()
        StringDecoder.decode(-64130645885526L)
        instance.adController
    }


    public override fun onDestroy() {
        super.onDestroy()
        if (rewardedAd != null && rewardedAd!!.request.loader != null) {
            rewardedAd!!.request.loader!!.onAdDismissed()
        }
        if (countdownTimer != null) {
            countdownTimer!!.cancel()
        }
        rewardedAd = null
    }

    public override fun onBackPressed() {
    }

    companion object {
        var rewardedAd: RewardedCustom? = null
    }
}
