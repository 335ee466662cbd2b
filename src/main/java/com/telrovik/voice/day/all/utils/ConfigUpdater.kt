/*
 * Fetches two kinds of remote configuration and stores the results locally. Each fetch is limited
 * by its own timestamp in SharedPrefs to once every 8 hours. shouldFetchConfig gives callers a
 * quick yes or no across both timestamps, while fetchAppConfig and fetchInfoConfig each check
 * their own timestamp again before sending a request. Both requests run on the RxJava io scheduler
 * and deliver results on the main thread; errors are only printed. The app config response is
 * split across several stores: the sound-effect cache and TranslateUpdate, the festival list, the
 * ad placement prefs and the dialog messages.
 */
package com.telrovik.voice.day.all.utils

import android.content.Context
import android.util.Base64
import com.common.core.utils.DesUtils
import com.github.dranorix.beans.ResponseFestival
import com.google.gson.Gson
import com.messaging.fcm.beans.LocalDialogBeans
import com.telrovik.voice.day.all.App
import com.telrovik.voice.day.all.repository.beans.BodyServerConfig
import com.telrovik.voice.day.all.repository.beans.ResponseAppConfig
import com.telrovik.voice.day.all.repository.beans.ResponseInfoConfig
import com.telrovik.voice.day.all.services.TranslateUpdate
import com.telrovik.voice.day.all.statistics.utils.AppConfig
import com.telrovik.voice.day.all.statistics.utils.SoundEffectCacheUtil
import com.telrovik.voice.day.all.statistics.utils.UserManager
import app.ads3.AesCrypto as UuidUtils
import app.notify.AppPrefs
import app.notify.DialogManager
import app.prefs.AdPlacementPrefs
import io.reactivex.rxjava3.schedulers.Schedulers
import app.service2.ConfigServiceHolder
import app.strings.StringLookup
import app.festival2.AppInfoUtils
import app.festival2.PreferenceStore
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as InstallationRegistry
import java.util.concurrent.TimeUnit

class ConfigUpdater private constructor() {
    /**
     * For users where isUserBack() is false, the check also waits a full day after the first-entry
     * time. The fetch methods below do not apply that day rule themselves.
     */
    fun shouldFetchConfig(): Boolean {
        val firstTime = SharedPrefs.getInstance()
            .getLong("KEY_FIRST_ENTER_LOCAL_TIME_MILLIS", 0)
        if (UserSubscribeHelper.isUserBack().not()) {
            // No first-entry time has been recorded, so no fetch is allowed yet.
            if (firstTime == 0L) return false
            // With firstTime = 1,000,000 ms and a day of 86,400,000 ms, this returns false until
            // the clock reaches 87,400,000 ms.
            if (firstTime + 24 * 60 * 60 * 1000 > System.currentTimeMillis()) return false
        }

        // A missing timestamp reads as 0, which gives a very large delta, so the first fetch
        // always passes this check.
        val delta1 = System.currentTimeMillis() - SharedPrefs.getInstance()
            .getLong("key_get_app_config_time_millis", 0)
        // 8 hours is 28,800,000 ms; either config being that old is enough to return true.
        if (delta1 >= TimeUnit.HOURS.toMillis(8)) {
            return true
        }
        val delta2 = System.currentTimeMillis() - SharedPrefs.getInstance()
            .getLong("key_get_info_config_time_millis", 0)
        return delta2 >= TimeUnit.HOURS.toMillis(8)
    }

    fun fetchAppConfig(context: Context?) {
        val delta = System.currentTimeMillis() - SharedPrefs.getInstance()
            .getLong("key_get_app_config_time_millis", 0)
        // A successful or back-dated attempt less than 8 hours ago ends the call here without a
        // request.
        if (delta < TimeUnit.HOURS.toMillis(8)) {
            return
        }
        // Back-date the timestamp by 7 hours, so the next attempt is allowed one hour from now
        SharedPrefs.getInstance().putLong(
            "key_get_app_config_time_millis",
            System.currentTimeMillis() - TimeUnit.HOURS.toMillis(7)
        )

        val apiCode = AppInfoUtils.getVersionCode(App.getAppContext())
        val apiName = AppInfoUtils.getVersionName(App.getAppContext())
        val gaid = AppInfoUtils.getOrCreateDeviceId(App.getAppContext())
        val userTag = AppConfig.getElapsedDays()
        // The buy-user channel goes through UuidUtils.encrypt before it is put into the request
        // body.
        val channel = UuidUtils.encrypt(UserManager.getInstance().buyUserChannel)
        // On success, the handler overwrites the back-dated timestamp with the current time, so
        // the next fetch waits the full 8 hours. On error, only the stack trace is printed and the
        // back-dated value stays in place.
        ConfigServiceHolder.configApi.fetchAppConfig(
            DesUtils.getString("39F848238ABB34CF5E4F196D30BDC19B2D3DFD8ACFD5221E65F1F03C4E2CA55D474D35924F6D217727E2482A5882A7DBEBC140AF110EC1D4A1537FC5A2F5CA4A"),
            BodyServerConfig(
                701L,
                2,
                gaid,
                apiCode,
                apiName,
                channel,
                userTag
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(InstallationRegistry.mainThread())
            .subscribe({ responseAppConfig: ResponseAppConfig ->
                SharedPrefs.getInstance().putLong(
                    "key_get_app_config_time_millis",
                    System.currentTimeMillis()
                )
                // This single Gson serializes both roductSpec and placement; the festival branch
                // builds its own instance.
                val gson = Gson()
                // A null data block stores nothing beyond the success timestamp written above.
                if (responseAppConfig.data != null) {
                    if (responseAppConfig.data!!.roductSpec != null) {
                        // The spec is serialized once, and the same JSON goes to the Base64 cache
                        // and to TranslateUpdate.
                        val configJson = gson.toJson(responseAppConfig.data!!.roductSpec)
                        // NO_WRAP keeps the Base64 text on one line with no trailing newline.
                        SoundEffectCacheUtil.setCache(Base64.encodeToString(configJson.toByteArray(), Base64.NO_WRAP),context)
                        // The !! means context must not be null whenever roductSpec is present.
                        TranslateUpdate.getInstance(context!!).applyConfig(configJson, true)
                    }
                    if (responseAppConfig.data!!.comonFestival != null) {
                        // Null entries from the server are dropped first, so a list holding only
                        // nulls counts as empty.
                        val comonFestival: MutableList<ResponseFestival> =
                            responseAppConfig.data!!.comonFestival!!.filterNotNull().toMutableList()
                        // An empty festival list stores a fixed value rather than an empty JSON
                        // array; both go under the key FestivalHelper.loadFestivals reads.
                        if (comonFestival.isEmpty()) {
                            PreferenceStore.getInstance()
                                .putString(StringLookup.decode(-15038800535726L), StringLookup.decode(-14957196157102L))
                        } else {
                            val festivalData = Gson().toJson(comonFestival)
                            PreferenceStore.getInstance()
                                .putString(StringLookup.decode(-15038800535726L), festivalData)
                        }
                    }
                    if (responseAppConfig.data!!.placement != null) {
                        // The placement JSON is stored Base64-encoded with NO_WRAP, the same way
                        // as the spec cache.
                        AdPlacementPrefs.instance.tokenPref =
                            Base64.encodeToString(
                                gson.toJson(responseAppConfig.data!!.placement).toByteArray(),
                                Base64.NO_WRAP
                            )
                    }
                    if (responseAppConfig.data!!.productMsg != null) {
                        val dialogManager = DialogManager.getInstance()
                        val dbList = responseAppConfig.data!!.productMsg

                        try {
                            // These are the stored dialogs keyed by id; the loop below reads show
                            // history from them.
                            val dialogBeansMap = dialogManager.loadDialogs()
                            val dialogBeansList = mutableListOf<LocalDialogBeans>()

                            run {
                                val iterator = dbList!!.iterator()
                                while (iterator.hasNext()) {
                                    val it = iterator.next()
                                    val db = LocalDialogBeans()
                                    db.newsBean = it
                                    // If a dialog with the same id was stored before, its
                                    // lastShowTime and showTimes carry over. A refreshed message
                                    // therefore keeps its display history.
                                    val dialogBeans = dialogBeansMap[db.id]
                                    if (dialogBeans != null) {
                                        db.lastShowTime = dialogBeans.lastShowTime
                                        db.showTimes = dialogBeans.showTimes
                                    }
                                    dialogBeansList.add(db)
                                }
                            }

                            // The map is rebuilt only from the new list, so stored dialogs that
                            // are no longer in the server list are dropped. If two new messages
                            // share an id, the later one wins.
                            dialogBeansMap.clear()
                            val it =
                                dialogBeansList.iterator()
                            while (true) {

                                if (it.hasNext()) {
                                    val beans =
                                        it.next()
                                    dialogBeansMap[beans.id] = beans
                                } else {
                                    break
                                }
                            }

                            // The request time is written only after saveDialogs returns.
                            dialogManager.saveDialogs(dialogBeansMap)
                            AppPrefs.getInstance().putLong(
                                "key_request_dialog_message_time",
                                System.currentTimeMillis()
                            )
                        } catch (e: Exception) {
                            // Any exception in the merge skips both saveDialogs and the
                            // request-time write.
                            e.printStackTrace()
                        }
                    }
                }
            }, { t: Throwable -> t.printStackTrace() })
    }


    /**
     * Uses the same 8-hour gate and 7-hour back-dating as fetchAppConfig, but under its own key.
     * The whole response goes to ConfigResponseHandler.accept, and this method writes no success
     * timestamp itself.
     */
    fun fetchInfoConfig() {
        val delta = System.currentTimeMillis() - SharedPrefs.getInstance()
            .getLong("key_get_info_config_time_millis", 0)
        if (delta < TimeUnit.HOURS.toMillis(8)) {
            return
        }
        // Back-date the timestamp by 7 hours, so the next attempt is allowed one hour from now
        SharedPrefs.getInstance().putLong(
            "key_get_info_config_time_millis",
            System.currentTimeMillis() - TimeUnit.HOURS.toMillis(7)
        )

        val apiCode = AppInfoUtils.getVersionCode(App.getAppContext())
        val apiName = AppInfoUtils.getVersionName(App.getAppContext())
        val gaid = AppInfoUtils.getOrCreateDeviceId(App.getAppContext())
        val userTag = AppConfig.getElapsedDays()
        val channel = UuidUtils.encrypt(UserManager.getInstance().buyUserChannel)
        ConfigServiceHolder.configApi.fetchInfoConfig(
            DesUtils.getString("39F848238ABB34CF5E4F196D30BDC19B2D3DFD8ACFD5221E65F1F03C4E2CA55D4F19AB9894E9021AA9081D9B247C1C6980D308CB58BD7AC26BA5ADD139EC104B"),
            BodyServerConfig(
                701L,
                2,
                gaid,
                apiCode,
                apiName,
                channel,
                userTag
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(InstallationRegistry.mainThread())
            .subscribe({ infoBean: ResponseInfoConfig ->
                ConfigResponseHandler.accept(infoBean)
            }, { t: Throwable -> t.printStackTrace() })
    }


    companion object {
        @JvmStatic
        var instance: ConfigUpdater? = null
            get() {
                if (field == null) {
                    field = ConfigUpdater()
                }
                return field
            }
            private set
    }
}
