package com.telrovik.voice.day.all.platform.custom.rewarded

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.listeners.ActionClickListener
import app.listeners.MultiClickListener
import com.telrovik.voice.day.all.statistics.utils.action.Action1
import com.telrovik.voice.day.all.R

class CloseRewardedDialog(context: Context, builder: Builder) : Dialog(context, R.style.CustomDialog) {

    class Builder(@JvmField val context: Context) {

        @JvmField
        var onGiveUpCallback: Action1<CloseRewardedDialog?>? = null
        @JvmField
        var onKeepCallback: Action1<CloseRewardedDialog?>? = null
    }

    var btnGiveUp: View? = null

    @JvmField
    val builder: Builder = builder

    init {

        setContentView(R.layout.dialog_close_rewarded)

        btnGiveUp = findViewById<View?>(R.id.btn_give_up)
        val btnKeep =
            findViewById<View?>(R.id.btn_keep)
        btnKeep!!.setOnClickListener(MultiClickListener(this, 0))
        btnGiveUp!!.setOnClickListener(ActionClickListener(this, 0))

        val window = this@CloseRewardedDialog.getWindow()
        val layoutParams = window!!.getAttributes()
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setAttributes(layoutParams)
    }
}
