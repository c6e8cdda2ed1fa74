/*
 * Shows a dialog-styled screen for one map place. onCreate finds the views, reads the place's
 * name, address, coordinates and unlock level from the launching Intent, and writes the name,
 * address and a lock note into the views. It then wires the close and help buttons and fills a
 * grid with nine placeholder entries. Clicks come back to the activity through onClick.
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

public class PoiEyeDialogActivity extends BaseDialogActivity implements View.OnClickListener {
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
     * Read from the "lockLev" extra, 0 when absent, and compared with Player.level to pick the tip
     * text.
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
     * initView must run first, because setIntentView writes into tvTitle, tvAdress and tvTip, and
     * initListener and initAdapter use btnClose, ivWenHao and gridView; otherwise these calls
     * would throw NullPointerException.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_poi_shopping_dialog2);
        // Touching outside the dialog window finishes the activity, with the same result as the
        // close button.
        setFinishOnTouchOutside(true);
        initView();
        gson = new Gson();
        initData();
        initListener();
        initAdapter();
    }

    private void initAdapter() {
        // Adds the strings "0" through "8", one per grid cell; each call appends nine more, so the
        // list grows if this runs twice.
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
        // A ColorDrawable of color 0 is fully transparent, so touched grid cells draw no
        // highlight.
        gridView.setSelector(new ColorDrawable(0));
    }

    private void initData() {
        adress = this.getIntent().getStringExtra("adress");
        poiName = this.getIntent().getStringExtra("poiName");
        uuid = this.getIntent().getStringExtra("uuid");
        tagName = StringUtils.newBeeStr(this.getIntent().getStringExtra("tagName"));
        // The long default 0L widens to 0.0, so a missing coordinate reads as 0.0 instead of
        // failing.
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
        // Raises the tip layout above its siblings in the same parent so it is drawn on top of
        // them.
        poiShopTipgo.bringToFront();
        // Example: with lockLev 5 and Player.level 3 the note names Lv.5 as the unlock level; with
        // lockLev 0 and a level of 0 or more, the level-free "not yet unlocked" note is shown.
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

        // The click sound plays for every registered view before the id is checked; ids outside
        // the two cases only play the sound.
        GameVoicePlayerKt.playerVoiceByClick1();
        switch (v.getId()) {
            case R.id.btn_close:
                finish();
                break;
            // Opens a message dialog on the window's decor view listing levels 1 through 10 and
            // the place categories each unlocks.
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
     * Replaces the value read from the Intent without refreshing any view, so only later reads
     * through getLatitude see it.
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
