/*
 * Lists the unclaimed faction-territory rewards of the message dialog's geo map tab: one row per
 * MsgGeoMapBean, titled as the weekly (message type 5) or monthly (type 6) reward with the date of
 * the period it belongs to. The detail button hands the row's position to the CallBack, which
 * opens the claim popup.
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
import com.mr.lbs.model.MsgGeoMapBean;
import com.mr.lbs.presenter.CallBack;
import com.mr.lbs.utils.MyDateUtil;

import java.util.List;

public class MsgGeoMapAdapter extends BaseAdapter {
    private List<MsgGeoMapBean> list;
    private Context context;
    private CallBack callBack;

    public MsgGeoMapAdapter(List<MsgGeoMapBean> list, Context context, CallBack callBack) {
        this.list = list;
        this.context = context;
        this.callBack = callBack;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MsgGeoMapBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_msg_geomap_view, parent, false);
            holder.btnInfoDetail = (Button) convertView.findViewById(R.id.btn_info_detail);
            holder.tvMsgResult = (TextView) convertView.findViewById(R.id.tv_msg_result);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MsgGeoMapBean msgGeoMapBean = list.get(position);
        String date = MyDateUtil.formatDate(msgGeoMapBean.getTime());
        if (msgGeoMapBean.getMessageType() == 6) {
            holder.tvMsgResult.setText("每月阵营势力获胜奖励 " + date);
        } else {
            holder.tvMsgResult.setText("每周阵营势力获胜奖励 " + date);
        }
        holder.btnInfoDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.callback(v, position);
            }
        });
        return convertView;
    }

    private static class ViewHolder {
        private Button btnInfoDetail;
        private TextView tvMsgResult;
    }
}
