/*
 * Shows a list of monsters in a dialog, each row with a pet image, the monster id and an attack
 * button that is hidden when state is 1. Every row is inflated afresh instead of reusing
 * convertView, so no state carries over from one row to another.
 */
package com.mr.lbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mr.lbs.R;

import java.util.List;

import lbs.base.Base;

public class CampAdapter extends BaseAdapter {



    private Context mContext;
    private int type;
    private List<Base.Monster> list;
    private int state;  //类型，1：防守（隐藏进攻按钮）

    public CampAdapter(Context context, List<Base.Monster> list, int state) {
        // Keeping the application context means the adapter does not hold on to an activity.
        mContext = context.getApplicationContext();
        this.list = list;
        this.state = state;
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
        // With a null parent, layout parameters from the row's root element are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_camp,null);
        TextView mId = view.findViewById(R.id.dialog_camp_monster_id);
        Button btn = view.findViewById(R.id.dialog_camp_attack);
        ImageView img = view.findViewById(R.id.dialog_img_monster);
        img.setBackgroundResource(R.drawable.ic_pet);
        // INVISIBLE rather than GONE keeps the button's space, so rows line up the same way in
        // both modes.
        if (state == 1){
            btn.setVisibility(View.INVISIBLE);
        }
        if (list.get(position).getSort().equals("")){
            img.setImageResource(R.drawable.ic_pet);
        }
        mId.setText(""+list.get(position).getId());
        return view;
    }
}
