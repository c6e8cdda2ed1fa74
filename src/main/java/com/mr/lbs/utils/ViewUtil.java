/*
 * Sets card backgrounds by grade letter S, A, B, C or D; any other string falls back to a grid
 * drawable. setBgCard styles one view, while setBgCardDownUp also gives a second, lower view its
 * own grade image. Every branch applies only on API 21 or newer, where Context.getDrawable exists;
 * on older versions the views are left unchanged.
 */
package com.mr.lbs.utils;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.mr.lbs.R;

public class ViewUtil {
    public static void setBgCard(View view, Context mContext, String gradeStr){
        // The match is case-sensitive, so "s" falls through to the default grid, and a null
        // gradeStr throws here.
        if(gradeStr.equals("S")){
            if (Build.VERSION.SDK_INT >= 21) {
                view.setBackground(mContext.getDrawable(R.mipmap.ic_card_s_bg));
            }
        }else if(gradeStr.equals("A")){
            if (Build.VERSION.SDK_INT >= 21) {
                view.setBackground(mContext.getDrawable(R.mipmap.ic_card_bg_a));
            }
        }else if(gradeStr.equals("B")){
            if (Build.VERSION.SDK_INT >= 21) {
                view.setBackground(mContext.getDrawable(R.mipmap.ic_card_bg_b));
            }
        }else if(gradeStr.equals("C")){
            if (Build.VERSION.SDK_INT >= 21) {
                view.setBackground(mContext.getDrawable(R.mipmap.ic_card_bg_c));
            }
        }else if(gradeStr.equals("D")){
            if (Build.VERSION.SDK_INT >= 21) {
                view.setBackground(mContext.getDrawable(R.mipmap.ic_card_bg_d));
            }
        }else{
            if (Build.VERSION.SDK_INT >= 21) {
                view.setBackground(mContext.getDrawable(R.drawable.ic_bag_grid));
            }
        }
    }
    /**
     * allView gets the same image setBgCard would use, and downView gets the matching lower image
     * for that grade.
     */
    public static void setBgCardDownUp(View allView, View downView, Context mContext, String gradeStr){
        if(gradeStr.equals("S")){
            if (Build.VERSION.SDK_INT >= 21) {
                allView.setBackground(mContext.getDrawable(R.mipmap.ic_card_s_bg));
                downView.setBackground(mContext.getDrawable(R.mipmap.ic_card_s_bg1));
            }
        }else if(gradeStr.equals("A")){
            if (Build.VERSION.SDK_INT >= 21) {
                allView.setBackground(mContext.getDrawable(R.mipmap.ic_card_bg_a));
                downView.setBackground(mContext.getDrawable(R.mipmap.ic_card_a_bg1));
            }
        }else if(gradeStr.equals("B")){
            if (Build.VERSION.SDK_INT >= 21) {
                allView.setBackground(mContext.getDrawable(R.mipmap.ic_card_bg_b));
                downView.setBackground(mContext.getDrawable(R.mipmap.ic_card_b_bg1));
            }
        }else if(gradeStr.equals("C")){
            if (Build.VERSION.SDK_INT >= 21) {
                allView.setBackground(mContext.getDrawable(R.mipmap.ic_card_bg_c));
                downView.setBackground(mContext.getDrawable(R.mipmap.ic_card_c_bg1));
            }
        }else if(gradeStr.equals("D")){
            if (Build.VERSION.SDK_INT >= 21) {
                allView.setBackground(mContext.getDrawable(R.mipmap.ic_card_bg_d));
                downView.setBackground(mContext.getDrawable(R.mipmap.ic_card_d_bg1));
            }
        }else{
            if (Build.VERSION.SDK_INT >= 21) {
                // In the fallback only allView changes; downView keeps whatever background it
                // already had.
                allView.setBackground(mContext.getDrawable(R.drawable.ic_bag_grid));
            }
        }
    }
}
