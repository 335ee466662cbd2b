/*
 * Gson target whose JSON key "BLlist" fills isWhiteList, with nested objects parsed into
 * ResponseAdSetting and ResponseAdCheck. An absent nested object stays null.
 */
package com.telrovik.voice.day.all.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseAppInfo implements Serializable{

    @SerializedName("BLlist")
    public boolean isWhiteList;//是否是白名单 true为白名 false非白名单
    @SerializedName("developmentAdSetting")
    public ResponseAdSetting developmentAdSetting;
    @SerializedName("invalidAdCheck")
    public ResponseAdCheck invalidAdCheck;
    @SerializedName("currentTime")
    public long currentTime;

}
