/*
 * Lists MarxismBean entries, each showing a name looked up by its sort and a count. An entry with
 * a count above zero gets the red card background and red name and shows its number; otherwise the
 * background and name turn grey and the number is hidden. The list is held by reference, and
 * setMarxismList swaps it without triggering a redraw.
 */
package com.mr.lbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mr.lbs.R;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.model.MarxismBean;
import com.mr.lbs.utils.StringUtils;

import java.util.ArrayList;

/**
 * 碎片列表适配器
 */

public class MarxismCardAdapter extends BaseAdapter{

    private ArrayList<MarxismBean> marxismList;
    private String[] marxisCodeArray;
    private Context context;

    public MarxismCardAdapter(Context context,ArrayList<MarxismBean> marxismList,String[] marxisCodeArray)
    {
        this.context = context;
        this.marxismList = marxismList;
        this.marxisCodeArray = marxisCodeArray;
    }

    @Override
    public int getCount() {
        return marxismList.size();
    }

    @Override
    public Object getItem(int position) {
        return marxismList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // always inflates a fresh view, convertView is not reused
        if(true)
        {
            // A new holder and a new view are made on every call, so no state from an earlier row
            // can carry over.
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_marxism_collect_view,parent,false);
            holder.bgFrame = (RelativeLayout) convertView.findViewById(R.id.bg_frame);
            holder.tvNum = (TextView) convertView.findViewById(R.id.tvNum);
            holder.tvName = (TextView) convertView.findViewById(R.id.tvName);
            convertView.setTag(holder);
        }
        else{
            holder = (ViewHolder) convertView.getTag();
        }

        MarxismBean bean = marxismList.get(position);
        setBackGround(holder,bean);

        // The name comes from CodeFactoryTest.getFragmentNameVerticalBySort and is passed through
        // StringUtils.newBeeStr before it is set.
        holder.tvName.setText(StringUtils.newBeeStr(CodeFactoryTest.getFragmentNameVerticalBySort(bean.getSort())));
        // Joining with "" turns the count into text, so 3 shows "3".
        holder.tvNum.setText(""+bean.getCount());
        return convertView;
    }

    private class ViewHolder
    {
        private  RelativeLayout bgFrame;
        private  TextView tvName;
        private  TextView tvNum;
    }

    private void setBackGround(ViewHolder holder,MarxismBean bean)
    {

        // The test is strictly above zero, so a count of 0 or a negative count gets the grey style
        // and hidden number.
        if(bean.getCount() >0){
            holder.bgFrame.setBackground(context.getResources().getDrawable(R.drawable.ic_bg_fragment_card));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_red3));
            holder.tvNum.setVisibility(View.VISIBLE);
        }
        else {
            holder.bgFrame.setBackground(context.getResources().getDrawable(R.drawable.ic_grey_bg_fragment_card));
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_frame));
            holder.tvNum.setVisibility(View.GONE);

        }
    }

    /**
     * Only replaces the reference; a redraw needs notifyDataSetChanged from the caller.
     */
    public void setMarxismList(ArrayList<MarxismBean> marxismList) {
        this.marxismList = marxismList;
    }
}
