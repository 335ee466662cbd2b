/*
 * Gson-mapped info configuration holding an app-info result wrapper and a list of ad trigger
 * rules; each field stays null when its key is absent.
 */
package com.telrovik.voice.day.all.repository.beans

import com.github.dranorix.repository.beans.ResponseResult
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class InfoConfigBean : Serializable {
    @SerializedName("appInfo")
    var appInfo: ResponseResult<ResponseAppInfo?>? = null

    @SerializedName("triggerRule")
    var triggerRule: List<ResponseAdRules?>? = null
}
