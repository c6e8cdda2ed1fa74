/*
 * A RelativeLayout that decides in one place whether its children get touches: the intercept hook
 * returns the flag that setChildClic sets, for every event.
 */
package com.mr.lbs.mineview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class BroadRelativeLayout extends RelativeLayout {
    /**
     * Starts true, so no child gets any touch until setChildClic(false) is called.
     */
    private boolean childClick = true;

    public BroadRelativeLayout(Context context) {
        super(context);
    }

    public BroadRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BroadRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true on ACTION_DOWN sends the rest of that gesture to this layout's own
     * onTouchEvent and never to a child.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return childClick;
    }

    /**
     * 设置是否消费这个点击事件
     * @param isPreventChildClic true ，会拦截并消费这个点击事件。反之则不拦截
     * */
    public void setChildClic(boolean isPreventChildClic){
        childClick = isPreventChildClic;
    }
}
