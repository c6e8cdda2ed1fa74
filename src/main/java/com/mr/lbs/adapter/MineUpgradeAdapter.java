/*
 * Feeds a list view with upgrade cards built from ShopPoiBean.ShopListBean entries, one card per
 * list element in list order. getView inflates a card, fills its level text, pet icon and grade
 * backgrounds, then picks which of four sub-layouts (un-have, show, sell-out, price) are visible.
 * That choice rests on three facts: whether isHave counts the entry as owned, its remaining stock,
 * and its tag level. Taps on the show layout go to the listener given to the constructor, which
 * can read the row index from that layout's tag. setList only swaps the list reference, so the
 * caller has to call notifyDataSetChanged for the view to redraw.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mr.lbs.R;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.model.ShopPoiBean;
import com.mr.lbs.utils.NumberUtil;
import com.mr.lbs.utils.ViewUtil;

import java.util.ArrayList;

public class MineUpgradeAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Backing list shared by reference with the caller; getCount and getView read it directly, so
     * it must be non-null.
     */
    private ArrayList<ShopPoiBean.ShopListBean> list;
    /**
     * One listener serves every row; it tells rows apart only through the position tag set in
     * getView.
     */
    private final View.OnClickListener onClickListener;

    public MineUpgradeAdapter(Context context, ArrayList<ShopPoiBean.ShopListBean> list, View.OnClickListener onClickListener) {
        this.mContext = context;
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // 每次都重新创建视图，不复用
        if (true) {
            // A new holder and layout are built on every call and the holder is stored as the
            // view's tag.
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pet_upgrade_view2, parent, false);
            holder.petLevel = (TextView) convertView.findViewById(R.id.pet_level);
            holder.petName = (TextView) convertView.findViewById(R.id.pet_name);
            holder.tvGoldUpgrade = (TextView) convertView.findViewById(R.id.tv_gold_upgrade);
            holder.petBg = (FrameLayout) convertView.findViewById(R.id.frame_card_bg);
            holder.frameCardDownBg = (RelativeLayout) convertView.findViewById(R.id.frame_card_bg_down);
            holder.ivPet = (ImageView) convertView.findViewById(R.id.iv_pet);
            holder.ivPayIcon = (ImageView) convertView.findViewById(R.id.iv_pay_icon);
            holder.layoutShopSellOut = (FrameLayout) convertView.findViewById(R.id.layout_shop_sell_out);
            holder.layoutShopUnHave = (LinearLayout) convertView.findViewById(R.id.layout_shop_unhave);
            holder.layoutShopShow = (LinearLayout) convertView.findViewById(R.id.layout_shop_show);
            holder.layoutPrice = (LinearLayout) convertView.findViewById(R.id.layout_price);
            holder.guidThumb = (ImageView) convertView.findViewById(R.id.guid_thumb);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The position is stored under the layout's own id as the tag key, so the shared listener
        // can read it back with the same key; it is rewritten on every bind.
        holder.layoutShopShow.setTag(R.id.layout_shop_show, position);
        holder.layoutShopShow.setOnClickListener(onClickListener);

        ShopPoiBean.ShopListBean shopItemBean = list.get(position);
        // The tag string is the card level; str2Int turns it into the number shown in petLevel,
        // and the same tag is read again below as mayHaveLevel for the top-level check.
        int level = NumberUtil.str2Int(shopItemBean.getTag());
        String gradeStr = shopItemBean.getType();
        String code = shopItemBean.getCode();
        ShopPoiBean.ShopListBean.PayBean payBean = shopItemBean.getPay();
        int remainCount = shopItemBean.getRemainCount();
        int mayHaveLevel = NumberUtil.str2Int(shopItemBean.getTag());
        // The pet icon is looked up from the item code, and the grade string in type picks both
        // card backgrounds just below.
        holder.ivPet.setImageResource(CodeFactoryTest.getIconByENUM(code));
        holder.petLevel.setText(level + "\u7ea7");
        holder.petName.setText("");

        ViewUtil.setBgCardDownUp(holder.petBg, holder.frameCardDownBg, mContext, gradeStr);

        mContext.getResources();

        // Example trace: unowned gives un-have plus price; owned with remainCount 0 gives sell-out
        // plus price; owned with stock 3 at level 15 hides the price; owned with stock 3 at level
        // 7 shows the price with its pay icon and text.
        boolean isHave = isHave(shopItemBean);
        // 未获得此级宠物，也满足条件，显示升级按钮显示可升级价格
        if (!isHave) {
            holder.layoutShopUnHave.setVisibility(View.VISIBLE);
            holder.layoutShopShow.setVisibility(View.VISIBLE);
            holder.layoutShopSellOut.setVisibility(View.GONE);
            holder.layoutPrice.setVisibility(View.VISIBLE);
        } else {  // 已获得卡片
            // Any stock at or below zero, negative included, counts as sold out.
            if (remainCount <= 0) {    // 已获得，但是库存为0，显示售完
                holder.layoutShopUnHave.setVisibility(View.GONE);
                holder.layoutShopShow.setVisibility(View.VISIBLE);
                holder.layoutShopSellOut.setVisibility(View.VISIBLE);
                holder.layoutPrice.setVisibility(View.VISIBLE);
            } else {    // 已获得，库存>0
                // Level 15 is treated as the top level, so the card is shown but the price row is
                // hidden.
                if (mayHaveLevel == 15) {      // 已获得卡片，15级卡片，只展示不显示价格
                    holder.layoutShopUnHave.setVisibility(View.GONE);
                    holder.layoutShopShow.setVisibility(View.VISIBLE);
                    holder.layoutShopSellOut.setVisibility(View.GONE);
                    holder.layoutPrice.setVisibility(View.GONE);
                } else {      // 已获得卡片，非15级卡片，显示升级价格
                    holder.layoutShopUnHave.setVisibility(View.GONE);
                    holder.layoutShopShow.setVisibility(View.VISIBLE);
                    holder.layoutShopSellOut.setVisibility(View.GONE);
                    holder.layoutPrice.setVisibility(View.VISIBLE);

                    // The pay icon and price text are set only in this branch. A pay type other
                    // than Segment or Coin leaves the icon as the layout inflated it.
                    if (payBean != null) {
                        String payType = payBean.getType();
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

        return convertView;
    }

    /**
     * An entry counts as owned only when pay, tag and attr are all non-null. If any one is
     * missing, the card goes to the un-have branch, where the price row is visible but no pay icon
     * or price text is set.
     */
    private boolean isHave(ShopPoiBean.ShopListBean shopItemBean) {
        ShopPoiBean.ShopListBean.PayBean payBean = shopItemBean.getPay();
        if ((payBean != null) && (shopItemBean.getTag() != null) && (shopItemBean.getAttr() != null)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Caches the sub-views looked up after inflating, so getView can set them without searching
     * the view tree again.
     */
    private class ViewHolder {
        private TextView petLevel;
        private ImageView iconUp;
        private TextView petName;
        private TextView tvGoldUpgrade;
        private ImageView ivPayIcon;

        private FrameLayout petBg;
        private RelativeLayout frameCardDownBg;
        private ImageView ivPet;
        private FrameLayout layoutShopSellOut;
        private LinearLayout layoutShopUnHave;
        private LinearLayout layoutShopShow;
        private LinearLayout layoutPrice;
        private ImageView guidThumb;
        private FrameLayout guidBg;
        private TextView tempLine;
        private TextView tvMax;
    }

    public void setList(ArrayList<ShopPoiBean.ShopListBean> list) {
        this.list = list;
    }
}
