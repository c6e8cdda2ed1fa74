/*
 * Binds BagMonsterBean entries to the same item_battle_door_view cards, with grade, level, icon,
 * count and holy water looked up by sort code, and draws an empty sort code as an add slot. Unlike
 * the battle adapter, whether the add slot shows the animated hand guide depends on the step given
 * to the constructor together with the list size. isEditDoorX toggles between edit mode, where
 * filled cards expose ivX taps to ComputeCall, and display mode. swapView and removeView change
 * the shared list and refresh the grid; setList replaces it silently.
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

public class GridDoorEditAdapter extends BaseAdapter implements DragGridView.DragAdapter {
    private Context context;
    /**
     * -1 stands for no recorded position; hideView and showHideView change it and refresh the
     * grid.
     */
    private int hidePosition = -1;
    private List<BagMonsterBean> list;
    /**
     * When true, filled cards get ivX and the count and holy-water rows are hidden; when false,
     * the reverse.
     */
    private boolean isEditDoorX = true;
    /**
     * Set only in the constructor, with no setter. Only the value 0 lets the add slot show the
     * guide.
     */
    private int step;//引导对应位置
    /**
     * Notified with the position when ivX is tapped; a null listener means taps are ignored.
     */
    private ComputeCall computeCall;
    /**
     * Overwritten by each getView call, so it is the animation of the last bound cell that
     * handleVisible controls.
     */
    private AnimationDrawable animationDrawable;

    /**
     * The list is stored without copying, so later swaps and removals also show in the caller's
     * list.
     */
    public GridDoorEditAdapter(Context context, List<BagMonsterBean> strList, boolean isEditDoorX,int step) {
        this.context = context;
        this.list = strList;
        this.isEditDoorX = isEditDoorX;
        this.step = step;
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
     * The id equals the position and shifts when entries are swapped or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Reuses the ViewHolder cached in a recycled cell's tag or inflates and caches a new one.
     * Every view is then rebound, so no state from the previous entry remains.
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
        // The animation is loaded before handleVisible, which uses it without a null check.
        viewHolder.guidThumb.setBackground(animationDrawable);

        BagMonsterBean doorBean = list.get(position);
        String sortCode = doorBean.getSort();

        // The grade letter comes from key "1" and the pet-details JSON from key "2". A null grade
        // makes the switch below throw NullPointerException.
        HashMap<String, String> petValue = CodeFactoryTest.getPetOrginValueStrBySort(doorBean.getSort());
        String json = petValue.get("2");
        String gradeStr = petValue.get("1");
        ViewUtil.setBgCardDownUp(viewHolder.frameCardBg, viewHolder.frameCardBgDown, context, gradeStr);
        // An unlisted grade keeps the badge image the recycled cell already had.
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
        // For example, level 12 is shown as 12级.
        viewHolder.petCardLevel.setText(doorBean.getLevel()+"级");
        viewHolder.ivPet.setImageResource(CodeFactoryTest.getIconByENUM(doorBean.getSort()));
        viewHolder.cardCount.setText("" + doorBean.getCount());

        Gson gson = new Gson();
        ValuePetDetailsBean valuePetDetailsBean = gson.fromJson(json, ValuePetDetailsBean.class);
        // With a null result, the holy-water text is not rewritten.
        if (valuePetDetailsBean != null) {
            viewHolder.tvHolyWater.setText("" + valuePetDetailsBean.getHolyWater());
        }

        // The ivX visibility set inside handleVisible is overridden by the check further down.
        handleVisible(viewHolder, sortCode);

        // The listener is re-created on every bind, so it captures this bind's position.
        viewHolder.ivX.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(computeCall!=null){
                    computeCall.call(position);
                }
            }
        });

        // Only a filled card in edit mode keeps ivX visible; the add slot always loses it here.
        if (isEditDoorX && !sortCode.equals("")) {
            viewHolder.ivX.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivX.setVisibility(View.GONE);
        }
        convertView.setVisibility(position == hidePosition ? View.INVISIBLE : View.VISIBLE);
        return convertView;
    }
    /**
     * The grid is not refreshed here; call notifyDataSetChanged after replacing the list.
     */
    public void setList(List<BagMonsterBean> list) {
        this.list = list;
    }

    public List<BagMonsterBean> getList() {
        return this.list;
    }

    public void setComputeCall(ComputeCall computeCall){
        this.computeCall = computeCall;
    }

    /**
     * Switches between the add-slot and card layouts by whether code is empty and handles the
     * guide animation. It then applies isEditDoorX to the count and holy-water rows last,
     * overriding both branches.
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
            if (step == 0 && list.size() < 2) {
                // The guide appears when step is 0 and the list has one entry or none. For
                // example, a list holding only the add slot shows it, while step 1 or a second
                // entry hides it. Stopping first lets start() run the animation anew.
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
            // Holy water is left to the isEditDoorX block that follows.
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

        // Runs after both branches, so display mode shows count and holy water even on the add
        // slot.
        if (isEditDoorX) {
            viewHolder.layoutHolyWater.setVisibility(View.GONE);
            viewHolder.cardCount.setVisibility(View.GONE);
        } else {
            viewHolder.layoutHolyWater.setVisibility(View.VISIBLE);
            viewHolder.cardCount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Swapping is refused only when one index is the last and either entry is empty. With three
     * entries and an empty last one, swapping 1 and 2 shows the toast. Exceptions thrown by the
     * swap are swallowed, and the grid is refreshed anyway.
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
     * pos must be a valid index, or List.remove throws IndexOutOfBoundsException.
     */
    public void removeView(int pos) {
        list.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * Cached in each cell's tag so rebinding skips the findViewById lookups.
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
     * The caller implements this to handle an ivX tap at a given position.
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
     * Stops the last loaded animation and clears the reference; the next getView call loads a new
     * animation before handleVisible uses it.
     */
    public void closeAnim() {
        if (animationDrawable != null) {
            animationDrawable.stop();
            animationDrawable = null;
        }
    }
}
