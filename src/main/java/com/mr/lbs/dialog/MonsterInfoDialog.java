/*
 * Shows a monster's distance from the player and its owner's user name, and opens the Unity screen
 * from its button. The constructor stores the monster, a LatLng and the main activity.
 * onCreateView reads them and fetches the owner through HttpUtils, off the main thread. dismiss
 * drops all three references once the dialog closes. A copy the framework restores has none of
 * them and closes at once.
 */
package com.mr.lbs.dialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.mvp.view.kotlin.kotlin.UnityActivity;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;

import lbs.base.Base;

@SuppressLint("ValidFragment")
public class MonsterInfoDialog extends DialogFragment {

    /**
     * Monster whose coordinates and uid fill the dialog; cleared on dismiss.
     */
    private Base.Monster monster;
    private MainActivity activity;
    TextView textDis;
    TextView textTerId;
    private LatLng ll;

    /**
     * Used by the framework to restore the dialog, e.g. after a rotation.
     */
    public MonsterInfoDialog() {
    }

    /**
     * Only stores the values; nothing is read until onCreateView runs.
     */
    @SuppressLint("ValidFragment")
    public MonsterInfoDialog(Base.Monster resource, LatLng ll, MainActivity context) {
        this.monster = resource;
        this.ll = ll;
        this.activity = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if (monster == null) {
            dismiss();
            return null;
        }
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_monster, null);
        textDis = view.findViewById(R.id.dialog_monster_distance);
        textTerId = view.findViewById(R.id.dialog_monster_id);
        TextView button4 = view.findViewById(R.id.button4);
        ImageButton ibtnClose = (ImageButton) view.findViewById(R.id.dialog_monster_close);
        ibtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });
        // Straight-line distance in meters from the position held by DetectFragment to the
        // monster, truncated by the int cast, so 123.9 m shows as 123.
        int dis = (int) DistanceUtil.getDistance(new LatLng(monster.getLatitude(), monster.getLongitude()), DetectFragment.Companion.get().getPosition());
        textDis.setText("距离：" + dis);
        // Looks up the monster's owner by its uid and shows that user's name when it arrives.
        HttpUtils.getInstance().getUserInfo(monster.getUid(), new SimpleOberver<Base.User>() {
            @Override
            public void onReqSucess(Base.User u) {
                textTerId.setText("用户名：" + u.getUserName());
            }

            @Override
            public void onReqFail(Throwable t) {
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.i("mtg", "activity:" + activity);
                // Starts UnityActivity with the activity passed to the constructor as the intent's
                // context.
                Intent intent = new Intent(activity, UnityActivity.class);
                Gson gson = new Gson();
                startActivity(intent);
            }
        });

        return view;
    }

    /**
     * Calls the normal dismissal first, then releases the monster, position and activity so the
     * fragment no longer holds them.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        monster = null;
        ll = null;
        activity = null;
    }
}
