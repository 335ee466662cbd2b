/*
 * Shows a festival promotion as a centred, fixed-size dialog and closes it right away if no
 * festival arrives in the intent. onCreate sizes the frame from the screen width and the
 * festival's dialog style, fills the content area, and then updates a per-festival display count
 * kept by FestivalHelper. It reports an event only the first time a festival's dialog is shown.
 * The content itself comes from FestivalHelper.findCurrentFestival, which shows either an image
 * (Glide) or a Lottie animation depending on the picture path's suffix. onResume closes the dialog
 * whenever pro status is active.
 */
package com.github.dranorix.activity

import app.festival.FestivalDispatchClick as FestivalAnimationClickListener
import app.festival.FestivalOpenClickB
import app.festival2.FestivalHelper
import app.manager.AppEnvironment
import app.strings.StringLookup
import app.stats5.EventReporter

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.github.dranorix.beans.ResponseFestival
import com.telrovik.voice.day.all.App
import com.telrovik.voice.day.all.R

import java.util.Objects

class FestivalDialogActivity : AppCompatActivity() {
    var festival: ResponseFestival? = null
    var dialogFrame: FrameLayout? = null
    var contentGroup: ViewGroup? = null


    /**
     * A zero transition id turns off the exit animation, so the dialog disappears at once.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_festival)

        // If the extra is missing, the activity finishes and returns before any layout work. This
        // lets the later festival!! uses assume the value is non-null.
        festival = intent.getSerializableExtra(StringLookup.decode(-2604870213806L)) as ResponseFestival? ?: run {
            finish()
            return
        }

        dialogFrame = findViewById(R.id.dialogFrame)

        val displayMetrics = resources.displayMetrics
        val paddingDp = 20f
        val paddingPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingDp, displayMetrics)
        val layoutParams = dialogFrame?.layoutParams
        // The width is the screen width minus 20dp on each side. For example, on a 1080px screen
        // at density 3 the padding is 60px, so the dialog is 960px wide.
        val dialogWidth = displayMetrics.widthPixels - 2 * paddingPx

        // Style 1 gives a height of 0.75 × width, so 960 × 0.75 = 720px. Every other style uses
        // 16/9, so 960 × 16/9 ≈ 1706px.
        val aspectRatio = when (festival!!.festivalDialogStyle) {
            1 -> 0.75f
            else -> 16f / 9f
        }
        val dialogHeight = aspectRatio * dialogWidth

        // The float sizes are truncated by toInt. This needs dialogFrame to already have layout
        // params from the inflated layout, or the !! throws.
        layoutParams!!.width = dialogWidth.toInt()
        layoutParams.height = dialogHeight.toInt()
        dialogFrame!!.layoutParams = layoutParams

        contentGroup = findViewById(R.id.contentGroup)
        findViewById<View>(R.id.btnClose)?.setOnClickListener(DialogActionClickListener(this, 0))
        setFestivalContent(contentGroup as ViewGroup)


        // The window matches the parent's width and wraps its height around the frame, centred.
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        window.attributes = params

        // Tapping outside does not dismiss the dialog, so it closes only through finish().
        setFinishOnTouchOutside(false)

        // 更新或初始化 DialogCounts
        val localDataDialogCounts = FestivalHelper.loadDialogCounts()

        // 获取当前 festivalId 的展示次数
        var localDialogs = localDataDialogCounts[festival!!.festivalId] ?: 0

        // 如果展示次数为 0，触发事件
        if (localDialogs == 0) {
            AppEnvironment.getInstance().tracker
            EventReporter.reportEvent(StringLookup.decode(-2931287728302L))
        }

        // 将展示次数 +1 并存储
        localDialogs += 1

        StringLookup.decode(-3008597139630L)
        // The count is stored under festivalId after the increment. For example, a first display
        // stores 1 and the second stores 2.
        localDataDialogCounts[festival!!.festivalId] = localDialogs

        // 更新存储
        FestivalHelper.saveDialogCounts(localDataDialogCounts)
    }

    fun setBtnClose(view: View?) {
    }

    override fun onResume() {
        super.onResume()
        // Throws NullPointerException if the environment has no store, before the pro check runs.
        Objects.requireNonNull(AppEnvironment.getInstance().store)
        // This runs on every resume, so the dialog also closes when pro status turns on while it
        // is in the background.
        if (App.checkProStatus()) {
            finish()
        }
    }
    /**
     * If no current festival is found, the method returns and the content group keeps its existing
     * views.
     */
    private fun setFestivalContent(group: ViewGroup) {
        val localDataFestival = FestivalHelper.findCurrentFestival() ?: return

        // Clearing the group first keeps repeated calls from stacking several content views.
        group.removeAllViews()

        val view: View = LayoutInflater.from(this)
            .inflate(R.layout.view_festival_content, group, true)

        val cover = view.findViewById<ImageView>(R.id.cover)!!
        val animationView = view.findViewById<LottieAnimationView>(R.id.animationView)!!

        group.visibility = View.VISIBLE
        // Removes any click listener on the group itself, so only the cover and the animation view
        // respond to taps.
        group.setOnClickListener(null)

        cover.setOnClickListener(FestivalOpenClickB(this, localDataFestival))
        animationView.setOnClickListener(FestivalAnimationClickListener(this, localDataFestival, 0))
        // When the path ends with neither of the two decoded suffixes, the path is treated as a
        // picture. Otherwise it goes to the Lottie branch below.
        if (!localDataFestival.festivalDialogPic.endsWith(StringLookup.decode(-15833369485486L)) && !localDataFestival.festivalDialogPic.endsWith(StringLookup.decode(-15854844321966L))) {
            cover.visibility = ImageView.VISIBLE
            animationView.visibility = LottieAnimationView.GONE

            // A third decoded suffix makes Glide decode the picture as a GIF. Any other picture
            // loads as a static image into the same cover view.
            if (localDataFestival.festivalDialogPic.endsWith(StringLookup.decode(-15880614125742L))) {
                // 加载 GIF
                Glide.with(this)
                    .asGif()
                    .load(localDataFestival.festivalDialogPic) // GIF 地址
                    .into(cover)
            } else {
                // 加载普通图片
                Glide.with(this)
                    .load(localDataFestival.festivalDialogPic) // 图片地址
                    .into(cover)
            }
        } else {
            // If loading the animation throws, the trace is printed and the dialog stays open,
            // with the cover hidden and the animation view visible.
            try {
                // 加载 LottieAnimationView
                cover.visibility = ImageView.GONE
                animationView.visibility = LottieAnimationView.VISIBLE
                FestivalHelper.loadFestivalAnimation(this@FestivalDialogActivity, animationView, localDataFestival.festivalDialogPic)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        init {
            StringLookup.decode(-3141741125806L)
        }
    }

}
