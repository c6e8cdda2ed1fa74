/*
 * Mutable carrier of optional request values; each constructor fills a different subset and leaves
 * the rest at Java defaults, zero for the numbers and null for city, downloadPlatform and the shop
 * list. Callers pick the constructor matching what they have, then add further values through
 * setters.
 */
package com.mr.lbs.model;

import java.util.ArrayList;

public class UserPayLoadBean {
    private long containerId;
    private long opponentId;
    private int contribution;

    /**
     * downloadPlatform is public, so it can be read or changed directly as well as through its
     * accessors.
     */
    public String downloadPlatform;
    private long cardUpGradeId;

    public String getDownloadPlatform() {
        return downloadPlatform;
    }

    public void setDownloadPlatform(String downloadPlatform) {
        this.downloadPlatform = downloadPlatform;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    private String city;

    public long getCardUpGradeId() {
        return cardUpGradeId;
    }

    public void setCardUpGradeId(long cardUpGradeId) {
        this.cardUpGradeId = cardUpGradeId;
    }

    public long getSkillUpGradeId() {
        return skillUpGradeId;
    }

    public void setSkillUpGradeId(long skillUpGradeId) {
        this.skillUpGradeId = skillUpGradeId;
    }

    private long skillUpGradeId;

    /**
     * The no-argument form leaves every field at its default.
     */
    public UserPayLoadBean(){}

    public UserPayLoadBean(long containerId, long opponentId){
        this.containerId = containerId;
        this.opponentId = opponentId;
    }

    public UserPayLoadBean(String city){
        this.city = city;
    }

    /**
     * The list is kept by reference; later changes the caller makes to it show up here.
     */
    public UserPayLoadBean(ArrayList<ShopUuidBean> shopUuidBeans){
        this.shopUuidBeans =shopUuidBeans;
    }

    public long getContainerId() {
        return containerId;
    }

    public long getOpponentId() {
        return opponentId;
    }

    public int getContribution() {
        return contribution;
    }

    public void setContribution(int contribution) {
        this.contribution = contribution;
    }

    public void setContainerId(long containerId) {
        this.containerId = containerId;
    }

    public void setOpponentId(long opponentId) {
        this.opponentId = opponentId;
    }

    public ArrayList<ShopUuidBean> getShopUuidBeans() {
        return shopUuidBeans;
    }

    public void setShopUuidBeans(ArrayList<ShopUuidBean> shopUuidBeans) {
        this.shopUuidBeans = shopUuidBeans;
    }

    private  ArrayList<ShopUuidBean>shopUuidBeans;
}
