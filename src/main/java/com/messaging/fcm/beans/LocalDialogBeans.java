package com.messaging.fcm.beans;

import java.io.Serializable;

/**
 * A dialog message as stored on the device (DialogManager): the server message (newsBean), its
 * schedule copied from it when it is set, and how often and when it was last shown.
 */
public class LocalDialogBeans implements Serializable {
    private String id;
    private DialogBeans newsBean;
    private long begin;
    private long end;
    private int afterInstallDays;
    private int times;
    private int showTimes;
    private long lastShowTime;
    private int spacingTime;
    private int percent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public DialogBeans getNewsBean() {
        return newsBean;
    }

    /** Takes the message and its id and schedule. */
    public void setNewsBean(DialogBeans newsBean) {
        this.newsBean = newsBean;
        if (newsBean != null) {
            id = newsBean.getId();
            begin = newsBean.getBegin();
            end = newsBean.getEnd();
            afterInstallDays = newsBean.getAfterInstallDays();
            times = newsBean.getTimes();
            spacingTime = newsBean.getSpacingTime();
            percent = newsBean.getPercent();
        }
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

    public int getShowTimes() {
        return showTimes;
    }

    public void setShowTimes(int showTimes) {
        this.showTimes = showTimes;
    }

    public long getLastShowTime() {
        return lastShowTime;
    }

    public void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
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
