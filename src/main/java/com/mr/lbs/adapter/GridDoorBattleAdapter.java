/*
 * Binds a list of BagMonsterBean entries to grid cells inflated from item_battle_door_view, each
 * drawn as a card with grade badge, level, icon, count and holy-water value, all looked up through
 * CodeFactoryTest by the entry's sort code. An entry whose sort code is empty is drawn as an add
 * slot instead and may show an animated hand guide. The isEditDoorX flag chooses between edit
 * mode, where filled cards show an ivX button that reports its position to a ComputeCall listener,
 * and display mode. swapView and removeView change the shared list in place and refresh the grid,
 * while setList replaces the list without refreshing.
 */
package com.mr.lbs.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.model.BagMonsterBean;
import com.mr.lbs.model.ValuePetDetailsBean;
import com.mr.lbs.utils.GuidUtil;
import com.mr.lbs.utils.ToastUtils;
import com.mr.lbs.utils.ViewUtil;
import com.mr.lbs.widget.MyView.DragGridView;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class GridDoorBattleAdapter extends BaseAdapter implements DragGridView.DragAdapter {
    private Context context;
    /**
     * -1 means no position is recorded; hideView sets it, showHideView resets it, and both refresh
     * the grid.
     */
    private int hidePosition = -1;
    private List<BagMonsterBean> list;
    /**
     * True hides the count and holy-water rows and shows ivX on filled cards; false shows those
     * rows and hides ivX everywhere.
     */
    private boolean isEditDoorX = true;
    /**
     * Reassigned on every getView call, so it always refers to the hand animation of the most
     * recently bound cell, and that is the instance handleVisible starts or stops.
     */
    private AnimationDrawable animationDrawable;
    /**
     * Gets the position of a cell whose ivX was tapped; while it is null, taps do nothing.
     */
    private ComputeCall computeCall;

    /**
     * The list is kept by reference, so swapView and removeView also change the caller's list.
     */
    public GridDoorBattleAdapter(Context context, List<BagMonsterBean> strList, boolean isEditDoorX) {
        this.context = context;
        this.list = strList;
        this.isEditDoorX = isEditDoorX;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public BagMonsterBean getItem(int position) {
        return list.get(position);
    }

    /**
     * The position is the id, so an entry's id changes after swapView or removeView moves it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Takes a recycled cell's ViewHolder from its tag, or inflates a new cell and caches its
     * children. It then binds every field again, because a recycled cell still carries the
     * previous entry's text, images and visibilities.
     */
    @SuppressLint("NewApi")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_battle_door_view, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.frameCardBg = (FrameLayout) convertView
                    .findViewById(R.id.frame_card_bg);
            viewHolder.ivCardGrade = (ImageView) convertView
                    .findViewById(R.id.iv_card_grade);
            viewHolder.tvHolyWater = (TextView) convertView
                    .findViewById(R.id.tv_holy_water);
            viewHolder.petCardLevel = (TextView) convertView
                    .findViewById(R.id.pet_card_level);
            viewHolder.cardCount = (TextView) convertView
                    .findViewById(R.id.card_count);
            viewHolder.frameCardBgDown = (FrameLayout) convertView
                    .findViewById(R.id.frame_card_bg_down);
            viewHolder.ivPet = (ImageView) convertView.findViewById(R.id.iv_pet);
            viewHolder.layoutHolyWater = (LinearLayout) convertView.findViewById(R.id.layout_holy_water);
            viewHolder.ivX = (ImageView) convertView.findViewById(R.id.iv_x);
            viewHolder.cardAdd = (ImageView) convertView.findViewById(R.id.card_add);
            viewHolder.guidThumb = (ImageView) convertView.findViewById(R.id.guid_thumb);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //新引导动画
        animationDrawable = (AnimationDrawable) context.getResources().getDrawable(R.drawable.anim_hand);
        // A fresh hand animation is loaded for each bound cell before handleVisible runs, because
        // handleVisible calls isRunning, stop and start on this field without a null check.
        viewHolder.guidThumb.setBackground(animationDrawable);

        BagMonsterBean doorBean = list.get(position);
        String sortCode = doorBean.getSort();

        // Key "1" of the returned map supplies the grade letter and key "2" a JSON string for
        // ValuePetDetailsBean. The grade must not be null, since a switch on a null String throws
        // NullPointerException.
        HashMap<String, String> petValue = CodeFactoryTest.getPetOrginValueStrBySort(doorBean.getSort());
        String json = petValue.get("2");
        String gradeStr = petValue.get("1");
        ViewUtil.setBgCardDownUp(viewHolder.frameCardBg, viewHolder.frameCardBgDown, context, gradeStr);
        // A grade other than S, A, B, C or D leaves ivCardGrade with whatever image the cell last
        // showed.
        switch (gradeStr) {
            case "S":
                viewHolder.ivCardGrade.setImageResource(R.mipmap.ic_flag_grade_s);
                break;
            case "A":
                viewHolder.ivCardGrade.setImageResource(R.mipmap.ic_flag_grade_a);
                break;
            case "B":
                viewHolder.ivCardGrade.setImageResource(R.mipmap.ic_flag_grade_b);
                break;
            case "C":
                viewHolder.ivCardGrade.setImageResource(R.mipmap.ic_flag_grade_c);
                break;
            case "D":
                viewHolder.ivCardGrade.setImageResource(R.mipmap.ic_flag_grade_d);
                break;
        }
        // The level gets the 级 suffix, so level 5 shows as 5级.
        viewHolder.petCardLevel.setText(doorBean.getLevel()+"级");
        viewHolder.ivPet.setImageResource(CodeFactoryTest.getIconByENUM(doorBean.getSort()));
        viewHolder.cardCount.setText("" + doorBean.getCount());

        Gson gson = new Gson();
        ValuePetDetailsBean valuePetDetailsBean = gson.fromJson(json, ValuePetDetailsBean.class);
        // If Gson yields null, tvHolyWater is left unchanged and keeps a recycled cell's old text.
        if (valuePetDetailsBean != null) {
            viewHolder.tvHolyWater.setText("" + valuePetDetailsBean.getHolyWater());
        }

        // This must come before the ivX check below, which overrides the ivX visibility that
        // handleVisible chooses.
        handleVisible(viewHolder, sortCode);

        // A new listener is set on every bind, so a recycled cell reports the position of the
        // entry it now shows rather than an earlier one.
        viewHolder.ivX.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(computeCall!=null){
                    computeCall.call(position);
                }
            }
        });

        // This is the final ivX rule: it is visible only for a filled card in edit mode. The empty
        // add slot ends up with ivX hidden even though handleVisible showed it.
        if (isEditDoorX && !sortCode.equals("")) {
            viewHolder.ivX.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivX.setVisibility(View.GONE);
        }
        convertView.setVisibility(position == hidePosition ? View.INVISIBLE : View.VISIBLE);
        return convertView;
    }

    /**
     * This does not call notifyDataSetChanged, so the caller must refresh the grid after replacing
     * the list.
     */
    public void setList(List<BagMonsterBean> list) {
        this.list = list;
    }

    public List<BagMonsterBean> getList() {
        return this.list;
    }

    public void setComputeCall(ComputeCall computeCall) {
        this.computeCall = computeCall;
    }

    /**
     * Picks the add-slot layout for an empty code or the card layout otherwise, then starts or
     * hides the guide animation. After both branches, isEditDoorX has the last word on the count
     * and holy-water rows.
     */
    private void handleVisible(ViewHolder viewHolder, String code) {
        GuidUtil.getInstance().getStep(context, Constant.GuidStep_CIYUANMEN);
        if (code.equals("")) {
            viewHolder.ivX.setVisibility(View.VISIBLE);
            viewHolder.cardAdd.setVisibility(View.VISIBLE);
            viewHolder.frameCardBgDown.setVisibility(View.GONE);
            viewHolder.cardCount.setVisibility(View.GONE);
            viewHolder.layoutHolyWater.setVisibility(View.GONE);
            viewHolder.ivCardGrade.setVisibility(View.GONE);

            //设置引导，判断位置是否显示
            if (GuidUtil.getInstance().getOccupyStep(context) < 3 && list.size() < 2) {
                // The guide shows only while the occupy step is below 3 and the list holds at most
                // one entry, for example just the add slot. A running animation is stopped first
                // so that start() begins it again.
                viewHolder.guidThumb.setVisibility(View.VISIBLE);
                if (animationDrawable.isRunning()) {
                    animationDrawable.stop();
                }
                animationDrawable.start();
            } else {
                //取消引导动画
                if (animationDrawable.isRunning()) {
                    animationDrawable.stop();
                }
                viewHolder.guidThumb.setVisibility(View.GONE);
            }
        } else {
            // layoutHolyWater is not set in this branch; the isEditDoorX check below decides it
            // for both branches.
            viewHolder.ivX.setVisibility(View.GONE);
            viewHolder.cardAdd.setVisibility(View.GONE);
            viewHolder.frameCardBgDown.setVisibility(View.VISIBLE);
            viewHolder.cardCount.setVisibility(View.VISIBLE);
            viewHolder.ivCardGrade.setVisibility(View.VISIBLE);

            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            viewHolder.guidThumb.setVisibility(View.GONE);
        }

        // Because this runs last, edit mode hides count and holy water even on filled cards, and
        // display mode shows them even on the add slot.
        if (isEditDoorX) {
            viewHolder.layoutHolyWater.setVisibility(View.GONE);
            viewHolder.cardCount.setVisibility(View.GONE);
        } else {
            viewHolder.layoutHolyWater.setVisibility(View.VISIBLE);
            viewHolder.cardCount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A swap is allowed when neither index is the last one, or when both entries are filled. With
     * four entries and an empty last one, swapping 0 and 2 succeeds, while 0 and 3 is refused with
     * a toast. Exceptions thrown by the swap are caught, and the grid is refreshed either way.
     */
    public void swapView(int startPosition, int endPosition) {
        if ((startPosition != list.size() - 1 && endPosition != list.size() - 1) ||
                (!list.get(endPosition).getSort().equals("")
                        && !list.get(startPosition).getSort().equals(""))) {
            try {
                BagMonsterBean startItem = list.get(startPosition);
                BagMonsterBean endItem = list.get(endPosition);
                Collections.swap(list, startPosition, endPosition);
            } catch (Exception e) {
            }
            notifyDataSetChanged();
        } else {
            ToastUtils.showShortTaskToast(context, "添加按钮无法被排序！");
        }
    }

    public void hideView(int pos) {
        hidePosition = pos;
        notifyDataSetChanged();
    }

    public void showHideView() {
        hidePosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Removes the entry from the shared list; pos must be in range, or List.remove throws
     * IndexOutOfBoundsException.
     */
    public void removeView(int pos) {
        list.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * Holds a cell's child views in its tag so that rebinding skips findViewById.
     */
    private static class ViewHolder {
        private ImageView ivCardGrade;
        private TextView tvHolyWater;
        private TextView petCardLevel;
        private TextView cardCount;
        private FrameLayout frameCardBgDown;
        private ImageView ivPet, guidThumb;
        private LinearLayout layoutHolyWater;
        private ImageView ivX, cardAdd;
        private FrameLayout frameCardBg;
    }

    /**
     * Implemented by the caller to act on an ivX tap at the given adapter position.
     */
    public interface ComputeCall{
        void call(int position);
    }

    public boolean isEditDoorX() {
        return isEditDoorX;
    }

    public void setEditDoorX(boolean editDoorX) {
        isEditDoorX = editDoorX;
    }

    /**
     * Drops the reference to the last loaded animation. handleVisible is reached only through
     * getView, which reloads it first.
     */
    public void closeAnim() {
        if (animationDrawable != null) {
            animationDrawable.stop();
            animationDrawable = null;
        }
    }


}
