/*
 * Binds the media view's player to its drawing surface when that surface is created.
 */
package app.ads3

import android.view.SurfaceHolder

import com.telrovik.voice.day.all.statistics.utils.CustomAdMediaView

class VideoSurfaceCallback(private val view: CustomAdMediaView) : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
        // If the view has no player yet, nothing is attached, and no later callback here retries.
        view.player?.setDisplay(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }
}
