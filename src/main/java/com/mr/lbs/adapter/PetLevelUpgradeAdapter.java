/*
 * Builds the rows of a grid or list of pet upgrade offers, one per ShopPoiBean.ShopListBean.
 * getView inflates each row and shows a grade flag from the item's type and a level from its tag.
 * It then picks one of four overlay states: not owned, sold out, level 15, or upgradable with
 * price. It also reads the guide step shared through GuidUtil: at step 0 it shows an animated
 * hand, shows a zero price and writes price "0" into the item's PayBean. The click listener is
 * supplied by the caller and reads the row position from a view tag; closeAnim stops the guide
 * animation.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mr.lbs.R;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.model.ShopPoiBean;
import com.mr.lbs.utils.GuidUtil;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.NumberUtil;
import com.mr.lbs.utils.ViewUtil;

import java.util.ArrayList;

/**
 * 宠物升级适配器
 */

public class PetLevelUpgradeAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * Backing rows; setList swaps this reference, and getCount and getView read it on every call.
     */
    private ArrayList<ShopPoiBean.ShopListBean> list;

    /**
     * Holds the hand animation made by the most recent getView call.
     */
    private AnimationDrawable animationDrawable;

    /**
     * Every hand animation started at guide step 0 since the last closeAnim, so closeAnim can
     * stop them all.
     */
    private final ArrayList<AnimationDrawable> startedAnimations = new ArrayList<>();

    /**
     * Shared by every row's layoutShopShow; it tells rows apart through the position tag set in
     * getView.
     */
    private final View.OnClickListener onClickListener;

    /**
     * Keeps the list by reference, so later changes to it show up once the adapter is refreshed.
     */
    public PetLevelUpgradeAdapter(Context mContext, ArrayList<ShopPoiBean.ShopListBean> list,
                                  View.OnClickListener onClickListener) {
        this.mContext = mContext;
        this.list = list;
        this.onClickListener = onClickListener;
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

    /**
     * Binds one row from the item at position: grade flag, icon and level, then the ownership,
     * stock and price overlays, then the guide hand.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;

        // Always inflates a fresh item view
        if (true) {

            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pet_upgrade_view2, parent, false);

            holder.petLevel = convertView.findViewById(R.id.pet_level);

            holder.petName = convertView.findViewById(R.id.pet_name);

            holder.tvGoldUpgrade = convertView.findViewById(R.id.tv_gold_upgrade);

            holder.petBg = convertView.findViewById(R.id.frame_card_bg);

            holder.frameCardDownBg = convertView.findViewById(R.id.frame_card_bg_down);

            holder.ivPet = convertView.findViewById(R.id.iv_pet);

            holder.ivPayIcon = convertView.findViewById(R.id.iv_pay_icon);

            holder.ivCardGrade = convertView.findViewById(R.id.iv_card_grade);

            holder.layoutShopSellOut =  convertView.findViewById(R.id.layout_shop_sell_out);

            holder.layoutShopUnHave =  convertView.findViewById(R.id.layout_shop_unhave);

            holder.layoutShopShow =  convertView.findViewById(R.id.layout_shop_show);

            holder.layoutPrice = convertView.findViewById(R.id.layout_price);

            holder.guidThumb = convertView.findViewById(R.id.guid_thumb);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Stores the row index under the key R.id.layout_shop_show, so the shared listener can get
        // the tapped row with getTag(R.id.layout_shop_show).
        holder.layoutShopShow.setTag(R.id.layout_shop_show,position);

        holder.layoutShopShow.setOnClickListener(onClickListener);

        ShopPoiBean.ShopListBean shopItemBean = list.get(position);

        // The level shown as "N级" comes from the item's tag string, not from a numeric field.
        int level = NumberUtil.str2Int(shopItemBean.getTag());

        String gradeStr = shopItemBean.getType();

        String code = shopItemBean.getCode();

        // Raises the grade flag above its siblings so the card background set below cannot cover
        // it.
        holder.ivCardGrade.bringToFront();

        // Types S to D each show their own flag; any other type gets no case, so the flag keeps
        // the state the freshly inflated layout gives it.
        switch (gradeStr) {

            case "S":

                holder.ivCardGrade.setVisibility(View.VISIBLE);

                holder.ivCardGrade.setImageResource(R.mipmap.ic_flag_grade_s);

                break;

            case "A":

                holder.ivCardGrade.setVisibility(View.VISIBLE);

                holder.ivCardGrade.setImageResource(R.mipmap.ic_flag_grade_a);

                break;

            case "B":

                holder.ivCardGrade.setVisibility(View.VISIBLE);

                holder.ivCardGrade.setImageResource(R.mipmap.ic_flag_grade_b);

                break;

            case "C":

                holder.ivCardGrade.setVisibility(View.VISIBLE);

                holder.ivCardGrade.setImageResource(R.mipmap.ic_flag_grade_c);

                break;

            case "D":

                holder.ivCardGrade.setVisibility(View.VISIBLE);

                holder.ivCardGrade.setImageResource(R.mipmap.ic_flag_grade_d);

                break;
        }

        ShopPoiBean.ShopListBean.PayBean payBean = shopItemBean.getPay();

        int remainCount = shopItemBean.getRemainCount();

        int petLevel = NumberUtil.str2Int(shopItemBean.getTag());

        holder.ivPet.setImageResource(CodeFactoryTest.getIconByENUM(code));

        holder.petLevel.setText(level + "级");

        holder.petName.setText("");

        // Picks the card's top and bottom backgrounds from the same grade string used for the
        // flag.
        ViewUtil.setBgCardDownUp(holder.petBg, holder.frameCardDownBg, mContext, gradeStr);

        mContext.getResources();

        // An item counts as owned only when its pay, tag and attr are all present; see isHave.
        boolean isHave = isHave(shopItemBean);

        // Not owned: shows the "unhave" layer and the price area, and hides the sold-out layer.
        if (!isHave) {
            holder.layoutShopUnHave.setVisibility(View.VISIBLE);
            holder.layoutShopShow.setVisibility(View.VISIBLE);
            holder.layoutShopSellOut.setVisibility(View.GONE);
            holder.layoutPrice.setVisibility(View.VISIBLE);
        } else {
            // Owned but no stock left (zero or negative remainCount): shows the sold-out layer
            // over the card.
            if (remainCount <= 0) {
                holder.layoutShopUnHave.setVisibility(View.GONE);
                holder.layoutShopShow.setVisibility(View.VISIBLE);
                holder.layoutShopSellOut.setVisibility(View.VISIBLE);
                holder.layoutPrice.setVisibility(View.VISIBLE);
            } else {
                // Owned at level 15: hides the price area, so no upgrade cost is shown for this
                // level.
                if (petLevel == Constant.MONSTER_MAX_LEVEL) {
                    holder.layoutShopUnHave.setVisibility(View.GONE);
                    holder.layoutShopShow.setVisibility(View.VISIBLE);
                    holder.layoutShopSellOut.setVisibility(View.GONE);
                    holder.layoutPrice.setVisibility(View.GONE);
                } else {
                    holder.layoutShopUnHave.setVisibility(View.GONE);
                    holder.layoutShopShow.setVisibility(View.VISIBLE);
                    holder.layoutShopSellOut.setVisibility(View.GONE);
                    holder.layoutPrice.setVisibility(View.VISIBLE);
                    // Only the normal upgradable case sets the pay icon and price text; without a
                    // PayBean they stay as inflated.
                    if (payBean != null) {

                        String payType = payBean.getType();

                        // "Segment" and "Coin" pick their icons; any other pay type leaves the
                        // layout's own icon.
                        if (payType.equals("Segment")) {
                            holder.ivPayIcon.setImageResource(R.mipmap.ic_pay_segment);
                        } else if (payType.equals("Coin")) {
                            holder.ivPayIcon.setImageResource(R.mipmap.ic_main_gold);
                        }

                        holder.tvGoldUpgrade.setText(payBean.getPrice());
                    }
                }
            }
        }

        // The task guide step comes from GuidUtil; the value 0 turns on the guide overlay below.
        int upgradeStep = GuidUtil.getInstance().getStep(mContext, Constant.GuidStep_TASK);

        LogUtils.i("mtg", "宠物升级upgradeStep->适配器：" + upgradeStep);

        // A new hand animation is loaded on every bind and becomes this row's thumb background,
        // replacing the field's earlier value.
        animationDrawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_hand);

        holder.guidThumb.setBackground(animationDrawable);

        // Guide step 0: the hand is shown and animated, and the upgrade is shown as costing 0.
        if (upgradeStep == 0) {

            LogUtils.i("msg---guidadapter", "55555");

            holder.guidThumb.setVisibility(View.VISIBLE);

            // Stopping a running animation before start() lets start() run it from its first
            // frame.
            if (animationDrawable.isRunning()) {

                animationDrawable.stop();

            }

            holder.tvGoldUpgrade.setText(0 + "");

            if (payBean != null) {

                // Writes the zero price into the model itself, so anything that reads this PayBean
                // later gets "0" and not the real price.
                payBean.setPrice("0");

            }

            animationDrawable.start();

            startedAnimations.add(animationDrawable);

        } else {
            // Any other step stops the animation and hides the hand.
            if (animationDrawable.isRunning()) {

                animationDrawable.stop();

            }

            holder.guidThumb.setVisibility(View.GONE);

        }

        return convertView;

    }

    /**
     * Returns false if any of pay, tag or attr is null; for example, an item with a PayBean but a
     * null attr counts as not owned.
     */
    private boolean isHave(ShopPoiBean.ShopListBean shopItemBean) {
        ShopPoiBean.ShopListBean.PayBean payBean = shopItemBean.getPay();

        if (payBean == null || shopItemBean.getTag() == null || shopItemBean.getAttr() == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only replaces the reference; the caller must call notifyDataSetChanged for the view to
     * redraw.
     */
    public void setList(ArrayList<ShopPoiBean.ShopListBean> list) {

        this.list = list;

    }

    /**
     * Stops every hand animation started by a bind, if it is running; it is a no-op when no
     * row has been bound yet.
     */
    public void closeAnim() {

        if (animationDrawable != null && animationDrawable.isRunning()) {

            animationDrawable.stop();

        }

        for (AnimationDrawable drawable : startedAnimations) {
            if (drawable.isRunning()) {
                drawable.stop();
            }
        }

        startedAnimations.clear();

    }

    private class ViewHolder {

        private TextView petLevel;

        private TextView petName;

        private TextView tempLine;

        private RelativeLayout frameCardDownBg;

        private FrameLayout petBg;

        private ImageView iconUp;

        private FrameLayout guidBg;

        private ImageView guidThumb;

        private ImageView ivCardGrade;

        private TextView tvGoldUpgrade;

        private TextView tvMax;

        private ImageView ivPet;

        private ImageView ivPayIcon;

        private FrameLayout layoutShopSellOut;

        private LinearLayout layoutShopUnHave;

        private LinearLayout layoutShopShow;

        private LinearLayout layoutPrice;

    }

}
