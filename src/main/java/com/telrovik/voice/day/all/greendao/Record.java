/*
 * Serializable holder for one stored file entry: path, creation time, name, cover marker,
 * duration, file-type suffix, bit rate and a nullable Long id. The eight-argument constructor
 * restores every field as stored, and RecordDao builds entities through it from a cursor; the two
 * shorter constructors stamp createTime with the current time and set coverUrl to the literal
 * "default" that useDefaultCover tests for.
 */
package com.telrovik.voice.day.all.greendao;

import com.telrovik.voice.day.all.utils.record.RecordUtils;

import java.io.Serializable;

public class Record implements Serializable {
    /**
     * Changing this value makes previously serialized Records fail to deserialize.
     */
    private static final long serialVersionUID = 3;
    private int bitRate;
    private String coverUrl;
    private long createTime;
    private long duration;
    private Long id;
    private String localPath;
    private String name;
    private String type;

    public Record() {
    }

    /**
     * Parameter order matches RecordDao's columns: id, path, createTime, name, coverUrl, duration,
     * type, bitRate.
     */
    public Record(Long l, String str, long j, String str2, String str3, long j2, String str4, int i) {
        this.id = l;
        this.localPath = str;
        this.createTime = j;
        this.name = str2;
        this.coverUrl = str3;
        this.duration = j2;
        this.type = str4;
        this.bitRate = i;
    }

    /**
     * id stays null, so RecordDao leaves it unbound on insert and stores the returned row id
     * afterwards.
     */
    public Record(String str, String str2, long j, int i, String str3) {
        this.localPath = str;
        this.createTime = System.currentTimeMillis();
        this.name = str2;
        this.coverUrl = "default";
        this.duration = j;
        this.bitRate = i;
        this.type = str3;
    }

    public Record(String str, String str2, int i) {
        this.localPath = str;
        this.createTime = System.currentTimeMillis();
        this.name = str2;
        this.coverUrl = "default";
        this.bitRate = i;
        this.duration = 0;
        // Maps the format code to a suffix: 16 .wav, 17 .aac, 18 .amr, 20 .m4a, and 19 or any
        // other value .mp3, e.g. 25 gives .mp3.
        switch (RecordUtils.getRecordFormat()) {
            case 16:
                this.type = ".wav";
                return;
            case 17:
                this.type = ".aac";
                return;
            case 18:
                this.type = ".amr";
                return;
            case 19:
            default:
                this.type = ".mp3";
                return;
            case 20:
                this.type = ".m4a";
                return;
        }
    }

    public int getBitRate() {
        return this.bitRate;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public long getDuration() {
        return this.duration;
    }

    public Long getId() {
        return this.id;
    }

    public String getLocalPath() {
        return this.localPath;
    }

    public String getName() {
        return this.name;
    }

    public String getType() {
        return this.type;
    }

    public void setBitRate(int i) {
        this.bitRate = i;
    }

    public void setCoverUrl(String str) {
        this.coverUrl = str;
    }

    public void setCreateTime(long j) {
        this.createTime = j;
    }

    public void setDuration(long j) {
        this.duration = j;
    }

    public void setId(Long l) {
        this.id = l;
    }

    public void setLocalPath(String str) {
        this.localPath = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setType(String str) {
        this.type = str;
    }

    public boolean useDefaultCover() {
        // Calling equals on the literal means a null coverUrl returns false instead of throwing.
        return "default".equals(this.coverUrl);
    }
}
