/*
 * Feeds a ranking list, one row per user, showing score, user name and a 1-based rank taken from
 * the row's position, so the list's own order is the ranking and nothing here sorts it. Each bound
 * row is checked against the static fields of com.mr.lbs.model.Player in two separate tests: a
 * user-name match fires the optional callback with that row's position, and a uid match picks the
 * highlighted background. Both tests run again every time a row is bound, so the callback can fire
 * many times for the same position as the list scrolls.
 */
package com.mr.lbs.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mr.lbs.R;

import java.util.List;

import lbs.player.Player;

public class RankingAdapter extends BaseAdapter {
    /**
     * Held by reference from the constructor, so the caller's later edits show up once the list
     * view asks for rows again.
     */
    List<Player.RankingUser> list;
    Context context;
    private ShangbangCallback shangbangCallback;//当我的名字处于排行榜时回调

    /**
     * The raw List is stored unchecked; its elements must be Player.RankingUser or the casts in
     * getView fail.
     */
    public RankingAdapter(List list, Context context, ShangbangCallback shangbangCallback) {
        this.list = list;
        // Only the application context is kept, so inflation and getDrawable below resolve through
        // it rather than through the caller's context.
        this.context = context.getApplicationContext();
        this.shangbangCallback = shangbangCallback;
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

    /**
     * NewApi is suppressed for View.setBackground and Context.getDrawable, which need API 16 and
     * 21.
     */
    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled row already carries its ViewHolder as the tag, so child lookups happen only
        // once per inflated row.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_pop_ranking_listview, parent, false);
            viewHolder.rankingScore = convertView.findViewById(R.id.text_ranking_score);
            viewHolder.rankingName = convertView.findViewById(R.id.text_ranking_uid);
            viewHolder.rankingSort = convertView.findViewById(R.id.text_ranking_sort);
            viewHolder.bg=convertView.findViewById(R.id.bg);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.rankingScore.setText(list.get(position).getScore() + "");
        viewHolder.rankingName.setText(list.get(position).getUserName());
        // Rank is position plus one, e.g. position 0 shows "1".
        viewHolder.rankingSort.setText((position + 1) + "");
        // A null user name on a row would throw here; the callback may be null and is then
        // skipped.
        if (list.get(position).getUserName().equals(com.mr.lbs.model.Player.name)) {
            if (null != shangbangCallback) {
                shangbangCallback.shangbang(position);
            }
        }
        // Both branches set a background so a recycled row never keeps another user's highlight.
        if (list.get(position).getUid()==com.mr.lbs.model.Player.uid){
            viewHolder.bg.setBackground(context.getDrawable(R.mipmap.ic_jifenbang_my_paiming));
        }else {
            viewHolder.bg.setBackground(context.getDrawable(R.mipmap.ic_jifenbang_item_bg));
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView rankingScore;
        TextView rankingName;
        TextView rankingSort;
        LinearLayout bg;
    }

    /**
     * Implemented by the adapter's owner; it receives the 0-based position of the row whose name
     * matched.
     */
    public interface ShangbangCallback {
        public void shangbang(int position);
    }
}
