/*
 * Fills a grid of items listed for sale by players, one ConsignSaleBean per cell. Each cell shows
 * the item's icon from its code, the seller's name and the total price. Cells are reused through
 * the view holder tag.
 */
package com.mr.lbs.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mr.lbs.R;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.model.ConsignSaleBean;
import com.mr.lbs.utils.LogUtils;

import java.util.ArrayList;

public class PoiShopToSellGridAdapter extends BaseAdapter {

	private ArrayList<ConsignSaleBean> list;
	private Context context;

	public PoiShopToSellGridAdapter(ArrayList<ConsignSaleBean> list, Context context) {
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

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		// Inflates only when no old view is given; otherwise the holder stored in the tag is
		// reused, and every field is set again below, so no value from an earlier row is left.
		if (convertView == null) {
			holder = new ViewHolder();

			LogUtils.i("mtg","context:"+context);

			convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_shell_view, parent, false);

			holder.imgShopItem = convertView.findViewById(R.id.img_shop_item);
			holder.goldShopItem = convertView.findViewById(R.id.gold_shop_item);
			holder.titleShopItem = convertView.findViewById(R.id.title_shop_item);

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ConsignSaleBean backpackItem = list.get(position);
		String sort = backpackItem.getCode();
		// The item's code is turned into a drawable resource through CodeFactoryTest.
		holder.imgShopItem.setImageResource(CodeFactoryTest.getIconByENUM(sort));
		// The seller's name is shown after the "玩家：" label, as "玩家：name".
		holder.titleShopItem.setText("玩家：" + backpackItem.getUsername() + "");
		// Shows the total price as plain text, with no currency mark.
		holder.goldShopItem.setText(backpackItem.getSumPrice()+"");
		return convertView;
	}

	/**
	 * Holds the three views of a cell so reused cells skip findViewById.
	 */
	private class ViewHolder {
		ImageView imgShopItem;
		TextView goldShopItem, titleShopItem;
	}
}
