/*
 * Serializable holder that pairs a file path with a record name so both can be passed as one
 * value.
 */
package com.telrovik.voice.day.all.ui.fragment.listen.bean;

import java.io.Serializable;

public class CropBean implements Serializable {
    public String recordName;
    public String filePath;

    /**
     * The constructor takes the path first and the name second.
     */
    public CropBean(String filePath, String recordName) {
        this.filePath = filePath;
        this.recordName = recordName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getRecordName() {
        return recordName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }


}
