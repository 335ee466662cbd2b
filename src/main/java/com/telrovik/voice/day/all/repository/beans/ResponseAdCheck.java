/*
 * Gson target with three pass flags, each paired with a day count. Keys missing from the JSON
 * leave the Java defaults, false or 0.
 */
package com.telrovik.voice.day.all.repository.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseAdCheck implements Serializable {

    @SerializedName("b_ispass")
    public boolean b_ispass;
    @SerializedName("n_ispass")
    public boolean n_ispass;
    @SerializedName("f_ispass")
    public boolean f_ispass;
    @SerializedName("b_day")
    public int b_day;
    @SerializedName("n_day")
    public int n_day;
    @SerializedName("f_day")
    public int f_day;
}
