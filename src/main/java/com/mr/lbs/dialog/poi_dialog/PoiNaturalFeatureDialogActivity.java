/*
 * Displays a dialog-styled screen describing one map point. onCreate inflates the shared layout
 * via BaseDialogActivity.addContentView, looks up the views, copies name, address, coordinates and
 * unlock level out of the Intent, registers click listeners, and populates a grid with nine
 * placeholder cells. initView has to precede initData, because setIntentView writes into the found
 * views, and initAdapter depends on gridView being bound. One onClick serves every click: it plays
 * a sound, then finishes the screen or shows the unlock-rules message.
 */
package com.mr.lbs.dialog.poi_dialog;

import android.graphics.Color;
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

public class PoiNaturalFeatureDialogActivity extends BaseDialogActivity implements View.OnClickListener {

    private ImageView btnClose;
    private TextView tvTitle;
    private TextView tvTip;

    private RadioButton goShop;
    private RadioButton goSell;
    ArrayList<Fragment> listFrag = new ArrayList<>();
    private ShoppingGridADapter aDapter;
    private String poiName;
    private String adress;
    private String uuid;
    public long mCurrent1 = 0;
    private long begin;
    private String tagName;
    private int lockLev;
    private double latitude;
    private double longitude;
    private FrameLayout frameLayout;
    private ArrayList<String> list = new ArrayList<>();
    private String type;
    private String noIs;
    private ImageView ivWenHao;
    private TextView tvAdress;


    private RelativeLayout tvWen;
    private RelativeLayout poiShopTipgo;

    private Gson gson;

    /**
     * Returns the latitude from the "latitude" extra, 0 when that extra is missing, unless
     * setLatitude has changed it.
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

    private Base.Shop shopDate;
    private GridView gridView;
    private TextView tvGodRefresh;
    private LinearLayout btnRefresh;
    private BroadRelativeLayout poiShopBoard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_poi_shopping_dialog2);
        // A touch outside the dialog window finishes the activity, matching the close button.
        this.setFinishOnTouchOutside(true);
        initView();
        gson = new Gson();
        initData();
        initListener();
        initAdapter();

    }


    /**
     * Puts "0" through "8" into list and gives it to ShoppingGridADapter, so nine cells appear
     * whatever the Intent held. list is a field and is not cleared, so repeating this call would
     * double it to eighteen entries.
     */
    private void initAdapter() {
        for (int i = 0; i < 9; i++) {
            list.add("" + i);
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
        ivWenHao = (ImageView) findViewById(R.id.iv_wenhao);

        // With a transparent selector, pressed or selected grid cells show no default highlight.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Copies the extras out of the launching Intent. A missing string extra becomes null, and
     * missing numbers become 0, so an absent lockLev counts as level 0. tagName and type go
     * through StringUtils.newBeeStr; the rest are stored unchanged.
     */
    private void initData() {
        adress = getIntent().getStringExtra("adress");
        poiName = getIntent().getStringExtra("poiName");
        uuid = getIntent().getStringExtra("uuid");
        tagName = StringUtils.newBeeStr(getIntent().getStringExtra("tagName"));
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);
        type = StringUtils.newBeeStr(getIntent().getStringExtra("type"));
        noIs = getIntent().getStringExtra("nois");
        lockLev = getIntent().getIntExtra("lockLev", 0);
        // Stays at the end because setIntentView depends on poiName, adress and lockLev; if moved
        // up it would display null or 0.
        setIntentView();

    }

    private void setIntentView() {
        tvTitle.setText(poiName);
        tvAdress.setText(adress);
        // Puts the tip container in front of its siblings within the same parent so it draws over
        // the grid region.
        poiShopTipgo.bringToFront();
        // Tests the required level against the global Player.level. lockLev 6 with Player.level 3
        // gives a tip naming Lv.6. Any lockLev not above the player's level, the default 0
        // included, gives the fixed not-yet-unlocked text.
        if (lockLev > Player.level) {
            tvTip.setText("注：等级 Lv." + lockLev + " 解锁！");
        } else {
            tvTip.setText("注：目前尚未解锁");
        }
    }


    private void initListener() {
        btnClose.setOnClickListener(this);
        ivWenHao.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every click plays this sound first, before the id decides the action.
        GameVoicePlayerKt.playerVoiceByClick1();
        int id = v.getId();
        if (id == R.id.btn_close) {
            finish();
        } else if (id == R.id.iv_wenhao) {
            // Pops up a message dialog over this window's decor view, titled as the unlock
            // explanation, listing the place categories that open at each level from 1 to 10. The
            // text is the same on every call and is unrelated to lockLev.
            TipsDialog.showMsgDialog(this,this.getWindow().getDecorView(),"解锁说明","1级解锁：美食、教育培训、丽人\n" +
                "2级解锁：医疗、购物（除市场）、公司企业\n" +
                "3级解锁：出入口、政府机构、市场\n" +
                "4级解锁：自然地物、运动健身\n" +
                "5级解锁：汽车服务、交通设施、文化传媒\n" +
                "6级解锁：行政地标、门址\n" +
                "7级解锁：休闲娱乐、金融\n" +
                "8级解锁：酒店\n" +
                "9级解锁：房地产\n" +
                "10级解锁：旅游景点、生活服务\n");
        }

    }


    /**
     * Only forwards to the base class; there is nothing of this activity's own to release.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
