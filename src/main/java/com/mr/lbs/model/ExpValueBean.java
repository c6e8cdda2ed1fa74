/*
 * One row of json/Player.json, the per-level player table: maximum HP, maximum jump power and the
 * experience needed for the next level.
 */
package com.mr.lbs.model;

public class ExpValueBean {

    private int hp;
    private int jumpPower;
    private int nextExp;

    public int getHp() {
        return hp;
    }

    public int getJumpPower() {
        return jumpPower;
    }

    public int getNextExp() {
        return nextExp;
    }
}
