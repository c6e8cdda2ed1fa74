/*
 * A hospital room as saved in Base.Shop.info: its name, cure value, fee, whether it is portable,
 * room name, unlock level and use counts. Hospital1Bean is the same room with the pet being cured.
 */
package com.mr.lbs.model;

public class HospitalBean {

    private String nickName;
    private String cureValue;
    private String fee;
    private boolean isPortable;
    private String roomName;
    private int disLockLevel;
    private int useCount;
    private int maxUseCount;

    public HospitalBean(String nickName, String cureValue, String fee, boolean isPortable, String roomName, int disLockLevel, int useCount, int maxUseCount) {
        this.nickName = nickName;
        this.cureValue = cureValue;
        this.fee = fee;
        this.isPortable = isPortable;
        this.roomName = roomName;
        this.disLockLevel = disLockLevel;
        this.useCount = useCount;
        this.maxUseCount = maxUseCount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCureValue() {
        return cureValue;
    }

    public String getFee() {
        return fee;
    }

    public boolean getIsPortable() {
        return isPortable;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getDisLockLevel() {
        return disLockLevel;
    }

    public int getUseCount() {
        return useCount;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }

    public int getMaxUseCount() {
        return maxUseCount;
    }
}
