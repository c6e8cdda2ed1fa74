/*
 * Shows BagMonsterBean entries as monster cards that also display each entry's count, with no add
 * icon and no close button. The sort selects the name, the icon and the grade; a blank sort hides
 * the icon and the grade. Like GridViewDoorAdapter, it holds the caller's list by reference and
 * redraws after swapView or removeView change it. It stores a GridViewDoorAdapter.ComputeCall as
 * its callback type.
 */
package com.mr.lbs.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mr.lbs.R;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.model.BagMonsterBean;
import com.mr.lbs.utils.StringUtils;
import com.mr.lbs.utils.ToastUtils;
import com.mr.lbs.utils.ViewUtil;
import com.mr.lbs.widget.MyView.TypefaceView;

import java.util.Collections;
import java.util.List;

public class GridViewDoorBattleAdapter extends BaseAdapter {
	private Context context;
	private List<BagMonsterBean> list;
	private GridViewDoorAdapter.ComputeCall computeCall;
	private int hidePosition = -1;// 要隐藏的位置

	public GridViewDoorBattleAdapter(Context context, List<BagMonsterBean> strList) {
		super();
		this.context = context;
		this.list = strList;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public BagMonsterBean getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (null == convertView) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_dialog_door_battle_view, parent, false);
			holder = new ViewHolder();
			// Tagging before the fields are filled is fine, because the tag holds the same holder
			// object that the following lines fill.
			convertView.setTag(holder);
			holder.cardMonster = (ImageView) convertView.findViewById(R.id.card_mosnter);
			holder.cardLevel = (TypefaceView) convertView.findViewById(R.id.tv_grade);
			holder.cardNum = (TypefaceView) convertView.findViewById(R.id.card_num);
			holder.bgCard = (RelativeLayout) convertView.findViewById(R.id.bg_card);
			holder.cardCount = (TypefaceView) convertView.findViewById(R.id.card_count);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		BagMonsterBean doorBean = list.get(position);
		// Only this check passes the sort through StringUtils.newBeeStr; the name, icon and grade
		// lookups use the raw getSort value.
		handleVisible(holder, doorBean.getSort());
		holder.cardNum.setText(CodeFactoryTest.getNameBySort(doorBean.getSort()));
		holder.cardMonster.setImageResource(CodeFactoryTest.getIconByENUM(doorBean.getSort()));
		// The view id tracks the current position, so it changes when a recycled view is bound to
		// another slot.
		convertView.setId(position);

		// The grade branch runs after handleVisible and can hide cardLevel again when the grade is
		// empty, even for a card with a sort.
		String gradeStr = CodeFactoryTest.getPetGradeByCode(doorBean.getSort());
		if (!gradeStr.equals("")) {
			holder.cardLevel.setVisibility(View.VISIBLE);
			holder.cardLevel.setText(gradeStr + "-" + doorBean.getLevel());
			ViewUtil.setBgCard(holder.bgCard,context,gradeStr);
		} else {
			holder.cardLevel.setVisibility(View.GONE);
			holder.bgCard.setBackground(context.getDrawable(R.drawable.ic_bag_grid));
		}
		// The count is written as plain text, so a count of 7 shows "7".
		holder.cardCount.setText(doorBean.getCount()+"");
		if (position == hidePosition) {
			convertView.setVisibility(View.INVISIBLE);
		} else {
			convertView.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	private static class ViewHolder {
		ImageView cardMonster;
		TypefaceView cardLevel;
		TypefaceView cardNum;
		RelativeLayout bgCard;
		TypefaceView cardCount;
	}

	/**
	 * 隐藏View（即被拖动的item）
	 * 
	 * @param pos
	 */
	public void hideView(int pos) {
		hidePosition = pos;
		notifyDataSetChanged();
	}

	/**
	 * 显示View（即拖动后的item）
	 */
	public void showHideView() {
		hidePosition = -1;
		notifyDataSetChanged();
	}

	/**
	 * 删除拖动删除的item
	 * 
	 * @param pos
	 */
	public void removeView(int pos) {
		list.remove(pos);
		notifyDataSetChanged();
	}

	/**
	 * 交换，将拖动的item放到放下的位置上
	 * 
	 * @param dragPosition
	 * @param dropPosition
	 */
	public void swapView(int dragPosition, int dropPosition) {
		// This is the same guard as in GridViewDoorAdapter: when either index is the last one and
		// an item involved there has an empty sort, a toast is shown and nothing is swapped.
		if ((dragPosition == list.size() - 1 || dropPosition == list.size() - 1)
				&& (list.get(dropPosition).getSort().equals("") || list.get(dragPosition).getSort().equals(""))) {
			ToastUtils.showShortTaskToast(context, "添加按钮无法被排序！");
			return;
		}
		// An index out of range is swallowed here, and the grid is still notified afterwards.
		try {
			BagMonsterBean shopItemDragging = list.get(dragPosition);
			BagMonsterBean shopItemDropping = list.get(dropPosition);// 该位置上原来的内容
			Collections.swap(list, dragPosition, dropPosition);
		} catch (Exception e) {
		}
		notifyDataSetChanged();
	}

	/**
	 * Only replaces the reference; the caller must call notifyDataSetChanged.
	 */
	public void setList(List<BagMonsterBean> list) {
		this.list = list;
	}

	private void handleVisible(ViewHolder holder, String sort) {
		// cardNum stays visible in both branches; only the icon and the grade toggle.
		if (StringUtils.newBeeStr(sort).equals("")) {
			holder.cardMonster.setVisibility(View.GONE);
			holder.cardLevel.setVisibility(View.GONE);
		} else {
			holder.cardMonster.setVisibility(View.VISIBLE);
			holder.cardLevel.setVisibility(View.VISIBLE);
		}
	}

	public interface ComputeCall {
		void call(int position);
	}

	public List<BagMonsterBean> getList() {
		return list;
	}

	/**
	 * Stores the callback in the field; getView never reads it.
	 */
	public void setComputeCall(GridViewDoorAdapter.ComputeCall computeCall) {
		this.computeCall = computeCall;
	}
}
