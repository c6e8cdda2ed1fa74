/*
 * A chest that a player picked up: the chest id and the picker's uid.
 */
package com.mr.lbs.msgmodel;

public class ChestModel {

    private long cid;
    private long pickChestUid;

    public void setCid(long cid) {
        this.cid = cid;
    }

    public void setPickChestUid(long pickChestUid) {
        this.pickChestUid = pickChestUid;
    }
}
