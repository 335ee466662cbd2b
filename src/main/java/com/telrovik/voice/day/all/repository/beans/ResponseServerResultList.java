/*
 * Gson wrapper that pairs a numeric code with a list of T read from the JSON key "result".
 */
package com.telrovik.voice.day.all.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseServerResultList<T> implements Serializable {

    @SerializedName("code")
    public int code;
    @SerializedName("result")
    public List<T> results;

}
