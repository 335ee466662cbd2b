/*
 * Data object that Gson maps to JSON under the keys in its SerializedName annotations, adding app
 * and device details to the product id held by BodyProductId. The constructor takes most values
 * from the caller but works out country and language itself. Every field has a plain getter and
 * setter, so a caller can overwrite any value after construction.
 */
package com.telrovik.voice.day.all.repository.beans;

import app.festival2.AppInfoUtils;

import com.google.gson.annotations.SerializedName;
import com.telrovik.voice.day.all.utils.SharedPrefs;

import java.util.Locale;

public class BodyServerConfig extends BodyProductId{
    @SerializedName("aver")
    private int aver;
    @SerializedName("aid")
    private String aid;
    @SerializedName("cVersion")
    private int cVersion;
    @SerializedName("cVersionName")
    private String cVersionName;
    @SerializedName("local")
    private String local;
    @SerializedName("language")
    private String language;
    @SerializedName("channel")
    private String channel;
    @SerializedName("installDays")
    private long installDays;

    public BodyServerConfig(long productId,int aver, String aid, int cVersion, String cVersionName, String channel, long installDays) {
        super(productId);
        this.aver = aver;
        this.aid = aid;
        this.cVersion = cVersion;
        this.cVersionName = cVersionName;
        // The country comes from AppInfoUtils' default locale rather than from an argument, e.g.
        // "US" for an en_US locale.
        this.local = AppInfoUtils.getDefaultLocale().getCountry();
        // The language comes from the stored CURRENT_APP_LANGUAGE_CODE passed through Locale,
        // which lowercases it, so a stored "EN" goes out as "en".
        this.language = new Locale(SharedPrefs.getInstance().getString("CURRENT_APP_LANGUAGE_CODE","")).getLanguage();
        this.channel = channel;
        this.installDays = installDays;
    }

    public String getAid() {
        return aid;
    }

    public int getAver() {
        return aver;
    }

    public String getChannel() {
        return channel;
    }

    public long getInstallDays() {
        return installDays;
    }

    public String getLanguage() {
        return language;
    }

    public String getLocal() {
        return local;
    }

    public int getcVersion() {
        return cVersion;
    }

    public String getcVersionName() {
        return cVersionName;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setAver(int aver) {
        this.aver = aver;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setInstallDays(long installDays) {
        this.installDays = installDays;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public void setcVersion(int cVersion) {
        this.cVersion = cVersion;
    }

    public void setcVersionName(String cVersionName) {
        this.cVersionName = cVersionName;
    }
}
