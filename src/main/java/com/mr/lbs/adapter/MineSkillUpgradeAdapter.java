/*
 * Lists ShopPoiBean.ShopListBean skill entries as upgrade rows showing an icon, a name, a level, a
 * remaining/total count and a price. The level is the entry's tag parsed to an int; at 15 or more
 * the row is marked fully levelled and its price is hidden. handleShowView chooses which overlay
 * layouts show from the presence of pay, tag and attr and from the remaining count. Tapping a
 * row's layoutShopShow passes its position and bean to the SkillCallBack given at construction.
 */
package com.mr.lbs.adapter;

import android.content.Context;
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
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.NumberUtil;

import java.util.ArrayList;

public class MineSkillUpgradeAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * This empty list is replaced by the constructor argument.
     */
    private ArrayList<ShopPoiBean.ShopListBean> dataList = new ArrayList<>();
    /**
     * Called without a null check on tap, so it must be non-null before any row is clicked.
     */
    private SkillCallBack callBack;


    public MineSkillUpgradeAdapter(ArrayList<ShopPoiBean.ShopListBean> dataList, Context mContext,SkillCallBack callBack) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // always inflates a fresh view, convertView is not reused
        if (true) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_mineskill_upgrade_view2, parent, false);
            holder = new ViewHolder();
            holder.skillName = (TextView) convertView.findViewById(R.id.skill_name);
            holder.tvGoldUpgrade = (TextView) convertView.findViewById(R.id.tv_gold_upgrade);
            holder.tvLevel = (TextView) convertView.findViewById(R.id.tv_level);
            holder.imgIcon = (ImageView) convertView.findViewById(R.id.img_icon);
            holder.tvCount = (TextView) convertView.findViewById(R.id.tvCount);
            holder.layoutShopShow = (LinearLayout) convertView.findViewById(R.id.layout_shop_show);
            holder.layoutShopUnHave = (LinearLayout) convertView.findViewById(R.id.layout_shop_unhave);
            holder.layoutShopSellOut = (FrameLayout) convertView.findViewById(R.id.layout_shop_sell_out);
            holder.tvMaxLevel = (TextView) convertView.findViewById(R.id.tv_max);
            holder.layoutPrice = (LinearLayout) convertView.findViewById(R.id.layout_price);
            holder.tempLine = (TextView) convertView.findViewById(R.id.temp_line);
            holder.guidThumb = (ImageView) convertView.findViewById(R.id.guid_thumb);
            holder.ivSkillIcon = (ImageView) convertView.findViewById(R.id.iv_skill_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Declared final so the click listener can capture it.
        final ShopPoiBean.ShopListBean shopItemBean = dataList.get(position);

        String beanCode = shopItemBean.getCode();
        final String skillName = shopItemBean.getName();
        final String skillInfo = shopItemBean.getInfo();
        int remainCount = shopItemBean.getRemainCount();

        int allCount = shopItemBean.getAllCount();
        String skillType = shopItemBean.getType();

        holder.ivSkillIcon.setImageResource(CodeFactoryTest.getSKillIconByType(skillType, beanCode));
        holder.skillName.setText(shopItemBean.getName());

        // The tag is parsed with NumberUtil.str2Int, so a tag "7" shows "LV: 7".
        int level = NumberUtil.str2Int(shopItemBean.getTag());
        LogUtils.i("mtg", "升级适配器等级：" + level);
        holder.tvLevel.setText("LV: " + level);
        // 15 is the cap here: level 15 shows "已满级" ("fully levelled") and hides the price and
        // divider, while level 14 shows "升  级" ("upgrade") with both visible.
        if (level>=Constant.MONSTER_SKILL_MAX_LEVEL){
            holder.tvMaxLevel.setText("已满级");
            holder.tvMaxLevel.setTextColor(mContext.getResources().getColor(R.color.color_ye2));
            holder.layoutPrice.setVisibility(View.GONE);
            holder.tempLine.setVisibility(View.GONE);
        }else {
            holder.layoutPrice.setVisibility(View.VISIBLE);
            holder.tempLine.setVisibility(View.VISIBLE);
            holder.tvMaxLevel.setText("升  级");
            holder.tvMaxLevel.setTextColor(mContext.getResources().getColor(R.color.color_blue17));
        }

        // Remaining 3 of 10 shows "剩余 3/10" ("remaining 3/10").
        holder.tvCount.setText("剩余 " + remainCount + "/" + allCount);
        holder.imgIcon.setImageResource(CodeFactoryTest.getIconByENUM(shopItemBean.getCode()));
        // A new listener per bind captures this row's position and bean for the callback.
        holder.layoutShopShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                callBack.call(position,shopItemBean);

            }

        });

        handleShowView(holder, shopItemBean);

        // Without pay, the price view keeps the layout's default text, since every row is freshly
        // inflated.
        if (shopItemBean.getPay() != null) {
            holder.tvGoldUpgrade.setText(shopItemBean.getPay().getPrice() + "");
        }

        return convertView;
    }

    private void handleShowView(ViewHolder holder, ShopPoiBean.ShopListBean shopItemBean) {

        // When no check below matches (not isHave, level above 0 and stock left), the three
        // layouts keep the visibility set in the XML.
        boolean isHave = isHave(shopItemBean);
        if (isHave || NumberUtil.str2Int(shopItemBean.getTag()) <= 0) {

            holder.layoutShopSellOut.setVisibility(View.GONE);
            holder.layoutShopShow.setVisibility(View.VISIBLE);
            holder.layoutShopUnHave.setVisibility(View.VISIBLE);
        }
        // This runs after the first check, so an entry with no stock left shows the sold-out layer
        // even when it counts as owned, and the early return skips the rest.
        if (shopItemBean.getRemainCount() <= 0) {

            holder.layoutShopSellOut.setVisibility(View.VISIBLE);
            holder.layoutShopShow.setVisibility(View.VISIBLE);
            holder.layoutShopUnHave.setVisibility(View.GONE);
            return;
        }
        if(shopItemBean.getAllCount()>0 && shopItemBean.getRemainCount()<=0 && !isHave)
        {
            holder.layoutShopSellOut.setVisibility(View.GONE);
            holder.layoutShopShow.setVisibility(View.VISIBLE);
            holder.layoutShopUnHave.setVisibility(View.GONE);
        }
    }

    public void setDataList(ArrayList<ShopPoiBean.ShopListBean> dataList) {
        this.dataList = dataList;
    }

    private class ViewHolder {
        private TextView skillName;
        private TextView tvGoldUpgrade;
        private TextView tvLevel;
        private ImageView imgIcon;
        private TextView tvCount;
        private LinearLayout layoutShopShow;
        private LinearLayout layoutShopUnHave;
        private FrameLayout layoutShopSellOut;
        private TextView tvMaxLevel;
        private LinearLayout layoutPrice;
        private TextView tempLine;
        private ImageView guidThumb;
        private ImageView ivSkillIcon;
    }

    /**
     * True only when pay, tag and attr are all non-null; their values are not examined.
     */
    private boolean isHave(ShopPoiBean.ShopListBean shopItemBean) {
        ShopPoiBean.ShopListBean.PayBean payBean = shopItemBean.getPay();
        return payBean != null && shopItemBean.getTag() != null && shopItemBean.getAttr() != null;
    }

    /**
     * Receives the tapped row's position and its bean.
     */
    public interface SkillCallBack {
        void call(int position,ShopPoiBean.ShopListBean shopItemBean);
    }
}
