/*
 * Fills the small reward grid of a task row (daily task list and the main-screen mini task): one
 * cell per TaskBean.AwardBean, showing the item's icon, looked up by its sort code, and "x" with
 * the count. The list arrives as List<?> because the Kotlin caller only has an ArrayList<*>; every
 * element is an AwardBean.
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
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.model.TaskBean;

import java.util.List;

public class DayTaskGiftAdapter extends BaseAdapter {
    private List<?> list;
    private Context context;

    public DayTaskGiftAdapter(List<?> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public TaskBean.AwardBean getItem(int position) {
        return (TaskBean.AwardBean) list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_task_gift, parent, false);
            holder = new ViewHolder();
            holder.ivGift = (ImageView) convertView.findViewById(R.id.bag_img);
            holder.tvNum = (TextView) convertView.findViewById(R.id.bag_text_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TaskBean.AwardBean awardBean = getItem(position);
        holder.ivGift.setImageResource(CodeFactoryTest.getIconByENUM(awardBean.getCode()));
        holder.tvNum.setText("x" + awardBean.getNum());
        return convertView;
    }

    private static class ViewHolder {
        private ImageView ivGift;
        private TextView tvNum;
    }
}
