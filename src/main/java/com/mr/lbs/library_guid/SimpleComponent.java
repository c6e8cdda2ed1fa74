/*
 * A guide tip component that inflates a layout holding one text tip, gives the mask fixed
 * placement values, and can forward clicks on the whole tip to a listener. getView must run before
 * setL, because the click listener is attached to the layout it stores, and clear only drops that
 * reference.
 */
package com.mr.lbs.library_guid;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mr.lbs.R;

/**
 * 简单的提示组件
 */

public class SimpleComponent implements Component {
    private String strTip = null;

    private LinearLayout layout;

    public SimpleComponent(String strTip) {
        super();
        this.strTip = strTip;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // Each call inflates a new layout and replaces the stored one, so a listener set earlier
        // stays on the old view.
        layout = (LinearLayout) inflater.inflate(R.layout.view_guiid_simple, null);
        Log.i("mtg", "LayoutInflater:" + layout);
        this.layout = layout;
        TextView tip = (TextView) layout.findViewById(R.id.tipStr);
        // With a null tip, the text from the layout file is kept.
        if (strTip != null) {
            tip.setText(this.strTip);
        }
        return layout;
    }

    @Override
    public int getAnchor() {
        return 5;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 20;
    }

    /**
     * 设置点击监听
     *
     * @param listener 返回监听接口
     */
    public void setL(final OnTipsBtnClicksListener listener) throws Exception {
        // A null listener is rejected with a checked exception instead of leaving the click
        // handler unset.
        if (listener == null) {
            throw new Exception("the interface 'OnTipsBtnClicksListener' is null!");
        }
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    /**
     * 消除布局
     */
    public void clear() {
        layout = null;
    }

    /**
     * 按钮点击回调接口
     */
    public static interface OnTipsBtnClicksListener {
        void onClick(View v);
    }
}
