/*
 * Presents a dialog-styled screen for a single map point. onCreate inflates the shared layout
 * through BaseDialogActivity.addContentView, binds the views, loads name, address, coordinates and
 * unlock level from the Intent, attaches the click listeners, and fills a grid with nine
 * placeholder cells. The order matters: setIntentView writes into views that initView must locate
 * first, and initAdapter needs gridView bound. A single onClick handles all clicks, playing a
 * sound before it closes the screen or shows the unlock-rules message.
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

public class PoiMedicalDialogActivity extends BaseDialogActivity implements View.OnClickListener {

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
     * Gives the latitude taken from the "latitude" extra, which defaults to 0 if none was sent,
     * unless setLatitude has overwritten it.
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
        // A touch outside the dialog window ends the activity, just as the close button does.
        this.setFinishOnTouchOutside(true);
        initView();
        gson = new Gson();
        initData();
        initListener();
        initAdapter();

    }


    /**
     * Adds the strings "0" to "8" to list and passes it to ShoppingGridADapter, so the grid shows
     * nine cells regardless of Intent data. Because list is a field that is never emptied, calling
     * this twice would leave eighteen entries.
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

        // The transparent selector removes the grid's default highlight on a pressed or selected
        // cell.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Pulls all extras from the launching Intent. An absent string extra yields null, and absent
     * numeric extras fall back to 0, so lockLev defaults to level 0. Only tagName and type are
     * passed through StringUtils.newBeeStr.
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
        // Has to run after the reads above, since setIntentView uses poiName, adress and lockLev
        // and would otherwise show null or 0.
        setIntentView();

    }

    private void setIntentView() {
        tvTitle.setText(poiName);
        tvAdress.setText(adress);
        // Moves the tip container to the top of its parent's drawing order so it appears over the
        // other children.
        poiShopTipgo.bringToFront();
        // Checks the required level against the global Player.level. With lockLev 4 and
        // Player.level 1 the tip names Lv.4. When lockLev is at or below the player's level,
        // including the default 0, the fixed not-yet-unlocked text is shown.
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
        // The click sound plays before the id is checked, so both buttons trigger it.
        GameVoicePlayerKt.playerVoiceByClick1();
        int id = v.getId();
        if (id == R.id.btn_close) {
            finish();
        } else if (id == R.id.iv_wenhao) {
            // Opens a message dialog on this window's decor view, titled as the unlock
            // explanation, listing the place categories unlocked at levels 1 through 10. The
            // content is constant and ignores lockLev.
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
     * Simply calls the base implementation; nothing owned by this activity is released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
