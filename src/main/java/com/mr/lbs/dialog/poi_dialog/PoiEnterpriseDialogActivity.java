/*
 * Builds a dialog-styled screen for a single point of interest, taking its name, address,
 * coordinates and unlock level from the launching Intent and adding a grid of nine placeholder
 * cells. In onCreate the views are found first, since reading the Intent data writes straight into
 * them; listeners and the grid adapter come after. The unlock tip is decided once, by comparing
 * the Intent's lockLev with the shared Player.level. One onClick handles every tap: it plays a
 * sound, then closes the screen or shows the unlock rules.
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

public class PoiEnterpriseDialogActivity extends BaseDialogActivity implements View.OnClickListener {

    ArrayList<Fragment> listFrag = new ArrayList<>();
    private ShoppingGridADapter aDapter;

    public long mCurrent1 = 0;
    private long begin;

    private ImageView btnClose;
    private LinearLayout btnRefresh;
    private TextView tvTitle;
    private TextView tvAdress;
    private GridView gridView;

    private String adress;
    private String poiName;
    private String noIs;
    private String uuid;
    private String tagName;
    private String type;
    private double latitude;
    private double longitude;
    private int lockLev;
    private Gson gson;
    /**
     * Labels for the grid cells; initAdapter fills it a single time, leaving nine entries.
     */
    private ArrayList<String> list = new ArrayList<>();
    private FrameLayout frameLayout;
    private RelativeLayout poiShopTipgo;
    private BroadRelativeLayout poiShopBoard;
    private TextView tvGodRefresh;
    private TextView tvTip;
    private RadioButton goShop;
    private RadioButton goSell;
    private Base.Shop shopDate;
    private RelativeLayout tvWen;
    private ImageView ivWenHao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addContentView(R.layout.activity_poi_shopping_dialog2);
        // Touching outside the dialog area finishes the activity too, not only the close button.
        this.setFinishOnTouchOutside(true);
        // Has to come before initData, because setIntentView writes into tvTitle, tvAdress,
        // poiShopTipgo and tvTip, all null until found here.
        initView();
        gson = new Gson();
        initData();
        initListener();
        initAdapter();
    }

    private void initAdapter() {

        // Adds the strings "0" to "8"; a second call would add nine more to the same list, for
        // eighteen cells.
        for (int i = 0; i < 9; i++) {
            list.add(i+"");
        }

        aDapter = new ShoppingGridADapter(list, this);
        gridView.setAdapter(aDapter);
    }

    private void initView() {
        btnClose = findViewById(R.id.btn_close);
        tvTitle = findViewById(R.id.title);


        frameLayout = findViewById(R.id.frameLayout);
        //购物车布局
        poiShopTipgo = findViewById(R.id.poi_shop_tipgo);
        poiShopBoard = findViewById(R.id.poi_shop_board);
        tvGodRefresh = findViewById(R.id.tv_gold_refresh);
        tvTip = findViewById(R.id.tv_tips);
        tvAdress = findViewById(R.id.tv_adress);
        gridView = findViewById(R.id.gridView);

        ivWenHao = findViewById(R.id.iv_wenhao);


        // A colour of 0 is fully transparent, so a pressed cell shows no selector highlight.
        gridView.setSelector(new ColorDrawable(0));
    }

    private void initData() {
        adress = getIntent().getStringExtra("adress");
        poiName = getIntent().getStringExtra("poiName");
        uuid = getIntent().getStringExtra("uuid");
        tagName = StringUtils.newBeeStr(getIntent().getStringExtra("tagName"));

        // Absent coordinates become 0.0 and an absent lockLev becomes 0; absent string extras are
        // null.
        latitude = getIntent().getDoubleExtra("latitude",0.00);
        longitude = getIntent().getDoubleExtra("longitude",0.00);

        type = StringUtils.newBeeStr(getIntent().getStringExtra("type"));
        noIs = getIntent().getStringExtra("nois");
        lockLev = getIntent().getIntExtra("lockLev",0);
        setIntentView();
    }

    private void setIntentView() {

        tvTitle.setText(poiName);
        tvAdress.setText(adress);

        // Lifts the tip layout above its siblings in the same parent so it draws on top.
        poiShopTipgo.bringToFront();
        // Example: lockLev 4 with Player.level 2 shows "注：等级 Lv.4 解锁！"; a level of 4 or higher, or
        // the default lockLev 0, goes to the else branch.
        if (lockLev>Player.level){
            tvTip.setText("注：等级 Lv."+lockLev+" 解锁！");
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

        // Played for every click before the id is checked, including ids that match neither
        // branch.
        GameVoicePlayerKt.playerVoiceByClick1();
        int id = v.getId();
        if (id == R.id.btn_close) {
            finish();
        } else if (id == R.id.iv_wenhao) {
            // Shown against the window's decor view; the text lists, for levels 1 to 10, which
            // place categories unlock.
            TipsDialog.showMsgDialog(this,getWindow().getDecorView(),"解锁说明","1级解锁：美食、教育培训、丽人\n"+
                    "2级解锁：医疗、购物（除市场）、公司企业\n"+
                    "3级解锁：出入口、政府机构、市场\n"+
                    "4级解锁：自然地物、运动健身\n"+
                    "5级解锁：汽车服务、交通设施、文化传媒\n"+
                    "6级解锁：行政地标、门址\n"+
                    "7级解锁：休闲娱乐、金融\n"+
                    "8级解锁：酒店\n"+
                    "9级解锁：房地产\n"+
                    "10级解锁：旅游景点、生活服务\n");
        }

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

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
