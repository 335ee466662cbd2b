/*
 * Starts an in-app update check. It reads the version code saved from the last prompt and asks the
 * Play update manager for update info. On success it hands the info to UpdateAvailableCallback,
 * and on completion to UpdateDownloadedListener.
 */
package com.telrovik.voice.day.all.utils

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

/** The Play update manager to ask instead of the store's own (tests put the library's FakeAppUpdateManager here). */
@JvmField
var appUpdateManagerOverride: AppUpdateManager? = null

fun checkForUpdate(activity: Activity) {
    // Reads -1 when no version was ever saved, so any available version code counts as new in
    // UpdateAvailableCallback.
    val savedVersion = SharedPrefs.getInstance().getInt("key_update_version", -1)
    // When set, the override replaces the manager built from the activity, and both listeners
    // below work with that same manager.
    val appUpdateManager = appUpdateManagerOverride ?: AppUpdateManagerFactory.create(activity)
    val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
    val updateAvailableCallback = UpdateAvailableCallback(savedVersion, appUpdateManager, activity)
    appUpdateInfoTask.addOnSuccessListener { updateAvailableCallback(it) }
    appUpdateInfoTask.addOnCompleteListener(UpdateDownloadedListener(activity, appUpdateManager))
}
