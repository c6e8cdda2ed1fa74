/*
 * Shows consignment-sale messages, one line of status text per ConsignSaleBean plus a detail
 * button. Button taps are forwarded, with the clicked view and the row position, to a CallBack set
 * from outside, so the caller decides what to show.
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
import com.mr.lbs.model.ConsignSaleBean;
import com.mr.lbs.presenter.CallBack;

import java.util.ArrayList;

public class MsgShellAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ConsignSaleBean> list;
    private CallBack callBack;

    /**
     * Keeps the given context and list by reference; setCallBack must be called before any detail
     * button is tapped, because onClick calls callBack directly.
     */
    public MsgShellAdapter(ArrayList<ConsignSaleBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ConsignSaleBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position,View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if(convertView == null){
            holder = new ViewHolder();
            // Inflating with the parent and false applies the parent's layout params without
            // attaching the row.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_msg_shell_view, parent, false);
            holder.btnInfoDetail = (Button) convertView.findViewById(R.id.btn_info_detail);
            holder.tvMsgResult = (TextView) convertView.findViewById(R.id.tv_msg_result);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ConsignSaleBean consignSaleBean = list.get(position);

        // isSuccess 1 shows sold, 2 shows consignment returned, and any other value shows
        // consigned.
        if(consignSaleBean.getIsSuccess()==1){
            holder.tvMsgResult.setText("商品出售成功");
        }else if(consignSaleBean.getIsSuccess()==2){
            holder.tvMsgResult.setText("返还寄售");
        }else{
            holder.tvMsgResult.setText("商品寄售成功");
        }
        // Set on every bind, so a reused button reports this row's position and not the one it was
        // first built for.
        holder.btnInfoDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.callback(v,position);
            }
        });
        return convertView;
    }
    public void setCallBack(CallBack callBack){
        this.callBack = callBack;
    }
    /**
     * Replaces only the list reference; the caller must call notifyDataSetChanged for the rows to
     * update.
     */
    public void setList(ArrayList<ConsignSaleBean> list){
        this.list=list;
    }

    private static class ViewHolder {
        private Button btnInfoDetail;
        private TextView tvMsgResult;
    }
}
