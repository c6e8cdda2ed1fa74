/*
 * One pet of a new door: its code and level. Stored as Base.Resource.desc; the level is written
 * under the key "leve", which BagMonsterBean also reads as its level.
 */
package com.mr.lbs.model;

public class SortLevelBean {

    private String sort;
    private int leve;

    public SortLevelBean(String sort, int leve) {
        this.sort = sort;
        this.leve = leve;
    }

    public String getSort() {
        return sort;
    }

    public int getLeve() {
        return leve;
    }
}
