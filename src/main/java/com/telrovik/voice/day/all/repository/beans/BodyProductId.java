package com.telrovik.voice.day.all.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Base of the request bodies: the product id every config request sends.
 */
public class BodyProductId implements Serializable {
    @SerializedName("productId")
    private long productId;

    public BodyProductId(long productId) {
        this.productId = productId;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }
}
