/*
 * Wraps one shared Baidu LocationClient that takes single high-accuracy fixes and passes each
 * accepted fix on to the rest of the app. startLocation creates the client lazily, builds the
 * listener once, registers it and asks for one fix. reStartLocation reuses the client when one
 * exists. Each accepted fix is written into the static Player fields and realBdLocation, then sent
 * over GRPC as a province-city-district string. It is then pushed to DetectFragment, the event bus
 * and the single optional CallBack, in that order. stopLocation stops the client and drops the
 * listener, so the next start builds a new one.
 */
package com.mr.lbs.utils;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.global.MrAPP;
import com.mr.lbs.manager.EventBusManager;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.UserPayLoadBean;
import com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.network.GRPC;

/**
 * @Description APP定位API类
 */
public class LocationUtil {
    private static final String TAG = "mtg";
    /**
     * Created lazily by getInstance and kept after stopLocation; the listener's diagnostic handler
     * and openNotify use it directly, so they rely on it having been created first.
     */
    private static LocationClient mLocationClient = null;
    private static BDLocation location = null;
    private static BDAbstractLocationListener mListener;
    /**
     * Fetched once, when the class is first initialized, using the application context from MrAPP.
     */
    private static SPHepler sp = SPHepler.getInstance(MrAPP.getContext());

    /**
     * Last fix the listener accepted; it stays null until the first accepted fix and stopLocation
     * does not reset it.
     */
    public static BDLocation realBdLocation;

    /**
     * Creates the client on the first call and returns that same client afterwards; nothing in
     * this class clears it.
     */
    public static LocationClient getInstance(){
        if(mLocationClient==null){
            mLocationClient = new LocationClient(MrAPP.getContext());
        }
        return mLocationClient;
    }
    /**
     * 开始定位
     */
    public static void startLocation(){

        // The client must exist before registering. initListener reuses an existing listener, so a
        // second startLocation without stopLocation passes the same listener object to
        // registerLocationListener again.
        getInstance();
        initListener();
        //注册监听函数
        mLocationClient.registerLocationListener(mListener);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，默认gcj02，设置返回的定位结果坐标系
        option.setCoorType("bd09ll");
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        option.setScanSpan(0);
        //可选，设置是否需要地址信息，默认不需要
        option.setIsNeedAddress(true);
        //可选，设置是否需要设备方向结果
        option.setNeedDeviceDirect(true);
        //可选，默认false，设置是否开启Gps定位
        option.setOpenGps(true);
        // Options are applied before start, so the single fix requested below (scan span 0) uses
        // bd09ll coordinates, GPS and address fields, which the listener needs to build its city
        // string.
        mLocationClient.setLocOption(option);
        //启动定位
        mLocationClient.start();
        //异步获取定位结果
        mLocationClient.requestLocation();

    }

    /**
     * Restarts the existing client, keeping its options and listener; it falls back to the full
     * startLocation setup when no client was ever created or no listener is registered.
     */
    public static void reStartLocation() {
        if(mLocationClient!=null && mListener!=null) {
            mLocationClient.restart();
        }else{
        startLocation();
        }
    }

    /**
     * 提升为前台service
     */
    private void openNotify(){
        // Raises location to a foreground service with notification id 1001, and tapping the
        // notification opens MainActivity. mLocationClient must already exist, or the last line
        // throws NullPointerException.
        Notification notification;
        Notification.Builder builder = new Notification.Builder(MrAPP.getContext()); //获取一个Notification构造器
        Intent nfIntent = new Intent(MrAPP.getContext(), MainActivity.class); //点击后进入MainActivity界面
        builder.setContentIntent(PendingIntent.getActivity(MrAPP.getContext(), 0, nfIntent, 0)) // 设置PendingIntent
                .setContentTitle("安全防护") // 设置下拉列表里的标题
                .setSmallIcon(R.mipmap.ic_launcher) // 设置状态栏内的小图标
                .setContentText("定位信息保护中") // 设置上下文内容
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis()); // 设置该通知发生的时间

        notification = builder.build(); // 获取构建好的Notification
        notification.defaults = Notification.DEFAULT_SOUND; // 设置为默认的声音
        mLocationClient.enableLocInForeground(1001, notification); // 调起系统前台服务
    }

    /**
     * Builds the listener only once; while mListener is set, later calls return early, so the same
     * instance is shared across starts.
     */
    private static void initListener() {
        if(mListener!=null){
            return;
        }
        mListener=new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                LogUtils.i("msg---shop", "1111");
                // A fix is dropped with no side effects when it is null, reports a server error,
                // or falgClose is set; other failure location types still pass through.
                if(bdLocation==null||bdLocation.getLocType()==BDLocation.TypeServerError||falgClose){
                    Log.v("location","------定位失败 ----------");
                    return;
                }

                // Player fields and realBdLocation are updated before any consumer is notified, so
                // anything below that reads them sees the new fix.
                Player.longitude = bdLocation.getLongitude();
                Player.latitude = bdLocation.getLatitude();
                Player.bdLocation = bdLocation;
                realBdLocation =bdLocation;

                String district= realBdLocation.getDistrict();
                String city = realBdLocation.getCity() ;
                String province = realBdLocation.getProvince();
                UserPayLoadBean load = new UserPayLoadBean();

                // Plain concatenation with no separator: province A, city B and district C give
                // "ABC", and a part that is null appears as the text "null".
                String sper =province+ city +district;
                Player.citys = sper;
                load.setCity(sper);
                // The same string is stored in Player.citys and sent, for Player.uid, as the city
                // field of a JSON-serialized UserPayLoadBean.
                GRPC.getInstance().setTempFight(Player.uid,new Gson().toJson(load));

                // process GEO
                MsgGeoUntils.getInstance().splitGeo();

                DetectFragment.Companion.get().updateLocation(bdLocation);
                EventBusManager.getInstance().postUpdateMyZoneLocation(bdLocation);


                Log.d("mtg",   "定位Listener: " + bdLocation.getAddrStr() + "  " + bdLocation.getLongitude());



                // Runs last, only for accepted fixes, and only the callback set most recently
                // through setCallBack is called.
                if(callBack != null){
                    callBack.callBack(bdLocation);
                }
            }

            @Override
            public void onConnectHotSpotMessage(String s, int i) {
                super.onConnectHotSpotMessage(s, i);
                LogUtils.i(TAG,"onConnectHotSpotMessage:"+i+" s:"+s);
            }

            @Override
            public void onLocDiagnosticMessage(int i, int i1, String s) {
                super.onLocDiagnosticMessage(i, i1, s);
                // Any diagnostic message restarts the client, whatever its codes.
                mLocationClient.restart();
            }
        };
    }

    public interface CallBack{
        void callBack(BDLocation bdLocation);
    }

    /**
     * Single listener slot: setCallBack replaces any previous callback, and null turns the call
     * off.
     */
    public  static CallBack callBack;
    public static void setCallBack(CallBack call){
        callBack = call;
    }
    /**
     * While true, the listener ignores every incoming fix; nothing in this class changes it.
     */
    public static boolean falgClose = false;

    public BDLocation getLocation() {
        return location;
    }

    /**
     * 停止定位
     */
    public static void stopLocation() {
        // Both the client and the listener must exist, or the call does nothing, so a second call
        // in a row has no effect.
        if(mLocationClient==null) {
            return;
        }
        if(mListener==null) {
            return;
        }
        mLocationClient.stop();
        //解除定位的监听函数
        mLocationClient.unRegisterLocationListener(mListener);
        // Clearing the listener makes the next startLocation build and register a fresh one; the
        // client itself is kept.
        mListener = null;
    }

}
