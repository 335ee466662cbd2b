/*
 * Sends analytics events to Firebase Analytics through one FirebaseAnalytics handle, which the
 * object's methods and its nested tracker fetch lazily and share. logEvent goes through the
 * tracker and sends the event with an empty bundle. trackEvent copies a map of string parameters
 * into a bundle and takes its context from the application instance.
 */
package com.telrovik.voice.day.all.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.telrovik.voice.day.all.App

object AnalyticsHelper {

    // 创建一个单例模式的实例
    val tracker =  AnalyticsTracker()

    /**
     * Stays null until the first logging call fetches it, and is shared by trackEvent and
     * AnalyticsTracker, so the first caller's context is the one used.
     */
    private var firebaseAnalytics : FirebaseAnalytics? = null

    fun logEvent(context: Context, eventName: String?) {
        tracker.logEvent(context, eventName)
    }

    /**
     * 如果待打点的参数比较多，则使用如下方法
     */
    @JvmStatic
    fun trackEvent(eventName: String, eventParams: Map<String?, String?>) {
        val context: Context =
            App.sInstance
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        }
        val bundle = Bundle()
        // Each map entry becomes a string extra, so {"page": "home"} gives a bundle holding
        // page=home.
        for ((key, value) in eventParams) {
            bundle.putString(key, value)
        }
        firebaseAnalytics!!.logEvent(eventName, bundle)
    }

    class AnalyticsTracker {
        fun logEvent(context: Context, eventName: String?) {
            if (firebaseAnalytics == null) {
                firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            }
            val bundle = Bundle()
            firebaseAnalytics!!.logEvent(eventName, bundle)
        }
    }
}
