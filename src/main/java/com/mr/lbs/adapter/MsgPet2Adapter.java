/*
 * Feeds a grid of monster cards for one side of a pet fight. Each cell shows a faded icon, a
 * grade-level label and a card background, all chosen from the monster's sort code. The
 * constructor supplies the whole list, which is held as a raw ArrayList, so getView casts each
 * entry back to AttackerMonstersBean. Cell views are reused through the holder stored in the tag.
 */
package com.mr.lbs.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mr.lbs.R;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.model.MsgPetFightBean;
import com.mr.lbs.utils.ViewUtil;
import com.mr.lbs.widget.MyView.TypefaceView;

import java.util.ArrayList;

public class MsgPet2Adapter<T>  extends BaseAdapter {
    Context context;
    /**
     * Raw list that the constructor argument replaces; every entry must be an AttackerMonstersBean
     * for the cast in getView to succeed.
     */
    ArrayList monsterList = new ArrayList();
    private ArrayList<Integer> listSet = new ArrayList<>();

    public MsgPet2Adapter(Context context, ArrayList<MsgPetFightBean.AttackerMonstersBean> monsterList) {
        this.context = context.getApplicationContext();
        this.monsterList = monsterList;
        Log.i("mtg", "mosnter.size:" + monsterList.size());
    }

    @Override
    public int getCount() {
        return monsterList.size();
    }

    @Override
    public Object getItem(int position) {
        return monsterList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_bag_four, null);
            viewHolder.item_msg_pet_img = (ImageView) convertView.findViewById(R.id.bag_img1);
            viewHolder.deadGradeTv = (TypefaceView) convertView.findViewById(R.id.dead_grade);
            viewHolder.deadCard = (RelativeLayout) convertView.findViewById(R.id.dead_card);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MsgPetFightBean.AttackerMonstersBean model = (MsgPetFightBean.AttackerMonstersBean) monsterList.get(position);
        // A null entry returns the view without binding anything.
        if (model == null) {
            return convertView;
        }
        // The sort code drives all three lookups; for example, grade G at level 3 gives the label
        // "G-3", and the same grade picks the card background.
        String code = model.getSort();
        String sortGrade = CodeFactoryTest.getPetGradeByCode(code);
        int iconImg = CodeFactoryTest.getFadeIconByENUM(code);
        viewHolder.item_msg_pet_img.setImageResource(iconImg);
        viewHolder.deadGradeTv.setText(sortGrade + "-" + model.getLevel());
        ViewUtil.setBgCard(viewHolder.deadCard, context, sortGrade);
        return convertView;
    }



    private static class ViewHolder {
        private ImageView item_msg_pet_img;
        private TypefaceView deadGradeTv;
        private RelativeLayout deadCard;
    }
}
