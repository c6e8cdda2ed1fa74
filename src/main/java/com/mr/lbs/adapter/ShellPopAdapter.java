/*
 * Lists consignment entries as an image and an "X n" count, reading each row from a
 * ConsignSaleBean at its position. Only entries whose isType is 0 fill the image and count; other
 * entries leave the row's views as the layout inflated them.
 */
package com.mr.lbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mr.lbs.R;
import com.mr.lbs.model.ConsignSaleBean;

import java.util.ArrayList;

public class ShellPopAdapter extends BaseAdapter {
    /**
     * Held by reference, so the caller's edits show after the list view rebinds.
     */
    private ArrayList<ConsignSaleBean> list;
    private Context context;

    public ShellPopAdapter(Context context, ArrayList<ConsignSaleBean> list) {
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
        ViewHolder holder = null;
        if (holder == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.view_consign_popwindow, parent, false);
            holder.consignPopImage=convertView.findViewById(R.id.consign_pop_image);
            holder.consignPopNum=convertView.findViewById(R.id.consign_pop_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ConsignSaleBean bagItemModel = list.get(position);
        // Entries with any other isType value skip both setters.
        if (bagItemModel.getIsType()==0){
            holder.consignPopImage.setImageResource(bagItemModel.getImage());
            // A count of 3 shows "X 3".
            holder.consignPopNum.setText("X "+bagItemModel.getNum());
        }
        return convertView;
    }

    private static class ViewHolder {
        private ImageView consignPopImage;
        private TextView  consignPopNum;
    }
}
