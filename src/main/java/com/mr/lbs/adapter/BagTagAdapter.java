/*
 * Supplies the category tabs of the backpack dialogs (pets, devices, food, medicine, territory,
 * other) to a HorizontalListView, one label per SideBtnDataBean. The tab whose isPress flag is set
 * gets the pressed background; the host moves the highlight by changing the flags in the shared
 * list and calling notifyDataSetChanged.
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

public class BagTagAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<SideBtnDataBean> list;

    public BagTagAdapter(Context context, ArrayList<SideBtnDataBean> list) {
        this.context = context;
        this.list = list;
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
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_knapsack_category_slt_view, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv = (TextView) convertView.findViewById(R.id.tvNname);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SideBtnDataBean sideBtnDataBean = list.get(position);
        viewHolder.tv.setText(sideBtnDataBean.getSltName());
        if (sideBtnDataBean.isPress()) {
            viewHolder.tv.setBackground(context.getResources().getDrawable(R.drawable.test_btn_press));
        } else {
            viewHolder.tv.setBackground(context.getResources().getDrawable(R.drawable.test_btn2));
        }
        return convertView;
    }

    private static class ViewHolder {
        private TextView tv;
    }
}
