/*
 * Shows bag items as an icon with an HP bar, choosing one of two paths by the item's sort code
 * after StringUtils.newBeeStr. Items whose code equals one fixed code read their maximum from the
 * description as a number and their current value from the player's static hp. Every other item's
 * description is parsed as JSON into a BagMonsterBean, whose level and hp are passed to
 * CodeFactoryTest for the maximum, a full-health check and the icon. A full bar is hidden, so only
 * items that are missing HP show a bar.
 */
package com.mr.lbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.model.BagItemModel;
import com.mr.lbs.model.BagMonsterBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.NumberUtil;
import com.mr.lbs.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RecoveryHpAdapter2 extends BaseAdapter {
    /**
     * Replaced by the constructor's list, which is held by reference, not copied.
     */
    private List<BagItemModel> bList = new ArrayList<BagItemModel>();
    private Context mContext;

    public RecoveryHpAdapter2(Context context, List<BagItemModel> list) {
        this.mContext = context;
        this.bList = list;
    }

    @Override
    public int getCount() {
        return bList.size();
    }

    @Override
    public Object getItem(int position) {
        return bList.get(position);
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pet_hp_plus, parent, false);
            mHolder.petImg = (ImageView) convertView.findViewById(R.id.pet_img);
            mHolder.hpPbar = (ProgressBar) convertView.findViewById(R.id.hp_pbar);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        BagItemModel bagItemModel = bList.get(position);
        // This converted code drives the branch choice and every CodeFactoryTest lookup below.
        String sort = StringUtils.newBeeStr(bagItemModel.getSortCode());

        if (sort.equals("014001011")) {
            // The description holds the maximum as text and NumberUtil.str2Int turns it into the
            // bar's max; the cast of Player.hp drops any fractional part.
            mHolder.hpPbar.setMax(NumberUtil.str2Int(bagItemModel.getDesc()));
            mHolder.hpPbar.setProgress((int) Player.hp);
            int img = bagItemModel.getImg();
            mHolder.petImg.setImageResource(img);
        } else {
            String desc = bagItemModel.getDesc();
            Gson gson = new Gson();
            //如果当前血量已达最大血量则隐藏血条
            BagMonsterBean bagMonsterBean = gson.fromJson(desc, BagMonsterBean.class);
            int level = bagMonsterBean.getLevel();
            int hp = bagMonsterBean.getHp();
            boolean isMaxHp = CodeFactoryTest.isMaxHP(sort, level, hp);
            int maxHp = CodeFactoryTest.getPetMaxHPByLevel(sort, level);
            LogUtils.i("mtg", "maxHp:" + maxHp + " hp:" + hp);
            // Max is set before progress because ProgressBar clamps progress to the current max;
            // with maxHp 250 and hp 180, setting progress first against the default max of 100
            // would store 100.
            mHolder.hpPbar.setMax(maxHp);
            mHolder.hpPbar.setProgress(hp);
            // Visibility is set in both branches so a full bar is hidden and a damaged one is
            // shown again.
            if (isMaxHp) {
                mHolder.hpPbar.setVisibility(View.GONE);
            } else {
                mHolder.hpPbar.setVisibility(View.VISIBLE);
            }
            // The icon comes from the same converted sort code, not from the bean's image field
            // used in the other branch.
            int icon = CodeFactoryTest.getIconByENUM(sort);
            mHolder.petImg.setImageResource(icon);
            //等级标记
            CodeFactoryTest.getPetGradeByCode(sort);
        }
        return convertView;
    }

    private static class ViewHolder {
        ImageView petImg;
        ProgressBar hpPbar;
    }
}
