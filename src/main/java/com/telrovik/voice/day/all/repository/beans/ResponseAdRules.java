/*
 * Gson target for ad rule fields named by their JSON keys. It is Serializable so instances can go
 * through Java serialization.
 */
package com.telrovik.voice.day.all.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseAdRules implements Serializable {


    @SerializedName("adPlatform")
    public String adPlatform;
    @SerializedName("aid")
    public String aid;
    @SerializedName("ip")
    public String ip;
    @SerializedName("productId")
    public int productId;
    @SerializedName("total")
    public int total;
    @SerializedName("unlockTimeMillis")
    public long unlockTimeMillis;

}
