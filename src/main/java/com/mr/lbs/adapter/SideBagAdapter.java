/*
 * Supplies rows for a side category list, each a single label. The label uses the pressed
 * background when its item's isPress is true and the normal background otherwise. The caller moves
 * the highlight by toggling the press flags on the SideBtnDataBean items and refreshing the
 * adapter.
 */
package com.mr.lbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mr.lbs.R;
import com.mr.lbs.model.SideBtnDataBean;

import java.util.ArrayList;

public class SideBagAdapter extends BaseAdapter {
    /**
     * The constructor replaces this empty list, so a null argument leaves list null and getCount
     * throws.
     */
    private ArrayList<SideBtnDataBean> list = new ArrayList<>();
    private Context context;

    public SideBagAdapter(ArrayList<SideBtnDataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder=null;
        // viewHolder is null at this check, so each call inflates a new row; passing parent with
        // attach false gives it the parent's layout params.
        if (viewHolder == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_knapsack_category_slt_view, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv = (TextView) convertView.findViewById(R.id.tvNname);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SideBtnDataBean sideBtnDataBean = list.get(position);
        String sltName = sideBtnDataBean.getSltName();
        viewHolder.tv.setText(sltName);
        // The background is set in both branches on every bind, so no row keeps the highlight of
        // an item bound earlier.
        if (sideBtnDataBean.isPress()) {
            viewHolder.tv.setBackground(context.getResources().getDrawable(R.drawable.test_btn_press));
        } else {
            viewHolder.tv.setBackground(context.getResources().getDrawable(R.drawable.test_btn2));
        }
        return convertView;
    }

    private class ViewHolder {
        private TextView tv;
    }
}
