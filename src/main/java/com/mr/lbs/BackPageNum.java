/*
 * Singleton that keeps one user id and, on request, fetches that user's backpack through GRPC to
 * report whether its treasure list is empty.
 */
package com.mr.lbs;

import com.mr.lbs.utils.network.GRPC;

import java.util.List;

import lbs.base.Base;

/**
 * 背包数量
 */
public class BackPageNum {

    private long id;

    private static BackPageNum Instance;
    private int jumpcount=0;
    private boolean isjump;

    public static BackPageNum getInstance() {
        if (Instance == null) {
            Instance = new BackPageNum();
        }
        return Instance;
    }

    public void setUid(long id) {
        this.id = id;
    }

    /**
     * Returns true only when the treasure list has no entries. Call setUid first; until then the
     * default id 0 is sent.
     */
    public boolean backpagenum() {
            Base.Backpack backpack = GRPC.getInstance().getBackpack(id);
            List<Base.BackpackItem> treasureList = backpack.getTreasureList();
            int size = treasureList.size();
            return size == 0 ? true : false;
    }

}
