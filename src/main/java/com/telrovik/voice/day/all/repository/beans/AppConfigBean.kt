/*
 * Gson-mapped app configuration payload: ad placements keyed by string, plus nullable lists of
 * product specs, product dialog entries and festival entries.
 */
package com.telrovik.voice.day.all.repository.beans

import com.github.dranorix.beans.ResponseFestival
import com.google.gson.annotations.SerializedName
import com.messaging.fcm.beans.DialogBeans
import com.telrovik.voice.day.all.platform.beans.AdMessage
import java.io.Serializable

class AppConfigBean : Serializable {
     @SerializedName("placement")
    var placement: Map<String, AdMessage?>? = null

    /**
     * The JSON key and the property share this exact spelling, so renaming either one breaks the
     * mapping.
     */
    @SerializedName("roductSpec")
    var roductSpec: List<ResponseServerBean?>? = null

    @SerializedName("productMsg")
    var productMsg: List<DialogBeans?>? = null

    @SerializedName("comonFestival")
    var comonFestival: List<ResponseFestival?>? = null

}
