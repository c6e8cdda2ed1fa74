/*
 * The content of a map gift message (message types 5 and 6): how many items of which code were
 * given and when; the message id and type are filled in after reading.
 */
package com.mr.lbs.model;

public class MsgGeoMapBean {

    private int presentcount;
    private String code;
    private long time;
    private long msgId;
    private int messageType;

    public MsgGeoMapBean(int presentcount, String code, long time) {
        this.presentcount = presentcount;
        this.code = code;
        this.time = time;
    }

    public int getPresentcount() {
        return presentcount;
    }

    public String getCode() {
        return code;
    }

    public long getTime() {
        return time;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
