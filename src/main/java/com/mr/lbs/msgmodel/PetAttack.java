/*
 * A pet attack, logged as JSON: the attacked monsters' ids and the attacking player's id.
 */
package com.mr.lbs.msgmodel;

import java.util.ArrayList;

public class PetAttack {

    private ArrayList<Long> m2Id;
    private Long play1Id;

    public ArrayList<Long> getM2Id() {
        return m2Id;
    }

    public void setM2Id(ArrayList<Long> m2Id) {
        this.m2Id = m2Id;
    }

    public Long getPlay1Id() {
        return play1Id;
    }

    public void setPlay1Id(Long play1Id) {
        this.play1Id = play1Id;
    }
}
