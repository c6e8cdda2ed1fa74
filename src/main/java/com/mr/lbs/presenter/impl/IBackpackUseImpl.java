/*
 * Implements IBackpackUsePresenter with empty bodies for pet HP, player HP and power recovery, so
 * none of these calls changes anything.
 */
package com.mr.lbs.presenter.impl;

import com.mr.lbs.presenter.IBackpackUsePresenter;

public class IBackpackUseImpl extends IBackpackUsePresenter {

    //宠物恢复体力实现
    @Override
    public void recoverPetHP() {

    }

    //玩家恢复体力实现
    @Override
    public void recoverPlayerHP() {

    }

    //玩家恢复power实现
    @Override
    public void recoverPower() {

    }
}
