/*
 * Shows a dialog-styled screen for one map point. onCreate inflates the shared layout through
 * BaseDialogActivity.addContentView, binds the views, reads the point's name, address, coordinates
 * and unlock level from the launching Intent, wires the click listeners, and fills the grid with
 * nine placeholder cells. The steps run in a fixed order because setIntentView writes into views
 * that initView must have found first, and initAdapter needs gridView already bound. Every click
 * goes through one onClick, which plays a sound and then either closes the screen or opens the
 * unlock-rules message.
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

public class PoiLifeServiceDialogActivity extends BaseDialogActivity implements View.OnClickListener {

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
     * Returns the value read from the "latitude" extra, which is 0 when the extra was absent,
     * unless setLatitude has since replaced it.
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
        // Touching outside the dialog window finishes the activity, the same as the close button.
        this.setFinishOnTouchOutside(true);
        initView();
        gson = new Gson();
        initData();
        initListener();
        initAdapter();

    }


    /**
     * Fills list with the strings "0" through "8" and hands it to ShoppingGridADapter, so the grid
     * always shows nine cells whatever the Intent carried. list is a field that is never cleared,
     * so a second call would append nine more entries and give eighteen cells.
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

        // A transparent selector hides the grid's default highlight when a cell is pressed or
        // selected.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Reads every extra from the launching Intent. String extras that were never put come back
     * null, and numeric ones fall back to 0, so a missing lockLev is treated as level 0. tagName
     * and type pass through StringUtils.newBeeStr; the other strings are kept exactly as sent.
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
        // Must stay last, because setIntentView reads poiName, adress and lockLev; calling it
        // earlier would show values that are still null or 0.
        setIntentView();

    }

    private void setIntentView() {
        tvTitle.setText(poiName);
        tvAdress.setText(adress);
        // Raises the tip container above its sibling views in the same parent, so it is drawn over
        // the grid area.
        poiShopTipgo.bringToFront();
        // Compares the required level with the global Player.level. For example, lockLev 5 with
        // Player.level 2 shows the tip naming Lv.5. A lockLev equal to or below the player's
        // level, including the default 0, shows the fixed not-yet-unlocked text instead.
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
        // The click sound plays for every click before the id check, so both buttons share it.
        GameVoicePlayerKt.playerVoiceByClick1();
        int id = v.getId();
        if (id == R.id.btn_close) {
            finish();
        } else if (id == R.id.iv_wenhao) {
            // Shows a message dialog anchored to this window's decor view, titled as the unlock
            // explanation, listing which place categories open at each level from 1 to 10. The
            // text is fixed and does not depend on lockLev.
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
     * Only defers to the base class; this activity releases nothing of its own here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
