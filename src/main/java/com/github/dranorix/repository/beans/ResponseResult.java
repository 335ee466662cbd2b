package com.github.dranorix.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server envelope {status, data}; Gson fills data with the T of the caller's type.
 */
public class ResponseResult<T> implements Serializable {
    @SerializedName("status")
    public int status;
    @SerializedName("data")
    public T data;
}
