/*
 * Decides whether a feature, given by a code, is unlocked, either by the player's current level or
 * by the score grade the player has reached. Both checks read unlock tables from NumValueFactory
 * and take the entry keyed by the level or grade as a string. They then pass the stored code value
 * through StringUtils.newBeeStr, where an empty result means locked. Exceptions are caught and
 * turned into a fixed answer instead of being thrown on.
 */
package com.mr.lbs.utils;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.NumValueFactory;
import com.mr.lbs.model.LevelScoreGradeBean;
import com.mr.lbs.model.Player;

import java.util.ArrayList;
import java.util.List;

public class LockUtils {


    /**
     * Looks up kCode in the table entry for Player.level, and a non-empty newBeeStr result unlocks
     * it. Any exception, such as from a missing level entry leaving contentObject null, unlocks as
     * well.
     */
    public static boolean isLockLevelRelease(String kCode, Context context) {
        try {
            JSONObject levelLockObject = NumValueFactory.getAssetsLevelObject(context);
            JSONObject contentObject = levelLockObject.getJSONObject("" + Player.level);
            String vCode= contentObject.getString(kCode);
            String beeStr =StringUtils.newBeeStr(vCode);
            if(beeStr.equals("")){
                LogUtils.i("mtg","beeStr.equals(Constant.STRING_DEFAULT： false");
                return false;
            }else{
                LogUtils.i("mtg", "beeStr.equals(Constant.STRING_DEFAULT： true");
                return true;
            }
        }catch (Exception e) {
            LogUtils.i("mtg", ""+e);
            return true;
        }
    }

    /**
     * 积分解锁体系
     */
    public static boolean isLockScoreRelease(String code) {
        try {
            List<LevelScoreGradeBean> list = NumValueFactory.getLevelScoreGradeJSONList();
            // Defaults to the first grade, so a score below every threshold still maps to it. An
            // empty list leaves null, the getLevel call below throws, and control lands in the
            // catch.
            LevelScoreGradeBean levelScoreGradeBean = null;
            if(list.size() != 0){
                levelScoreGradeBean = list.get(0);
            }
            // Expects grades sorted by ascending score: keeps the last one whose score is at most
            // Player.score and stops at the first higher one. With scores 0, 100 and 300 and a
            // player score of 150, the grade for 100 is chosen.
            for (int i = 0; i < list.size(); i++) {
                LevelScoreGradeBean gradeBean = list.get(i);
                if (gradeBean.getScore() <= Player.score) {
                    levelScoreGradeBean = gradeBean;
                } else {
                    break;
                }
            }
            int unitGrade = levelScoreGradeBean.getLevel();
            if (unitGrade <= 0) {
                return false;
            } else {
                //读取数据数据
                JSONObject lockObject = NumValueFactory.getLockScoreObject();

                JSONObject contentObject = lockObject.getJSONObject("" + unitGrade);

                // Above grade 3 the rule flips: the feature is unlocked only when the table has no
                // entry for that grade.
                if(unitGrade > 3){
                    return contentObject == null;
                }else{
                    if (contentObject == null) {
                        return false;
                    } else {
                        String vCode = contentObject.getString(code);
                        String beeStr = StringUtils.newBeeStr(vCode);
                        if (beeStr.equals("")) {
                            return false;
                        } else {
                            ArrayList<String> arrayList = new ArrayList<>();
                            // Grades 1 to 3 need both a non-empty newBeeStr result and the raw
                            // vCode appearing in the list CodeFactoryTest fills.
                            CodeFactoryTest.scoreArrayCode(arrayList);
                            if (arrayList.contains(vCode)) {
                                return true;
                            }
                            return false;
                        }
                    }
                }

            }
        } catch (Exception e) {
            // On any exception the answer depends on the player's level instead: unlocked only
            // above level 3.
            return Player.level>3;
        }
    }

}
