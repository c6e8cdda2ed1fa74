/*
 * Supplies backpack items to a list or grid, inflating a fresh view for every position and showing
 * each item's image and stack count. The list is held by reference, so changes to it appear once
 * the host refreshes the adapter.
 */
package com.mr.lbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mr.lbs.R;
import com.mr.lbs.model.BagItemModel;

import java.util.ArrayList;

public class BagPackAdapter extends BaseAdapter{

    private Context context;
    private ArrayList<BagItemModel> list;

    public BagPackAdapter(Context context, ArrayList<BagItemModel> list) {
        super();
        this.context = context;
        this.list = list;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        //每次都重新创建视图
        if (true) {
            holder = new ViewHolder();
            // Inflated against parent without attaching, so the layout params on the item layout's
            // root apply.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_backpack_wupin_card_view, parent, false);
            holder.ivImg = convertView.findViewById(R.id.iv_img);
            holder.tvCount = convertView.findViewById(R.id.tv_count);
            holder.guidThumb = convertView.findViewById(R.id.guid_thumb);
            holder.guidBg = convertView.findViewById(R.id.guid_bg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BagItemModel bagItemModel = list.get(position);
        bagItemModel.getSortCode();


        // getImg goes straight to setImageResource, so it must be a valid drawable resource id.
        holder.ivImg.setImageResource(bagItemModel.getImg());

        if(!bagItemModel.getSortCode().equals("110004003")){//此物品不显示数量
            holder.tvCount.setText(bagItemModel.getNumber() + "");
        }

        return convertView;
    }


    /**
     * Holds the looked-up views of one inflated item and is stored as that view's tag.
     */
    private static class ViewHolder {
        private ImageView ivImg;
        private TextView tvCount;
        private ImageView guidThumb;
        private FrameLayout guidBg;
    }
}
