/*
 * Maps a POI category name to a small int code. The input is matched exactly against 24 top-level
 * Chinese category names. Any name not matched, including every subtype, becomes 0.
 */
package com.mr.lbs.constant.map;

/**
 * POI类型----转换
 */
public class PoiType2 {


    /**
     * Returns a code from 1 to 24 for a matched name and 0 otherwise. For example, 教育 gives 13,
     * while 教育培训 and 汽车美容 each give 0.
     */
    public static int getPoiTypeByStr(String type) {

        int result = 0;
        // A switch on a String calls hashCode first, so a null argument throws
        // NullPointerException here instead of returning 0.
        switch (type) {
            case "美食":
                result = 1;
                break;
            // The hotel case uses 宾馆, so ConstantPoiType.POITYE_HOTEL, which is 酒店, does not reach
            // code 2.
            case "宾馆":
                result = 2;
                break;
            case "购物":
                result = 3;
                break;
            case "汽车服务":
                result = 4;
                break;
            case "生活服务":
                result = 5;
                break;
            case "结婚":
                result = 6;
                break;
            case "丽人":
                result = 7;
                break;
            case "金融":
                result = 8;
                break;
            case "休闲娱乐":
                result = 9;
                break;
            case "运动健身":
                result = 10;
                break;
            case "医疗":
                result = 11;
                break;
            case "旅游景点":
                result = 12;
                break;
            case "教育":
                result = 13;
                break;
            case "培训机构":
                result = 14;
                break;
            case "交通设施":
                result = 15;
                break;
            case "房地产":
                result = 16;
                break;
            case "自然地物":
                result = 17;
                break;
            case "行政区划":
                result = 18;
                break;
            case "政府机构":
                result = 19;
                break;
            case "公司企业":
                result = 20;
                break;
            case "门址":
                result = 21;
                break;
            case "道路":
                result = 22;
                break;
            case "交通线":
                result = 23;
                break;
            case "村庄":
                result = 24;
                break;
            // Every name without a case lands here, which includes names that differ only by
            // spacing and the ConstantPoiType subtypes.
            default:
                result = 0;
                break;
        }
        return result;
    }
}
