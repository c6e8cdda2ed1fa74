/*
 * Shows a dialog-styled screen for one map place, filled from the launching Intent. onCreate looks
 * up the views, stores the extras (name, address, coordinates, unlock level) and sets the title,
 * address and a lock note. It then routes the close and help icon clicks to onClick and binds nine
 * placeholder strings to the grid. Each step depends on the views or fields prepared by the steps
 * before it.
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

public class PoiGateSiteDialogActivity extends BaseDialogActivity implements View.OnClickListener {
    private ImageView btnClose;
    private TextView tvGodRefresh;
    private TextView tvTip;
    private TextView tvTitle;
    private FrameLayout frameLayout;
    private RadioButton goShop;
    private RadioButton goSell;
    private RelativeLayout tvWen;
    private ImageView ivWenHao;
    private LinearLayout btnRefresh;
    private RelativeLayout poiShopTipgo;
    private BroadRelativeLayout poiShopBoard;
    private String adress;
    private String poiName;
    private String uuid;
    private String tagName;
    private double latitude;
    private double longitude;
    /**
     * Taken from the "lockLev" extra with default 0; decides which lock note setIntentView shows.
     */
    private int lockLev;
    private String type;
    private String noIs;
    private Gson gson;
    private Base.Shop shopDate;

    ArrayList<Fragment> listFrag = new ArrayList<>();

    public long mCurrent1 = 0;
    private long begin;

    private GridView gridView;
    private ArrayList<String> list = new ArrayList<>();
    private TextView tvAdress;
    private ShoppingGridADapter aDapter;

    /**
     * The init calls keep this order: views are looked up first, because initData, initListener
     * and initAdapter all use them and would hit null fields otherwise.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_poi_shopping_dialog2);
        // Lets a touch outside the dialog window finish the activity.
        setFinishOnTouchOutside(true);
        initView();
        gson = new Gson();
        initData();
        initListener();
        initAdapter();
    }

    private void initAdapter() {
        // Produces the strings "0" to "8", giving the grid nine cells; a repeated call would
        // double the list.
        for (int i = 0; i < 9; i++) {
            list.add(""+i);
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
        // ColorDrawable(0) is fully transparent, so grid cells show no selection highlight.
        gridView.setSelector(new ColorDrawable(0));
    }

    private void initData() {
        adress = this.getIntent().getStringExtra("adress");
        poiName = this.getIntent().getStringExtra("poiName");
        uuid = this.getIntent().getStringExtra("uuid");
        tagName = StringUtils.newBeeStr(this.getIntent().getStringExtra("tagName"));
        // The 0L default becomes 0.0 after widening, the value used when no coordinate was passed.
        latitude = this.getIntent().getDoubleExtra("latitude", 0L);
        longitude = this.getIntent().getDoubleExtra("longitude", 0L);
        type = StringUtils.newBeeStr(this.getIntent().getStringExtra("type"));
        noIs = this.getIntent().getStringExtra("nois");
        lockLev = this.getIntent().getIntExtra("lockLev", 0);
        setIntentView();
    }

    private void setIntentView() {
        tvTitle.setText(poiName);
        tvAdress.setText(adress);
        // Places the tip layout last in its parent's drawing order, on top of its siblings.
        poiShopTipgo.bringToFront();
        // Example: lockLev 3 with Player.level 1 shows the note naming Lv.3; lockLev 1 with
        // Player.level 4 shows the fixed "not yet unlocked" note instead.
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

        // The click sound plays before the id check, so both registered views trigger it on every
        // tap.
        GameVoicePlayerKt.playerVoiceByClick1();
        switch (v.getId()) {
            case R.id.btn_close:
                finish();
                break;
            // Opens a message dialog over the decor view listing levels 1 to 10 and the place
            // categories each unlocks.
            case R.id.iv_wenhao:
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

    public double getLatitude() {
        return latitude;
    }

    /**
     * Stores a new latitude in place of the Intent value without redrawing anything; getLatitude
     * reflects it.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
