/*
 * Supplies BagItemModel entries to a list or grid in one of two modes chosen by setFlagType. Card
 * mode parses each desc as BagMonsterBean JSON and looks up the sort code's grade and grade data
 * through CodeFactoryTest. It uses them for the backgrounds, grade flag, holy water, level and
 * either a count or a hero segment count. Item mode shows image and count. Through doGuidThumb it
 * also shows an animated hand on items whose sort code matches guidSort while the food guide step
 * is 0. One animation field is shared by all item views.
 */
package com.mr.lbs.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.model.BagItemModel;
import com.mr.lbs.model.BagMonsterBean;
import com.mr.lbs.model.ValuePetDetailsBean;
import com.mr.lbs.utils.GuidUtil;
import com.mr.lbs.utils.StringUtils;
import com.mr.lbs.utils.ViewUtil;
import com.mr.lbs.widget.MyView.ShadowTextView;

import java.util.ArrayList;
import java.util.HashMap;

public class BagItemPetAdapter extends BaseAdapter{

    private Context context;
    private ArrayList<BagItemModel> list;

    //0:代表卡牌，其他:代表背包物品
    private int FLAG_TYPE = 0;

    /**
     * Sort code of the item that gets the guide hand. doGuidThumb compares it with each bound
     * item's sort code.
     */
    private String guidSort = "";

    /**
     * Reassigned on every doGuidThumb call, so it holds the drawable of the item view bound most
     * recently.
     */
    private AnimationDrawable animationDrawable;

    public BagItemPetAdapter(Context context, ArrayList<BagItemModel> list) {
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

        if (FLAG_TYPE == 0) {
            return setHolder1(position, convertView, parent);
        } else {
            return setHolder2(position, convertView, parent);
        }

    }

    private View setHolder1(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        //每次都重新创建视图
        if (true) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_knapsack_pet_card_view, parent, false);

            holder.frameCardBg = convertView.findViewById(R.id.frame_card_bg);
            holder.ivCardGrade = convertView.findViewById(R.id.iv_card_grade);
            holder.tvHolyWater = convertView.findViewById(R.id.tv_holy_water);
            holder.petCardLevel = convertView.findViewById(R.id.pet_card_level);
            holder.cardCount = convertView.findViewById(R.id.card_count);
            holder.stvSegement = convertView.findViewById(R.id.stv_segement);
            holder.frameCardBgDown = convertView.findViewById(R.id.frame_card_bg_down);
            holder.ivPet = convertView.findViewById(R.id.iv_pet);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BagItemModel bagItemModel = list.get(position);
        String sortCode = bagItemModel.getSortCode();
        // Card mode expects every desc to be BagMonsterBean JSON. The bean supplies the level and,
        // for hero cards, the segment.
        BagMonsterBean bagMonsterBean = new Gson().fromJson(bagItemModel.getDesc(), BagMonsterBean.class);

        // gradeStr must be non-null, since a switch on a null String throws NullPointerException.
        // gradeJson feeds the holy-water value.
        HashMap<String, String> map = CodeFactoryTest.getPetOrginValueStrBySort(sortCode);
        String gradeJson = map.get("2");//获取等级的详细数据
        String gradeStr = map.get("1");//获取等级


        ViewUtil.setBgCard(holder.frameCardBg, context, gradeStr);
        // Only the letters S, A, B, C and D set a flag image; any other value leaves the flag
        // empty on this freshly inflated view.
        switch (gradeStr) {
            case "S":
                holder.ivCardGrade.setImageResource(R.mipmap.ic_flag_grade_s);
                break;

            case "A":
                holder.ivCardGrade.setImageResource(R.mipmap.ic_flag_grade_a);
                break;

            case "B":
                holder.ivCardGrade.setImageResource(R.mipmap.ic_flag_grade_b);
                break;

            case "C":
                holder.ivCardGrade.setImageResource(R.mipmap.ic_flag_grade_c);
                break;

            case "D":
                holder.ivCardGrade.setImageResource(R.mipmap.ic_flag_grade_d);
                break;

        }

        ValuePetDetailsBean valuePetDetailsBean = new Gson().fromJson(gradeJson, ValuePetDetailsBean.class);


        holder.tvHolyWater.setText(valuePetDetailsBean.getHolyWater()+"");

        // Hero cards show a segment count out of 2, e.g. "1 / 2", instead of the stack count. The
        // count text is still set below, but it stays hidden.
        if (CodeFactoryTest.isHeroBattleCard(sortCode)) {
            holder.cardCount.setVisibility(View.GONE);

            int segmen = bagMonsterBean.getSegment();
            holder.stvSegement.setVisibility(View.VISIBLE);
            holder.stvSegement.setText(segmen + " / " + 2);

        } else {

            holder.cardCount.setVisibility(View.VISIBLE);
            holder.stvSegement.setVisibility(View.GONE);

        }

        // Sets both the lower card background and the level text colour from the grade letter.
        setCardDownBg(gradeStr, holder.frameCardBgDown, holder.petCardLevel);


        holder.ivPet.setImageResource(CodeFactoryTest.getIconByENUM(sortCode));

        // E.g. level 5 shows "5级".
        holder.petCardLevel.setText(bagMonsterBean.getLevel()+"级");
        holder.cardCount.setText(bagItemModel.getNumber()+"");

        return convertView;
    }


    private View setHolder2(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder = null;
        //每次都重新创建视图
        if (true) {
            holder = new ViewHolder2();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_knapsack_wupin_card_view, parent, false);
            holder.ivImg = convertView.findViewById(R.id.iv_img);
            holder.tvCount = convertView.findViewById(R.id.tv_count);
            holder.guidThumb = convertView.findViewById(R.id.guid_thumb);
            holder.guidBg = convertView.findViewById(R.id.guid_bg);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }

        BagItemModel bagItemModel = list.get(position);
        String sortCode = bagItemModel.getSortCode();


        holder.ivImg.setImageResource(bagItemModel.getImg());

        if(!bagItemModel.getSortCode().equals("110004003")){//此物品不显示数量
            holder.tvCount.setText(bagItemModel.getNumber() + "");
        }


        //引导
        doGuidThumb(holder, sortCode, position);

        return convertView;
    }

    /**
     * 点击引导
     */
    private void doGuidThumb(ViewHolder2 holder, String sortCode, int position) {
        animationDrawable = (AnimationDrawable) context.getResources().getDrawable(R.drawable.anim_hand);
        holder.guidThumb.setBackground(animationDrawable);
        int mStep = GuidUtil.getInstance().getStep(context, Constant.GuidStep_FOOD);
        // The hand shows only when the food guide step is 0 and guidSort is non-empty and equal to
        // this item's sort code. Every item that has that sort code is highlighted.
        if (mStep == 0 && !StringUtils.newBeeStr(guidSort).equals("") && sortCode.equals(guidSort)) {
            // AnimationDrawable.start does nothing while the animation runs, so stopping first
            // makes it restart from its first frame.
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            animationDrawable.start();
            holder.guidThumb.setVisibility(View.VISIBLE);
            holder.guidBg.setVisibility(View.VISIBLE);
        } else {
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            holder.guidThumb.setVisibility(View.GONE);
            holder.guidBg.setVisibility(View.GONE);
        }
    }


    private static class ViewHolder {
        private FrameLayout frameCardBg;
        private ImageView ivCardGrade;
        private TextView tvHolyWater;
        private TextView petCardLevel;
        private ShadowTextView stvSegement;
        private TextView cardCount;
        private FrameLayout frameCardBgDown;
        private ImageView ivPet;
    }

    private static class ViewHolder2 {
        private ImageView ivImg;
        private TextView tvCount;
        private ImageView guidThumb;
        private FrameLayout guidBg;
    }

    /**
     * Maps a grade letter to a level text colour and a lower background. Other letters leave both
     * unchanged.
     */
    private void setCardDownBg(String gradeStr, FrameLayout img, TextView levelView) {
        switch (gradeStr) {
            case "S":
                levelView.setTextColor(context.getResources().getColor(R.color.yellow4));
                img.setBackground(context.getResources().getDrawable(R.mipmap.ic_card_s_bg1));
                break;

            case "A":
                levelView.setTextColor(context.getResources().getColor(R.color.color_purple5));
                img.setBackground(context.getResources().getDrawable(R.mipmap.ic_card_a_bg1));
                break;

            case "B":
                levelView.setTextColor(context.getResources().getColor(R.color.color_red8));
                img.setBackground(context.getResources().getDrawable(R.mipmap.ic_card_b_bg1));
                break;

            case "C":
                levelView.setTextColor(context.getResources().getColor(R.color.color_blue11));
                img.setBackground(context.getResources().getDrawable(R.mipmap.ic_card_c_bg1));
                break;

            case "D":
                levelView.setTextColor(context.getResources().getColor(R.color.color_green8));
                img.setBackground(context.getResources().getDrawable(R.mipmap.ic_card_d_bg1));
                break;
        }
    }

    public ArrayList<BagItemModel> getList() {
        return list;
    }

    /**
     * Replaces the reference without notifying the view, so the caller must trigger the redraw.
     */
    public void setList(ArrayList<BagItemModel> list) {
        this.list = list;
    }

    /**
     * 0 selects card mode; any other value selects item mode.
     */
    public void setFlagType(int falgType) {
        FLAG_TYPE = falgType;
    }

    public void setGuidSort(String sort) {
        this.guidSort = sort;
    }

    /**
     * Stops the current animation and clears the field. Drawables already set as view backgrounds
     * stay in place, and the next item bind assigns a fresh one.
     */
    public void closeAnim() {
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        animationDrawable = null;
    }
}
