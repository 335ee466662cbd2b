package com.github.dranorix.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One promotion ("festival") of the remote app config (comonFestival): its dates, the switches,
 * art and show limits of its icon, banner, dialog and notice, its page (type 0: the festival page
 * with the week/month/year product ids; otherwise festivalUrl in the browser) and the user type it
 * targets (0..2, or 3 for types 0 and 2). Dates are epoch milliseconds; a switch of 0 is off.
 */
public class ResponseFestival implements Serializable {
    @SerializedName("festivalId")
    private int festivalId;
    @SerializedName("festivalName")
    private String festivalName;
    @SerializedName("festivalType")
    private int festivalType;
    @SerializedName("festivalUrl")
    private String festivalUrl;
    @SerializedName("festivalUserType")
    private int festivalUserType;
    @SerializedName("festivalBeginDate")
    private long festivalBeginDate;
    @SerializedName("festivalEndDate")
    private long festivalEndDate;
    @SerializedName("festivalIconSwitch")
    private int festivalIconSwitch;
    @SerializedName("festivalIconPic")
    private String festivalIconPic;
    @SerializedName("festivalBannerSwitch")
    private int festivalBannerSwitch;
    @SerializedName("festivalBannerPic")
    private String festivalBannerPic;
    @SerializedName("festivalBannerLimit")
    private int festivalBannerLimit;
    @SerializedName("festivalDialogSwitch")
    private int festivalDialogSwitch;
    @SerializedName("festivalDialogPic")
    private String festivalDialogPic;
    @SerializedName("festivalDialogLimit")
    private int festivalDialogLimit;
    @SerializedName("festivalDialogStyle")
    private int festivalDialogStyle;
    @SerializedName("festivalNoticeSwitch")
    private int festivalNoticeSwitch;
    @SerializedName("festivalNoticePic")
    private String festivalNoticePic;
    @SerializedName("festivalNoticeTitle")
    private String festivalNoticeTitle;
    @SerializedName("festivalNoticeDescription")
    private String festivalNoticeDescription;
    @SerializedName("festivalNoticeBegin")
    private long festivalNoticeBegin;
    @SerializedName("festivalNoticeEnd")
    private long festivalNoticeEnd;
    @SerializedName("festivalPageBackground")
    private String festivalPageBackground;
    @SerializedName("festivalPageHeader")
    private String festivalPageHeader;
    @SerializedName("festivalMonthSub")
    private String festivalMonthSub;
    @SerializedName("festivalYearSub")
    private String festivalYearSub;
    @SerializedName("festivalWeekId")
    private String festivalWeekId;
    @SerializedName("festivalMonthId")
    private String festivalMonthId;
    @SerializedName("festivalYearId")
    private String festivalYearId;

    public int getFestivalId() {
        return festivalId;
    }

    public void setFestivalId(int festivalId) {
        this.festivalId = festivalId;
    }

    public String getFestivalName() {
        return festivalName;
    }

    public void setFestivalName(String festivalName) {
        this.festivalName = festivalName;
    }

    public int getFestivalType() {
        return festivalType;
    }

    public void setFestivalType(int festivalType) {
        this.festivalType = festivalType;
    }

    public String getFestivalUrl() {
        return festivalUrl;
    }

    public void setFestivalUrl(String festivalUrl) {
        this.festivalUrl = festivalUrl;
    }

    public int getFestivalUserType() {
        return festivalUserType;
    }

    public void setFestivalUserType(int festivalUserType) {
        this.festivalUserType = festivalUserType;
    }

    public long getFestivalBeginDate() {
        return festivalBeginDate;
    }

    public void setFestivalBeginDate(long festivalBeginDate) {
        this.festivalBeginDate = festivalBeginDate;
    }

    public long getFestivalEndDate() {
        return festivalEndDate;
    }

    public void setFestivalEndDate(long festivalEndDate) {
        this.festivalEndDate = festivalEndDate;
    }

    public int getFestivalIconSwitch() {
        return festivalIconSwitch;
    }

    public void setFestivalIconSwitch(int festivalIconSwitch) {
        this.festivalIconSwitch = festivalIconSwitch;
    }

    public String getFestivalIconPic() {
        return festivalIconPic;
    }

    public void setFestivalIconPic(String festivalIconPic) {
        this.festivalIconPic = festivalIconPic;
    }

    public int getFestivalBannerSwitch() {
        return festivalBannerSwitch;
    }

    public void setFestivalBannerSwitch(int festivalBannerSwitch) {
        this.festivalBannerSwitch = festivalBannerSwitch;
    }

    public String getFestivalBannerPic() {
        return festivalBannerPic;
    }

    public void setFestivalBannerPic(String festivalBannerPic) {
        this.festivalBannerPic = festivalBannerPic;
    }

    public int getFestivalBannerLimit() {
        return festivalBannerLimit;
    }

    public void setFestivalBannerLimit(int festivalBannerLimit) {
        this.festivalBannerLimit = festivalBannerLimit;
    }

    public int getFestivalDialogSwitch() {
        return festivalDialogSwitch;
    }

    public void setFestivalDialogSwitch(int festivalDialogSwitch) {
        this.festivalDialogSwitch = festivalDialogSwitch;
    }

    public String getFestivalDialogPic() {
        return festivalDialogPic;
    }

    public void setFestivalDialogPic(String festivalDialogPic) {
        this.festivalDialogPic = festivalDialogPic;
    }

    public int getFestivalDialogLimit() {
        return festivalDialogLimit;
    }

    public void setFestivalDialogLimit(int festivalDialogLimit) {
        this.festivalDialogLimit = festivalDialogLimit;
    }

    public int getFestivalDialogStyle() {
        return festivalDialogStyle;
    }

    public void setFestivalDialogStyle(int festivalDialogStyle) {
        this.festivalDialogStyle = festivalDialogStyle;
    }

    public int getFestivalNoticeSwitch() {
        return festivalNoticeSwitch;
    }

    public void setFestivalNoticeSwitch(int festivalNoticeSwitch) {
        this.festivalNoticeSwitch = festivalNoticeSwitch;
    }

    public String getFestivalNoticePic() {
        return festivalNoticePic;
    }

    public void setFestivalNoticePic(String festivalNoticePic) {
        this.festivalNoticePic = festivalNoticePic;
    }

    public String getFestivalNoticeTitle() {
        return festivalNoticeTitle;
    }

    public void setFestivalNoticeTitle(String festivalNoticeTitle) {
        this.festivalNoticeTitle = festivalNoticeTitle;
    }

    public String getFestivalNoticeDescription() {
        return festivalNoticeDescription;
    }

    public void setFestivalNoticeDescription(String festivalNoticeDescription) {
        this.festivalNoticeDescription = festivalNoticeDescription;
    }

    public long getFestivalNoticeBegin() {
        return festivalNoticeBegin;
    }

    public void setFestivalNoticeBegin(long festivalNoticeBegin) {
        this.festivalNoticeBegin = festivalNoticeBegin;
    }

    public long getFestivalNoticeEnd() {
        return festivalNoticeEnd;
    }

    public void setFestivalNoticeEnd(long festivalNoticeEnd) {
        this.festivalNoticeEnd = festivalNoticeEnd;
    }

    public String getFestivalPageBackground() {
        return festivalPageBackground;
    }

    public void setFestivalPageBackground(String festivalPageBackground) {
        this.festivalPageBackground = festivalPageBackground;
    }

    public String getFestivalPageHeader() {
        return festivalPageHeader;
    }

    public void setFestivalPageHeader(String festivalPageHeader) {
        this.festivalPageHeader = festivalPageHeader;
    }

    public String getFestivalMonthSub() {
        return festivalMonthSub;
    }

    public void setFestivalMonthSub(String festivalMonthSub) {
        this.festivalMonthSub = festivalMonthSub;
    }

    public String getFestivalYearSub() {
        return festivalYearSub;
    }

    public void setFestivalYearSub(String festivalYearSub) {
        this.festivalYearSub = festivalYearSub;
    }

    public String getFestivalWeekId() {
        return festivalWeekId;
    }

    public void setFestivalWeekId(String festivalWeekId) {
        this.festivalWeekId = festivalWeekId;
    }

    public String getFestivalMonthId() {
        return festivalMonthId;
    }

    public void setFestivalMonthId(String festivalMonthId) {
        this.festivalMonthId = festivalMonthId;
    }

    public String getFestivalYearId() {
        return festivalYearId;
    }

    public void setFestivalYearId(String festivalYearId) {
        this.festivalYearId = festivalYearId;
    }
}
