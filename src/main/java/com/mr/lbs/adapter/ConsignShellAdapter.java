/*
 * Lists items placed for consignment sale, each card showing the item image, its count and a
 * remove button. A click on the remove button is passed to the caller's CallBack together with the
 * clicked view and the row position, and the caller decides what to do with the list. Cells are
 * built new on every bind, so click listeners never pile up on reused views.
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
import com.mr.lbs.presenter.CallBack;

import java.util.ArrayList;

/**
 * 代售道具列表适配器
 */
public class ConsignShellAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ConsignSaleBean> list;
    private CallBack callBack;

    public ConsignShellAdapter(Context context, ArrayList<ConsignSaleBean> list, CallBack callBack) {
        this.context = context;
        this.list = list;
        this.callBack = callBack;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // 每次都新建视图
        if (true) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chushou_wupin_card_view, parent, false);

            holder.ivImg = (ImageView) convertView.findViewById(R.id.iv_img);
            holder.tvCount = (TextView) convertView.findViewById(R.id.tv_count);
            holder.ivX = (ImageView) convertView.findViewById(R.id.iv_x);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ConsignSaleBean bagItemModel = list.get(position);

        holder.ivImg.setImageResource(bagItemModel.getImage());

        // For the item with this code the count text is never set, so its card shows the layout's
        // default text.
        if (!bagItemModel.getCode().equals("110004003"))
            holder.tvCount.setText("" + bagItemModel.getNum());

        // Brought to front so the remove button draws above the image and receives the touch.
        holder.ivX.bringToFront();

        holder.ivX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, so after the list changes the
                // adapter has to be refreshed before the next click for the index to still match.
                callBack.callback(v, position);
            }
        });


        return convertView;
    }

    private static class ViewHolder {
        private ImageView ivImg, ivX;
        private TextView tvCount;
    }
}
