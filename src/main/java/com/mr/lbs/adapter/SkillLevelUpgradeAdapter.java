/*
 * Lists skill upgrade entries from a shop response and shows each skill's icons, name, level,
 * remaining count and upgrade price. getView binds each row. handleShowView then picks which of
 * the sell-out, show and unhave panels are visible, based on ownership and remaining count.
 * Tapping a row's show panel passes its position and item to the SkillCallBack given by the
 * caller. During the skill guide step, the first row gets its price forced to 0 and an animated
 * pointing hand if it holds one specific code.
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
import android.widget.TextView;

import com.mr.lbs.R;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.model.ShopPoiBean;
import com.mr.lbs.utils.GuidUtil;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.NumberUtil;

import java.util.ArrayList;

public class SkillLevelUpgradeAdapter extends BaseAdapter {
    private ArrayList<ShopPoiBean.ShopListBean> dataList;
    private Context mContext;
    private SkillCallBack callBack;

    public SkillLevelUpgradeAdapter(ArrayList<ShopPoiBean.ShopListBean> dataList, Context mContext, SkillCallBack callBack) {
        this.dataList = dataList;
        this.mContext = mContext;
        this.callBack = callBack;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // holder is null at this check, so every call inflates and caches a fresh row layout.
        if (holder == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_skill_upgrade_view2, parent, false);
            holder = new ViewHolder();
            holder.skillName = (TextView) convertView.findViewById(R.id.skill_name);
            holder.tvGoldUpgrade = (TextView) convertView.findViewById(R.id.tv_gold_upgrade);
            holder.tvLevel = (TextView) convertView.findViewById(R.id.tv_level);
            holder.imgIcon = (ImageView) convertView.findViewById(R.id.img_icon);
            holder.tvCount = (TextView) convertView.findViewById(R.id.tvCount);
            holder.layoutShopShow = (LinearLayout) convertView.findViewById(R.id.layout_shop_show);
            holder.layoutShopUnHave = (LinearLayout) convertView.findViewById(R.id.layout_shop_unhave);
            holder.layoutShopSellOut = (FrameLayout) convertView.findViewById(R.id.layout_shop_sell_out);
            holder.layoutPrice = (LinearLayout) convertView.findViewById(R.id.layout_price);
            holder.guidThumb = (ImageView) convertView.findViewById(R.id.guid_thumb);
            holder.ivSkillIcon = (ImageView) convertView.findViewById(R.id.iv_skill_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ShopPoiBean.ShopListBean shopItemBean = dataList.get(position);
        String beanCode = shopItemBean.getCode();
        shopItemBean.getName();
        shopItemBean.getInfo();
        int remainCount = shopItemBean.getRemainCount();
        int allCount = shopItemBean.getAllCount();
        String skillType = shopItemBean.getType();

        //设置技能类型图标
        holder.ivSkillIcon.setImageResource(CodeFactoryTest.getSKillIconByType(skillType, beanCode));
        holder.skillName.setText(shopItemBean.getName());
        //等级
        int level = NumberUtil.str2Int(shopItemBean.getTag());
        LogUtils.i("mtg", "升级适配器等级：" + level);

        holder.tvLevel.setText("LV: " + level);
        //等级达到15级及以上时隐藏升级费用
        if (level >= Constant.MONSTER_SKILL_MAX_LEVEL) holder.layoutPrice.setVisibility(View.GONE);
        else holder.layoutPrice.setVisibility(View.VISIBLE);

        // Example: remainCount 2 and allCount 5 show as 2/5 after the prefix.
        holder.tvCount.setText("剩余 " + remainCount + "/" + allCount);
        holder.imgIcon.setImageResource(CodeFactoryTest.getIconByENUM(shopItemBean.getCode()));
        holder.layoutShopShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets the position and the item captured at bind time, including any
                // price change made by the guide branch below.
                callBack.call(position, shopItemBean);
            }
        });
        handleShowView(holder, shopItemBean);

        // The price text is set only when a pay entry exists; otherwise the view keeps the
        // layout's text.
        if (shopItemBean.getPay() != null) {
            holder.tvGoldUpgrade.setText("" + shopItemBean.getPay().getPrice());
        }
        // Guide progress for the skill upgrade step; 0 means the step is still pending.
        int upgradeStep = GuidUtil.getInstance().getStep(mContext, Constant.GuidStep_SKILL);
        AnimationDrawable frameAnim = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_hand);
        holder.guidThumb.setBackground(frameAnim);
        // The guide case applies only to the first row, only while the step is 0, and only for
        // this code. The price is overwritten on the item object itself, so later reads of this
        // item see 0 too.
        if (upgradeStep == 0 && position == 0 && shopItemBean.getCode().equals("101002014")) {
            if (shopItemBean.getPay() != null) {
                shopItemBean.getPay().setPrice("0");
                holder.tvGoldUpgrade.setText("0");
            }
            holder.guidThumb.setVisibility(View.VISIBLE);
            // Calling stop first makes start replay the hand animation from its first frame.
            if (frameAnim.isRunning()) {
                frameAnim.stop();
            }
            frameAnim.start();
        } else {
            if (frameAnim.isRunning()) {
                frameAnim.stop();
            }
            holder.guidThumb.setVisibility(View.GONE);
        }

        // Uses the same test as handleShowView: an owned item, or one at level 0 or less, never
        // shows the guide hand, and this overrides the guide branch above.
        boolean isHave = isHave(shopItemBean);
        if (isHave || NumberUtil.str2Int(shopItemBean.getTag()) <= 0) {
            //隐藏引导手势
            if (frameAnim.isRunning()) {
                frameAnim.stop();
            }
            holder.guidThumb.setVisibility(View.GONE);

        }
        return convertView;
    }

    /**
     * The checks run in order, and later ones override earlier ones. Owned or level 0 or less
     * shows show and unhave and hides sell-out; a remaining count of 0 or less then shows sell-out
     * and show, hides unhave and returns. Example: an owned item with remainCount 0 ends with
     * sell-out visible and unhave gone.
     */
    private void handleShowView(ViewHolder holder, final ShopPoiBean.ShopListBean shopItemBean) {
        boolean isHave = isHave(shopItemBean);
        if (isHave || NumberUtil.str2Int(shopItemBean.getTag()) <= 0) {
            holder.layoutShopSellOut.setVisibility(View.GONE);
            holder.layoutShopShow.setVisibility(View.VISIBLE);
            holder.layoutShopUnHave.setVisibility(View.VISIBLE);
        }
        if (shopItemBean.getRemainCount() <= 0) {//已升级满，锁定操作
            holder.layoutShopSellOut.setVisibility(View.VISIBLE);
            holder.layoutShopShow.setVisibility(View.VISIBLE);
            holder.layoutShopUnHave.setVisibility(View.GONE);
            return;
        }
        if (shopItemBean.getAllCount() > 0 && shopItemBean.getRemainCount() <= 0 && !isHave) {
            holder.layoutShopSellOut.setVisibility(View.GONE);
            holder.layoutShopShow.setVisibility(View.VISIBLE);
            holder.layoutShopUnHave.setVisibility(View.GONE);
        }
    }

    /**
     * Only swaps the list reference; call notifyDataSetChanged to redraw.
     */
    public void setDataList(ArrayList<ShopPoiBean.ShopListBean> dataList) {
        this.dataList = dataList;
    }

    private class ViewHolder {
        private TextView skillName;
        private TextView tvMaxLevel;
        private TextView tvGoldUpgrade;
        private TextView tvLevel;
        private ImageView imgIcon;
        private TextView tempLine;
        private TextView tvCount;
        private LinearLayout layoutShopShow;
        private LinearLayout layoutShopUnHave;
        private FrameLayout layoutShopSellOut;
        private LinearLayout layoutPrice;
        private ImageView guidThumb;
        private ImageView ivSkillIcon;
    }


    /**
     * Called from the row click listener, and so on the UI thread, with the row position and its
     * item.
     */
    public interface SkillCallBack {
        void call(int position, ShopPoiBean.ShopListBean shopItemBean);
    }

    /**
     * An item counts as owned when it has a pay entry, a tag and an attr, whatever their values;
     * if any one is missing the result is false.
     */
    private boolean isHave(ShopPoiBean.ShopListBean shopItemBean) {
        boolean isHave = false;
        ShopPoiBean.ShopListBean.PayBean payBean = shopItemBean.getPay();
        if (payBean != null && shopItemBean.getTag() != null && shopItemBean.getAttr() != null) {
            isHave = true;
        }
        return isHave;
    }
}
