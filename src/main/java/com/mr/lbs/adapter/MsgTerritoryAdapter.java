/*
 * Supplies a fixed four rows of the territory message layout and binds no data to them; getItem
 * returns null and every id is 0.
 */
package com.mr.lbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.mr.lbs.R;

import java.util.ArrayList;

/**
 * 领地消息
 */
public class MsgTerritoryAdapter extends BaseAdapter {
    private Context context;
    private ArrayList dataList;

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // 每次都重新创建视图，不复用 convertView
        if(true){
            holder = new ViewHolder();
            // Inflation uses the parent's context.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_territory_view, null);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // These lookups run after setTag but fill the same holder object, so the tagged holder
        // still receives them.
        holder.btnInfoDetail = (Button) convertView.findViewById(R.id.btn_info_detail);
        holder.tvMsgResult = (TextView) convertView.findViewById(R.id.tv_msg_result);
        return convertView;
    }

    private static class ViewHolder {
        private Button btnInfoDetail;
        private TextView tvMsgResult;
    }
}
