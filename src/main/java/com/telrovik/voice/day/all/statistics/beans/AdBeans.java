/*
 * Holds a loaded ad object with its ad id, its AdsStatus and the time it was cached, and judges
 * whether that cached ad may still be used. The constructor stamps the cache time from the current
 * clock, and isAvailable measures age from that stamp against a thirty-minute window. Setters can
 * replace any field, including the stamp, and Gson maps each field to a JSON key of the same name.
 */
package com.telrovik.voice.day.all.statistics.beans;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

/**
 * 此类已过期。
 */
@Deprecated
public class AdBeans implements Serializable {
      
    @SerializedName("adid")
    private String adid;
    @SerializedName("adObject")
    private Object adObject;
    @SerializedName("adCacheTime")
    private long adCacheTime;
    @SerializedName("adsStatus")
    private AdsStatus adsStatus;
    
    public AdBeans(Object adObject, String adid, AdsStatus adsStatus){
        this.adObject = adObject;
        this.adid = adid;
        this.adsStatus = adsStatus;
        // The thirty-minute window starts when the bean is built, unless setAdCacheTime later
        // overwrites this stamp.
        this.adCacheTime = System.currentTimeMillis();
    }
    
    public long getAdCacheTime() {
        return adCacheTime;
    }
    
    public Object getAdObject() {
        return adObject;
    }
    
    public String getAdid() {
        return adid;
    }
    
    public AdsStatus getAdsStatus() {
        return adsStatus;
    }
    
    public boolean isAvailable(){
    
        // An empty or null id, or a missing status, makes the ad unusable whatever its age.
        if(TextUtils.isEmpty(adid)||adsStatus == null){
            return false;
        }
    
        // The ad counts as fresh only while its age is strictly under 1,800,000 ms. For example,
        // an ad cached at t and checked at t+1,800,000 returns false. A stamp in the future gives
        // a negative age and counts as fresh.
        return System.currentTimeMillis() - adCacheTime < TimeUnit.MINUTES.toMillis(30);
    }
    
    public void setAdCacheTime(long adCacheTime) {
        this.adCacheTime = adCacheTime;
    }
    
    public void setAdObject(Object adObject) {
        this.adObject = adObject;
    }
    
    public void setAdid(String adid) {
        this.adid = adid;
    }
    
    public void setAdsStatus(AdsStatus adsStatus) {
        this.adsStatus = adsStatus;
    }
}
