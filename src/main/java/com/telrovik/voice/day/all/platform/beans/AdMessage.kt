/*
 * Holds an ad-configuration payload that Gson decodes from JSON: three integer limits and a list
 * of AdsStatus entries, each bound to the key in its SerializedName.
 */
package com.telrovik.voice.day.all.platform.beans

import com.google.gson.annotations.SerializedName
import com.telrovik.voice.day.all.statistics.beans.AdsStatus
import java.io.Serializable

/**
 * Being Serializable lets the object travel through Java serialization, but only if every
 * AdsStatus in ads is serializable too.
 */
data class AdMessage(
    @SerializedName("dayMaxTimes")
    var dayMaxTimes: Int,
    @SerializedName("intervalTimes")
    var intervalTimes: Int,
    @SerializedName("firstTimes")
    var firstTimes: Int,
    @SerializedName("ads")
    var ads: List<AdsStatus>
): Serializable
