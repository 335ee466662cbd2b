package com.telrovik.voice.day.all.repository.beans;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of the platform message (own ad) request: the product id and the ad placement.
 */
public class BodyAdConfig extends BodyProductId {
    @SerializedName("adId")
    private String adId;

    public BodyAdConfig(long productId, String adId) {
        super(productId);
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }
}
