/*
 * Binds a list of bottom-bar link beans to cells, each showing an icon, a count badge and a
 * background that marks whether the link is selected. The adapter keeps the caller's list itself
 * rather than a copy, so changes to it appear once the hosting view refreshes. Cells are recycled
 * through a holder stored in the view tag, so every bind has to set all three views again.
 */
package com.mr.lbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mr.lbs.R;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.model.BottomLnkBean;

import java.util.ArrayList;

/**
 * 底部导航按钮
 */
public class BottomLnkAdapter extends BaseAdapter {

    private Context context;

    private ArrayList<BottomLnkBean> lnkArrays = new ArrayList<>();

    public BottomLnkAdapter(Context context, ArrayList<BottomLnkBean> lnkArrays) {
        this.context = context;
        this.lnkArrays = lnkArrays;
    }

    @Override
    public int getCount() {
        return lnkArrays.size();
    }

    @Override
    public Object getItem(int position) {
        return lnkArrays.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bottom_lnk_view, parent, false);

            holder = new ViewHolder();
            holder.bgInkBtn = (ImageView) convertView.findViewById(R.id.bg_lnk_btn);
            holder.tvLinNum = (TextView) convertView.findViewById(R.id.tv_lin_num);
            holder.bgRl = (RelativeLayout) convertView.findViewById(R.id.bg_rl);

            // Storing the holder on the view lets later binds of a recycled cell skip the
            // findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BottomLnkBean lnkBean = lnkArrays.get(position);

        // Both branches set a background, which recycled cells need so that a cell that was
        // selected before does not keep its highlight.
        if(lnkBean.isSelected())
            holder.bgRl.setBackground(context.getResources().getDrawable(R.drawable.ic_btn_select));
        else
            holder.bgRl.setBackground(context.getResources().getDrawable(R.drawable.ic_bag_grid));

        // A zero count hides the badge; the text is still written in both branches, so it always
        // matches the bean.
        if(lnkBean.getCount() == 0){
            holder.tvLinNum.setVisibility(View.GONE);
            holder.tvLinNum.setText(""+lnkBean.getCount());
        }
        else {
            holder.tvLinNum.setVisibility(View.VISIBLE);
            holder.tvLinNum.setText(""+lnkBean.getCount());
        }

        // The bean's sort key is turned into a drawable resource id, which is used directly as the
        // icon.
        int imgId = CodeFactoryTest.getIconByENUM(lnkBean.getSort());
        holder.bgInkBtn.setImageResource(imgId);

        return convertView;
    }

    private class ViewHolder {
        private ImageView bgInkBtn;
        private TextView tvLinNum;
        private RelativeLayout bgRl;
    }
}
