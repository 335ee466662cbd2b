/*
 * Serializable pair of a Record and an int operation code, which MoreContract sends to
 * MoreActivity and reads back as a single Intent extra.
 */
package com.telrovik.voice.day.all.ui.fragment.listen.bean;

import com.telrovik.voice.day.all.greendao.Record;

import java.io.Serializable;

public class RecordInfo implements Serializable {
    public Record record;
    /**
     * The meaning of each code value is not defined in this class.
     */
    public int operateCode;

    public RecordInfo(Record record, int operateCode) {
        this.record = record;
        this.operateCode = operateCode;
    }

    public int getOperateCode() {
        return operateCode;
    }

    public Record getRecord() {
        return record;
    }

    public void setOperateCode(int operateCode) {
        this.operateCode = operateCode;
    }

    public void setRecord(Record record) {
        this.record = record;
    }

}
