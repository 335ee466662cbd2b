/*
 * Loads a single Mintegral native ad, builds a view for it and hands that view to the request's
 * loader. load posts startLoadAds to the UI thread, which creates an MBNativeHandler asking for
 * one campaign and attaches both listeners. On success, MintegralNativeAdListener inflates a
 * layout chosen by the request's show count, fills it from the first Campaign, registers the
 * clickable views and passes the view to request.loader.onAdRendered. On an empty result or any
 * load error it releases the handler through onDestroy and gives the same request back to
 * loader.loadAd. Impressions and clicks are reported to EventReporter and StatReporter when an
 * AdController exists, then forwarded to request.loader.
 */
package com.telrovik.voice.day.all.platform.nativead

import app.service3.AdSettings
import ad.skip.AdController
import app.ads2.AdDispatcher
import app.ads2.AdLoadersManager
import ad.skip.AdState
import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.codec.StringDecoder
import com.bumptech.glide.Glide
import com.mbridge.msdk.MBridgeConstans
import com.mbridge.msdk.nativex.view.MBMediaView
import com.mbridge.msdk.out.Campaign
import com.mbridge.msdk.out.Frame
import com.mbridge.msdk.out.MBNativeHandler
import com.mbridge.msdk.out.NativeListener
import com.mbridge.msdk.widget.MBAdChoice
import com.telrovik.voice.day.all.R
import com.telrovik.voice.day.all.statistics.api.StatManager
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import com.telrovik.voice.day.all.statistics.constant.PlatformName
import com.telrovik.voice.day.all.statistics.constant.PlatformType
import app.stats5.EventReporter
import java.util.ArrayList
import app.ads3.StatReporter

/**
 * Relies on BaseNativeUtils for activity, page, adid, adsStatus, loader, request and isDestroy,
 * which the nested listeners reach through the outer instance.
 */
class NativeMintegral(
    activity: Activity,
    page: String,
    adid: String,
    status: AdsStatus,
    loader: AdLoadersManager,
    request: AdDispatcher
) :
    BaseNativeUtils(activity, page, adid, status, loader, request) {
    /**
     * A new handler is created on each startLoadAds, and the field stays null until then; the
     * listener code uses it with !!, so callbacks depend on a load having already run.
     */
    @JvmField
    var mNativeHandle: MBNativeHandler? = null

    /**
     * Runs the base cleanup before releasing the handler, and the field keeps its reference after
     * release, so a later call reaches the same handler again.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mNativeHandle != null) {
            mNativeHandle!!.release()
        }
    }

    override fun load() {
        // The !! on getInstance means a missing StatManager throws here instead of skipping the
        // load.
        StatManager.getInstance()!!.postRunOnUiThread { startLoadAds() }
    }

    private fun startLoadAds() {
        val nativeProperties: MutableMap<String?, Any> = HashMap()
        // Asking for exactly one campaign is why onAdLoaded only reads list[0].
        nativeProperties[MBridgeConstans.PROPERTIES_AD_NUM] = 1
        mNativeHandle = MBNativeHandler(nativeProperties, activity)
        // The ad listener keeps a reference to this instance so it can reach the activity,
        // request, loader and handler from SDK callbacks.
        mNativeHandle!!.setAdListener(MintegralNativeAdListener(this))
        mNativeHandle!!.setTrackingListener(MintegralTrackingListener())
        try {
            // Only a synchronous exception from load lands in the catch and hands the same request
            // back to loader.loadAd; errors reported asynchronously go through onAdLoadError
            // instead.
            mNativeHandle!!.load()
        } catch (e: Exception) {
            loader.loadAd(request)
        }
    }

    class MintegralNativeAdListener(val mintegral: NativeMintegral) :
        NativeListener.NativeAdListener {
        /**
         * The handler is released before the retry, and an exception thrown by loadAd is printed
         * rather than propagated back into the SDK callback.
         */
        override fun onAdLoadError(s: String?) {
            val stringBuilder = StringBuilder()
            stringBuilder.append(StringDecoder.decode(-36389452120662L)).append(s)
            val controller: AdController? = AdState.getInstance().adController
            mintegral.onDestroy()
            try {
                mintegral.loader.loadAd(mintegral.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onAdLoaded(list: List<Campaign>?, i: Int) {
            // A null or empty campaign list goes through the same release-and-retry path as a
            // reported load error.
            if (list == null || list.isEmpty()) {
                onAdLoadError(StringDecoder.decode(-36355092382294L))
            } else {
                val campaign = list[0]
                val videoLength = campaign.videoLength
                // The layout variant depends on the request's show count
                val layoutId = when (mintegral.request.showCount) {
                    0 -> {
                        R.layout.layout_ad_mintegral_1;
                    }

                    1 -> {
                        R.layout.layout_ad_mintegral_2;
                    }

                    2 -> {
                        R.layout.layout_ad_mintegral_3;
                    }

                    else -> R.layout.layout_ad_mintegral_3
                }
                // The view is inflated without a parent and is never attached here; it only leaves
                // this method through onAdRendered.
                val view: View = LayoutInflater.from(mintegral.activity).inflate(layoutId, null)
                // Because of the !! calls, every layout variant must contain ad_title, ad_2,
                // ad_logo, ad_mintegral_content, ad_mintegral_mb_ad_choice and ad_call, or
                // rendering throws a NullPointerException.
                val title = view.findViewById<TextView>(R.id.ad_title)!!
                title.text = campaign.appName
                view.findViewById<TextView>(R.id.ad_2)!!.text = campaign.appDesc
                val action = view.findViewById<TextView>(R.id.ad_action)
                val logo = view.findViewById<ImageView>(R.id.ad_logo)!!
                Glide.with(mintegral.activity).load(campaign.iconUrl)
                    .into(logo)
                val mediaFrameLayout = view.findViewById<FrameLayout>(R.id.ad_mintegral_content)!!
                // A static image is shown only when imageUrl is non-empty, and only then is the
                // root view registered on its own with the campaign.
                if (!TextUtils.isEmpty(campaign.imageUrl)) {
                    val imageView = ImageView(mintegral.activity)
                    imageView.scaleType = ImageView.ScaleType.FIT_XY
                    // The -1 values equal MATCH_PARENT, so the image fills the content frame.
                    mediaFrameLayout.addView(
                        imageView,
                        ViewGroup.LayoutParams(-1, -1)
                    )
                    Glide.with(mintegral.activity).load(campaign.imageUrl)
                        .into(imageView)
                    mintegral.mNativeHandle!!.registerView(view, campaign)
                }
                // The media view is added in every case, after any image, so within the
                // FrameLayout it draws on top of that image.
                val mediaView = MBMediaView(mintegral.activity)
                mediaFrameLayout.addView(
                    mediaView,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
                mediaView.setNativeAd(campaign)
                val mbAdChoice = view.findViewById<MBAdChoice>(R.id.ad_mintegral_mb_ad_choice)!!
                val params = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The ad choice size comes from the campaign and replaces the WRAP_CONTENT values
                // passed to the constructor.
                params.height = campaign.adchoiceSizeHeight
                params.width = campaign.adchoiceSizeWidth
                mbAdChoice.setLayoutParams(params)
                mbAdChoice.setCampaign(campaign)
                val call = view.findViewById<TextView>(R.id.ad_call)!!
                call.text = campaign.adCall
                // The root view, the title and the call label become clickable, registered with
                // the title as the anchor view; when an image exists the root view has therefore
                // been registered twice.
                val clickViewList: MutableList<View?> = ArrayList()
                clickViewList.add(view)
                clickViewList.add(title)
                StringDecoder.decode(-36153228919382L)
                clickViewList.add(call)
                mintegral.mNativeHandle!!.registerView(title, clickViewList, campaign)
                StringDecoder.decode(-36170408788566L)
                val controller: AdController? = AdState.getInstance().adController
                // If the activity is gone or this instance is marked destroyed, the handler is
                // released and the built view is dropped without rendering or retrying.
                if (mintegral.activity
                        .isDestroyed() || mintegral.isDestroy
                ) {
                    mintegral.onDestroy()
                    StringDecoder.decode(-36269193036374L)
                    val controller1: AdController? = AdState.getInstance().adController
                } else {
                    val controllerAd: AdController? = AdState.getInstance().adController
                    if (controllerAd != null) {
                        // The facade is cast to AdSettings, so any other implementation throws
                        // a ClassCastException here.
                        val uiController = controllerAd as AdSettings
                        // The close button is shown and wired only when AdSettings supplies a
                        // click listener for this activity; otherwise it is INVISIBLE and still
                        // keeps its space in the layout.
                        if (uiController.getAdClickListener(mintegral.activity) == null) {
                            val adClose = view.findViewById<View>(R.id.ad_close)
                            adClose?.visibility = View.INVISIBLE
                        } else {
                            val adClose = view.findViewById<View>(R.id.ad_close)
                            adClose?.visibility = View.VISIBLE
                            adClose?.setOnClickListener(
                                uiController
                                    .getAdClickListener(mintegral.activity)
                            )
                        }
                    }
                    // A null loader on the request means the built view is discarded without any
                    // callback.
                    val listener = mintegral.request.loader
                    if (listener != null) {
                        listener.onAdRendered(
                            mintegral,
                            view
                        )
                    }
                }
            }
        }

        override fun onAdFramesLoaded(list: List<Frame?>?) {
            StringDecoder.decode(-36784589111894L)
            val controller: AdController? = AdState.getInstance().adController
        }

        /**
         * The impression callback, not onAdLoaded, is what signals onAdLoaded to the request's
         * loader. The whole branch is skipped once the activity is destroyed.
         */
        override fun onLoggingImpression(i: Int) {
            StringDecoder.decode(-36934912967254L)
            val controller: AdController? = AdState.getInstance().adController
            if (mintegral.activity
                    .isDestroyed
            ) {
                mintegral.activity.javaClass.toString()
                StringDecoder.decode(-37033697215062L)
                val controller1: AdController? = AdState.getInstance().adController
            } else {
                // The statistics are reported only while an AdController exists, but the loader
                // callback and the daily count below still run without one.
                if (AdState.getInstance().adController != null) {
                    EventReporter.reportEventWithFourValues(
                        StringDecoder.decode(-37063761986134L), StringDecoder.decode(
                            -37080941855318L
                        ), mintegral.page, StringDecoder.decode(-37102416691798L),
                        PlatformName.getName(mintegral.adsStatus.name),
                        StringDecoder.decode(-37145366364758L),
                        PlatformType.getName(
                            mintegral.adsStatus.type
                        ), StringDecoder.decode(-37179726103126L),
                        StringDecoder.decode(-37231265710678L)
                    )
                    StatReporter.reportEventDefault(
                        mintegral.activity, mintegral.page,
                        StringDecoder.decode(-37265625449046L),
                        PlatformName.getName(mintegral.adsStatus.name),
                        PlatformType.getName(mintegral.adsStatus.type), mintegral.adid
                    )
                }
                val listener = mintegral.request.loader
                if (listener != null) {
                    listener.onAdLoaded()
                }
                // The daily count rises once per impression callback, as long as the activity is
                // still alive.
                mintegral.request.incrementTodayCount()
            }
        }

        /**
         * Unlike impressions, clicks are reported and forwarded whatever state the activity is in.
         */
        override fun onAdClick(campaign: Campaign?) {
            StringDecoder.decode(-36492531335766L)
            val controller: AdController? = AdState.getInstance().adController
            if (AdState.getInstance().adController != null) {
                EventReporter.reportEventWithFourValues(
                    StringDecoder.decode(-36582725648982L),
                    StringDecoder.decode(-36599905518166L),
                    mintegral.page,
                    StringDecoder.decode(-36621380354646L),
                    PlatformName.getName(mintegral.adsStatus.name),
                    StringDecoder.decode(-36664330027606L),
                    PlatformType.getName(mintegral.adsStatus.type),
                    StringDecoder.decode(-36698689765974L),
                    StringDecoder.decode(-36750229373526L)
                )
                StatReporter.reportEventDefault(
                    mintegral.activity,
                    mintegral.page,
                    StringDecoder.decode(-36775999177302L),
                    PlatformName.getName(mintegral.adsStatus.name),
                    PlatformType.getName(mintegral.adsStatus.type),
                    mintegral.adid
                )
            }
            val listener = mintegral.request.loader
            if (listener != null) {
                listener.onAdClicked()
            }
        }
    }

    /**
     * Each download, redirection and loading callback only looks up the current controller and
     * changes no state.
     */
    class MintegralTrackingListener : NativeListener.NativeTrackingListener {
        override fun onDownloadStart(campaign: Campaign?) {
            StringDecoder.decode(-39619267527254L)
            val controller: AdController? = AdState.getInstance().adController
        }

        override fun onDownloadFinish(campaign: Campaign?) {
            StringDecoder.decode(-39765296415318L)
            val controller: AdController? = AdState.getInstance().adController
        }

        override fun onDownloadProgress(i: Int) {
            StringDecoder.decode(-39915620270678L)
            val controller: AdController? = AdState.getInstance().adController
        }

        override fun onStartRedirection(campaign: Campaign?, s: String?) {
            StringDecoder.decode(-39116756353622L)
            val controller: AdController? = AdState.getInstance().adController
        }

        override fun onRedirectionFailed(campaign: Campaign?, s: String?) {
            StringDecoder.decode(-39275670143574L)
            val controller: AdController? = AdState.getInstance().adController
        }

        override fun onFinishRedirection(campaign: Campaign?, s: String) {
            StringDecoder.decode(-39456058770006L)
            val controller: AdController? = AdState.getInstance().adController
        }

        override fun onShowLoading(campaign: Campaign?) {
            StringDecoder.decode(-40289282425430L)
            val controller: AdController? = AdState.getInstance().adController
        }

        override fun onDismissLoading(campaign: Campaign?) {
            StringDecoder.decode(-40426721378902L)
            val controller: AdController? = AdState.getInstance().adController
        }

        override fun onInterceptDefaultLoadingDialog(): Boolean {
            StringDecoder.decode(-40074534060630L)
            val controller: AdController? = AdState.getInstance().adController
            // Returning false means the default loading dialog is not intercepted.
            return false
        }
    }
}
