/*
 * A RelativeLayout that plays a video from a local file on a MediaPlayer drawn into an inflated
 * SurfaceView, with mute and replay controls. The constructor inflates the layout, finds the child
 * views, hooks the surface callback and replay button, then builds the first player.
 * setMediaSource records the file and prepares it on the current player. Window visibility then
 * resumes or pauses playback. The shared state is player and videoFile: detaching releases player
 * and sets it to null, and the next visible change rebuilds and re-prepares it from videoFile.
 */
package com.telrovik.voice.day.all.platform.custom

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.codec.StringDecoder
import ad.media.MediaSurfaceCallback
import ad.skip.AdState
import com.github.dranorix.activity.ControlClickListener
import com.github.dranorix.activity.FragmentClickListener
import com.telrovik.voice.day.all.R
import com.telrovik.voice.day.all.statistics.utils.action.Action0
import java.io.File
import java.io.FileInputStream
import playback.PlayCompletionListener
import playback.PlayPreparedListener

class CustomAdMediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, null, 0) {
    var btnMute: ImageView
    var player: MediaPlayer? = null
    var replayContainer: View
    var btnReplay: View
    var surface: SurfaceView
    var holder: SurfaceHolder? = null
    /**
     * Registered on the surface holder in init, so it receives surface lifecycle events for this
     * view.
     */
    private val surfaceCallback: MediaSurfaceCallback = MediaSurfaceCallback(this)
    var completeListener: Action0? = null
    var videoFile: File? = null
    /**
     * Defaults to muted; the full-screen ad activity sets it to false before adding the view.
     */
    var mute: Boolean = true

    /**
     * Always creates a new MediaPlayer, replacing any previous reference, and rebinds the mute
     * button. It runs from init and again after detaching has released the player.
     */
    private fun setupPlayer() {
        player = MediaPlayer().apply {
            setOnCompletionListener(PlayCompletionListener(this@CustomAdMediaView))
        }
        btnMute.setOnClickListener(ControlClickListener(this, 1))
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.amber_layout_media_view, this, true)
        btnMute = findViewById<ImageView>(R.id.btn_mute)!!
        replayContainer = findViewById<View>(R.id.replay_container)!!
        btnReplay = findViewById<View>(R.id.btn_replay)!!
        surface = findViewById<SurfaceView>(R.id.amber_video_surface)!!
        holder = surface.holder
        holder!!.addCallback(surfaceCallback)
        btnReplay.setOnClickListener(FragmentClickListener(this, 1))
        setupPlayer()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        StringDecoder.decode(-61901557858902L)
        AdState.getInstance().adController
        // Setting player to null lets a later visible change build a new instance instead of
        // touching a released one. Exceptions are printed and swallowed.
        try {
            player?.apply {
                stop()
                release()
            }
            player = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        "${StringDecoder.decode(-61781298774614L)}$visibility"
        AdState.getInstance().adController
        // With no file set there is nothing to play, so visibility changes are ignored.
        if (videoFile == null) return
        if (visibility == View.VISIBLE) {
            // A null player means it was released on detach. It is rebuilt and prepared
            // synchronously from the stored file.
            if (player == null) {
                setupPlayer()
                player?.apply {
                    val inputStream = FileInputStream(videoFile)
                    reset()
                    setDataSource(inputStream.fd)
                    prepare()
                }
            } else {
                player?.start()
            }
            // The replay overlay is hidden whenever the view becomes visible again.
            replayContainer.visibility = View.GONE
        } else {
            player?.pause()
        }
    }

    /**
     * videoFile is stored before preparing, so the visibility handler can rebuild from it even if
     * preparing here throws. reset() returns a used player to idle, as setDataSource requires.
     * prepare() blocks, and the prepared listener is attached only after it returns.
     */
    fun setMediaSource(file: File) {
        videoFile = file
        try {
            player?.apply {
                val inputStream = FileInputStream(file)
                reset()
                setDataSource(inputStream.fd)
                prepare()
                setOnPreparedListener(PlayPreparedListener(this@CustomAdMediaView))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
