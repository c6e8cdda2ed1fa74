/*
 * Loads game configuration tables from JSON, either from files under Constant.FILE_PATH or from
 * app assets, and keeps most of them in static fields so each file is read and parsed once per
 * process. Object-shaped tables are parsed with fastjson into JSONObject, and list-shaped ones
 * with Gson into typed bean lists. Every cached getter hands the same instance to all callers, so
 * a change made by one caller is seen by the rest. A load that leaves its field null is tried
 * again on the next call.
 */
package com.mr.lbs.constant;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mr.lbs.model.ExpValueBean;
import com.mr.lbs.model.InventoryNumBean;
import com.mr.lbs.model.LevelScoreGradeBean;
import com.mr.lbs.model.MapTrackUserBean;
import com.mr.lbs.model.PoiAllBean;
import com.mr.lbs.utils.FileUtils;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class NumValueFactory {

    /**
     * Filled lazily by the getters below; null means the table is not loaded yet or the last load
     * failed.
     */
    private static JSONObject petWorthObject, sortAliasObject, petLockScoreObject, petLockLevelObject, petLockPoiObject;
    private static List<ExpValueBean> expList;

    private static ArrayList<InventoryNumBean> shopInventoryList;

    private static ArrayList<PoiAllBean> poiAllBeans;
    private static ArrayList<MapTrackUserBean> mapTrackUserArrayList;
    private static List<LevelScoreGradeBean> levelScoreGradeList;

    //锁星积分详情
    public static JSONObject getLockScoreObject() {
        if (null == petLockScoreObject) {
            String petLockPoiStr = FileUtils.readStrFilesFromPath(Constant.FILE_PATH + "json/lock", "lock_score.json");
            try {
                // A parse error is logged and leaves the field null, so the caller gets null
                // and the next call reads the file again.
                petLockScoreObject = JSON.parseObject(petLockPoiStr);
            } catch (Exception e) {
                LogUtils.i("mtg","异常：->" + e);
            }
        }
        return petLockScoreObject;
    }

    //锁星等级详情
    public static JSONObject getLockLevelObject() {
        if (null == petLockLevelObject) {
            String petLockPoiStr = FileUtils.readStrFilesFromPath(Constant.FILE_PATH + "json/lock", "lock_level.json");
            try {
                petLockLevelObject = JSON.parseObject(petLockPoiStr);
            } catch (Exception e) {
                LogUtils.i("mtg","异常：->" + e);
            }
        }
        return petLockLevelObject;
    }

    public static JSONObject getAssetsLevelObject(Context context) {
        // Shares petLockLevelObject with getLockLevelObject. Whichever runs first decides whether
        // the table comes from the file path or from assets, and the other then returns that
        // cached copy.
        if (null == petLockLevelObject) {
            String petLockPoiStr = FileUtils.getAssets(context, "json/lock_level.json");
            try {
                petLockLevelObject = JSON.parseObject(petLockPoiStr);
            } catch (Exception e) {
                LogUtils.i("mtg","异常：->" + e);
            }
        }

        return petLockLevelObject;
    }

    //锁定星球详情
    public static JSONObject getLockPoiObject() {
        if (null == petLockPoiObject) {
            String petLockPoiStr = FileUtils.readStrFilesFromPath(Constant.FILE_PATH + "json/lock", "lock_poi.json");
            try {
                petLockPoiObject = JSON.parseObject(petLockPoiStr);
            } catch (Exception e) {
                LogUtils.i("mtg","异常：->" + e);
            }
        }
        return petLockPoiObject;
    }

    //宠物价值
    public static JSONObject getPetWorthObject() {
        if (null == petWorthObject) {
            String petWorthStr = FileUtils.readStrFilesFromPath(Constant.FILE_PATH + "json", "PetWorth.json");
            try {
                petWorthObject = JSON.parseObject(petWorthStr);
            } catch (Exception e) {
                LogUtils.i("mtg","异常：->" + e);
            }
        }
        return petWorthObject;
    }

    //用户等级 exp

    public static List<ExpValueBean> getPlayerValue() {
        if (null == expList) {
            String playerString = FileUtils.readStrFilesFromPath(Constant.FILE_PATH + "json", "Player.json");
            // Gson's fromJson returns null for null or empty text, which leaves expList null and
            // makes the next call read Player.json again.
            expList = new Gson().fromJson(StringUtils.newBeeStr(playerString), new TypeToken<List<ExpValueBean>>() {
            }.getType());
        }
        return expList;
    }

    /*
    * ALIAS对照表
    */
    public static JSONObject getAliasJsonObject() {
        if (null == sortAliasObject) {
            String aliasString = FileUtils.readStrFilesFromPath(Constant.FILE_PATH + "json", "Sort2AliasDictionary.json");
            // Unlike the lock getters, this has no try block, so a parse error reaches the caller
            // and the field stays null.
            sortAliasObject = JSON.parseObject(aliasString);
        }
        return sortAliasObject;
    }

    //LevelScoreGrade等级

    public static List<LevelScoreGradeBean> getLevelScoreGradeJSONList() {
        if (null == levelScoreGradeList) {
            String levelScoreGradeString = FileUtils.readStrFilesFromPath(Constant.FILE_PATH + "json", "LevelScoreGrade.json");
            levelScoreGradeList = new Gson().fromJson(levelScoreGradeString, new TypeToken<List<LevelScoreGradeBean>>() {
            }.getType());
        }
        return levelScoreGradeList;
    }

    //物品与服务编号详情

    public static ArrayList<InventoryNumBean> getInventoryDetailDataList() {
        if (null == shopInventoryList) {
            String shopInventoryNumStr = FileUtils.readStrFilesFromPath(Constant.FILE_PATH + "json", "InventoryAndServiceNum.json");
            // The TypeToken asks for a List, but Gson builds an ArrayList for it, so the result
            // fits the ArrayList field.
            shopInventoryList = new Gson().fromJson(shopInventoryNumStr, new TypeToken<List<InventoryNumBean>>() {
            }.getType());
        }
        return shopInventoryList;
    }

    public static ArrayList<PoiAllBean> getAssetDetailDataList(Context context) {
        if (null == poiAllBeans) {
            // Reads a file with the same name as getInventoryDetailDataList, but from assets, maps
            // it to PoiAllBean and caches it in its own separate field.
            String shopInventoryNumStr = FileUtils.getAssets(context, "json/InventoryAndServiceNum.json");
            poiAllBeans = new Gson().fromJson(shopInventoryNumStr, new TypeToken<List<PoiAllBean>>() {
            }.getType());
        }
        return poiAllBeans;
    }

    //获取食品数据
    public static ArrayList<PoiAllBean> getFoodDetailDataList(Context context) {
        // No cache here: every call reads FoodGod.json from assets again and returns a fresh list.
        String shopInventoryNumStr = FileUtils.getAssets(context, "json/FoodGod.json");
        ArrayList<PoiAllBean> poiAllBean = new Gson().fromJson(shopInventoryNumStr, new TypeToken<List<PoiAllBean>>() {
        }.getType());
        return poiAllBean;
    }

    //地图跟随

    public static ArrayList<MapTrackUserBean> getMapTrackUserList() {
        if (null == mapTrackUserArrayList) {
            String mapTrackUserStr = FileUtils.readStrFilesFromPath(Constant.FILE_PATH + "json", "TrackUser.json");
            mapTrackUserArrayList = new Gson().fromJson(mapTrackUserStr, new TypeToken<List<MapTrackUserBean>>() {
            }.getType());
        }
        return mapTrackUserArrayList;
    }



}
