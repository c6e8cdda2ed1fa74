/*
 * Shows a shop's goods as a grid, with a guide hand animation, a sold-out overlay, a lock overlay
 * and a refresh button priced in zuanshi. State is shared across rows and with the rest of the
 * app. The field animationDrawable keeps the last guide animation started, so closeAnim can stop
 * it. Each ShopListBean is changed in place: during the food guide its price is set to "0", and a
 * refresh changes its counts and zuanshi. The static Player.diamondCount is lowered by a refresh
 * before the server update and event posts, and the owner's CallBack then redraws.
 */
package com.mr.lbs.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mr.lbs.R;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.manager.EventBusManager;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.ShopPoiBean;
import com.mr.lbs.presenter.CallBack;
import com.mr.lbs.utils.GuidUtil;
import com.mr.lbs.utils.LockUtils;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.TipsDialog;
import com.mr.lbs.utils.network.GRPC;

import java.util.ArrayList;

public class ShopGridADapter extends BaseAdapter {
    private ArrayList<ShopPoiBean.ShopListBean> list;
    private Context context;
    /**
     * Set only when the guide row at position 0 is bound; closeAnim stops it.
     */
    private AnimationDrawable animationDrawable;
    private boolean isShow = false;
    /**
     * Called after a successful refresh with the clicked view and the row's position so the owner
     * can redraw.
     */
    private CallBack callBack;
    private int type;

    public ShopGridADapter(ArrayList<ShopPoiBean.ShopListBean> list, Context context, CallBack callBack, int type) {
        this.list = list;
        this.context = context;
        this.callBack = callBack;
        this.type = type;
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
        ViewHolder holder = null;
        if (holder == null) {
            holder = new ViewHolder();
            LayoutInflater.from(context).inflate(R.layout.item_poi_shop_goods, null);
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_wupin_view, parent, false);
            holder.imgShopItem = (ImageView) convertView.findViewById(R.id.img_shop_item);
            holder.goldShopItem = (TextView) convertView.findViewById(R.id.gold_shop_item);
            holder.titleShopItem = (TextView) convertView.findViewById(R.id.title_shop_item);
            holder.imgOversell = (LinearLayout) convertView.findViewById(R.id.layout_shop_oversell);
            holder.layoutUnLock = (LinearLayout) convertView.findViewById(R.id.layout_shop_unhave);
            holder.guidThumb = (ImageView) convertView.findViewById(R.id.guid_thumb);
            holder.btnDoRefresh = (LinearLayout) convertView.findViewById(R.id.btn_do_refresh);
            holder.ivRefreshZuanshi = (ImageView) convertView.findViewById(R.id.iv_refresh_zuanshi);
            holder.tvRefreshZuanshi = (TextView) convertView.findViewById(R.id.tv_refresh_zuanshi);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ShopPoiBean.ShopListBean shopPoiBean = list.get(position);
        // The cast requires anim_hand to inflate as an AnimationDrawable; any other drawable type
        // throws ClassCastException here.
        AnimationDrawable rowAnimation = (AnimationDrawable) context.getResources()
                .getDrawable(R.drawable.anim_hand);   //提示性质的
        holder.guidThumb.setBackground(rowAnimation);
        //美食引导未完成时，第一个商品免费并显示引导手势
        int guidStep_backFood = GuidUtil.getInstance().getStep(context, Constant.GuidStep_BACKFOOD);
        if (shopPoiBean.getBaiduTag().contains("美食") && guidStep_backFood == 0) {
            if (position == 0) {
                holder.guidThumb.setVisibility(View.VISIBLE);
                animationDrawable = rowAnimation;
                // AnimationDrawable.start has no effect while the animation runs, so it is stopped
                // first to restart it from the first frame.
                if (animationDrawable.isRunning()) {
                    animationDrawable.stop();
                }
                animationDrawable.start();
                shopPoiBean.getPay().setPrice("0");
            } else {
                if (rowAnimation.isRunning()) {
                    rowAnimation.stop();
                }
                holder.guidThumb.setVisibility(View.GONE);
            }
        }
        LogUtils.i("mtg", "内部楼栋图标->" + shopPoiBean.getCode());
        if (shopPoiBean.getBaiduTag().contains("村庄")) {
            holder.imgShopItem.setImageResource(CodeFactoryTest.getIconByENUM("101001049"));
        } else {
            holder.imgShopItem.setImageResource(CodeFactoryTest.getIconByENUM(shopPoiBean.getCode()));
        }
        holder.titleShopItem.setText(shopPoiBean.getName());
        // Shows the price as stored in the bean, including the "0" set during the guide.
        holder.goldShopItem.setText(shopPoiBean.getPay().getPrice() + "");
        if (shopPoiBean.getAllCount() <= 0) {
            holder.imgOversell.setVisibility(View.VISIBLE);
        } else {
            holder.imgOversell.setVisibility(View.GONE);
        }
        //处理锁  如果当前开启了锁
        doHandlerLock(shopPoiBean.getCode(), holder);
        LogUtils.i("mtg", "可携带?" + shopPoiBean.isIsPortable());

        // A zuanshi of 0 means a free refresh: the diamond icon and count are hidden and the free
        // background is used.
        if (shopPoiBean.getZuanshi() == 0) {
            holder.ivRefreshZuanshi.setVisibility(View.GONE);
            holder.tvRefreshZuanshi.setVisibility(View.GONE);
            holder.btnDoRefresh.setBackground(context.getResources().getDrawable(R.drawable.ic_btn_free_refresh_bg));
        } else {
            holder.tvRefreshZuanshi.setText(shopPoiBean.getZuanshi() + "");
            holder.ivRefreshZuanshi.setVisibility(View.VISIBLE);
            holder.tvRefreshZuanshi.setVisibility(View.VISIBLE);
            holder.btnDoRefresh.setBackground(context.getResources().getDrawable(R.drawable.ic_btn_refresh_bg));
        }
        // A new listener is attached on every bind, capturing this row's bean and position.
        holder.btnDoRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cost is read at click time, so it reflects any increase from earlier
                // refreshes of the same bean.
                int zuanshi = shopPoiBean.getZuanshi();
                // With 15 diamonds and a cost of 20 the tip shows and nothing changes; the context
                // must be an Activity for the window lookup.
                if (Player.diamondCount < zuanshi) {
                    TipsDialog.showTipsDialog(context, ((Activity) context).getWindow().getDecorView(), "钻石不足");
                    return;
                }
                //扣除钻石
                Player.diamondCount = Player.diamondCount - zuanshi;
                //刷新本地钻石和服务器钻石
                GRPC.getInstance().updateDiamondRequest(Player.uid, Player.diamondCount);
                EventBusManager.getInstance().postRefreshDiamondCount(true, -1);
                EventBusManager.getInstance().postRemoveDiamond(zuanshi, false);
                // Restocking to 1 makes allCount positive, so the sold-out overlay hides on the
                // next bind.
                shopPoiBean.setRemainCount(1);
                shopPoiBean.setAllCount(1);
                // Each refresh raises the next cost by 20, e.g. 0 for a free first refresh, then
                // 20, then 40.
                shopPoiBean.setZuanshi(zuanshi + 20);//叠加钻石
                // The adapter doesn't redraw itself, so the updated counts and cost appear only
                // once the owner refreshes the list.
                callBack.callback(v, position);//刷新
            }
        });
        return convertView;
    }

    public void setGuidBoolean(boolean b) {
        this.isShow = b;
    }

    /**
     * Only swaps the reference; rows change once the owner calls notifyDataSetChanged.
     */
    public void setList(ArrayList<ShopPoiBean.ShopListBean> list) {
        this.list = list;
    }

    /**
     * Stops only the animation kept from the last guide bind; before any such bind the field is
     * null and nothing happens.
     */
    public void closeAnim() {
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    /**
     * Hides the lock overlay when LockUtils reports the code's level as released and shows it
     * otherwise, setting visibility in both cases.
     */
    private void doHandlerLock(String code, ViewHolder mHolder) {
        boolean locklevelRelease = LockUtils.isLockLevelRelease(code, context);
        LogUtils.i("mtg", code + " isLockLevelRelease -> " + locklevelRelease);
        if (locklevelRelease) {
            mHolder.layoutUnLock.setVisibility(View.GONE);
        } else {
            mHolder.layoutUnLock.setVisibility(View.VISIBLE);
        }
    }

    //声明布局
    private class ViewHolder {
        private ImageView guidThumb;
        private TextView titleShopItem;
        private TextView goldShopItem;
        private ImageView imgShopItem;
        private LinearLayout imgOversell;
        private LinearLayout layoutUnLock;
        LinearLayout btnDoRefresh;
        ImageView ivRefreshZuanshi;
        TextView tvRefreshZuanshi;
    }
}
