/*
 * Shows the death screen: it plays a death sound, names the player, removes a random set of items
 * from the player's backpack and offers two ways to revive. The backpack is fetched and items are
 * drawn from its treasure list. They are grouped by sort into update commands and shown one row
 * per sort, then sent as an update once a second fetch supplies the backpack id. Reviving either
 * spends the gold shown in tvGold, restoring the coin on failure, or restarts location and revives
 * at the new position. Both paths end in doLive, a main-screen refresh and finish, and the back
 * key stays blocked the whole time.
 */
package com.mr.lbs.dialog;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.mr.lbs.R;
import com.mr.lbs.base.BaseDialogActivity;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.model.Player;
import com.mr.lbs.mvp.presenter.DetectorPresenterKt;
import com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.ComputeUtil;
import com.mr.lbs.utils.GameVoicePlayerKt;
import com.mr.lbs.utils.LocationUtil;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.LongParseUtil;
import com.mr.lbs.utils.RandomUtils;
import com.mr.lbs.utils.SoundUtils;
import com.mr.lbs.utils.StringUtils;
import com.mr.lbs.utils.TipsDialog;
import com.mr.lbs.utils.network.GRPC;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;
import com.mr.lbs.widget.MyView.TypefaceView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import lbs.backpack.Backpack;
import lbs.backpack.Backpack.UpdateCmd;
import lbs.base.Base;
import lbs.base.Base.BackpackItem;

/**
 * 类描述： 玩家死亡丢失物品界面
 */
public class DeadLostActivityDialog extends BaseDialogActivity implements View.OnClickListener {

    private TextView btnRelive;
    private TextView tvGold;//原地复活购买符所需要的金币
    private TextView deadInfo;
    private LinearLayout containerDeadLostLayout;
    /**
     * Revive button that charges no coin in onClick; instead it restarts location and revives the
     * player where they are found.
     */
    private View btnReliveFree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        addContentView(R.layout.activity_dead_lost_dialog);

        SoundUtils.playShortMedia(R.raw.player_dead);

        // initData only starts the backpack request, so the item rows appear once the response
        // arrives, after onCreate has returned.
        initView();
        initAdapter();
        initData();//更新背包
        initListener();
    }

    private void initView() {
        btnRelive = (TextView) findViewById(R.id.btn_relive);
        deadInfo = (TextView) findViewById(R.id.dead_info);
        deadInfo.setText("兹有 【"+ Player.name +"】"+ getResources().getString(R.string.str_dead));
        containerDeadLostLayout = (LinearLayout) findViewById(R.id.container_dead_lost_layout);
        btnReliveFree = findViewById(R.id.btn_relive_originally);
        tvGold = (TextView) findViewById(R.id.tv_gold_upgrade);
    }

    private void initAdapter() {
    }

    private void initData() {
        HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>() {
            @Override
            public void onReqSucess(Base.Backpack backpack) {
                // Only the treasure list serves as the pool of items that can be lost.
                final List<BackpackItem> listLost = backpack.getTreasureList();
                ///随机获得物品
                Random random = new Random();
                //物品种类
                int count = RandomUtils.getRandomInt(4,12);

                //随机获取的物品
                final ArrayList<BackpackItem> deadLostList = ComputeUtil.produceDeadLost(count,listLost);
                // Groups the drawn items by sort: a sort not yet in updateList gets a new command
                // with count 1 and cmdType 2, and a repeat raises the count of the command with
                // that sort. Example: sorts A, B, A yield two commands in first-seen order, A with
                // count 2 and B with count 1.
                final List<UpdateCmd> updateList = new ArrayList<>();
                for (int i = 0; i < deadLostList.size(); i++) {
                    BackpackItem item = deadLostList.get(i);
                    if(!isInSpace((ArrayList<UpdateCmd>) updateList,item.getSort())){
                        UpdateCmd cmd = UpdateCmd.newBuilder()
                                .setCount(1)
                                .setSort(item.getSort())
                                .setCmdType(2)
                                .setDesc(item.getDesc())
                                .setName(item.getName())
                                .build();
                        updateList.add(cmd);

                    }else{
                        for (int j = 0; j < updateList.size(); j++) {
                            UpdateCmd u = updateList.get(j);
                            if(item.getSort().equals(u.getSort())){
                                u.setCount(u.getCount()+1);
                            }
                        }
                    }
                }

                // One row per command, showing the icon for its sort and its count; each row is
                // inflated with no parent and added to the container in updateList order.
                for (int i = 0; i < updateList.size(); i++) {
                    View itemView = LayoutInflater.from(DeadLostActivityDialog.this).inflate(R.layout.view_added_goods_list, null);
                    ImageView iconImg = (ImageView) itemView.findViewById(R.id.icon_img);
                    TypefaceView tvCount = (TypefaceView) itemView.findViewById(R.id.tv_count);
                    UpdateCmd u = updateList.get(i);
                    tvCount.setText(""+u.getCount());
                    iconImg.setImageResource(CodeFactoryTest.getIconByENUM(u.getSort()));
                    containerDeadLostLayout.addView(itemView);
                }
                // When nothing was drawn, the screen shows no rows and no update is sent.
                if (updateList.size() <= 0) return;

                //修改玩家背包中的数据
                HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>() {
                    @Override
                    public void onReqSucess(Base.Backpack backpack) {
                        long backpackId = backpack.getId();
                        // Success has an empty handler, so the rows already shown stay as they
                        // are; both failure paths show the same tip.
                        HttpUtils.getInstance().updateBackpack(updateList, Player.uid, backpackId, new SimpleOberver() {
                            @Override
                            public void onReqSucess(Object o) {

                            }

                            @Override
                            public void onReqFail(Throwable t) {
                                TipsDialog.showTipsDialog(DeadLostActivityDialog.this,getWindow().getDecorView(),"背包更新失败！");
                            }
                        });
                    }

                    @Override
                    public void onReqFail(Throwable t) {
                        TipsDialog.showTipsDialog(DeadLostActivityDialog.this,getWindow().getDecorView(),"背包更新失败！");
                    }
                });
            }

            // If the first fetch fails, no rows are shown and no items are removed.
            @Override
            public void onReqFail(Throwable t) {

            }
        });


    }

    private void initListener() {
        btnRelive.setOnClickListener(this);
        btnReliveFree.setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns false without reaching the superclass, so this screen cannot be left that
        // way. Every other key returns true and is also kept from the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
            return false;
        }

        return true;
    }

    /**
     * Linear scan that stops at the first command whose sort, passed through
     * StringUtils.newBeeStr, equals the given sort; an empty list gives false.
     */
    private boolean isInSpace(ArrayList<UpdateCmd> deadLostList,String sort) {
        boolean isIn = false;
        for(UpdateCmd item : deadLostList){
            String itemSort = item.getSort();
            if(StringUtils.newBeeStr(itemSort).equals(sort)){
                isIn = true;
                break;
            }
        }
        return isIn;
    }


    @Override
    public void onClick(View v) {
        GameVoicePlayerKt.playerVoiceByClick1();
        switch (v.getId()) {
            case R.id.btn_relive:
                // The price comes from the tvGold text, so that text must hold a number
                // LongParseUtil can parse.
                String goldStr = tvGold.getText().toString();
                final long gold = LongParseUtil.parseStr(goldStr);
                if (Player.coin < gold) {//金币不足
                    GameVoicePlayerKt.playerVoiceByClick1();
                    TipsDialog.showTipsDialog(this,getWindow().getDecorView(),"余额不足!");
                } else {
                    // Coin is taken locally before the request and given back in onReqFail, so a
                    // failed request leaves the balance as it was. Example: 100 coin and a price
                    // of 30 sends 70, and if the request fails coin returns to 100.
                    Player.coin -= gold;
                    if (Player.coin < 0) {
                        Player.coin = 0;
                    }
                    HttpUtils.getInstance().updateCoinRequest(Player.uid, Player.coin, new SimpleOberver() {
                        @Override
                        public void onReqSucess(Object o) {
                            //复活,刷新界面
                            doLive();
                            MainActivity.mainActivity.reFreshUi();
                            System.gc();
                            finish();
                        }

                        @Override
                        public void onReqFail(Throwable t) {
                            Player.coin += gold;
                            TipsDialog.showTipsDialog(DeadLostActivityDialog.this,getWindow().getDecorView(),"复活失败！");
                        }
                    });
                }
                break;
            case R.id.btn_relive_originally:
                // falgClose is cleared before location restarts and set again inside the callback,
                // so it brackets the re-location.
                LocationUtil.falgClose=false;
                // The detect fragment is reset so it treats the next fix as a first location, with
                // no jump position and an empty trace list.
                final DetectFragment detectFragment = DetectFragment.Companion.get();
                detectFragment.setIsFirstLoc(true);
                detectFragment.setJumpPosition(null);
                detectFragment.getJumpTraceList().clear();
                // The callback is registered before reStartLocation so that the fix the restart
                // produces reaches it.
                LocationUtil.setCallBack(new LocationUtil.CallBack() {
                    @Override
                    public void callBack(BDLocation bdLocation) {
                        // The position comes from LocationUtil.realBdLocation, not from the
                        // callback argument, and after the revive it is saved as the jump
                        // position.
                        BDLocation location = LocationUtil.realBdLocation;
                        double longitude = location.getLongitude();
                        double latitude = location.getLatitude();

                        doLive();

                        LocationUtil.falgClose=true;
                        LogUtils.i("mtg","复活:"+longitude+" 纬度："+latitude);
                        detectFragment.detector();
                        MainActivity.mainActivity.reFreshUi();
                        DetectorPresenterKt.saveJumpPosition(new com.baidu.mapapi.model.LatLng(latitude, longitude));
                        System.gc();
                        finish();
                    }
                });
                LocationUtil.reStartLocation();
                break;
        }
    }

    /**
     * Both revive paths call this. It sets local hp to 1, reports the revive over GRPC with the
     * killer uid and BLOOD_REVIVE, and calls setRankOpen(false) on the main activity.
     */
    private void doLive() {
        Player.hp = 1;
        GRPC.getInstance().updateHP(Player.uid,Player.killer_uid,1,Constant.BLOOD_REVIVE);
        MainActivity.mainActivity.setRankOpen(false);
    }
}
