package com.telrovik.voice.day.all.platform.custom.rewarded

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.applovin.adview.AppLovinFullscreenActivity
import com.github.dranorix.activity.DialogActionClickListener
import com.ironsource.sdk.controller.ControllerActivity
import ad.skip.AdState
import app.listeners.ShareClickListener
import com.telrovik.voice.day.all.R

class CloseRewardedActivity : Activity() {
    var btnGiveUp: View? = null
    var shouldDismissOnDestroy: Boolean = false

    companion object {
        @JvmField
        var isRewardedShowing: Boolean = false
        @JvmField
        var isCloseRequested: Boolean = false
        @JvmField
        var isKeepLocked: Boolean = false
        // Set by a network's reward callback once the user has earned the reward.
        var isRewarded: Boolean = false

        @JvmField
        var currentActivity: Activity? = null

        var tempCheckTask: Runnable? = null
        var mainHandler = Handler(Looper.getMainLooper())

        // Drops any pending check and runs the new one after one second
        fun scheduleTempCheck(tempCheckTask: Runnable) {
            if (CloseRewardedActivity.tempCheckTask != null) {
                mainHandler.removeCallbacks(CloseRewardedActivity.tempCheckTask!!)
            }
            CloseRewardedActivity.tempCheckTask = tempCheckTask
            mainHandler.postDelayed(CloseRewardedActivity.tempCheckTask!!, 1000)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_close_rewarded)

        isKeepLocked = false

        btnGiveUp = findViewById<View?>(R.id.btn_give_up)
        val btnKeep = findViewById<View?>(R.id.btn_keep)
        btnKeep!!.setOnClickListener(DialogActionClickListener(this, 1))

        btnGiveUp!!.setOnClickListener(ShareClickListener(this, 0))

        val window = this@CloseRewardedActivity.getWindow()
        val layoutParams = window.getAttributes()
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setAttributes(layoutParams)
    }

    fun setBtnKeep(btnKeep: View?) {
    }

    public override fun onDestroy() {
        // Also closes the ad screen that is still open behind this one
        if (shouldDismissOnDestroy) {
            val instance: AdState = AdState.getInstance()
            val activity = currentActivity
            if (instance.appLovinSkipEnabled && activity is AppLovinFullscreenActivity) {
                activity.dismiss()
            } else if (instance.controllerSkipEnabled) {
                if (currentActivity is ControllerActivity) {
                    (currentActivity as ControllerActivity?)!!.onCloseRequested()
                }
            }
        }

        currentActivity = null
        isRewardedShowing = false
        super.onDestroy()
    }
}
