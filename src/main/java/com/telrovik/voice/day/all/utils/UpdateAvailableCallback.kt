/*
 * Decides whether to start the flexible Play update flow when update info arrives, and limits how
 * often the same available version is offered. A per-version count is kept in SharedPrefs. It
 * resets when the available version code differs from the saved one, then goes up by one on each
 * offer. Below the limit, it registers UpdateStateListener, posts a tracking event and starts the
 * update flow.
 */
package com.telrovik.voice.day.all.utils

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import app.manager.AppEnvironment

class UpdateAvailableCallback(
    private val savedVersion: Int, private val appUpdateManager: AppUpdateManager, private val activity: Activity
) : (AppUpdateInfo) -> Unit {

    override fun invoke(appUpdateInfo: AppUpdateInfo) {
        val updateOptions = AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            && appUpdateInfo.isUpdateTypeAllowed(updateOptions)
        ) {
            // Saved 41 with 42 available resets the count to 0, so the lines below make it 1.
            if (savedVersion != appUpdateInfo.availableVersionCode()) {
                // 如果是新的版本，就重新计数
                SharedPrefs.getInstance().putInt("key_update_times", 0)
            }
            SharedPrefs.getInstance().putInt("key_update_version", appUpdateInfo.availableVersionCode())
            var updateTimes = SharedPrefs.getInstance().getInt("key_update_times", 0)
            updateTimes++
            SharedPrefs.getInstance().putInt("key_update_times", updateTimes)
            // With a maximum of 3, the fourth check for the same version returns here, and a
            // maximum of -1 means no limit. The count is saved before this check, so it keeps
            // growing on later checks.
            if (updateTimes > RemoteAppConfig.getMaxUpdateTimes() && RemoteAppConfig.getMaxUpdateTimes() != -1) {
                // 如果已经超出了最大提示次数，就不管了
                return
            }
            // Registered before the flow starts so that the DOWNLOADED state reaches the listener,
            // which then unregisters itself.
            appUpdateManager.registerListener(UpdateStateListener(activity, appUpdateManager))
            AppEnvironment.getInstance().tracker.postEvent("normal_page", "UpdateDialog", "Show", "", "")
            appUpdateManager.startUpdateFlow(
                appUpdateInfo, activity,
                AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).setAllowAssetPackDeletion(true).build()
            )
        }
    }
}
