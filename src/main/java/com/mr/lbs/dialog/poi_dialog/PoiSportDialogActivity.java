/*
 * Displays a dialog-styled activity for a single point of interest, built from values carried in
 * the launching intent. The point's name and address go into the header, and a tip line states the
 * unlock level it needs. A grid is filled with nine placeholder cells. onCreate runs view lookup,
 * then intent reading and view filling, then listener setup and adapter setup, in that order. The
 * close icon ends the activity, and the question-mark icon shows a dialog listing the level at
 * which each place category unlocks, from 1 to 10.
 */
package com.mr.lbs.dialog.poi_dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.adapter.ShoppingGridADapter;
import com.mr.lbs.base.BaseDialogActivity;
import com.mr.lbs.mineview.BroadRelativeLayout;
import com.mr.lbs.model.Player;
import com.mr.lbs.utils.GameVoicePlayerKt;
import com.mr.lbs.utils.StringUtils;
import com.mr.lbs.utils.TipsDialog;

import java.util.ArrayList;

import lbs.base.Base;

public class PoiSportDialogActivity extends BaseDialogActivity implements View.OnClickListener {
    private ImageView btnClose;
    private TextView tvTitle, tvGodRefresh, tvTip, tvAdress;
    ArrayList<Fragment> listFrag = new ArrayList<Fragment>();
    private RadioButton goShop, goSell;
    private FrameLayout frameLayout;
    private RelativeLayout poiShopTipgo;
    private BroadRelativeLayout poiShopBoard;
    private GridView gridView;
    /**
     * Filled once from intent extras in initData. poiName and adress keep null when their extras
     * are missing, which leaves the title and address views blank.
     */
    private String poiName, adress, uuid, tagName, type, noIs;
    private double latitude, longitude;
    private LinearLayout btnRefresh;
    public long mCurrent1 = 0;
    private long begin;
    private Gson gson;
    private Base.Shop shopDate;
    private ArrayList<String> list = new ArrayList<>();
    private ShoppingGridADapter aDapter;
    private RelativeLayout tvWen;
    private ImageView ivWenHao;
    /**
     * Required unlock level from the "lockLev" extra, 0 if absent. It is compared against
     * Player.level in setIntentView.
     */
    private int lockLev;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before initView; without the layout, the lookups there return null.
        addContentView(R.layout.activity_poi_shopping_dialog2);
        // A touch outside the dialog window closes the activity.
        setFinishOnTouchOutside(true);
        initView();
        gson = new Gson();
        // Ordered after initView because setIntentView sets text on views that initView looks up.
        initData();
        initListener();
        initAdapter();
    }


    private void initAdapter() {
        // Adds the strings "0" to "8", so the grid shows nine cells. The list is never cleared, so
        // a second call would double it.
        for (int i = 0; i < 9; i++) {
            list.add(i + "");
        }
        aDapter = new ShoppingGridADapter(list, this);
        gridView.setAdapter(aDapter);
    }

    private void initView() {
        btnClose = (ImageView) findViewById(R.id.btn_close);
        tvTitle = (TextView) findViewById(R.id.title);
        frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
        poiShopTipgo = (RelativeLayout) findViewById(R.id.poi_shop_tipgo);
        poiShopBoard = (BroadRelativeLayout) findViewById(R.id.poi_shop_board);
        tvGodRefresh = (TextView) findViewById(R.id.tv_gold_refresh);
        tvTip = (TextView) findViewById(R.id.tv_tips);
        tvAdress = (TextView) findViewById(R.id.tv_adress);
        gridView = (GridView) findViewById(R.id.gridView);
        ivWenHao = findViewById(R.id.iv_wenhao);

        // A selector of color 0 is transparent, which removes the press highlight on grid cells.
        gridView.setSelector(new ColorDrawable(0));
    }


    private void initData() {
        adress = getIntent().getStringExtra("adress");
        poiName = getIntent().getStringExtra("poiName");
        uuid = getIntent().getStringExtra("uuid");
        tagName = StringUtils.newBeeStr(getIntent().getStringExtra("tagName"));
        latitude = getIntent().getDoubleExtra("latitude", 0);
        // When the extras are missing, latitude and longitude both become 0.0.
        longitude = getIntent().getDoubleExtra("longitude", 0);
        type = StringUtils.newBeeStr(getIntent().getStringExtra("type"));
        noIs = getIntent().getStringExtra("nois");
        lockLev = getIntent().getIntExtra("lockLev",0);


        setIntentView();


    }

    private void setIntentView() {
        tvTitle.setText(poiName);
        tvAdress.setText(adress);
        // Moves the tip overlay to the top of its parent's drawing order so the board and grid do
        // not cover it.
        poiShopTipgo.bringToFront();
        // Example: with lockLev 8 and Player.level 6, the tip reads Lv.8. With lockLev 0 from a
        // missing extra, a level of 0 or more takes the else branch.
        if(lockLev > Player.level){
            tvTip.setText("注：等级 Lv." + lockLev + " 解锁！");
        }else {
            tvTip.setText("注：目前尚未解锁");
        }
    }

    private void initListener() {
        btnClose.setOnClickListener(this);
        ivWenHao.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // Plays the shared click sound for any click, before dispatching on the id.
        GameVoicePlayerKt.playerVoiceByClick1();
        switch (v.getId()) {
            case R.id.btn_close:
                finish();
                break;
            case R.id.iv_wenhao:
                // Opens a message dialog anchored to the window's decor view, with a fixed text
                // mapping levels 1 to 10 to place categories.
                TipsDialog.showMsgDialog(this, getWindow().getDecorView(), "解锁说明", "1级解锁：美食、教育培训、丽人\n" +
                        "2级解锁：医疗、购物（除市场）、公司企业\n" +
                        "3级解锁：出入口、政府机构、市场\n" +
                        "4级解锁：自然地物、运动健身\n" +
                        "5级解锁：汽车服务、交通设施、文化传媒\n" +
                        "6级解锁：行政地标、门址\n" +
                        "7级解锁：休闲娱乐、金融\n" +
                        "8级解锁：酒店\n" +
                        "9级解锁：房地产\n" +
                        "10级解锁：旅游景点、生活服务\n" +
                        "");

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Getters and setters for the coordinates from initData. Setting them updates only the fields;
     * no view is refreshed.
     */
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
