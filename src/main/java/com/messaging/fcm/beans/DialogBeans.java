package com.messaging.fcm.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One local dialog message of the remote app config (productMsg): what it shows and opens, when
 * (begin..end, epoch ms; not before afterInstallDays), how often (at most times, spacingTime hours
 * apart) and its weight among the dialogs due at the same time (percent).
 */
public class DialogBeans implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("image")
    private String image;
    @SerializedName("url")
    private String url;
    @SerializedName("className")
    private String className;
    @SerializedName("begin")
    private long begin;
    @SerializedName("end")
    private long end;
    @SerializedName("afterInstallDays")
    private int afterInstallDays;
    @SerializedName("times")
    private int times;
    @SerializedName("spacingTime")
    private int spacingTime;
    @SerializedName("percent")
    private int percent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public long getBegin() {
        return begin;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public int getAfterInstallDays() {
        return afterInstallDays;
    }

    public void setAfterInstallDays(int afterInstallDays) {
        this.afterInstallDays = afterInstallDays;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getSpacingTime() {
        return spacingTime;
    }

    public void setSpacingTime(int spacingTime) {
        this.spacingTime = spacingTime;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }
}
