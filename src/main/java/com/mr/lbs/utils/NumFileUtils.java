/*
 * Finds the inventory entry from NumValueFactory whose sort equals the given value and returns its
 * function code after StringUtils.newBeeStr.
 */
package com.mr.lbs.utils;

import com.mr.lbs.constant.NumValueFactory;
import com.mr.lbs.model.InventoryNumBean;

import java.util.ArrayList;

/**
 * 数字库辅助工具类
 */
public class NumFileUtils {

    private static NumFileUtils instance;
    public static NumFileUtils getInstance(){
        if (instance==null){
            instance=new NumFileUtils();
        }
        return instance;
    }


    /**
     * 获得功能代码
     */
    public String getFunctionCodeBySort(String sort){
        ArrayList<InventoryNumBean> inventoryList = NumValueFactory.getInventoryDetailDataList();
        for (int i = 0; i < inventoryList.size(); i++) {
            InventoryNumBean numBean = inventoryList.get(i);
            String function = numBean.getFunction();//功能代码
            String numBeanSort = numBean.getSort();
            // The first match wins, and each entry's sort must be non-null because equals is
            // called on it.
            if(numBeanSort.equals(sort)){
                return StringUtils.newBeeStr(function);
            }
        }
        // Returned when no entry matches, including for an empty list.
        return "";

    }
}
