package com.github.dranorix.route.beans;

import java.io.Serializable;

/**
 * What the in-app browser pages are told about the app and the user: app id, device id, version,
 * country, the (encrypted) buy channel, days since install and whether the user is a subscriber.
 */
public final class BrowserConfig implements Serializable {
    public long appId;
    public String deviceId;
    public int versionCode;
    public String versionName;
    public String country;
    public String channel;
    public long installDays;
    public boolean pro;

    public BrowserConfig(long appId, String deviceId, int versionCode, String versionName, String country,
                         String channel, long installDays, boolean pro) {
        this.appId = appId;
        this.deviceId = deviceId;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.country = country;
        this.channel = channel;
        this.installDays = installDays;
        this.pro = pro;
    }
}
