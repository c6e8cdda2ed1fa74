/*
 * Lists shop entries from ShopPoiBean, one row each, with icon, name, price, a sold-out overlay
 * and a lock overlay. The icon is normally looked up from the entry's code, but entries whose
 * Baidu tag contains "村庄" use one fixed icon code instead. Sold-out follows allCount, and the lock
 * overlay follows LockUtils for the entry's code against the stored context, so lock state is read
 * fresh on every bind.
 */
package com.mr.lbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mr.lbs.R;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.model.ShopPoiBean;
import com.mr.lbs.utils.LockUtils;
import com.mr.lbs.utils.LogUtils;

import java.util.List;

/**
 * item_shop_god_view2  用于显示商店列表数据
 */
public class ShopGodAdapter extends BaseAdapter {

    /**
     * Held by reference from the constructor; the adapter never changes it.
     */
    private List<ShopPoiBean.ShopListBean> list;
    private Context context;

    public ShopGodAdapter(List<ShopPoiBean.ShopListBean> list, Context context) {
        this.list = list;
        this.context = context;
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
        ViewHolder mHolder = null;
        if (mHolder == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_god_view2, parent, false);
            mHolder.imgShopItem = (ImageView) convertView.findViewById(R.id.img_shop_item);
            mHolder.goldShopItem = (TextView) convertView.findViewById(R.id.gold_shop_item);
            mHolder.titleShopItem = (TextView) convertView.findViewById(R.id.title_shop_item);
            mHolder.imgOversell = (LinearLayout) convertView.findViewById(R.id.layout_shop_oversell);
            mHolder.layoutUnLock = (LinearLayout) convertView.findViewById(R.id.layout_shop_unhave);
            mHolder.guidThumb = (ImageView) convertView.findViewById(R.id.guid_thumb);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        ShopPoiBean.ShopListBean shopPoiBean = list.get(position);
        // The Baidu tag must be non-null, since contains is called on it directly.
        if (shopPoiBean.getBaiduTag().contains("村庄")) {
            mHolder.imgShopItem.setImageResource(CodeFactoryTest.getIconByENUM("101001049"));
        } else {
            mHolder.imgShopItem.setImageResource(CodeFactoryTest.getIconByENUM(shopPoiBean.getCode()));
        }
        mHolder.titleShopItem.setText(shopPoiBean.getName());
        // Concatenating with an empty string turns whatever getPrice returns into text; getPay
        // must be non-null.
        mHolder.goldShopItem.setText(shopPoiBean.getPay().getPrice() + "");
        // Zero and negative counts both count as sold out, e.g. allCount 0 shows the overlay and
        // allCount 2 hides it.
        if (shopPoiBean.getAllCount() <= 0) {
            mHolder.imgOversell.setVisibility(View.VISIBLE);
        } else {
            mHolder.imgOversell.setVisibility(View.GONE);
        }
        //处理锁  如果当前开启了锁
        doHandlerLock(shopPoiBean.getCode(), mHolder);
        return convertView;
    }

    /**
     * The lock overlay is hidden when LockUtils reports the code's level as released and shown
     * otherwise; both branches set visibility so a reused row can't keep a stale state.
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
        private LinearLayout imgOversell;  //售罄
        private LinearLayout layoutUnLock;
    }
}
