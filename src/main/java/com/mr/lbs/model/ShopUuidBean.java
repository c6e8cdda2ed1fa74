/*
 * A shop named by its uuid and its owner's uid, kept in the player's payload (UserPayLoadBean).
 */
package com.mr.lbs.model;

public class ShopUuidBean {

    private String uuid;
    private long uid;

    public ShopUuidBean(String uuid, long uid) {
        this.uuid = uuid;
        this.uid = uid;
    }

    public String getUuid() {
        return uuid;
    }

    public long getUid() {
        return uid;
    }
}
