/*
 * A mutable record of one pursuing-monster setting: how far away it appears, when the pursuit
 * ends, its damage, image scale, trigger chance, speed and time. It only stores these values;
 * nothing here checks or combines them.
 */
package com.mr.lbs.model;

public class MapTrackUserBean {
    private int appearDistance;//出现距离
    private String code;//追击怪物编号
    private int endTrackDistance;//追击距离
    private int hurt;//伤害
    /**
     * The only floating-point field, so a scale such as 0.5 is kept exactly as passed rather than
     * rounded.
     */
    private double imgRatio;//图片比例
    /**
     * An int with no bound enforced here. Whatever scale readers assume (for example 0 to 100),
     * values outside it are stored unchanged.
     */
    private int probability;//触发概率
    private int speed;//移动速度
    private int time;//时间

    /**
     * The parameters follow field order. Seven of the eight are positional ints or a String, so
     * swapping appearDistance and endTrackDistance, for example, compiles without error.
     */
    public MapTrackUserBean(int appearDistance, String code, int endTrackDistance, int hurt, double imgRatio, int probability, int speed, int time) {
        this.appearDistance = appearDistance;
        this.code = code;
        this.endTrackDistance = endTrackDistance;
        this.hurt = hurt;
        this.imgRatio = imgRatio;
        this.probability = probability;
        this.speed = speed;
        this.time = time;
    }

    public int getAppearDistance() {
        return appearDistance;
    }

    public void setAppearDistance(int appearDistance) {
        this.appearDistance = appearDistance;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getEndTrackDistance() {
        return endTrackDistance;
    }

    public void setEndTrackDistance(int endTrackDistance) {
        this.endTrackDistance = endTrackDistance;
    }

    public int getHurt() {
        return hurt;
    }

    public void setHurt(int hurt) {
        this.hurt = hurt;
    }

    public double getImgRatio() {
        return imgRatio;
    }

    public void setImgRatio(double imgRatio) {
        this.imgRatio = imgRatio;
    }

    public int getProbability() {
        return probability;
    }

    public void setProbability(int probability) {
        this.probability = probability;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }


    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
