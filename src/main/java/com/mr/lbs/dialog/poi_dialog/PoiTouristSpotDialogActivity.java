/*
 * Presents a dialog-styled activity for one point of interest using data supplied by the launching
 * intent. The name and address fill the header, and the tip line reports the unlock level
 * required. A grid shows nine placeholder cells through ShoppingGridADapter. onCreate enforces the
 * sequence: find views, read extras and fill views, attach click listeners, then attach the grid
 * adapter. The close icon finishes the activity, while the question-mark icon opens a dialog
 * describing which place categories unlock at each level from 1 to 10.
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

public class PoiTouristSpotDialogActivity extends BaseDialogActivity implements View.OnClickListener{
    private ImageView btnClose;
    private TextView tvTitle, tvGodRefresh, tvTip,tvAdress;
    ArrayList<Fragment> listFrag = new ArrayList<Fragment>();
    private RadioButton goShop, goSell;
    private FrameLayout frameLayout;
    private RelativeLayout poiShopTipgo;
    private BroadRelativeLayout poiShopBoard;
    private GridView gridView;
    /**
     * Values read once from the intent. poiName and adress are not passed through
     * StringUtils.newBeeStr, so a missing extra stays null and shows as empty text.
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
     * Unlock level read from the "lockLev" extra, defaulting to 0. setIntentView compares it with
     * Player.level.
     */
    private int lockLev;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be in place before initView looks up views, or those lookups return
        // null.
        addContentView(R.layout.activity_poi_shopping_dialog2);
        // Touching outside the dialog finishes the activity.
        setFinishOnTouchOutside(true);
        initView();
        gson = new Gson();
        // Runs after initView because it writes into the title, address and tip views found there.
        initData();
        initListener();
        initAdapter();


    }


    private void initAdapter() {
        // Builds the entries "0" to "8" for nine grid cells. Items are appended without clearing,
        // so repeated calls would add nine more each time.
        for (int i = 0;i < 9; i ++){
            list.add(i + "");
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
        ivWenHao = findViewById(R.id.iv_wenhao);

        // Color 0 is fully transparent, so no highlight appears when a grid cell is pressed.
        gridView.setSelector(new ColorDrawable(0));
    }


    private void initData() {
        adress = getIntent().getStringExtra("adress");
        poiName = getIntent().getStringExtra("poiName");
        uuid = getIntent().getStringExtra("uuid");
        tagName = StringUtils.newBeeStr(getIntent().getStringExtra("tagName"));
        latitude = getIntent().getDoubleExtra("latitude", 0);
        // Absent coordinate extras become 0.0.
        longitude = getIntent().getDoubleExtra("longitude", 0);
        type = StringUtils.newBeeStr(getIntent().getStringExtra("type"));
        noIs = getIntent().getStringExtra("nois");
        lockLev = getIntent().getIntExtra("lockLev",0);


        setIntentView();


    }

    private void setIntentView() {
        tvTitle.setText(poiName);
        tvAdress.setText(adress);
        // Brings the tip overlay to the front of its parent so it draws above the board and the
        // grid.
        poiShopTipgo.bringToFront();
        // Example: lockLev 10 with Player.level 4 gives the Lv.10 text. With a missing lockLev
        // extra (0), any level of 0 or more falls to the else branch.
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
        // The click sound is played before the switch, so it sounds even for ids that match no
        // case.
        GameVoicePlayerKt.playerVoiceByClick1();
        switch (v.getId()) {
            case R.id.btn_close:
                finish();
                break;
            case R.id.iv_wenhao:
                // Shows a message dialog on the window's decor view, with a fixed list of levels 1
                // to 10 and the place categories each one unlocks.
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
     * Coordinate accessors for the values from initData. The setters only store the new value and
     * update no view.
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
