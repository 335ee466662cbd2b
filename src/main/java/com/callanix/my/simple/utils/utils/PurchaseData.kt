/*
 * Keeps a data string and a signature string Base64-encoded (NO_WRAP) in its fields and decodes
 * them on every read. Null or empty input is stored as an empty string and read back as an empty
 * string. Gson serializes the fields under "data" and "signature", so the serialized form holds
 * the encoded text.
 */
package com.callanix.my.simple.utils.utils

import android.text.TextUtils
import android.util.Base64

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PurchaseData(data: String?, signature: String?) : Serializable {

    @SerializedName("data")
    private var data: String? = null

    @SerializedName("signature")
    private var signature: String? = null

    init {
        setData(data)
        setSignature(signature)
    }

    fun getData(): String? {
        // Decoding reverses the setter's UTF-8 encoding. For example, a stored "YWI=" reads back
        // as "ab", and an empty field returns "" without calling Base64.
        return if (TextUtils.isEmpty(data)) "" else String(Base64.decode(data!!.toByteArray(), Base64.NO_WRAP))
    }

    fun setData(data: String?) {
        // Both null and "" end up as "", so a reader cannot tell which of the two was passed in.
        if (TextUtils.isEmpty(data))
            this.data = ""
        else
            this.data = Base64.encodeToString(data!!.toByteArray(), Base64.NO_WRAP)
    }

    fun getSignature(): String? {
        return if (TextUtils.isEmpty(signature)) "" else String(Base64.decode(signature!!.toByteArray(), Base64.NO_WRAP))
    }

    fun setSignature(signature: String?) {
        if (TextUtils.isEmpty(signature))
            this.signature = ""
        else
            this.signature = Base64.encodeToString(signature!!.toByteArray(), Base64.NO_WRAP)
    }
}
