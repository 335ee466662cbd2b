/*
 * Runs one deferred action on a stored target, chosen by an integer id. Ids 0 to 2 pass the target
 * to static methods of other classes, 3 loads a Vungle banner, 4 starts an AdMob banner load and 5
 * gathers device images for an album screen. Any other id resets a rewarded-ad state. The target
 * must have the type its id expects, otherwise the cast throws ClassCastException.
 */
package com.applovin.exoplayer2.callbacks

import ad.skip.AdState
import ads.tasks.ViewActionTask
import android.content.ContentUris
import android.provider.MediaStore
import android.text.TextUtils
import app.ad.state.RewardedAdState
import app.codec.StringDecoder
import com.inmobi.ads.controllers.a_2
import com.inmobi.media.m1
import com.inmobi.media.v1
import com.telrovik.voice.day.all.platform.banner.BannerVungle
import com.telrovik.voice.day.all.statistics.platform.banner.BannerAdmob
import com.telrovik.voice.day.all.ui.fragment.listen.activity.AlbumActivity
import com.vungle.warren.AdConfig
import com.vungle.warren.BannerAdConfig
import com.vungle.warren.Banners
import kotlin.jvm.internal.Ref

class o000O_2(
    @JvmField val target: Any, @JvmField val id: Int
) : Runnable {

    override fun run() {
        when (id) {
            0 -> a_2.OoooOOO(target as a_2)
            1 -> m1.f(target as m1)
            2 -> v1.a(target as v1)
            3 -> {
                val vb = target as BannerVungle
                // With an empty or null ad id, the banner's own loader runs its request instead of
                // Vungle, and run returns early.
                if (TextUtils.isEmpty(vb.adid)) {
                    StringDecoder.decode(-103575625531990L)
                    val adController = AdState.getInstance().adController
                    vb.loader.loadAd(vb.request)
                    return
                }
                val adConfig = Ref.ObjectRef<BannerAdConfig>()
                adConfig.element = BannerAdConfig()
                // A non-banner placement gets a muted MREC size, and a banner placement gets the
                // standard banner size.
                if (!vb.isBanner) {
                    adConfig.element.adSize = AdConfig.AdSize.VUNGLE_MREC
                    adConfig.element.setMuted(true)
                } else {
                    adConfig.element.adSize = AdConfig.AdSize.BANNER
                }
                Banners.loadBanner(vb.adid, adConfig.element, BannerVungle.LoadCallback(vb, adConfig))
            }
            4 -> BannerAdmob.startLoadAdView(target as BannerAdmob)
            5 -> {
                val activity = target as AlbumActivity
                // Asks for the ID and display name of every external image, with no filter or sort
                // order.
                val cursor = activity.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME),
                    null,
                    null,
                    null)
                // On a null cursor, neither list changes and no post or message happens.
                if (cursor != null) {
                    val cursorIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                    while (cursor.moveToNext()) {
                        val imageId = cursor.getLong(cursorIndex)
                        // Each row's ID becomes a content URI; for example, ID 42 gives the
                        // external images URI with /42 appended.
                        val contentUri = ContentUris.withAppendedId(
                            MediaStore.Images.Media.getContentUri("external"),
                            imageId)
                        activity.uriList.add(contentUri)
                        // A null placeholder keeps albumDrawables index-aligned with uriList.
                        activity.albumDrawables.add(null)
                    }
                    cursor.close()

                    // The RecyclerView post needs an adapter, but message 3 is sent either way.
                    if (activity.albumAdapter != null) {
                        val recyclerView = activity.recyclerView
                        recyclerView?.post(ViewActionTask(activity, 4))
                    }
                    activity.handler.sendEmptyMessage(3)

                }
            }
            else -> {
                // Marks the state not closed and fires its callback, then interrupts and clears a
                // load thread that is still alive. Any exception is printed instead of propagated.
                val state = target as RewardedAdState
                try {
                    state.closed = false
                    val action = state.callback
                    action?.call()
                    val thread = state.loadThread
                    if (thread != null && thread.isAlive) {
                        thread.interrupt()
                        state.loadThread = null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
