/*
 * Shows a dialog-style screen for one map point. onCreate looks up the views, reads the point's
 * name, address, coordinates and unlock level from the launching intent, and writes them into the
 * header and the tip. A nine-cell grid is filled through ShoppingGridADapter. Two click targets
 * are handled here: one closes the screen, the other lists which level unlocks which kinds of
 * place. Each step runs once from onCreate in a fixed order, and the steps share state only
 * through the activity's fields.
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

public class PoiAutoServiceDialogActivity extends BaseDialogActivity implements View.OnClickListener {
    ArrayList<Fragment> listFrag = new ArrayList<>();
    public long mCurrent1 = 0L;
    private ImageView btnClose;
    private BroadRelativeLayout poiShopBoard;
    private RadioButton goShop, goSell;
    private GridView gridView;
    private TextView tvTitle, tvGodRefresh, tvAdress, tvTip;
    private Gson gson;
    private String poiName;
    private String adress;
    private LinearLayout btnRefresh;
    private String uuid;
    private Base.Shop shopDate;
    private FrameLayout frameLayout;
    private RelativeLayout tvWen;
    private RelativeLayout poiShopTipgo;
    private ArrayList<String> list = new ArrayList<>();
    private String type;
    private ShoppingGridADapter aDapter;

    private ImageView ivWenHao;
    private double latitude;
    private double longitude;
    private String tagName;
    private String noIs;
    private int lockLev;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_poi_shopping_dialog2);
        // Touching outside the dialog window finishes the activity, the same as the close button.
        this.setFinishOnTouchOutside(true);
        // initView must run first, because setIntentView, initListener and initAdapter all use the
        // view fields it fills; run later, those calls would throw NullPointerException.
        initView();
        gson = new Gson();
        initData();
        initListener();
        initAdapter();
    }

    private void initAdapter() {
        // Adds nine placeholder entries, "0" through "8", so the grid shows nine cells; list is a
        // field, so a second call would append nine more.
        for (int i = 0; i < 9; i++) {
            list.add(i + "");
        }

        aDapter = new ShoppingGridADapter(list, this);
        gridView.setAdapter(aDapter);
    }

  
    private void initView() {
        btnClose = (ImageView) findViewById(R.id.btn_close);
        tvTitle = findViewById(R.id.title);
        frameLayout = findViewById(R.id.frameLayout);
        poiShopTipgo = findViewById(R.id.poi_shop_tipgo);
        poiShopBoard = findViewById(R.id.poi_shop_board);
        tvGodRefresh = findViewById(R.id.tv_gold_refresh);
        tvTip = (TextView) findViewById(R.id.tv_tips);

        tvAdress = (TextView) findViewById(R.id.tv_adress);
        gridView = (GridView) findViewById(R.id.gridView);
        ivWenHao = (ImageView) findViewById(R.id.iv_wenhao);
        // A ColorDrawable with colour 0 is fully transparent, so tapping a cell shows no
        // highlight.
        gridView.setSelector(new ColorDrawable(0));
    }

    private long begin;

    private void initData() {
        // A missing string extra comes back as null, while the coordinates and lockLev fall back
        // to 0.
        adress = getIntent().getStringExtra("adress");
        poiName = getIntent().getStringExtra("poiName");
        uuid = getIntent().getStringExtra("uuid");
        tagName = StringUtils.newBeeStr(getIntent().getStringExtra("tagName"));
        latitude=getIntent().getDoubleExtra("latitude",0);
        longitude=getIntent().getDoubleExtra("longitude",0);
        type = StringUtils.newBeeStr(getIntent().getStringExtra("type"));
        noIs=getIntent().getStringExtra("nois");
        lockLev = getIntent().getIntExtra("lockLev", 0);
        setIntentView();
    }

    private void setIntentView() {
        tvTitle.setText(poiName);
        tvAdress.setText(adress);
        // Raises the tip container above its siblings so it draws over the rest of the board.
        poiShopTipgo.bringToFront();
        // With lockLev 5 and Player.level 3 the tip shows "Lv.5"; with lockLev 3 and level 3, or a
        // missing lockLev of 0, the else branch shows a fixed note with no level.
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
        // The click sound plays before the switch, so it sounds for every view routed here.
        GameVoicePlayerKt.playerVoiceByClick1();
        switch (v.getId()) {
            case R.id.btn_close:
                finish();
                break;
            case R.id.iv_wenhao:
                // Anchors the message dialog to the window's decor view; the text pairs each level
                // from 1 to 10 with the place categories it unlocks.
                TipsDialog.showMsgDialog(this, getWindow().getDecorView(), "解锁说明", "1级解锁：美食、教育培训、丽人\n" +
                        "2级解锁：医疗、购物（除市场）、公司企业\n"+
                       "3级解锁：出入口、政府机构、市场\n"+
                        "4级解锁：自然地物、运动健身\n"+
                        "5级解锁：汽车服务、交通设施、文化传媒\n"+
                        "6级解锁：行政地标、门址\n"+
                        "7级解锁：休闲娱乐、金融\n"+
                        "8级解锁：酒店\n"+
                        "9级解锁：房地产\n"+
                        "10级解锁：旅游景点、生活服务"+
                        "\n");
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Returns the intent's latitude, or 0 if none was passed; the setters change only the fields
     * and update no view.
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
