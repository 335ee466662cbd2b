/*
 * Describes one ad entry that Gson decodes from JSON, with each property bound to its
 * SerializedName key. The string fields are nullable and may be absent, while mediaType,
 * rewardedTime, showCta and updateTime are non-null primitives.
 */
package com.telrovik.voice.day.all.platform.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class, equals and hashCode compare all twelve properties, so two entries with the same
 * adid but different updateTime values are unequal.
 */
data class PlatformMessage(
    @SerializedName("adid")
    var adid: String,
    @SerializedName("mediaType")
    var mediaType: Int,
    @SerializedName("mediaVideo")
    var mediaVideo: String?,
    @SerializedName("mediaImage")
    var mediaImage: String?,
    @SerializedName("iconImage")
    var iconImage: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("rewardedTime")
    var rewardedTime: Int,
    @SerializedName("link")
    var link: String?,
    @SerializedName("showCta")
    var showCta: Boolean,
    @SerializedName("ctaText")
    var ctaText: String?,
    @SerializedName("updateTime")
    var updateTime: Long
): Serializable
