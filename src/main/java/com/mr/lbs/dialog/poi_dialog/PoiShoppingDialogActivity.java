/*
 * Shows a dialog-styled activity for one map point of interest. It reads the point's name,
 * address, coordinates and required unlock level from the launching intent and writes them into
 * the title, address and tip views. It then fills a grid with nine placeholder cells. onCreate
 * fixes the order: views are looked up first, then intent data is read into those views, then
 * click listeners and the grid adapter are attached. The close icon finishes the activity, and the
 * question-mark icon opens a message dialog listing which place categories unlock at levels 1
 * through 10.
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

public class PoiShoppingDialogActivity extends BaseDialogActivity implements View.OnClickListener {
    private ImageView btnClose;
    private TextView tvTitle, tvGodRefresh, tvTip, tvAdress;
    ArrayList<Fragment> listFrag = new ArrayList<Fragment>();
    private RadioButton goShop, goSell;
    private FrameLayout frameLayout;
    private RelativeLayout poiShopTipgo;
    private BroadRelativeLayout poiShopBoard;
    private GridView gridView;
    /**
     * Intent values are kept for the life of the activity. poiName and adress are stored as
     * received, so an absent extra leaves them null and the matching TextView shows empty text.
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
     * Level needed to unlock this place, taken from the "lockLev" extra; it defaults to 0 when the
     * extra is absent.
     */
    private int lockLev;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before initView, or every findViewById there returns null.
        addContentView(R.layout.activity_poi_shopping_dialog2);
        // Tapping outside the dialog's window finishes the activity, the same as the close icon.
        setFinishOnTouchOutside(true);
        initView();
        gson = new Gson();
        // Must follow initView, since setIntentView writes into tvTitle, tvAdress and tvTip.
        initData();
        initListener();
        initAdapter();
    }


    private void initAdapter() {
        // Nine entries "0" through "8" give the grid nine cells. The list is appended to, so
        // running this twice would give eighteen.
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

        // A color of 0 is fully transparent, so pressed grid cells show no selector highlight.
        gridView.setSelector(new ColorDrawable(0));
    }


    private void initData() {
        adress = getIntent().getStringExtra("adress");
        poiName = getIntent().getStringExtra("poiName");
        uuid = getIntent().getStringExtra("uuid");
        tagName = StringUtils.newBeeStr(getIntent().getStringExtra("tagName"));
        // Missing coordinates fall back to 0.0 rather than raising an error.
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);
        type = StringUtils.newBeeStr(getIntent().getStringExtra("type"));
        noIs = getIntent().getStringExtra("nois");
        lockLev = getIntent().getIntExtra("lockLev",0);

        setIntentView();


    }

    private void setIntentView() {
        tvTitle.setText(poiName);
        tvAdress.setText(adress);
        // Raises the tip overlay above its siblings so it draws over the board and the grid.
        poiShopTipgo.bringToFront();
        // Example: lockLev 5 with Player.level 3 shows the Lv.5 unlock text. lockLev 0 (extra
        // absent) takes the else branch for any player level of 0 or more.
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
        // The click sound plays for every click, before the view id is checked.
        GameVoicePlayerKt.playerVoiceByClick1();
        switch (v.getId()) {
            case R.id.btn_close:
                finish();
                break;
            case R.id.iv_wenhao:
                // Passes the window's decor view, a title and a fixed ten-line list of level
                // thresholds with their place categories.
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
     * Plain accessors for the coordinates read in initData. The setters change only the fields and
     * refresh no view.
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
