/*
 * Holds the state and helpers shared by banner loaders: load flags, a single timeoutTask and a
 * wrapper that puts a banner view inside a margin layout with an ad-choices button. Subclasses set
 * the flags and post timeoutTask when a load starts, and call cancelTimeout once a view arrives or
 * on teardown. They pass the view to addBannerMargin before rendering, and isBanner picks between
 * the two layout variants.
 */
package com.telrovik.voice.day.all.platform.banner

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import app.ads2.BaseAdLoader
import app.service3.AdSettings
import ad.skip.AdState
import app.ads.bridge.BannerLoadTask
import com.telrovik.voice.day.all.R
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import com.telrovik.voice.day.all.utils.RemoteAppConfig

/**
 * onResume and onPause are empty hooks that subclasses may override.
 */
abstract class BaseBannerUtils(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) : BaseAdLoader(activity, page, adid, adsStatus, loader, request) {
    var loadTime: Long = 0
    var isTimeout = false
    var isFinishLoad = false
    var inflater: LayoutInflater? = null
    /**
     * There is one task per instance, created at construction, so removeCallbacks with this same
     * reference cancels whatever the subclass posted.
     */
    var timeoutTask: BannerLoadTask =
        BannerLoadTask(this, loader, request)

    init {
        inflater = LayoutInflater.from(activity)
    }

    open fun onResume() {}
    open fun onPause() {}

    // Removes the pending load timeout when a timeout is configured
    fun cancelTimeout() {
        // With no ad controller, or a timeout of zero or less, nothing is removed. The second case
        // matches loadRequest, which never posts the task then.
        if (AdState.getInstance().adController != null) {
            if (RemoteAppConfig.timeoutMillis > 0) {
                AdState.getInstance().mainHandler.removeCallbacks(timeoutTask)
            }
        }
    }

    fun addBannerMargin(view: View?): LinearLayout {
        val resId = if (isBanner) R.layout.layout_ad_banner_margin else R.layout.layout_ad_banner2_margin
        // The layout is inflated without a parent, so the caller must attach rootView and set its
        // layout params. The cast throws if inflater is null or the root is not a LinearLayout.
        val inflate = inflater?.inflate(resId, null, false)
        val rootView = inflate as LinearLayout
        val container = rootView.findViewById<LinearLayout>(R.id.ad_banner_container)!!
        // The container is emptied before the view is added, and the view must have no parent,
        // otherwise addView throws.
        container.removeAllViews()
        container.addView(view)
        val adController = AdState.getInstance().adController
        if (adController != null) {
            val settings = (adController as AdSettings)
            // If the settings return no click listener, the ad-choices button is hidden but keeps
            // its space; otherwise it is shown and given that listener. With no ad controller its
            // visibility stays as inflated.
            if (settings.getAdClickListener(activity) == null) {
                rootView.findViewById<View>(R.id.adChoicesContainerBanner)!!.visibility = View.INVISIBLE
            } else {
                rootView.findViewById<View>(R.id.adChoicesContainerBanner)!!.visibility = View.VISIBLE
                rootView.findViewById<View>(R.id.adChoicesContainerBanner)!!
                    .setOnClickListener(settings.getAdClickListener(activity))
            }
        }
        return rootView
    }

    /**
     * Type 1 selects the standard banner layout; every other type uses the second layout.
     */
    val isBanner: Boolean
        get() = adsStatus.type == 1
}
