/*
 * Fills a list where every row shows the same content: the current player name, a fixed pet image,
 * a fixed damage text and two buttons. The data list only sets the number of rows. Its values are
 * never read. Both buttons play a click sound, and the delete button also shows a "not yet open"
 * toast.
 */
package com.mr.lbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mr.lbs.R;
import com.mr.lbs.model.Player;
import com.mr.lbs.utils.GameVoicePlayerKt;
import com.mr.lbs.utils.ToastUtils;

import java.util.List;

public class PoiAdapter extends BaseAdapter {
	/**
	 * Only its size matters; getView never reads the elements.
	 */
	private List<Integer> _data;
	private Context _context;
	
	public PoiAdapter(List<Integer> data, Context context) {
		this._data = data;
		// Keeps the application context rather than the caller's, so inflation and toasts do not
		// hold on to an Activity.
		this._context=context.getApplicationContext();
	}

	@Override
	public int getCount() {
		return _data.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not an element of _data.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// Always inflates a fresh item view
		if (true) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(_context).inflate(R.layout.item_poi_listview, null);
			viewHolder.text = (TextView) convertView.findViewById(R.id.item_poi_text);
			viewHolder.textUser = (TextView) convertView.findViewById(R.id.item_poi_user_text);
			viewHolder.img = (ImageView) convertView.findViewById(R.id.item_poi_img);
			viewHolder.btnInfo = (Button) convertView.findViewById(R.id.item_poi_detail_btn);
			viewHolder.btnDelete = (Button) convertView.findViewById(R.id.item_poi_delete_btn);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Appending "" turns the name into a string, so a null name is shown as the text "null".
		viewHolder.textUser.setText(Player.userName+"");
		viewHolder.img.setImageResource(R.drawable.ic_pet);
		viewHolder.text.setText("伤害：82");
		// The delete button only plays the click sound and shows the "not yet open" toast; no data
		// is removed.
		viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameVoicePlayerKt.playerVoiceByClick1();
				ToastUtils.showToast(_context,"暂未开放");
			}
		});
		// The detail button only plays the click sound.
		viewHolder.btnInfo.setOnClickListener(new View.OnClickListener() {
		    
			@Override
			public void onClick(View v) {
			    GameVoicePlayerKt.playerVoiceByClick1();
			}
		});
		return convertView;
	}

	private static class ViewHolder {
		private TextView text,textUser;
		private Button btnInfo,btnDelete;
		private ImageView img;
	}
}
