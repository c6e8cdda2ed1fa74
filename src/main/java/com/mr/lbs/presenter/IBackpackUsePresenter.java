/*
 * What using a backpack item can restore: a pet's HP, the player's HP and the player's power.
 * IBackpackUseImpl implements it.
 */
package com.mr.lbs.presenter;

public abstract class IBackpackUsePresenter {

    //宠物恢复体力
    public abstract void recoverPetHP();

    //玩家恢复体力
    public abstract void recoverPlayerHP();

    //玩家恢复power
    public abstract void recoverPower();
}
