/*
 * Shows a dialog-styled screen for one map point: its name and address from the launching Intent,
 * a level-lock tip, and a nine-cell grid backed by ShoppingGridADapter. onCreate runs the setup in
 * a fixed order. initView must come before initData, because setIntentView writes into the views
 * it looks up. initListener and initAdapter also need those views. After setup, onClick is the
 * only path: it plays a click sound, then either closes the screen or opens the unlock
 * explanation.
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

public class PoiTrafficActivity extends BaseDialogActivity implements View.OnClickListener {


    private ImageView btnClose;
    private FrameLayout frameLayout;
    private RelativeLayout tvWen;
    private BroadRelativeLayout poiShopBoard;
    private RelativeLayout poiShopTipgo;
    private TextView tvTitle;
    private TextView tvAdress;
    private TextView tvTip;
    private TextView tvGodRefresh;
    private LinearLayout btnRefresh;
    private RadioButton goShop;
    private RadioButton goSell;
    ArrayList<Fragment> listFrag = new ArrayList<>();
    private GridView gridView;
    private ShoppingGridADapter aDapter;
    public long mCurrent1 = 0;
    private Base.Shop shopDate;
    private long begin;
    private String adress;
    private String poiName;
    private String uuid;
    private Gson gson;
    private String noIs;
    private int lockLev;
    private String tagName;
    private ImageView ivWenHao;
    /**
     * Read from the "latitude" extra in initData and exposed through the public getter and setter
     * below; stays 0.0 when the extra is absent.
     */
    private double latitude;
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

    private double longitude;
    private String type;
    /**
     * Grid data source, appended to by initAdapter; the adapter receives this same list instance.
     */
    private ArrayList<String> list = new ArrayList<String>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tapping outside the dialog finishes it, the same as the close button.
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_poi_shopping_dialog2);
        setFinishOnTouchOutside(true);
        initView();
        gson = new Gson();
        initData();
        initListener();
        initAdapter();
    }

    private void initAdapter(){
        // Fills the list with the strings "0" through "8", so the grid always has exactly nine
        // cells.
        for (int i = 0; i <9 ; i++) {
            list.add(i+"");
        }
        aDapter = new ShoppingGridADapter(list,this);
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
        ivWenHao = (ImageView) findViewById(R.id.iv_wenhao);
        // A ColorDrawable with color 0 is fully transparent, so pressing a grid cell shows no
        // selection highlight.
        gridView.setSelector(new ColorDrawable(0));


    }

    private void initData() {


        adress = getIntent().getStringExtra("adress");
        poiName= getIntent().getStringExtra("poiName");
        uuid=getIntent().getStringExtra("uuid");
        tagName = StringUtils.newBeeStr(getIntent().getStringExtra("tagName"));
        // Missing coordinate extras fall back to 0.0 rather than failing.
        latitude =  getIntent().getDoubleExtra("latitude",0.0);
        longitude =  getIntent().getDoubleExtra("longitude",0.0);
        type = StringUtils.newBeeStr(getIntent().getStringExtra("type"));
        noIs = getIntent().getStringExtra("nois");
        // Defaults to 0 when absent, which sends setIntentView into its else branch for any
        // non-negative player level.
        lockLev = getIntent().getIntExtra("lockLev",0);
        setIntentView();
    }

    private void setIntentView() {
        tvTitle.setText(poiName);
        tvAdress.setText(adress);
        // Raises the tip overlay above its siblings so the grid and board do not cover it.
        poiShopTipgo.bringToFront();

        // The level number is shown only when the lock exceeds the player's level. For example,
        // lockLev 5 with Player.level 3 prints "Lv.5". With lockLev 3 and level 3, the else text
        // is shown instead.
        if (lockLev>Player.level){
            tvTip.setText("注：等级 Lv."+lockLev+" 解锁！");
        }else{
            tvTip.setText("注：目前尚未解锁");
        }

    }





    private void initListener() {
        btnClose.setOnClickListener(this);
        ivWenHao.setOnClickListener(this);

    }




    @Override
    public void onClick(View v) {
        // Runs before the switch, so every click plays the sound, including ids with no case.
        GameVoicePlayerKt.playerVoiceByClick1();
        switch (v.getId()) {
            case R.id.btn_close:
                finish();
                break;
            case R.id.iv_wenhao:
                // The message lists which point categories unlock at each level from 1 to 10,
                // shown with the window's decor view as the dialog's anchor.
                TipsDialog.showMsgDialog(this, getWindow().getDecorView(), "解锁说明", "1级解锁：美食、教育培训、丽人\n" +
                        "2级解锁：医疗、购物（除市场）、公司企业\n" +
                        "3级解锁：出入口、政府机构、市场\n" +
                        "4级解锁：自然地物、运动健身\n" +
                        "5级解锁：汽车服务、交通设施、文化传媒\n" +
                        "6级解锁：行政地标、门址\n" +
                        "7级解锁：休闲娱乐、金融\n" +
                        "8级解锁：酒店\n" +
                        "9级解锁：房地产\n" +
                        "10级解锁：旅游景点、生活服务\n");
                break;
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
