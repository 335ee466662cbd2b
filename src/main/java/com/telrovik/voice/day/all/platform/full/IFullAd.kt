/*
 * Contract for a full-screen ad that is displayed through show().
 */
package com.telrovik.voice.day.all.platform.full

abstract interface IFullAd{
    fun show()
}
