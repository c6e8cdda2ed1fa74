/*
 * Abstract contract for producing lists of sort codes from a navigation POI tag and JSON text, and
 * for reading that text from app assets or storage files. The type parameter T is the element type
 * of randomShopList and getVillage.
 */
package com.mr.lbs.presenter;

import android.content.Context;

import java.util.ArrayList;

public abstract class POICreatePresenter<T> {
    public abstract void httpBargain();

    public abstract String getAssetsJson(Context mContext, String name);

    public abstract String getStorageFileString(String path, String fileName);

    public abstract String getDetailBySort(String sort);

    //最新分类查询
    public abstract ArrayList<T> randomShopList(String naviPoiTag, String tag, int poiCount);

    //老规则分类查询
    public abstract ArrayList<T> getVillage(String naviPoiTag, String tag, int poiCount);

    public abstract ArrayList<String> randomGovShopList(String naviPoiTag, String tag);

    //老规则分类小村庄查询
    public abstract ArrayList<String> getAssetsVillage(String naviPoiTag, String tag, int poiCount);

}
