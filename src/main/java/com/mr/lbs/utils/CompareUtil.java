/*
 * Finds the elements of a new list that are absent from an old one. A HashMap is used, so elements
 * are compared by equals and hashCode.
 */
package com.mr.lbs.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompareUtil<T> {

    private static CompareUtil instance;

    public static CompareUtil getInstance() {
        if (instance == null) {
            instance = new CompareUtil();
        }
        return instance;
    }

    public List<T> getArrayDifferent(List<T> listNew, List<T> listOld) {
        // 用于存储差异的集合
        List<T> diff = new ArrayList<>();
        // If either list is empty the result is empty, even when listNew has items and listOld has
        // none.
        if (listNew.size() == 0 || listOld.size() == 0) {
            return diff;
        }

        // 定义一个临时集合
        Map<T, Integer> map = new HashMap<T, Integer>(listOld.size());

        // 遍历新列表数据 put到临时集合中 标识是1
        for (int i = 0; i < listNew.size(); i++) {
            T bean = listNew.get(i);
            //临时新集合
            map.put(bean, 1);
        }

        //遍历旧列表数据 更新状态
        for (int i = 0; i < listOld.size(); i++) {
            T bean = listOld.get(i);
            Integer integer = map.get(bean);
            if (integer != null) {
                // Marking old elements with 2 leaves the value 1 only on keys that appear in the
                // new list alone. For example, new [a, b, c] and old [b] give a and c.
                map.put(bean, 2);
            }
        }
        //值==1存在就是不一样了
        for (Map.Entry<T, Integer> entry : map.entrySet()) {
            // The result follows HashMap iteration order rather than the order of listNew, and a
            // value repeated in listNew appears only once.
            if (entry.getValue() == 1) {
                diff.add(entry.getKey());
            }
        }
        return diff;
    }
}
