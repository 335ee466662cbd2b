/*
 * Gson target holding five integer limits. Any key missing from the JSON leaves its field at 0.
 */
package com.telrovik.voice.day.all.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseAdSetting implements Serializable {

    @SerializedName("maxBLevel")
    public int maxBLevel;
    @SerializedName("maxFLevel")
    public int maxFLevel;
    @SerializedName("maxClick")
    public int maxClick;
    @SerializedName("maxTime")
    public int maxTime;
    @SerializedName("maxNLevel")
    public int maxNLevel;

}
