/*
 * Hosts a video ad by inflating a layout with a surface, mute and replay controls, and playing a
 * local file through one MediaPlayer. setMediaSource loads and prepares the file. The surface
 * callback and the completion, prepared and click handlers are each given this view and work
 * through its public fields. Window visibility pauses or resumes playback. Detaching releases the
 * player, so the next visible event builds a fresh one from videoFile.
 */
package com.telrovik.voice.day.all.statistics.utils

import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.ads.video.AdClickHandler
import app.ads.video.VideoCompletionListener
import app.ads.video.VideoPreparedListener
import app.ads3.VideoSurfaceCallback
import app.codec.LongEncoder
import com.github.dranorix.activity.PlayerClickListener
import com.telrovik.voice.day.all.R
import com.telrovik.voice.day.all.statistics.utils.action.Action0
import java.io.File
import java.io.FileInputStream

class CustomAdMediaView @JvmOverloads constructor(context: Context) :
    RelativeLayout(context,null,0) {

    /**
     * Null after detach until the window becomes visible again with videoFile set, so every use
     * goes through a null-safe call.
     */
    @JvmField var player: MediaPlayer? = null
    var videoFile: File? = null
    /**
     * Starts muted; setMute only changes this flag and does not touch the player's volume.
     */
    @JvmField var mute = true
    @JvmField var completeListener: Action0? = null
    var holder: SurfaceHolder? = null
    /**
     * Registered on the surface holder in init, so surface lifecycle events reach this view.
     */
    private val surfaceCallback = VideoSurfaceCallback(this)

    lateinit var btnMute: ImageView
    lateinit var replayContainer: View
    lateinit var btnReplay: View
    lateinit var surface: SurfaceView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_ad_media_container, this, true)
        btnMute = findViewById<ImageView>(R.id.button_mute)!!
        replayContainer = findViewById<View>(R.id.replay_container)!!
        btnReplay = findViewById<View>(R.id.button_replay)!!
        surface = findViewById<SurfaceView>(R.id.surface)!!
        holder = surface.holder
        holder!!.addCallback(surfaceCallback)

        btnReplay.setOnClickListener(AdClickHandler(this, 0))
        setupPlayer()
    }

    /**
     * 初始化 mediaPlayer
     */
    fun setupPlayer() {
        player = MediaPlayer()
        player?.setOnCompletionListener(VideoCompletionListener(this))
        // Runs from init and again after a detach has nulled the player, rebinding the mute button
        // each time a player is created.
        btnMute.setOnClickListener(PlayerClickListener(this, 1))
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        L.log(LongEncoder.decode(-6178334438648L))
        try {
            if (player != null) {
                player?.stop()
                player?.release()
            }
            player = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        L.log(LongEncoder.decode(-6058075354360L) + visibility)
        // Nothing happens until setMediaSource has stored a file.
        videoFile?.let { file ->
            if (visibility == View.VISIBLE) {
                // A null player means the view was detached, so a new one is built and the stored
                // file is prepared synchronously without starting playback here.
                if (player == null) {
                    setupPlayer()
                    player?.run {
                        val fin = FileInputStream(file)
                        reset()
                        player?.setDataSource(fin.fd)
                        player?.prepare()
                    }
                } else {
                    // Resumes a player that was paused when the window was hidden.
                    player?.start()
                }
                replayContainer.visibility = View.GONE
            } else {
                if (player != null) {
                    player?.pause()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * 设置静音
     */
    fun setMute(mute: Boolean) {
        this.mute = mute
    }

    /**
     * 设置播放资源
     */
    fun setMediaSource(contentFile: File) {
        // Stored before loading so a later visibility change can reload the same file even if the
        // loading below fails.
        videoFile = contentFile;
        try {
            player?.run {
                val fin = java.io.FileInputStream(contentFile)
                // reset returns the player to idle so it accepts a new data source whatever it
                // held before.
                reset()
                player?.setDataSource(fin.fd)
                player?.prepare()
                // Inside run the receiver is the MediaPlayer, so the outer view must be named with
                // this@CustomAdMediaView.
                player?.setOnPreparedListener(VideoPreparedListener(this@CustomAdMediaView))
            }
        } catch (e: Exception) {
            // Errors opening or preparing the file are only printed, and videoFile stays set.
            e.printStackTrace()
        }
    }

    companion object {
        const val INITIAL_STATE = 0x00
    }


}
