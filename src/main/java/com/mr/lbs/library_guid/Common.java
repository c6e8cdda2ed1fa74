/*
 * Helpers that turn a guide Component into a view carrying MaskView layout parameters, and that
 * measure a target view's rectangle relative to a parent, for MaskView to place guide views
 * around.
 */
package com.mr.lbs.library_guid;

import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

class Common {

    static View componentToView(LayoutInflater inflater, Component component) {
        View       v     = component.getView(inflater);
        // The component's offsets, anchor and fit position travel on the layout params, so
        // MaskView can place the view without holding the component.
        MaskView.LayoutParams param =
                new MaskView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        param.offsetX = component.getXOffset();
        param.offsetY = component.getYOffset();
        param.targetAnchor = component.getAnchor();
        param.targetParentPosition = component.getFitPosition();
        v.setLayoutParams(param);
        return v;
    }

    /**
     * 获取View在Window窗口的矩形（加上状态栏高度）
     * leftX =leftX-parentX
     */
    static Rect getViewAbsRect(View v, int parentX, int parentY) {
        int[] loc  = new int[2];
        v.getLocationInWindow(loc);
        Log.i("mtg", "loc1:" + loc[0] + " loc2:" + loc[1]);
        Rect viewAbsRect = new Rect();
        Log.i("mtg", "高度：" +MaskView. barHeight);
        // Example: location (100,200), bar height 50, measured size 80x40 and parent (10,20) give
        // (100,250,180,290), then (90,230,170,270) after the offset; the view must already be
        // measured or the size is zero.
        viewAbsRect.set(loc[0], loc[1]+ MaskView.barHeight, loc[0] + v.getMeasuredWidth(), loc[1] + v.getMeasuredHeight()+ MaskView.barHeight);
        viewAbsRect.offset(-parentX, -parentY);
        return viewAbsRect;
    }

}
