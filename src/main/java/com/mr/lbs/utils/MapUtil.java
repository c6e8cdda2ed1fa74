/*
 * Lazily held singleton with two kinds of Baidu map help: an asynchronous reverse geocode of a
 * coordinate, and two ways of deriving a new coordinate from a given one. The first point helper
 * adds a polar offset straight onto latitude and longitude. The second moves north or south by a
 * distance converted into degrees of latitude.
 */
package com.mr.lbs.utils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.mr.lbs.global.MrAPP;

public class MapUtil {
    private static MapUtil  instance;

    public static MapUtil getInstance(){
        if(instance==null){
            instance = new MapUtil();
        }
        return  instance;
    }


    private MapUtil(){


    }

    /**
     * 逆地址解析
     * @param latLng 经纬度
     * @param listener 回调
     */
    public void reverseGeoCode(LatLng latLng , OnGetGeoCoderResultListener listener){
        // A new GeoCoder is made for each call, and the result arrives only through the listener;
        // with a null listener the request is still sent but nothing receives the result.
        final GeoCoder geoCoder = GeoCoder.newInstance();
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(latLng);
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if(listener != null){
                    listener.onGetGeoCodeResult(result);
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                try {
                    if(listener != null){
                        listener.onGetReverseGeoCodeResult(result);
                    }
                } finally {
                    geoCoder.destroy();
                }
            }
        });
        geoCoder.reverseGeoCode(reverseGeoCodeOption);
    }

    /**
     * @param oA  已知点的经纬度
     * @param angle  角度
     * @param b  直角边的长度
     * @return  寻找新点的经纬度
     */
    public LatLng getNewPointByDistance(LatLng oA , int angle, int b){

        // The angle is in degrees, measured from the latitude axis: 0 moves only latitude by b,
        // and 90 moves only longitude by b. b itself is added to the coordinates unscaled.
        double c = angle * Math.PI / 180 ;
        double latNew =  b * Math.cos(c);
        double lngNew = b * Math.sin(c) ;
        double lat_B = oA.latitude + latNew ;
        double lng_B = oA.longitude + lngNew ;
        return new LatLng(lat_B,lng_B);
    }

    /**
     * 个人几维随机坐标  x 米为单位
     */
    public LatLng getNewPointByDistance(double range,LatLng center) {
        LatLng lat = new LatLng(34,0);
        LatLng lat2 = new LatLng(35,0);
        // Distance spanned by one degree of latitude along the prime meridian, used to turn range
        // into degrees. It is roughly 111,000 metres, so a range of 1110 shifts latitude by about
        // 0.01.
        double ar =  DistanceUtil.getDistance(lat,lat2);
        LatLng lon = new LatLng(0,34);
        LatLng lon2 = new LatLng(0,35);
        DistanceUtil.getDistance(lon,lon2);

        double c = ar;
        double oA_x = center.longitude;
        double oA_y = center.latitude;
        double latNew = oA_y;
        double lng_B = oA_x;
        // Case 0 moves south and case 1 moves north by range; any other returned value leaves the
        // point at the center.
        switch (RandomUtils.getRandomInt(0,2)){
            case 0:
                latNew = oA_y - (range / c);
                lng_B = oA_x ;
                break;

            case 1:
                latNew =oA_y + (range / c);
                lng_B = oA_x ;
                break;

        }
        LogUtils.i("mtg","MrApp:lat:"+MrAPP.getLatitude()+" MrApp:lng:"+MrAPP.getLongtitude()+" lat:"+latNew+" lng:"+lng_B);

        return new LatLng(latNew,lng_B);
    }
}
