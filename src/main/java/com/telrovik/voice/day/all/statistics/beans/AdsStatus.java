/*
 * A serializable, Gson-mapped description of one ad slot: a platform code with its percent, a
 * format code with its percent, and the slot's ad id. toString renders both codes through
 * PlatformName.getName and PlatformType.getName, so unknown codes print those methods' fallback
 * strings.
 */
package com.telrovik.voice.day.all.statistics.beans;

import com.google.gson.annotations.SerializedName;
import com.telrovik.voice.day.all.statistics.constant.PlatformName;
import com.telrovik.voice.day.all.statistics.constant.PlatformType;

import java.io.Serializable;

import app.codec.LongEncoder;

public class AdsStatus implements Serializable {
    
    public AdsStatus() {
    }
    
    public AdsStatus(int name, int namePercent, int type, int typePercent, String adid) {
        this.name = name;
        this.namePercent = namePercent;
        this.type = type;
        this.typePercent = typePercent;
        this.adid = adid;
    }
    
    /**
     * Platform code matching a PlatformName constant, from -2 through 16.
     */
    @SerializedName("name")
    public int name;
    @SerializedName("namePercent")
    public int namePercent;
    /**
     * Format code matching a PlatformType constant, from 0 through 6.
     */
    @SerializedName("type")
    public int type;
    @SerializedName("typePercent")
    public int typePercent;
    @SerializedName("adid")
    public String adid;
    
    @Override
    public String toString() {
        return LongEncoder.encode(-72277881124088L) + PlatformName.getName(name) + LongEncoder.encode(-72346600600824L) + namePercent + LongEncoder.encode(-72411025110264L) + PlatformType.getName(type) + LongEncoder.encode(-72445384848632L) + typePercent + LongEncoder.encode(-72509809358072L) + adid + '\'' +
            '}';
    }
    
}
