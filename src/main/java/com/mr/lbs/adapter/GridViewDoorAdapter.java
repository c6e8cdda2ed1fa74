/*
 * Binds a list of BagMonsterBean entries to grid cells. An entry with an empty sort is drawn as an
 * add slot, and any other entry is drawn as a monster card with a name, icon, grade label and
 * background. The list is held by reference, so swapView and removeView change the caller's list
 * in place and then call notifyDataSetChanged to redraw. The host registers a ComputeCall to hear
 * which position's doorX button was tapped, and isEditDoorX decides whether that button may show
 * at all.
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
import com.mr.lbs.utils.ToastUtils;
import com.mr.lbs.utils.ViewUtil;
import com.mr.lbs.widget.MyView.TypefaceView;

import java.util.Collections;
import java.util.List;

public class GridViewDoorAdapter extends BaseAdapter {
	private Context context;
	private List<BagMonsterBean> list;
	private ComputeCall computeCall;
	/**
	 * -1 means no position; hideView sets it and showHideView resets it, and both trigger a
	 * redraw.
	 */
	private int hidePosition = -1;// 要隐藏的位置
	/**
	 * Read on every getView pass, so setEditDoorX only takes effect after the next redraw, since
	 * that setter does not call notifyDataSetChanged itself.
	 */
	private boolean isEditDoorX = true;

	public GridViewDoorAdapter(Context context, List<BagMonsterBean> strList,boolean isEditDoorX) {
		super();
		this.context = context;
		// The caller's list object is kept as is, so later changes on either side are seen by
		// both.
		this.list = strList;
		this.isEditDoorX = isEditDoorX;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled cell carries its holder in its tag, which spares repeated findViewById calls.
		if (null == convertView) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_dialog_door_view, parent, false);
			holder = new ViewHolder();
			holder.doorX = (ImageView) convertView.findViewById(R.id.door_x);
			holder.cardAdd = (ImageView) convertView.findViewById(R.id.card_add);
			holder.cardMonster = (ImageView) convertView.findViewById(R.id.card_mosnter);
			holder.cardLevel = (TypefaceView) convertView.findViewById(R.id.tv_grade);
			holder.cardNum = (TypefaceView) convertView.findViewById(R.id.card_num);
			holder.bgCard = (RelativeLayout) convertView.findViewById(R.id.bg_card);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		BagMonsterBean doorBean = list.get(position);
		String sort = doorBean.getSort();

		// This runs first, and the lines below then override cardLevel and doorX visibility, so
		// the order of these steps decides what finally shows.
		handleVisible(holder, doorBean.getSort());

		holder.cardNum.setText(CodeFactoryTest.getNameBySort(sort));
		holder.cardMonster.setImageResource(CodeFactoryTest.getIconByENUM(sort));

		// The listener is rebuilt on every bind so that it captures the position this cell shows
		// now rather than an earlier one; with no ComputeCall set, a tap does nothing.
		holder.doorX.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (computeCall != null) {
					computeCall.call(position);
				}
			}
		});

		// An empty grade hides the label and uses the plain grid background; otherwise grade "A"
		// with level 3 shows "A-3" and picks a background through ViewUtil.setBgCard.
		String gradeStr = CodeFactoryTest.getPetGradeByCode(doorBean.getSort());
		if (!gradeStr.equals("")) {
			holder.cardLevel.setVisibility(View.VISIBLE);
			holder.cardLevel.setText(gradeStr + "-" + doorBean.getLevel());
			ViewUtil.setBgCard(holder.bgCard,context,gradeStr);
		} else {
			holder.cardLevel.setVisibility(View.GONE);
			holder.bgCard.setBackground(context.getDrawable(R.drawable.ic_bag_grid));
		}
		// This is the final decision on doorX: it shows only in edit mode and only for a real
		// card, never for the add slot.
		if (isEditDoorX && !sort.equals("") ) {
			holder.doorX.setVisibility(View.VISIBLE);
		} else {
			holder.doorX.setVisibility(View.GONE);
		}
		convertView.setVisibility(position == hidePosition ? View.INVISIBLE : View.VISIBLE);
		return convertView;
	}

	private static class ViewHolder {
		ImageView cardAdd;
		ImageView cardMonster;
		ImageView doorX;
		TypefaceView cardLevel;
		TypefaceView cardNum;
		RelativeLayout bgCard;
	}

	/**
	 * 交换，将拖动的item放到放下的位置上
	 * 
	 * @param dragPosition
	 * @param dropPosition
	 */
	public void swapView(int dragPosition, int dropPosition) {
		// The swap is refused when either index is the last one and either item involved has an
		// empty sort. For example, with 5 items, dragging 4 onto 2 while item 4 has an empty sort
		// shows the toast and leaves the list unchanged.
		if ((dragPosition == list.size() - 1 || dropPosition == list.size() - 1)
				&& (list.get(dropPosition).getSort().equals("") || list.get(dragPosition).getSort().equals(""))) {
			ToastUtils.showShortTaskToast(context, "添加按钮无法被排序！");
			return;
		}
		// An index out of range throws here and is swallowed; the grid is notified either way.
		try {
			BagMonsterBean shopItemDragging = list.get(dragPosition);
			BagMonsterBean shopItemDropping = list.get(dropPosition);// 该位置上原来的内容
			Collections.swap(list, dragPosition, dropPosition);
		} catch (Exception e) {
		}
		notifyDataSetChanged();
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
		// Removes by index in the shared list; an index out of range throws before the notify.
		list.remove(pos);
		notifyDataSetChanged();
	}

	public void setList(List<BagMonsterBean> list) {
		// Only replaces the reference; the caller must call notifyDataSetChanged to redraw.
		this.list = list;
	}

	/**
	 * An empty sort shows only the add icon; any other sort shows the card views and hides the add
	 * icon.
	 */
	private void handleVisible(ViewHolder holder, String sort) {
		if (sort.equals("")) {
			holder.doorX.setVisibility(View.GONE);
			holder.cardMonster.setVisibility(View.GONE);
			holder.cardLevel.setVisibility(View.GONE);
			holder.cardNum.setVisibility(View.GONE);
			holder.cardAdd.setVisibility(View.VISIBLE);
		} else {
			holder.doorX.setVisibility(View.VISIBLE);
			holder.cardMonster.setVisibility(View.VISIBLE);
			holder.cardLevel.setVisibility(View.VISIBLE);
			holder.cardNum.setVisibility(View.VISIBLE);
			holder.cardAdd.setVisibility(View.GONE);
		}
	}

	/**
	 * Receives the position whose doorX button was tapped.
	 */
	public interface ComputeCall {
		void call(int position);
	}

	public List<BagMonsterBean> getList() {
		return list;
	}

	public void setComputeCall(ComputeCall computeCall) {
		this.computeCall = computeCall;
	}

	public boolean isEditDoorX() {
		return isEditDoorX;
	}

	public void setEditDoorX(boolean editDoorX) {
		isEditDoorX = editDoorX;
	}
}
