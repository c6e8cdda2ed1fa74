/*
 * Starts the screens that a map action leads to. startFight opens the door battle for a resource,
 * with the door's position and the resource, as a tap on the door marker does.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin;

import android.content.Intent;

import com.mr.lbs.dialog.DialogDoorBattleActivity;

import lbs.base.Base;

public class IntentController {
    private static IntentController instance;

    public IntentController getInstance() {
        if (instance == null) {
            instance = new IntentController();
        }
        return instance;
    }

    public void startFight(Base.Resource resource, DetectFragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), DialogDoorBattleActivity.class);
        intent.putExtra("lat", resource.getLatitude());
        intent.putExtra("lon", resource.getLongitude());
        intent.putExtra("index", fragment.getPoolList().indexOf(resource));
        intent.putExtra("resource", resource);
        fragment.startActivity(intent);
    }
}
