package com.mr.lbs.presenter;

/**
 * Backpack use actions: restore a pet's HP, the player's HP or the player's power.
 */
public abstract class IBackpackUsePresenter {
    public abstract void recoverPetHP();

    public abstract void recoverPlayerHP();

    public abstract void recoverPower();
}
