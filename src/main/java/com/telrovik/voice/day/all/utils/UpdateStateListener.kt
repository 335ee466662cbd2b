/*
 * Watches the progress of a flexible update install. Once the download finishes, it posts a
 * tracking event and shows a dialog whose restart button runs UpdateRestartListener. The listener
 * unregisters itself after the DOWNLOADED state, so it handles one finished download.
 */
package com.telrovik.voice.day.all.utils

import android.app.Activity
import android.app.AlertDialog
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import app.manager.AppEnvironment

class UpdateStateListener(private val activity: Activity, private val appUpdateManager: AppUpdateManager) :
    InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADING) {
            val bytesDownloaded = state.bytesDownloaded()
            val totalBytesToDownload = state.totalBytesToDownload()
        } else if (state.installStatus() == InstallStatus.DOWNLOADED) {
            AppEnvironment.getInstance().tracker.postEvent("normal_page", "UpdateDialog", "Downloaded", "", "")
            // Skipped while the activity is finishing, because a dialog needs a live window; any
            // exception from showing it is printed and ignored.
            if (!activity.isFinishing) {
                try {
                    AlertDialog.Builder(activity)
                        .setMessage("An update has just been downloaded.")
                        .setPositiveButton("RESTART", UpdateRestartListener(appUpdateManager))
                        .show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Runs even when no dialog was shown, so later install state changes no longer reach
            // this listener.
            appUpdateManager.unregisterListener(this)
        }
    }
}
