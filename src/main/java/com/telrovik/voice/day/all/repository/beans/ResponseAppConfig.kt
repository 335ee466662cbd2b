/*
 * Response envelope for app configuration, with a message, an integer code that stays 0 when
 * absent, and an AppConfigBean payload.
 */
package com.telrovik.voice.day.all.repository.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ResponseAppConfig : Serializable {
    @SerializedName("msg")
    var msg: String? = null

    @SerializedName("code")
    var code: Int = 0

    @SerializedName("data")
    var data: AppConfigBean? = null
}
