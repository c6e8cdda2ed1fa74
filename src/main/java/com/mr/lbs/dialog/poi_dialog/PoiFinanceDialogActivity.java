/*
 * Shows a dialog-styled screen for one map place. In onCreate, the views are found, then the
 * Intent extras (name, address, coordinates, unlock level) are stored and written into the title,
 * address and tip views. After that the close and help icons get this activity as click listener,
 * and the grid receives an adapter over nine placeholder strings. The order matters, since each
 * step reads views or fields set by the one before.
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

public class PoiFinanceDialogActivity extends BaseDialogActivity implements View.OnClickListener {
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
     * Unlock level from the "lockLev" extra, defaulting to 0; setIntentView compares it with
     * Player.level.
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
     * initView runs before initData, initListener and initAdapter because those write into or
     * attach to the views it looks up; reordering them would leave null view fields and throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_poi_shopping_dialog2);
        // A touch outside the dialog window finishes the activity.
        setFinishOnTouchOutside(true);
        initView();
        gson = new Gson();
        initData();
        initListener();
        initAdapter();
    }
    private void initAdapter() {
        // Nine passes add "0", "1", … "8", so the grid gets nine cells; a second call would append
        // nine more.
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
        // Color 0 is fully transparent, which removes the grid's pressed and selected highlight.
        gridView.setSelector(new ColorDrawable(0));
    }


    private void initData() {
        adress = this.getIntent().getStringExtra("adress");
        poiName = this.getIntent().getStringExtra("poiName");
        uuid = this.getIntent().getStringExtra("uuid");
        tagName = StringUtils.newBeeStr(this.getIntent().getStringExtra("tagName"));
        // The 0L default is widened to the double 0.0, used when the extra is missing.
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
        // Moves the tip layout to the top of its parent's drawing order so sibling views do not
        // cover it.
        poiShopTipgo.bringToFront();
        // Example: lockLev 7 against Player.level 2 shows the note naming Lv.7; lockLev 0 against
        // level 2 falls to the else branch and its fixed "not yet unlocked" text.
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

        // Every click on either registered view plays the click sound first, even for ids the
        // switch does not match.
        GameVoicePlayerKt.playerVoiceByClick1();
        switch (v.getId()) {
            case R.id.btn_close:
                finish();
                break;
            // Shows a message dialog, anchored on the decor view, that lists levels 1 to 10 with
            // the place categories each one unlocks.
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
     * Overwrites the coordinate taken from the Intent; the screen is not redrawn, only getLatitude
     * returns the new value.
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
