/*
 * Shows the rooms of a hospital screen, one Hospital1Bean each. An empty sortCode marks an empty
 * slot; otherwise the pet's icon, grade card and HP bar are shown. The pay button heals the pet by
 * its cure value, counts one use and hands the bean to CallBack.updateHP. The cancel button clears
 * the slot, calls CallBack.syncFlagList and refreshes the list. The healing result is shown only
 * once the caller refreshes the adapter, since this class changes the bean but does not redraw
 * after a heal.
 */
package com.mr.lbs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mr.lbs.R;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.model.Hospital1Bean;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.NumberUtil;
import com.mr.lbs.utils.ToastUtils;
import com.mr.lbs.utils.ViewUtil;

import java.util.List;

public class PoiHospital1Adapter extends BaseAdapter {

    private List<Hospital1Bean> dataList;
    private Context context;
    /**
     * Receives changes made here: syncFlagList after a slot is cleared, updateHP after a heal.
     */
    private CallBack callBack;

    public PoiHospital1Adapter(Context context, List<Hospital1Bean> dataList, CallBack callBack) {
        this.context = context;
        this.dataList = dataList;
        this.callBack = callBack;
    }


    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Always inflates a fresh item view
        if (true) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_poi_hospital1_view, parent, false);
            holder = new ViewHolder();
            initHolderView(convertView, holder);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The cancel handler needs a final copy of the holder so it can hide this row's mask.
        final ViewHolder finalHolder = holder;
        String sortCode = dataList.get(position).getSortCode();

        LogUtils.i("mttg", dataList.get(position).getCurrentHP() + "<-咸鱼->" + dataList.get(position).getMaxHP());

        // Shows uses as "used/max", for example "2/5".
        holder.tvCount.setText(dataList.get(position).getUseCount() + "" + "/" + dataList.get(position).getMaxUseCount() + "");

        setItemBG(holder, sortCode);

        // Sets the cost text shown on the pay button from the HP the pet is missing.
        setPayGold(holder, dataList.get(position), position);

        // The max is set before the progress, so the current HP is measured against this room's
        // max.
        holder.pbHp.setMax(dataList.get(position).getMaxHP());

        holder.pbHp.setProgress(dataList.get(position).getCurrentHP());

        holder.departmentRoom.setText(dataList.get(position).getRoomName());

        holder.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the bean from the list at click time, so a list replaced through
                // setDataList is used.
                doRecover(dataList.get(position), position);
            }
        });

        holder.btnCancell.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                cancellRecovery(finalHolder, dataList.get(position));

            }
        });

        holder.icInfo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ToastUtils.showLongTaskToast(context, "治疗科室，S阶次元生灵可以在此进行恢复");
            }
        });

        return convertView;
    }

    /**
     * Empties the slot by setting sortCode to "", so the next bind takes the empty branch of
     * setItemBG; the caller syncs first, then the list redraws.
     */
    private void cancellRecovery(ViewHolder finalHolder, Hospital1Bean hospital1Bean) {

        finalHolder.maskVew.setVisibility(View.GONE);

        hospital1Bean.setSortCode("");

        callBack.syncFlagList();

        notifyDataSetChanged();

    }

    private void initHolderView(View convertView, ViewHolder holder) {

        holder.tvCount = convertView.findViewById(R.id.tv_count);

        holder.icInfo = convertView.findViewById(R.id.ic_info);

        holder.bgCard = convertView.findViewById(R.id.bg_card);

        holder.addItem = convertView.findViewById(R.id.add_item);

        holder.departmentRoom = convertView.findViewById(R.id.departmentRoom);

        holder.pbHp = convertView.findViewById(R.id.pb_hp);

        holder.btnPay = convertView.findViewById(R.id.btn_pay);

        holder.btnCancell = convertView.findViewById(R.id.btn_cancell);

        holder.maskVew = convertView.findViewById(R.id.mask_view);

        holder.tvGoldPay = convertView.findViewById(R.id.tv_gold_pay);

    }

    /**
     * "" means an empty slot: mask and HP bar hidden, the plus icon and a plain grid background.
     * Any other code shows that pet's icon, with a card background chosen from its grade.
     */
    private void setItemBG(ViewHolder holder, String sortCode) {
        if (sortCode.equals("")) {

            holder.maskVew.setVisibility(View.GONE);

            holder.pbHp.setVisibility(View.GONE);

            holder.addItem.setImageResource(R.drawable.ic_poolzhan_add);

            holder.bgCard.setBackground(context.getResources().getDrawable(R.drawable.ic_bag_grid));

        } else {
            holder.maskVew.setVisibility(View.VISIBLE);

            holder.pbHp.setVisibility(View.VISIBLE);

            holder.addItem.setImageResource(CodeFactoryTest.getIconByENUM(sortCode));

            String gradeByCode = CodeFactoryTest.getPetGradeByCode(sortCode);

            ViewUtil.setBgCard(holder.bgCard, context, gradeByCode);
        }
    }

    /**
     * Checks apply in order: uses left, then HP not already full; only then is the cure added and
     * the result clamped.
     */
    private void doRecover(Hospital1Bean hospital1Bean, int position) {

        // Blocks healing when the use count has reached or passed the max, for example 5 of 5.
        if (hospital1Bean.getMaxUseCount() <= hospital1Bean.getUseCount()) {
            ToastUtils.showShortTaskToast(context, "当前使用次数已用完");
            return;
        }

        LogUtils.i("mtg", "MaxUse:" + hospital1Bean.getMaxUseCount() + "Use:" + hospital1Bean.getUseCount());

        if (hospital1Bean.getMaxHP() == hospital1Bean.getCurrentHP()) {
            ToastUtils.showShortTaskToast(context, "当前异灵血量已满");
            return;
        }

        // The cure value is a string in the bean; a negative value lowers HP, which the branch
        // below handles.
        int anCure = NumberUtil.str2Int(hospital1Bean.getCureValue());

        int newHp = hospital1Bean.getCurrentHP() + anCure;

        // Example: max 100, current 40, cure 80 gives 120, which is capped to 100 with the "HP
        // full" toast; with cure -50 it gives -10, which becomes 0 with the "injury worse" toast.
        if (newHp >= hospital1Bean.getMaxHP()) {

            newHp = hospital1Bean.getMaxHP();

            ToastUtils.showShortTaskToast(context, "当前异灵血量已满");

        } else if (newHp <= 0) {

            newHp = 0;

            ToastUtils.showShortTaskToast(context, "当前异灵伤害加重了！");

        }

        // The new HP and one more use are written into the bean before the callback, so the caller
        // gets the updated values.
        hospital1Bean.setCurrentHP(newHp);

        hospital1Bean.setUseCount(hospital1Bean.getUseCount() + 1);

        callBack.updateHP(hospital1Bean, position);

    }

    private class ViewHolder {
        private TextView departmentRoom; //科室
        private ImageView addItem;
        private RelativeLayout bgCard;  //背景
        private ImageView btnCancell;   //取消
        private LinearLayout btnPay;    //治愈
        private ProgressBar pbHp;   //血条
        private RelativeLayout maskVew;
        private TextView tvCount;   //计数
        private TextView tvGoldPay; //金币支付
        private ImageView icInfo;   //提示
    }

    /**
     * The cost equals the missing HP, limited to 0 to max; for example, max 100 and current 30
     * gives 70.
     */
    private void setPayGold(ViewHolder holder, Hospital1Bean hospital1Bean, int position) {
        int gold = hospital1Bean.getMaxHP() - hospital1Bean.getCurrentHP();
        if (gold <= 0) {
            gold = 0;
        } else if (gold >= hospital1Bean.getMaxHP()) {
            gold = hospital1Bean.getMaxHP();
        }
        holder.tvGoldPay.setText(gold + "");
    }


    /**
     * Implemented by the owner of the screen; this adapter calls syncFlagList and updateHP, not
     * onCall.
     */
    public interface CallBack {
        void onCall();

        void syncFlagList();

        void updateHP(Hospital1Bean hospital1Bean, int position);
    }

    /**
     * Only replaces the reference; the view updates on the next refresh.
     */
    public void setDataList(List<Hospital1Bean> dataList) {
        this.dataList = dataList;
    }
}
