/*
 * Gson target for a single string key and value, read from the lowercase JSON keys keyname and
 * keyvalue.
 */
package com.telrovik.voice.day.all.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseServerBean implements Serializable {

    @SerializedName("keyname")
    public String keyName;
    @SerializedName("keyvalue")
    public String keyValue;
}
