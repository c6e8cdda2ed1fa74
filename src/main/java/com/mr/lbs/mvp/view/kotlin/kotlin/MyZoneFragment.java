/*
 * Shows the player's own zone on a Baidu map. Mines, data-point resources, camp resources and
 * territories are fetched through GRPC, kept in lists, and drawn as overlays whose order matches
 * those lists. A bottom grid of quick slots takes its sorts from SharedPreferences and its counts
 * from the backpack; tapping the map places a resource door or a mine according to the selected
 * slot. Marker taps and the manager button open a half-screen bottom sheet that lists the items
 * and centers the map on one. Guide-step values from GuidUtil decide whether gestures and
 * listeners are active. Setup order is onAttach for the context, then onViewCreated, which runs
 * initView before initMap because the map handle comes from the view.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mr.lbs.R;
import com.mr.lbs.adapter.BottomLnkAdapter;
import com.mr.lbs.adapter.ShowBttomSheetAdapter;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.dialog.DialogDoorCreateActivity;
import com.mr.lbs.dialog.DialogDoorEditActivity;
import com.mr.lbs.dialog.PutMineDialog;
import com.mr.lbs.dialog.dialogactivity.ShortcutKeyBagDialogActivity;
import com.mr.lbs.global.MrAPP;
import com.mr.lbs.model.BagMonsterBean;
import com.mr.lbs.model.BottomLnkBean;
import com.mr.lbs.model.CampTerritoryBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.mvp.MainPresenterKt;
import com.mr.lbs.utils.CodeDictionaryUtil;
import com.mr.lbs.utils.ComputeUtil;
import com.mr.lbs.utils.DensityUtil;
import com.mr.lbs.utils.DoubleParseUtil;
import com.mr.lbs.utils.GameVoicePlayerKt;
import com.mr.lbs.utils.GuidUtil;
import com.mr.lbs.utils.ImageUtil;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.MarkerIndexUtils;
import com.mr.lbs.utils.MyDateUtil;
import com.mr.lbs.utils.RandomUtils;
import com.mr.lbs.utils.SharedpreferencesHelp;
import com.mr.lbs.utils.StringUtils;
import com.mr.lbs.utils.TipsDialog;
import com.mr.lbs.utils.ToastUtils;
import com.mr.lbs.utils.network.GRPC;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import lbs.base.Base;
import lbs.territory.Territory;

/**
 * 我的空间的碎片
 */

public class MyZoneFragment extends Fragment implements View.OnClickListener{
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    public BaiduMap mBaiduMap;
    /**
     * Marks that no location has been applied yet. The first call of initLocation or
     * updateLocation that sees it true recenters the map and clears it, so every later location
     * update only moves the location dot.
     */
    private boolean isFirstLoc = true;
    /**
     * drawMine gives the chosen icon to the mine whose id equals this value; the starting value -1
     * is only compared there.
     */
    private long choosedMineID = -1;
    /**
     * Hand animations used as guide hints on ivTanceTaskThumb and ivMyTaskThumb; both are set to
     * null in onDestroy.
     */
    public AnimationDrawable animationDrawable,animationDrawable2;
    private Context context;
    /*控件UI*/
    private GridView lnkGrid;
    private TextureMapView mMapView;
    private ImageView btnLocation;
    public ImageView btnBack;
    public ImageView btnManager,ivTanceTaskThumb,ivMyTaskThumb,imgView;
    ImageView popMyTaskThumb;
    private String chooseSort = "";
    private BottomLnkAdapter lnkAdapter;
    /**
     * Null until the backpack request in initData succeeds, so getBackpackList can return null
     * before then.
     */
    private List<Base.BackpackItem> backpackList;
    /**
     * One bean per quick slot, in slot order, so index i is slot i; pressLnk indexes into this
     * list.
     */
    ArrayList<BottomLnkBean> lnkArrays = new ArrayList<>();
    /*方向传感器*/
    private float mCurrentAngle = 0.0f;
    private LatLng currentPosition;
    //第一次打开傻瓜的引导
    private int step;
    private int guideResoure;
    //各种资源的图标
    BitmapDescriptor bdMineChoosed = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
            R.drawable.ic_mine_slt),0.2f,0.2f));
    BitmapDescriptor poolCamp = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
            R.drawable.ic_huge_house),0.08f,0.08f));
    BitmapDescriptor poolFoe = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
        R.drawable.ic_zhan_foe),0.2f,0.2f));
    BitmapDescriptor poolMe = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
        R.drawable.ic_zhan_me),0.2f,0.2f));
    BitmapDescriptor poolSlt = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
        R.drawable.ic_zhan_press),0.2f,0.2f));
    BitmapDescriptor poolUnknow = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
        R.drawable.ic_zhan_unknow),0.2f,0.2f));
    BitmapDescriptor bdMine = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
        R.drawable.ic_mine_show),0.2f,0.2f));
    BitmapDescriptor zuji = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().getResources(),
        R.drawable.ic_zuji2),0.2f,0.2f));
    /**
     * The options lists are rebuilt on every draw, and the overlay lists hold what addOverlays
     * returns for them. The i-th overlay therefore belongs to the i-th drawn item, which is how
     * marker indexes are mapped back to mineList, poolList and the camp data.
     */
    ArrayList<OverlayOptions> mineMarkOptions = new ArrayList<>();
    ArrayList<Overlay> mineMarkers = new ArrayList<>();
    ArrayList<Base.Mine> mineList = new ArrayList<>();
    ArrayList<OverlayOptions> territoryMarkOptions = new ArrayList<>();
    ArrayList<Overlay> territoryMarkers = new ArrayList<>();
    ArrayList<Base.Territory> territoryList = new ArrayList<>();
    ArrayList<OverlayOptions> poolMarkOptions = new ArrayList<>();
    ArrayList<Overlay> poolMarkers = new ArrayList<>();
    ArrayList<Base.Resource> poolList = new ArrayList<>();
    ArrayList<OverlayOptions> poolCampMarkOptions = new ArrayList<>();
    ArrayList<Overlay> poolCampMarkers = new ArrayList<>();
    ArrayList<Base.Resource> poolCampList = new ArrayList<>();
    private ArrayList<Base.TerritoryOrBuilder> terlist = new ArrayList<>();
    /**
     * Replaced by a new PopupWindow each time showBottomSheet runs; null until the first sheet
     * opens.
     */
    public PopupWindow popSheet;
    private ShowBttomSheetAdapter sheetAdapter;
    /**
     * Index of the selected quick slot, starting at 0; the map click and refreshMapAndUpdateLnk
     * read the slot at this index.
     */
    private int pressLnk = 0;
   /**
    * Filled by handleCampTerritory with one entry for each matching pair of camp resource and
    * territory.
    */
   private ArrayList<CampTerritoryBean>campTerritoryList=new ArrayList<>();
    public MyZoneFragment() {
        // Required empty public constructor
    }
    /**
     * Stores both strings as fragment arguments so they survive fragment recreation; onCreate
     * reads them back.
     */
    public static MyZoneFragment newInstance(String param1, String param2) {
        MyZoneFragment fragment = new MyZoneFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset on every view creation so a rebuilt view recenters on the next location instead of
        // keeping the old map state.
        isFirstLoc = true;
        return inflater.inflate(R.layout.fragment_my_zone, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        step = GuidUtil.getInstance().getStep(getActivity(), Constant.GuidStep_GETRESOURE);
        // initView must come first because initMap and the guide checks below use mBaiduMap, which
        // initView assigns.
        initView(view);
        initMap();
        initAdapter();
        guideResoure = GuidUtil.getInstance().getGuideResoure(getActivity());
        // Gestures are turned off while the guide is at step 0 or active. Trace: step 0 with guide
        // 0 turns them off here and back on below; step 1 with guide 1 leaves them off and
        // attaches no button listeners.
        if(step==0 || guideResoure==1){
            //关闭手势，滑动
            mBaiduMap.getUiSettings().setAllGesturesEnabled(false);
        }
        if(guideResoure==0){
            initListener();
            mBaiduMap.getUiSettings().setAllGesturesEnabled(true);
        }
        // Grid clicks and the backpack request are set up last, after initAdapter has bound
        // lnkArrays to the grid.
        initGrideView();
        initData();
    }

    /**
     * A tap on a slot opens the shortcut bag dialog with the slot position as keyFlag, marks that
     * slot selected, stores it in pressLnk and refreshes the grid.
     */
    private void initGrideView() {
        lnkGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < lnkArrays.size(); i++) {
                   BottomLnkBean bottomLnkBean= lnkArrays.get(i);
                    if (position == i) {
                        Intent intent = new Intent(context, ShortcutKeyBagDialogActivity.class);
                        intent.putExtra("keyFlag",position);
                        startActivity(intent);
                        bottomLnkBean.setPosition(position);
                        bottomLnkBean.setSelected(true);
                    }else {
                        bottomLnkBean.setPosition(0);
                        bottomLnkBean.setSelected(false);
                    }
                }
                // This becomes the slot the next map tap places from.
                pressLnk = position;
                lnkAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Tries the cached location first, then the SDK location in Player.bdLocation. Whichever one
     * reaches the first-location branch first does the recentering and loading. If a cached
     * location exists, updateLocation then only moves the location dot.
     */
    private void initMap() {
        //Player.bdLocation 拿到类之前，就去本地查了，直接加载了
        fastLocation();
        updateLocation(Player.bdLocation);
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                    //根据lnk的选中状态和数量，进行地图的点击放置
                    if (pressLnk >= lnkArrays.size()) {
                        return;
                    }
                    BottomLnkBean lnkBean = lnkArrays.get(pressLnk);
                    String sort = lnkBean.getSort();
                    int count = lnkBean.getCount();
                    // A slot with no sort assigned, or with nothing left in the backpack, ignores
                    // map taps.
                    if(sort.equals("") || count == 0){
                        return;
                    }
                    // Door sorts are checked before mine sorts; a sort that matches neither does
                    // nothing.
                    if(CodeDictionaryUtil.isPoolDoor(sort)){    //投掷数据点
                        putResDoor(latLng,sort);
                    }else if(CodeDictionaryUtil.isEtoolsMine(sort)){    //放置地雷
                        putMine(latLng);
                    }
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
                // The guide values are re-read on every POI tap. The "not open yet" tip appears
                // only when the resource step is 1 and the guide flag is 0; every other case only
                // logs.
                int resoureStep = GuidUtil.getInstance().getStep(getActivity(), Constant.GuidStep_GETRESOURE);
                guideResoure = GuidUtil.getInstance().getGuideResoure(getActivity());
                if(resoureStep==1 && guideResoure==0){
                    LogUtils.i("msg---poionclick","1111");
                    TipsDialog.showTipsDialog(context,((Activity)context).getWindow().getDecorView(),"暂未开放");
                }else{
                    LogUtils.i("msg---poionclick",resoureStep+"--"+guideResoure);
                }
            }
        });

        //把所有的标注的点击事件放置在此,没有弹出框，就不要此了
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            //显示兴趣点气泡
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Only the step is re-read here; guideResoure is the field value from the last
                    // place that refreshed it. Returning false leaves the map's own marker
                    // handling in place.
                    int resoureStep = GuidUtil.getInstance().getStep(getActivity(), Constant.GuidStep_GETRESOURE);
                    if(resoureStep==1 && guideResoure==0){
                        LogUtils.i("msg---onMarkerClick","1111");
                    }else{
                        LogUtils.i("msg---onMarkerClick","222");
                        return false;
                    }
                    int period = marker.getPeriod();
                    int markerId = marker.getId();
                    boolean perspective = marker.isPerspective();
                    BitmapDescriptor icon = marker.getIcon();
                    // Only markers that still carry the plain mine icon or the own data-point icon
                    // open a sheet. A highlighted marker (bdMineChoosed or poolSlt) matches
                    // neither, so tapping it does nothing, and no second sheet opens while one is
                    // showing.
                    if(icon == bdMine){ //地雷
                        if(!sheetIsShowing())
                        showBottomSheet(1,marker);
                    }
                    else if(icon == poolMe){ //自己的资源 poolMe
                        if(!sheetIsShowing())
                        showBottomSheet(2,marker);
                    }
                    return false;
                }
            });
    }

    /**
     * Returns false when no sheet has been created yet.
     */
    private boolean sheetIsShowing() {
        return popSheet!=null?popSheet.isShowing():false;
    }


    /**
     * context must be the MainActivity; the dialog gets the tapped coordinates and a zero id and
     * is shown on the activity's fragment manager.
     */
    private void putMine(LatLng latLng) {
        PutMineDialog dialog = new PutMineDialog(latLng.latitude, latLng.longitude , 0L, (MainActivity) context);
        dialog.setStyle(0,R.style.dialogstyle);
        dialog.show(((MainActivity) context).getSupportFragmentManager(),"");
    }

    /**
     * Opens the door-creation dialog activity with the tapped coordinates and the slot's sort
     * under the keys lat, lon and sortDoor.
     */
    private void putResDoor(LatLng ll,String sort) {
        Intent intent = new Intent(context, DialogDoorCreateActivity.class);
        intent.putExtra("lat",ll.latitude);
        intent.putExtra("lon",ll.longitude);
        intent.putExtra("sortDoor",sort);
        context.startActivity(intent);
    }

    /**
     * The adapter holds lnkArrays itself, so initGridLink refills that same list and then calls
     * notifyDataSetChanged instead of creating a new adapter.
     */
    private void initAdapter() {
        lnkAdapter = new BottomLnkAdapter(context, lnkArrays);
        lnkGrid.setAdapter(lnkAdapter);
    }

    /**
     * Fills the quick slots once the backpack arrives. On failure only a toast is shown and
     * lnkArrays keeps whatever it held, empty on first load.
     */
    private void initData() {
        HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>(){
            @Override
            public void onReqSucess(Base.Backpack backpack) {
                //回到了主线程，具备刷新资格
                backpackList = backpack.getTreasureList();

                initGridLink(backpackList);
            }

            @Override
            public void onReqFail(Throwable t) {
                ToastUtils.showShortTaskToast(context,"获取背包失败！");
            }
        });
    }

    /**
     * Order matters: handleCampTerritory reads poolCampList and territoryList, so it must run
     * after loadRes and loadTerritory have refilled them.
     */
    private void loadAll() {
        // 加载地图上的地雷
        loadMines();
        // 加载地图上的资源
        loadRes();
        // 加载地图上的领地
        loadTerritory();
        //将领地和领地占领对应
        handleCampTerritory();
    }

    /**
     * Pairs each camp resource with every territory whose id equals the camp's territory id.
     * Example: camps with territory ids 3 and 7 and territories with ids 7 and 9 give one pair
     * (territory 7, second camp). A camp with no match adds nothing.
     */
    private void handleCampTerritory() {
        campTerritoryList.clear();
        for (int i = 0; i < poolCampList.size(); i++) {
            //遍历所有的点，看哪个点拥有领地
            Base.Resource camp = poolCampList.get(i);
            long rId = camp.getTerritoryId();
            for (int j = 0; j < territoryList.size(); j++) {
                Base.Territory territory = territoryList.get(j);
                long tId = territory.getId();
              if(rId==tId){
                  CampTerritoryBean campTerritoryBean = new CampTerritoryBean(territory, camp);
                  campTerritoryList.add(campTerritoryBean);
              }
            }
            if(rId==466){
                LogUtils.i("mtg","有466");
            }
        }
    }

    private void loadRes() {
        // Synchronous GRPC call made on the calling thread. Type 2 resources go to poolList and
        // are drawn as data points, type 5 go to poolCampList as camps, and all other types are
        // dropped.
        List<Base.Resource> resourceList = GRPC.getInstance().resourceList(Player.uid, 100, 1, 100);
        poolList.clear();
        poolCampList.clear();
        for (Base.Resource resoure: resourceList) {
            //这个点
            if(resoure.getType()==2){
                poolList.add(resoure);
            }
            if(resoure.getType()==5){
                poolCampList.add(resoure);
                LogUtils.i("mtg","非零poolTerritoryList："+resoure.getTerritoryId());
            }

        }
        LogUtils.i("mtg","我的空间resource:"+resourceList.size());
    }

    private void loadMines() {
        mineList.clear();
        // Mines whose latitude or longitude is exactly 0 are left out, so only positioned mines
        // are drawn.
        List<Base.Mine> list = GRPC.getInstance().getMapMines(Player.uid);
        for (Base.Mine mine : list) {
            if(mine.getLatitude()!=0d && mine.getLongitude()!=0d){
                mineList.add(mine);
            }
        }
    }

    private void loadTerritory() {
        territoryList.clear();
        // Any failure while fetching territories is swallowed, which leaves territoryList empty so
        // no territories or camps are drawn.
        try {
            Territory.TerritoryListResponse territoryListResponse = GRPC.getInstance().territoryList(Player.uid, 100, 1, 100);
            for (Base.Territory territory : territoryListResponse.getTerritoriesList()) {
                territoryList.add(territory);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Attaches the three button listeners and a touch listener. The touch listener resets the
     * location layer to NORMAL mode with direction enabled and the default icon, so dragging the
     * map stops any follow behaviour.
     */
    public void initListener() {
        btnBack.setOnClickListener(this);
        btnLocation.setOnClickListener(this);
        btnManager.setOnClickListener(this);
        /**
         * 地图监听手势
         */
        mBaiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                //        OverView中心点
                MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
                mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, true, null));
            }
        });
    }

    /**
     * When the fragment becomes visible during the guide (step 0, guide flag 1), only the manager
     * button is wired and its hint animation is restarted. Otherwise all listeners are attached.
     * In both cases the cached location is re-applied, which reloads and redraws the map.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.i("mtg","我的次元onHiddenChanged："+hidden);
        if(!hidden){    //如果显示了
            int guideResoure = GuidUtil.getInstance().getGuideResoure(getActivity());
            if(step ==0 && guideResoure==1){
                // AnimationDrawable.start does nothing while the animation is running, so it is
                // stopped first to restart it from its first frame.
                if(animationDrawable2.isRunning()){
                    animationDrawable2.stop();
                }
                animationDrawable2.start();
                ivMyTaskThumb.setVisibility(View.VISIBLE);
                btnManager.setOnClickListener(this);
            }else{ //初始化事件
                initListener();
            }
            fastLocation();
        }
    }

    /**
     * Looks up the views, gives each hint image its own AnimationDrawable from the same resource,
     * takes the map handle used by the rest of the class, and hides the built-in map controls.
     */
    private void initView(View inflate) {
        ivMyTaskThumb = inflate.findViewById(R.id.iv_my_task_thumb);
        lnkGrid = inflate.findViewById(R.id.gridLnk);
        btnBack = inflate.findViewById(R.id.btn_back);
        mMapView = inflate.findViewById(R.id.bMyMapView);
        btnLocation = inflate.findViewById(R.id.my_btn_location);
        btnManager = inflate.findViewById(R.id.btn_manager);
        ivTanceTaskThumb = inflate.findViewById(R.id.iv_tance_task_thumb);
        animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_hand);
        animationDrawable2 = (AnimationDrawable) getResources().getDrawable(R.drawable.anim_hand);
        ivTanceTaskThumb.setBackground(animationDrawable);
        ivMyTaskThumb.setBackground(animationDrawable2);
        mBaiduMap = mMapView.getMap();
        hideMapView();
    }

    /***
     * 根据不同的种类，设置相应的LnkAdapter
     */
    public void initGridLink(List<Base.BackpackItem> backpackList) {
        // For slot i the sort is read from preferences under KEY_LNK + i, and the count comes from
        // the backpack item with the same sort, the last match winning. Example: lnkNum 3, stored
        // sorts A, empty, B and a backpack holding only A with 4 gives counts 4, 0, 0, with slot 0
        // selected because its sort is non-empty. pressLnk is not reset here.
        lnkGrid.setNumColumns(Player.lnkNum);
        lnkArrays.clear();
        for (int i = 0; i < Player.lnkNum; i++) {
            String sort = SharedpreferencesHelp.search(context, context.getPackageName(), Constant.KEY_LNK + i);
            BottomLnkBean lnkBean = new BottomLnkBean(0, CodeFactoryTest.getNameBySort(sort), sort, false, i);
            if(i==0 && !sort.equals("")){
                lnkBean.setSelected(true);
            }
            for (int j = 0; j < backpackList.size(); j++) {
                Base.BackpackItem backpackItem = backpackList.get(j);
                if (backpackItem.getSort().equals(sort)) {
                    lnkBean.setCount(backpackItem.getCount());
                }
            }
            lnkArrays.add(lnkBean);
        }
        lnkAdapter.notifyDataSetChanged();
    }

    /**
     * 第一次进传递GPS
     */
    private void fastLocation() {
        //这样做很快位置就锁定了，不用等canvas加载
        String location = SharedpreferencesHelp.search(context, "MapLocation", "KeyLocation");
        String cityName = SharedpreferencesHelp.search(context, "MapLocation", "mapCityName");
        if (location.equals("")) {
            return;
        }
        String[] split = location.split(";");
        double lat = DoubleParseUtil.parseStr(split[0]);
        double lng = DoubleParseUtil.parseStr(split[1]);
        // initLocation sets currentPosition on the first location, and drawAll depends on it for
        // the footprint marker, so the location must be applied before loading and drawing.
        initLocation(lat, lng, cityName);
        loadAll();
        drawAll();
        showGuid();
    }

    private void showGuid() {
    }

    /**
     * Does nothing until the map view exists. Every call sets the location dot with accuracy 1.
     * Only the first location also sets currentPosition, schedules a redraw and animates to zoom
     * 18.
     */
    private void initLocation(double lat, double lon, String cityName) {

        if (mMapView == null) {
            return;
        }
        //   最后我们只剩下了从地图上拿到当前GPS了。
        LatLng ll = new LatLng(lat, lon);
        MyLocationData locData = new MyLocationData.Builder().accuracy(1f).latitude(lat).longitude(lon).build();
        mBaiduMap.setMyLocationData(locData);   //修改位置
        if (isFirstLoc) {
            isFirstLoc = false;
            //第一次可以拿到GPS
            loadAndRefresh();
            currentPosition = ll;
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(ll).zoom(18.0f);
            LogUtils.i("mtg","更新地图");
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            mBaiduMap.setMyLocationEnabled(true);

        }
    }

    /**
     * new Handler() binds to the calling thread's looper, so drawAll runs after the current work
     * on that thread finishes, not inside this call. The lock on context covers only the post.
     */
    private void loadAndRefresh() {
        synchronized (context) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    drawAll();
                }
            });
        }
    }

    /**
     * clear() removes every overlay, so the stored Marker references stay out of date until each
     * draw method below replaces them. Territories are drawn first so the markers, all at zIndex
     * 9, sit above the polygons. The final cast requires context to be the MainActivity.
     */
    private void drawAll() {
        if(mBaiduMap==null){
            return;
        }
        mBaiduMap.clear();
        //画领地
        drawTerritoryAndCamp();
        //画地雷
        drawMine();
        //画检测点
        drawResource();

        drawCircle();

        ((MainActivity)context).reFreshUi();
    }

    /***
     * 在当前位置画足迹标记
     */
    private void drawCircle() {
        // Adds the footprint marker at currentPosition, and is skipped until the first-location
        // branch has set it.
        if (currentPosition == null) {
            return;
        }
        OverlayOptions overlayOptions = new MarkerOptions().position(currentPosition).icon(zuji)
                .zIndex(Constant.ZINDEX).scaleX(1).scaleY(1).draggable(false);
        mBaiduMap.addOverlay(overlayOptions);

    }

    /**
     * Draws one marker per entry in poolList, in the same order, with the icon chosen by owner
     * uid: the player's own uid gets poolMe, uid 0 gets poolUnknow and any other uid gets poolFoe.
     */
    private void drawResource() {
        poolMarkers.clear();
        poolMarkOptions.clear();
        for (Base.Resource resource : poolList) {
            double latitude = resource.getLatitude();    //获取标点纬度
            double longitude = resource.getLongitude();    //获取标点经度
            //根据不同归属切换数据点的icon
            MarkerOptions overlayOptions = new MarkerOptions().position(new LatLng(latitude, longitude)).zIndex(Constant.ZINDEX).draggable(false);
            //自己的数据点
            if(resource.getUid()==Player.uid){
                overlayOptions.icon(poolMe);
            }
            //无主数据点
            else if(resource.getUid()==0){
                overlayOptions.icon(poolUnknow);
            }else {
            //是敌方傻瓜
                overlayOptions.icon(poolFoe);
            }
            poolMarkOptions.add(overlayOptions);
        }
        poolMarkers = (ArrayList<Overlay>) mBaiduMap.addOverlays(poolMarkOptions);
        //判断是否是新手引导，1是后，谈spopwindow动画
        int getProduceStep = GuidUtil.getInstance().getStep(context, Constant.GuidStep_GETRESOURE);
        // At resource guide step 0 one random data point is chosen. Its produced amount is
        // estimated, and if it is full a "can collect" bubble and the bottom guide window are
        // shown.
        if(poolList.size()>0 && getProduceStep==0){
            int index = RandomUtils.getRandomInt(0, poolList.size() - 1);
            Base.Resource resource = poolList.get(index);
            // An empty desc becomes "[]" so Gson reads it as an empty list instead of failing on
            // empty input.
            if(resource.getDesc().equals("")){
                resource.setDesc("[]");
            }
            String jsonDesc = resource.getDesc();
            ArrayList<BagMonsterBean> list = new Gson().fromJson(StringUtils.newBeeStr(jsonDesc), new TypeToken<List<BagMonsterBean>>() {
            }.getType());
            //资源已经生产了多少
            long updatedCountAt = resource.getUpdatedCountAt();
            //服务器时间，转化为毫秒
            long serverTime = GRPC.getInstance().getServerTime(Player.uid);
            // updatedCountAt is in seconds and is multiplied by 1000 to compare with the
            // millisecond server time. Example: server time 1,000,600,000 and updatedCountAt
            // 1,000,000 give a 600,000 ms difference, which is passed to getMinuteTime.
            int productMinute = (int) MyDateUtil.getMinuteTime(serverTime - updatedCountAt * 1000);
            int countCurrent = ComputeUtil.getInstance().computeDoorProduce(list, false, productMinute);
            int maxProduce = resource.getCount();
            // The estimate is clamped to the range 0 to the resource's count. Example: with count
            // 10, an estimate of 12 becomes 10 and -3 becomes 0.
            if(countCurrent>maxProduce){
                countCurrent = maxProduce;
            }
            if(countCurrent < 0){
                countCurrent = 0;
            }
            //生产满了
            if(countCurrent==maxProduce && maxProduce!=0){
                View mapIconLayout = LayoutInflater.from(context).inflate(R.layout.marker_infowindow, null);
                TextView mapIconText = mapIconLayout.findViewById(R.id.marker_info_name);
                mapIconText.setText("可领取资源！");
                Marker marker = (Marker) poolMarkers.get(index);
                LatLng latLng = marker.getPosition();
                InfoWindow mInfoWindow = new InfoWindow(mapIconLayout,latLng,DensityUtil.dip2px(context,-30));
                mBaiduMap.showInfoWindow(mInfoWindow);
                GuidUtil.getInstance().showBottomGuidWindow(getActivity(),context.getResources().getString(R.string.str_guid_rev),"新手引导");

            }
        }

    }

    /**
     * Stroke and fill colors depend on the player's faction; any other faction keeps 0, which is
     * fully transparent. Fill alpha 50 of 255 is about 20 percent opacity. Territories whose
     * geometry has fewer than 3 points are skipped because a polygon needs at least three
     * vertices.
     */
    private void drawTerritoryAndCamp() {
        territoryMarkers.clear();
        territoryMarkOptions.clear();
        poolCampMarkers.clear();
        poolCampMarkOptions.clear();
        //填充领地的颜色颜色
        int strokeColor = 0; //边界颜色
        int fillColor = 0;    //内部颜色
        if (Player.factionType == Constant.UFO) {   //UFO
            // 边界颜色
            strokeColor = Color.argb(235, 255, 172, 67);
            // 内部颜色
            fillColor = Color.argb(50, 248, 218, 157);
        } else if (Player.factionType == Constant.FORCE) { //FORCE
            // 边界颜色
            strokeColor = Color.argb(200, 252, 71, 71);
            // 内部颜色
            fillColor = Color.argb(50, 244, 114, 106);
        } else if (Player.factionType == Constant.NGO) {    //NGO
            strokeColor = Color.argb(200, 122, 203, 204);
            fillColor = Color.argb(50, 123, 186, 232);
        }

        for (int i = 0; i < campTerritoryList.size(); i++) {
            CampTerritoryBean campTerritoryBean = campTerritoryList.get(i);
            Base.Territory itemTerritory = campTerritoryBean.getTerritory();
            Base.Resource campResource = campTerritoryBean.getCampResource();
            ArrayList<LatLng> latlngList = new ArrayList<>();
            Base.GeoPolygon geoPolygon = itemTerritory.getGeometry();
            List<Base.GeoPoint> pointsList = geoPolygon.getPointsList();
            if (pointsList.size() < 3) {
                continue;
            }
            for (Base.GeoPoint geoPoint : pointsList) {
                LatLng latLng = new LatLng(geoPoint.getLat(), geoPoint.getLng());
                latlngList.add(latLng);
            }
            //添加经纬度
            OverlayOptions overlayOptions = new PolygonOptions().points(latlngList).stroke(new Stroke(5, strokeColor)).fillColor(fillColor);
            territoryMarkOptions.add(overlayOptions);
            //领地添加完成后，将领地对应的大本营资源，绘制上去
            for (Base.Resource resource : poolCampList) {
                if (resource != campResource) {
                    continue;
                }
                double latitude = resource.getLatitude();    //获取标点纬度
                double longitude = resource.getLongitude();    //获取标点经度
                MarkerOptions overlayOptions1 = new MarkerOptions().position(new LatLng(latitude, longitude)).zIndex(Constant.ZINDEX).draggable(false);
                overlayOptions1.icon(poolCamp);
                poolCampMarkOptions.add(overlayOptions1);
            }
        }
        territoryMarkers = (ArrayList<Overlay>) mBaiduMap.addOverlays(territoryMarkOptions);
        poolCampMarkers = (ArrayList<Overlay>) mBaiduMap.addOverlays(poolCampMarkOptions);
    }

    /**
     * Only mines whose status equals MINE_STATUS_MAP are drawn. mineMarkers lines up index by
     * index with mineList only when every loaded mine has that status.
     */
    private void drawMine() {
        mineMarkOptions.clear();
        mineMarkers.clear();
        for (Base.Mine mine : mineList) {
            if (mine.getMineStatus() == Constant.MINE_STATUS_MAP) {
                //添加地图上的雷的图标
                double mlatitude = mine.getLatitude();    //获取标点纬度
                double mlongitude = mine.getLongitude();    //获取标点经度
                //根据不同状态切换地雷的icon
                OverlayOptions overlayOptions = null;
               if(mine.getId()==choosedMineID){    //准备放置
                   overlayOptions = new MarkerOptions().position(new LatLng(mlatitude, mlongitude)).icon(bdMineChoosed).zIndex(Constant.ZINDEX);
               }
               else {
                   overlayOptions = new MarkerOptions().position(new LatLng(mlatitude, mlongitude)).icon(bdMine).zIndex(Constant.ZINDEX);
               }
                mineMarkOptions.add(overlayOptions);
            }
        }
        mineMarkers = (ArrayList<Overlay>) mBaiduMap.addOverlays(mineMarkOptions);
    }

    /**
     * Ignores calls until a location and the map view exist. Each call updates the dot with the
     * fix radius and the current angle and keeps the compass off. The first call also recenters at
     * zoom 18, loads and draws immediately, and posts one more drawAll through loadAndRefresh.
     */
    public void updateLocation(BDLocation bdLocation) {
        if (bdLocation == null || mMapView == null) {
            return;
        }
        LatLng ll = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        MyLocationData locData = new MyLocationData.Builder().accuracy(bdLocation.getRadius())
                .direction(mCurrentAngle).latitude(bdLocation.getLatitude()).longitude(bdLocation.getLongitude()).build();
        MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        //OverView中心点
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, true, null));
        //     指南针
        mBaiduMap.getUiSettings().setCompassEnabled(false);
        mBaiduMap.setMyLocationData(locData);   //修改位置
        if (isFirstLoc) {
            isFirstLoc = false;
            loadAndRefresh();
            currentPosition = ll;
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(ll).zoom(18.0f);
            LogUtils.i("mtg","更新地图");
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            mBaiduMap.setMyLocationEnabled(true);
            loadAll();
            drawAll();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context =  activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view's lifecycle calls are forwarded from the fragment, and each MobclickAgent
        // page start is paired with the end in onPause.
        mMapView.onResume();
        MobclickAgent.onPageStart("MyZoneFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
        MobclickAgent.onPageEnd("MyZoneFragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        animationDrawable=null;
        animationDrawable2=null;
    }


    @Override
    public void onClick(View v) {
        // The back button switches to fragment 0 and clears the exploration hint if it is visible.
        // The location button only plays a click sound. The manager button ends the guide hint and
        // opens the data-point sheet on the first data-point marker, or with a null marker when
        // none are drawn.
        switch (v.getId()) {
            case R.id.btn_back:
                ((MainActivity)context).switchFragment(0);
                if(ivTanceTaskThumb.getVisibility() == View.VISIBLE) {
                    btnManager.setEnabled(true);
                    if(animationDrawable.isRunning()){
                        animationDrawable.stop();
                    }
                    ivTanceTaskThumb.setVisibility(View.GONE);
                }
                break;
            case R.id.my_btn_location:
                GameVoicePlayerKt.playerVoiceByClick1();
                break;
            case R.id.btn_manager:
                int guideResoure = GuidUtil.getInstance().getGuideResoure(getActivity());
                if(guideResoure==1){
                    if(animationDrawable2.isRunning()){
                        animationDrawable2.stop();
                    }
                    ivMyTaskThumb.setVisibility(View.GONE);
                }
                //点击之后，要找到第一个数据点
                Marker marker = null;
                // A null marker is passed when no data points are drawn, and changeBottomSheetView
                // then leaves nothing selected.
                if(poolMarkers!=null && poolMarkers.size()!=0){
                    marker = (Marker) poolMarkers.get(0);
                }
                if(!sheetIsShowing())
                showBottomSheet(2,marker);
                break;
        }
    }

    private void setBtnLocationIcon(int res) {
        btnLocation.setImageResource(res);
    }

    public List<Base.BackpackItem> getBackpackList() {
        return backpackList;
    }

    /**
     * 当打开背包
     * 使当前的tance地雷的
     * 图标和地图上保持一致
     *
     */
    public void keepMineIcon(int index) {
        // Highlights the mine marker at index and resets the other highlights. An index outside
        // mineMarkers throws inside the try and is swallowed, so it changes nothing.
        try {
            Marker pm = (Marker) mineMarkers.get(index);
            pm.setIcon(bdMineChoosed);
            resetMarkIcon(pm);
        }catch (Exception ex){

        }
    }

    //除了Marker，结束其他的mark的选中态
    private void resetMarkIcon(Marker m) {
        //地雷
        for (int i = 0; i < mineMarkOptions.size(); i++) {
            if (mineMarkers.indexOf(m) != i) { //筛选出来不是当前位置的点
                if (((Marker) mineMarkers.get(i)).getIcon() == bdMineChoosed) {   //重制选中状态
                    Marker mineMarker = (Marker) mineMarkers.get(i);
                    mineMarker.setIcon(bdMine);
                }
            }
        }
        //资源 poolMe
        for (int i = 0; i < poolMarkers.size(); i++) {
            if (poolMarkers.indexOf(m) != i) { //筛选出来不是当前位置的点
                if (((Marker) poolMarkers.get(i)).getIcon() == poolSlt) {   //重制选中状态
                    Marker poolMarker = (Marker) poolMarkers.get(i);
                    poolMarker.setIcon(poolMe);
                }
            }
        }

    }

    /**
     * indexOf refers to mineList. An empty list or a negative index shows a "no longer exists"
     * tip, and an index equal to the size returns silently. After the delete call, the backpack
     * call, UI refresh and mine reload run, and the open sheet's adapter gets the new list;
     * sheetAdapter must already exist.
     */
    public void returnBackPack(int indexOf) {
        //    删除此地雷
        if (mineList.size() <= 0 || indexOf < 0) {    //如果他里面的地雷没有东西了
            TipsDialog.showTipsDialog(context,((Activity)context).getWindow().getDecorView(),"它已经不存在了哦~");
            return;
        }
        if (mineList.size() == indexOf) {
            return;
        }
        GRPC.getInstance().deleteMine(mineList.get(indexOf).getId());
        // When Player.unusedMineNumber is 0 or less, backpackCreate is called with the fixed sort;
        // otherwise backpackUpdate is called with that sort and an amount of 1.
        if (Player.unusedMineNumber <= 0) {
            String desc = CodeFactoryTest.getDescBySort("102001005");
            MainPresenterKt.backpackCreate(1, "102001005", desc);
        } else {
            MainPresenterKt.backpackUpdate(1, "102001005", 1, CodeFactoryTest.getDescBySort("102001005"));
        }
        ((MainActivity) context).reFreshUi();
        loadMines();
        drawAll();
        sheetAdapter.setMineList(mineList);
        sheetAdapter.notifyDataSetChanged();
    }

    /**
     * Maps an index in mineMarkers to the index of the same mine in mineList.
     */
    private int mineListIndex(int markerIndex) {
        if (markerIndex < 0) {
            return markerIndex;
        }
        int count = -1;
        for (int i = 0; i < mineList.size(); i++) {
            if (mineList.get(i).getMineStatus() == Constant.MINE_STATUS_MAP && ++count == markerIndex) {
                return i;
            }
        }
        return mineList.size();
    }

    /**
     * 弹出底部的地雷、数据点、大本营列表
     */
    private void showBottomSheet(int which, Marker marker) {
        LogUtils.i("mtg","嗨嗨showBottomSheet"+poolList.size());
        int guideResoure = GuidUtil.getInstance().getGuideResoure(getActivity());
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        int width = getResources().getDisplayMetrics().widthPixels;
        View vSheet = LayoutInflater.from(context).inflate(R.layout.view_pop_bottom_sheet, null);
        popSheet = new PopupWindow(vSheet,width, heightPixels / 2);
        //动画  style下
        popSheet.setAnimationStyle(R.style.mypopwindow_anim_style);
        //新手引导时，不能关闭
        if(step==0 && guideResoure ==1){
            popSheet.setOutsideTouchable(false);   //popupwindow外面不可触摸
            popSheet.setFocusable(false);
        }else{
            popSheet.setOutsideTouchable(false);   //popupwindow外面不可触摸
            popSheet.setFocusable(true);
        }
        ListView sheetLv = vSheet.findViewById(R.id.lv_sheet);
        ImageView imgIcon = vSheet.findViewById(R.id.img_icon);
        TextView sheetAdress = vSheet.findViewById(R.id.sheet_adress);
        ImageView icX = vSheet.findViewById(R.id.ic_x);
        Button btnInput = vSheet.findViewById(R.id.btn_sheet_opration);
        ImageView locImg = vSheet.findViewById(R.id.img_location);
        RadioGroup rgSltBottomSheet = vSheet.findViewById(R.id.rg_slt_bottom_sheet);
        RadioButton button1 = vSheet.findViewById(R.id.rb_resource_door);
        RadioButton button2 = vSheet.findViewById(R.id.rb_landmine);
        popMyTaskThumb = vSheet.findViewById(R.id.pop_my_task_thumb);
        RadioButton button3 = vSheet.findViewById(R.id.rb_camp);
        // A one-element array lets the tab listener store each new index from
        // changeBottomSheetView inside the anonymous class.
        final int[] index = {-1};
        final int[] sheetWhich = {which};
        final Marker[] sheetMarker = {marker};
        //在展开第一次，和后面选中的情况的处理
        index[0] = changeBottomSheetView(which,marker,
                sheetLv,imgIcon,sheetAdress,btnInput,index[0]);
        if(guideResoure==0) {
            rgSltBottomSheet.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.rb_resource_door) {//数据点
                        Marker marker1 = null;
                        if (poolMarkers != null && poolMarkers.size() != 0) {
                            marker1 = (Marker) poolMarkers.get(0);
                        }
                        index[0] = changeBottomSheetView(2, marker1, sheetLv, imgIcon, sheetAdress, btnInput, index[0]);
                        sheetWhich[0] = 2;
                        sheetMarker[0] = marker1;
                        if (guideResoure == 1) {
                            popMyTaskThumb.setVisibility(View.GONE);
                        }
                    } else if (checkedId == R.id.rb_landmine) {  //雷点
                        Marker marker1 = null;
                        if (mineMarkers != null && mineMarkers.size() != 0) {
                            marker1 = (Marker) mineMarkers.get(0);
                        }
                        index[0] = changeBottomSheetView(1, marker1, sheetLv, imgIcon, sheetAdress, btnInput, index[0]);
                        sheetWhich[0] = 1;
                        sheetMarker[0] = marker1;
                    } else if (checkedId == R.id.rb_camp) {  //大本营
                        Marker marker1 = null;
                        if (poolCampMarkers != null && poolCampMarkers.size() != 0) {
                            marker1 = (Marker) poolCampMarkers.get(0);
                            CampTerritoryBean campTerritoryBean = campTerritoryList.get(0);
                            Base.Resource campResource = campTerritoryBean.getCampResource();
                            long id = campResource.getId();
                            marker1 = (Marker) poolCampMarkers.get(0);
                        }
                        index[0] = changeBottomSheetView(3, marker1, sheetLv, imgIcon, sheetAdress, btnInput, index[0]);
                        sheetWhich[0] = 3;
                        sheetMarker[0] = marker1;
                    }
                }
            });
            icX.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GameVoicePlayerKt.playerVoiceByClick1();
                    popSheet.dismiss();
                }
            });

            //底部为了锁定当时的index值，不然点定位会乱
            int index1 = index[0];
            locImg.setOnClickListener(new View.OnClickListener() {
                //悬浮到地图的兴趣点是这个
                @Override
                public void onClick(View v) {
                    GameVoicePlayerKt.playerVoiceByClick1();
                    //定位到地图的兴趣点。即自己marker显示到地图中央，地雷不选中
                    moveToLoc(index1, which);
                }
            });

            // Closing the sheet posts a full redraw, which rebuilds every marker from the data and
            // clears any highlight icons.
            popSheet.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    loadAndRefresh();
                }
            });
        }
        // Uses the type and marker of the tab shown last. Type 1 returns the tapped mine to the
        // backpack. Type 2 opens the door edit dialog with its coordinates, operation 1 and its
        // index, or shows a "select again" tip when the marker is not found. Type 3 does nothing
        // here.
        View.OnClickListener btnInputListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.i("mtg","btnInput.setOnClickListener");
                GameVoicePlayerKt.playerVoiceByClick1();
                int which = sheetWhich[0];
                Marker marker = sheetMarker[0];
                if (which == 1) {
                    int indexOf = mineListIndex(mineMarkers.indexOf(marker));
                    // The index must be below the size of mineList before the mine can be removed.
                    if(mineList.size() <= indexOf){
                        return;
                    }
                    returnBackPack(indexOf);//回收地雷到背包
                    popSheet.dismiss();
                } else if (which == 2) {
                    int indexOf = MarkerIndexUtils.getMarkerIndex(marker,poolMarkers);
                    LogUtils.i("mtg","marker:"+String.valueOf(marker) +" list:"+poolList);
                    if(indexOf<0){  //假如查询不出来，就返回-1，返回-1就是选中太难
                        TipsDialog.showTipsDialog(context,((Activity)context).getWindow().getDecorView(),
                                "啊~刚开小差了,请重新选中目标");
                        popSheet.dismiss();
                        LogUtils.i("mtg","marker2:"+String.valueOf(marker) +" list2:"+poolList);
                        return;
                    }
                    LogUtils.i("mtg","MyMinePresenter indexOf:"+indexOf+"index:" +poolMarkers.toString());
                    Intent intent = new Intent(context, DialogDoorEditActivity.class);
                    intent.putExtra("lat",marker.getPosition().latitude);
                    intent.putExtra("lon",marker.getPosition().longitude);
                    intent.putExtra("operation",1);
                    intent.putExtra("index",indexOf);
                    intent.putExtra("dateList",poolList);
                    context.startActivity(intent);
                    popSheet.dismiss();
                }
            }
        };
        btnInput.setOnClickListener(btnInputListener);
    }

    /**
     * Shows the popup at the bottom of the fragment's view and builds a new adapter from the
     * current lists and the previous index. It returns the marker's index in the list for the
     * chosen type. For an unknown type it returns the index it was given. A negative index leaves
     * the address, icon and selection unchanged.
     */
    private int changeBottomSheetView(int which, Marker marker, ListView sheetLv, ImageView imgIcon, TextView sheetAdress, Button btnInput, int index) {
        popSheet.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);   //展开
        sheetAdapter = new ShowBttomSheetAdapter(mineList, poolList,campTerritoryList, context,which,index);
        sheetLv.setAdapter(sheetAdapter);
        int guideResoure = GuidUtil.getInstance().getGuideResoure(getActivity());
        if(which==1){
                // The mine's index comes from mineMarkers; mineListIndex turns it into mineList's.
                index = MarkerIndexUtils.getMarkerIndex(marker,mineMarkers);
            if(index>=0){
                sheetAdress.setText(mineList.get(mineListIndex(index)).getAddress());
                imgIcon.setImageResource(R.drawable.ic_mine3);
                btnInput.setText("回收当前地雷");
                moveToLoc(index,which);
                sheetLv.setSelection(mineListIndex(index));
            }
        }else if(which==2){
            btnInput.setText("打开当前次元门");
            index = MarkerIndexUtils.getMarkerIndex(marker,poolMarkers);
            if(index>=0){
                sheetAdress.setText(poolList.get(index).getAddress());
                imgIcon.setImageResource(R.drawable.ic_zhan_press);
                moveToLoc(index,which);
                sheetLv.setSelection(index);
            }
        }else if(which==3){
            btnInput.setText("打开当前领土");
            // The camp index comes from poolCampMarkers and is used to read campTerritoryList.
            index =  MarkerIndexUtils.getMarkerIndex(marker,poolCampMarkers);
            if(index>=0){
                CampTerritoryBean campTerritoryBean = campTerritoryList.get(index);
                Base.Territory territory = campTerritoryBean.getTerritory();
                sheetAdress.setText(campTerritoryBean.getCampResource().getAddress());
                imgIcon.setImageResource(R.drawable.ic_huge_house_press);
                moveToLoc(index,which);
                sheetLv.setSelection(index);
            }
        }
      return index;
    }

    /**
     * Does nothing for a null or empty list. Once the map has loaded, the first vertex is
     * projected to screen pixels and a "details" button is added to the main activity's content at
     * that position as its left and top margin.
     */
    private void addPolygonInfoWidget(final ArrayList<LatLng> latlngList) {
        if (latlngList == null) {
            return;
        }
        if(latlngList.size()==0){
            return;
        }
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                Projection projection = mBaiduMap.getProjection();

                if (projection == null) {   //防止空指针
                    return;
                }
                Point point = projection.toScreenLocation(latlngList.get(0));

                int x = point.x;
                int y = point.y;
                Button button = new Button(MainActivity.mainActivity);
                button.setText("详情");
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams2.leftMargin = x;
                layoutParams2.topMargin = y;
                button.setLayoutParams(layoutParams2);
                MainActivity.mainActivity.getWindow().addContentView(button, layoutParams2);
            }
        });
    }

    /***
     * 定位到地图的兴趣点
     */
    public void moveToLoc(int index, int which) {
        if(index<0){
            return;
        }
        if (which == 1) {
            if (mineMarkers.size() <= 0) {
                return;
            }
            if (mineMarkers.size() == index) {
                return;
            }
            Marker pm = (Marker) mineMarkers.get(index);
            MapStatus.Builder pmb = new MapStatus.Builder();
            pmb.target(pm.getPosition()).zoom(Constant.MAP_ZOOM_LEVEL_MYMINE);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(pmb.build()));
            mBaiduMap.setMyLocationEnabled(true);
            pm.setIcon(bdMineChoosed);
            resetMarkIcon(pm);
        }else if(which==2){
            if (poolMarkers.size() <= 0) {
                return;
            }
            if (poolMarkers.size() == index) {
                return;
            }
            Marker pm = (Marker) poolMarkers.get(index);
            MapStatus.Builder pmb = new MapStatus.Builder();
            pmb.target(pm.getPosition()).zoom(Constant.MAP_ZOOM_LEVEL_MYMINE);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(pmb.build()));
            mBaiduMap.setMyLocationEnabled(true);
            pm.setIcon(poolSlt);
            resetMarkIcon(pm);
        }else if(which==3){
            if (poolCampMarkers.size() <= 0) {
                return;
            }
            if (poolCampMarkers.size() == index) {
                return;
            }
            Marker pm = (Marker) poolCampMarkers.get(index);
            MapStatus.Builder pmb = new MapStatus.Builder();
            pmb.target(pm.getPosition()).zoom(Constant.MAP_ZOOM_LEVEL_MYMINE);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(pmb.build()));
            mBaiduMap.setMyLocationEnabled(true);
            pm.setIcon(poolSlt);
            resetMarkIcon(pm);
        }
        // Reached only when a marker was moved to; sheetAdapter must exist, so this is called
        // while a sheet has been built.
        sheetAdapter.setIndex(index);
        sheetAdapter.notifyDataSetChanged();
    }

    /**
     * poolMine放置成功后，更新lnk的数量，且刷新地图
     */
    public void refreshMapAndUpdateLnk() {
        loadAll();
        drawAll();
        BottomLnkBean lnkBean = lnkArrays.get(pressLnk);
        lnkBean.setCount(lnkBean.getCount()-1);
        lnkAdapter.notifyDataSetChanged();

    }

    public void refreshMapAndUpdateSheet() {
        // Centers the map again on the data point the open sheet's adapter currently marks as
        // selected.
        moveToLoc(sheetAdapter.getIndex(), 2);
    }

    /**
     * Reloads and redraws everything; the sheet list is refreshed only if a sheet adapter has
     * already been created.
     */
    public void refreshMyZooeMap() {
        loadAll();
        drawAll();
        if(sheetAdapter!=null){
            sheetAdapter.notifyDataSetChanged();
        }
    }

    public void hideMapView(){
        // Hides the child at position 1 of the map view if it is an ImageView or ZoomControls,
        // then turns off the scale and zoom controls.
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)){
            child.setVisibility(View.GONE);
        }
        mMapView.showScaleControl(false);
        mMapView.showZoomControls(false);
    }

}
