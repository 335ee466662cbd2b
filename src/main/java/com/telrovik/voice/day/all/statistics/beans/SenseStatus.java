/*
 * A serializable, Gson-mapped settings record whose fields map one-to-one to JSON keys: a list of
 * AdsStatus slots plus integer switches, limits and percentages. It has no logic beyond
 * construction and a toString that appends each field in turn. The nested list is rendered through
 * each AdsStatus.toString.
 */
package com.telrovik.voice.day.all.statistics.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import app.codec.LongEncoder;

//    SenseStatus  数据结构
public class SenseStatus  implements Serializable {
    
    public SenseStatus() {
    }
    
    /**
     * Stores the given list reference directly, so later changes to that list are visible through
     * ads.
     */
    public SenseStatus(List<AdsStatus> ads, int isOpen, int dayMaxTimes, int userType, int installOpen, int spacing, int backPercent, int reopen, int closePagePercent) {
        this.ads = ads;
        this.isOpen = isOpen;
        this.dayMaxTimes = dayMaxTimes;
        this.userType = userType;
        this.installOpen = installOpen;
        this.spacing = spacing;
        this.backPercent = backPercent;
        this.reopen = reopen;
        this.closePagePercent = closePagePercent;
    }
    
    /**
     * May be null when the JSON lacks this key; toString then prints null rather than failing.
     */
    @SerializedName("ads")
    public List<AdsStatus> ads;
    /**
     * An int flag rather than a boolean, so the JSON value for it is read as a number.
     */
    @SerializedName("isOpen")
    public int isOpen;
    @SerializedName("dayMaxTimes")
    public int dayMaxTimes;
    @SerializedName("userType")
    public int userType;
    @SerializedName("installOpen")
    public int installOpen;
    @SerializedName("spacing")
    public int spacing;
    @SerializedName("backPercent")
    public int backPercent;
    @SerializedName("reopen")
    public int reopen;
    @SerializedName("closePagePercent")
    public int closePagePercent;
    
    
    /**
     * String concatenation turns a null ads into the text null, and the int fields print as plain
     * decimals.
     */
    @Override
    public String toString() {
        return LongEncoder.encode(-72548464063736L) + ads + LongEncoder.encode(-72621478507768L) + isOpen + LongEncoder.encode(-72664428180728L) + dayMaxTimes + LongEncoder.encode(-72728852690168L) + userType + LongEncoder.encode(-72780392297720L) + installOpen + LongEncoder.encode(-72844816807160L) + spacing
            + LongEncoder.encode(-72892061447416L) + backPercent + LongEncoder.encode(-72956485956856L) + reopen + LongEncoder.encode(-72999435629816L) + closePagePercent +
            '}';
    }
}
