/*
 * Backs a grid with a list of strings: its size sets the row count and each entry is returned by
 * getItem. For each row, getView inflates item_pet_wenhao_view2, looks up its shop and refresh
 * child views into a ViewHolder, and stores that holder as the row's tag.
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
import com.mr.lbs.utils.LockUtils;
import com.mr.lbs.utils.LogUtils;

import java.util.ArrayList;

public class ShoppingGridADapter extends BaseAdapter {
    /**
     * Held by reference from the constructor, so the grid's row count follows the caller's list
     * size.
     */
    private ArrayList<String> list;
    private Context context;

    public ShoppingGridADapter(ArrayList<String> list, Context context) {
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
        ViewHolder holder = null;
        if (holder == null) {
            holder = new ViewHolder();
            // The row is inflated against the parent with attachToRoot false, so the grid's layout
            // params apply and the grid attaches the view itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pet_wenhao_view2, parent, false);
            holder.imgShopItem = (ImageView) convertView.findViewById(R.id.img_shop_item);
            holder.goldShopItem = (TextView) convertView.findViewById(R.id.gold_shop_item);
            holder.titleShopItem = (TextView) convertView.findViewById(R.id.title_shop_item);
            holder.imgOversell = (LinearLayout) convertView.findViewById(R.id.layout_shop_oversell);
            holder.layoutUnLock = (LinearLayout) convertView.findViewById(R.id.layout_shop_unhave);
            holder.guidThumb = (ImageView) convertView.findViewById(R.id.guid_thumb);
            holder.btnDoRefresh = (LinearLayout) convertView.findViewById(R.id.btn_do_refresh);
            holder.ivRefreshZuanshi = (ImageView) convertView.findViewById(R.id.iv_refresh_zuanshi);
            holder.tvRefreshZuanshi = (TextView) convertView.findViewById(R.id.tv_refresh_zuanshi);
            // The holder is stored on the row so its child views can be fetched later without new
            // lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }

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
        /**
         * Fields mirror the ids looked up in getView; any id missing from the layout leaves its
         * field null.
         */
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
