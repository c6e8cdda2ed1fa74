/*
 * Builds lists of sort codes for a navigation POI tag from JSON describing ShopBDTagBean entries,
 * and reads raw JSON text from app assets or storage through FileUtils. Each list method parses
 * the JSON with Gson and finds the entry whose baiduTag matches the tag. It then takes that
 * entry's sorts and either samples them randomly or copies them in order. No state is kept between
 * calls, and every exception inside a list method is caught and turned into whatever list was
 * built so far.
 */
package com.mr.lbs.presenter.impl;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.model.ShopBDTagBean;
import com.mr.lbs.presenter.POICreatePresenter;
import com.mr.lbs.utils.FileUtils;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.RandomUtils;

import java.util.ArrayList;
import java.util.List;

public class POICreatePresenterImpl<T> extends POICreatePresenter {
    /**
     * Passes FileUtils' result back unchanged, so any read errors are handled or reported by
     * FileUtils alone.
     */
    @Override
    public String getStorageFileString(String path, String fileName) {
        return FileUtils.readStrFilesFromPath(path, fileName);

    }

    @Override
    public String getAssetsJson(Context mContext, String name) {
        return FileUtils.getAssets(mContext, name);
    }

    @Override
    public void httpBargain() {

    }

    @Override
    public String getDetailBySort(String sort) {
        return "";
    }

    /**
     * Draws Constant.POI_FOOD_MAX_COUNT entries from the matched sorts, each with its own
     * RandomUtils call, so the same sort can appear more than once in the result.
     */
    @Override
    public ArrayList<String> randomShopList(String naviPoiTag, String data, int poiCount) {
        long start=System.currentTimeMillis();
        ArrayList<String> tempList = new ArrayList<String>();
        ArrayList<String> resultList = new ArrayList<String>();
        try {
            int randomInt = 0;
            // Java's split drops trailing empty strings, so "a;b;" becomes ["a","b"] and the tag
            // is rebuilt as "a;b". A tag with one part, or three or more, is left as it is.
            String[] split = naviPoiTag.split(";");
            if (split.length==2){
                naviPoiTag=split[0]+";"+split[1];
            }
            Gson gson = new Gson();
            // Gson returns null for null or empty JSON, so list.size() then throws and the catch
            // returns an empty list.
            ArrayList<ShopBDTagBean> list = gson.fromJson(data, new TypeToken<List<ShopBDTagBean>>() {
            }.getType());

            // An entry whose baiduTag joins several tags with '|' matches if any one part equals
            // the normalized tag, so "a;b|c;d" matches "c;d". A plain baiduTag must equal the tag
            // exactly.
            for (int i = 0; i < list.size(); i++) {
                ShopBDTagBean t = list.get(i);
                String baiduTag = t.getBaiduTag();
                boolean contains = baiduTag.contains("|");
                if (contains) {
                    String[] splitTag1 = baiduTag.split("\\|");
                    for (int j = 0; j < splitTag1.length; j++) {
                        if (naviPoiTag.equals(splitTag1[j])) {
                            tempList = (ArrayList<String>) t.getSorts();
                            break;
                        }
                    }
                } else {
                    if (naviPoiTag.equals(baiduTag)) {
                        tempList = (ArrayList<String>) t.getSorts();
                        break;
                    }
                }
            }
            // If no entry matched, tempList is still empty, so get throws on the first pass and
            // the catch returns an empty list.
            for (int i = 0; i < Constant.POI_FOOD_MAX_COUNT; i++) {
                randomInt = RandomUtils.getRandomInt(0, tempList.size());
                String result = tempList.get(randomInt);
                resultList.add(result);
            }
            long end=System.currentTimeMillis();
            LogUtils.i("mtg","randomShopList:"+resultList.size()+"耗时："+(end-start));
            return resultList;
        } catch (Exception e) {
            return resultList;
        }
    }

    /**
     * Uses the same tag normalization and matching as randomShopList, but returns the first
     * poiCount sorts in their stored order instead of random picks.
     */
    @Override
    public ArrayList getVillage(String naviPoiTag, String data, int poiCount) {
        long start=System.currentTimeMillis();
        ArrayList<String> tempList = new ArrayList<String>();
        ArrayList<String> resultList = new ArrayList<String>();
        try {
            String[] split = naviPoiTag.split(";");
            if (split.length==2){
                naviPoiTag=split[0]+";"+split[1];
            }
            Gson gson = new Gson();
            ArrayList<ShopBDTagBean> list = gson.fromJson(data, new TypeToken<List<ShopBDTagBean>>() {
            }.getType());
            for (int i = 0; i < list.size(); i++) {
                ShopBDTagBean t = list.get(i);
                String baiduTag = t.getBaiduTag();
                boolean contains = baiduTag.contains("|");
                if (contains) {
                    String[] splitTag1 = baiduTag.split("\\|");
                    for (int j = 0; j < splitTag1.length; j++) {
                        if (naviPoiTag.equals(splitTag1[j])) {
                            tempList = (ArrayList<String>) t.getSorts();
                            break;
                        }
                    }
                } else {
                    if (naviPoiTag.equals(baiduTag)) {
                        tempList = (ArrayList<String>) t.getSorts();
                        break;
                    }
                }
            }

            // When poiCount exceeds the number of sorts, get throws at the first missing index and
            // the entries copied before it are returned. For example, 3 sorts and poiCount 5 yield
            // those 3. A poiCount of zero or less yields an empty list.
            for (int i = 0; i < poiCount; i++) {
                String result = tempList.get(i);
                resultList.add(result);
            }
            long end=System.currentTimeMillis();
            LogUtils.i("mtg","randomShopList:"+resultList.size()+"耗时："+(end-start));
            return resultList;
        } catch (Exception e) {
            return resultList;
        }
    }


    /**
     * Matches when the tag merely contains an entry's baiduTag as a substring, with no '|'
     * splitting and no ';' normalization. Tag "a;b" therefore matches baiduTag "a". It stops at
     * the first such entry in JSON order and returns at most one randomly chosen sort.
     */
    @Override
    public ArrayList<String> randomGovShopList(String naviPoiTag, String data) {
        ArrayList<String> tempList = new ArrayList<String>();
        ArrayList<String> resultList = new ArrayList<String>();
        try {
            int randomInt = 0;
            String result = "";
            Gson gson = new Gson();
            ArrayList<ShopBDTagBean> muluList = gson.fromJson(data, new TypeToken<List<ShopBDTagBean>>() {
            }.getType());
            for (int i = 0; i < muluList.size(); i++) {
                ShopBDTagBean t = muluList.get(i);
                if (naviPoiTag.contains(t.getBaiduTag())) {
                    tempList = (ArrayList<String>) t.getSorts();
                    break;
                }
            }
            randomInt = RandomUtils.getRandomInt(0, tempList.size());
            result = tempList.get(randomInt);
            resultList.add(result);
            return resultList;
        } catch (Exception e) {
            return resultList;
        }
    }

    /**
     * Behaves like getVillage: same tag normalization and matching, with the first poiCount
     * matched sorts returned in order and a partial list when the sorts run out.
     */
    @Override
    public ArrayList<String> getAssetsVillage(String naviPoiTag, String data, int poiCount) {
        long start=System.currentTimeMillis();
        ArrayList<String> tempList = new ArrayList<String>();
        ArrayList<String> resultList = new ArrayList<String>();
        try {
            String[] split = naviPoiTag.split(";");
            if (split.length==2){
                naviPoiTag=split[0]+";"+split[1];
            }
            Gson gson = new Gson();
            ArrayList<ShopBDTagBean> list = gson.fromJson(data, new TypeToken<List<ShopBDTagBean>>() {
            }.getType());
            for (int i = 0; i < list.size(); i++) {
                ShopBDTagBean t = list.get(i);
                String baiduTag = t.getBaiduTag();
                boolean contains = baiduTag.contains("|");
                if (contains) {
                    String[] splitTag1 = baiduTag.split("\\|");
                    for (int j = 0; j < splitTag1.length; j++) {
                        if (naviPoiTag.equals(splitTag1[j])) {
                            tempList = (ArrayList<String>) t.getSorts();
                            break;
                        }
                    }
                } else {
                    if (naviPoiTag.equals(baiduTag)) {
                        tempList = (ArrayList<String>) t.getSorts();
                        break;
                    }
                }
            }

            for (int i = 0; i < poiCount; i++) {
                String result = tempList.get(i);
                resultList.add(result);
            }
            long end=System.currentTimeMillis();
            LogUtils.i("mtg","randomShopList:"+resultList.size()+"耗时："+(end-start));
            return resultList;
        } catch (Exception e) {
            return resultList;
        }
    }
}
