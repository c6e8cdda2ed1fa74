/*
 * Backs a bottom-sheet list that shows one of three data sets, chosen by which: 1 for mines, 2 for
 * resource points, 3 for camp territories. getCount and getItem read the list matching which.
 * getView binds an icon, an address and an action label, then expands only the row at index by
 * showing its action buttons. Row and button taps are routed to MyZoneFragment, taken from
 * MainActivity's fragment list at slot 1, so context must be a MainActivity. index is shared
 * state: the caller sets it through setIndex, and the mine action button shifts it after a
 * removal.
 */
package com.mr.lbs.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mr.lbs.R;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.dialog.DialogDoorEditActivity;
import com.mr.lbs.model.CampTerritoryBean;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.mvp.view.kotlin.kotlin.MyZoneFragment;
import com.mr.lbs.utils.GameVoicePlayerKt;
import com.mr.lbs.utils.GuidUtil;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.TipsDialog;

import java.util.ArrayList;
import java.util.List;

import lbs.base.Base;

public class ShowBttomSheetAdapter extends BaseAdapter {
    private ArrayList<Base.Mine> mineList;
    private ArrayList<Base.Resource> resPoolList;
    private ArrayList<CampTerritoryBean> campTerritoryBeanList;
    /**
     * Selects the data set: 1 mines, 2 resource points, 3 camp territories; any other value makes
     * getCount return 0 and getItem return null.
     */
    private int which;
    /**
     * Position of the expanded row; -1 or any position outside the list leaves every row
     * collapsed.
     */
    private int index;

    private Context context;

    public ShowBttomSheetAdapter(List<Base.Mine> mineList, List<Base.Resource> resPoolList, List<CampTerritoryBean> campTerritoryBeanList, Context context, int which, int index) {
        // The List arguments are cast to ArrayList, so callers must pass ArrayList instances or
        // null, or this line throws a ClassCastException.
        this.mineList = (ArrayList<Base.Mine>) mineList;
        this.resPoolList = (ArrayList<Base.Resource>) resPoolList;
        this.campTerritoryBeanList = (ArrayList<CampTerritoryBean>) campTerritoryBeanList;
        this.which = which;
        this.index = index;
        this.context = context;
    }

    @Override
    public int getCount() {
        if (which == 1) {
            return mineList.size();
        } else if (which == 2) {
            return resPoolList.size();
        } else if (which == 3) {
            return campTerritoryBeanList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (which == 1) {
            return mineList.get(position);
        } else if (which == 2) {
            return resPoolList.get(position);
        } else if (which == 3) {
            return campTerritoryBeanList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids shift when items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Guide progress for the resource step; a value of 0 together with guidResourceStep == 1
        // below turns on the pointing-hand animation.
        int step = GuidUtil.getInstance().getStep(context, Constant.GuidStep_GETRESOURE);
        ViewHolder clickHolder;
        ViewHolder holder;
        // A row is inflated and its views cached in the tag only when no recycled view is passed
        // in; otherwise the cached holder is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bottom_sheet, null);
            holder.imgIcon = (ImageView) convertView.findViewById(R.id.img_icon);
            holder.sheetAdress = (TextView) convertView.findViewById(R.id.sheet_adress);
            holder.popMyTask = (ImageView) convertView.findViewById(R.id.pop_my_task_thumb);
            holder.btnSheetOpration = (Button) convertView.findViewById(R.id.btn_sheet_opration);
            holder.btnSheetOpration2 = (Button) convertView.findViewById(R.id.btn_sheet_opration2);
            holder.bgItem = (LinearLayout) convertView.findViewById(R.id.bg_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each branch sets the icon, the address text and the label of the primary action button
        // for the selected data set.
        if (which == 1) {
            holder.imgIcon.setImageResource(R.drawable.ic_mine_show);
            holder.sheetAdress.setText(mineList.get(position).getAddress());
            holder.btnSheetOpration.setText("收进背包");
        } else if (which == 2) {
            holder.imgIcon.setImageResource(R.drawable.ic_zhan_press);
            holder.sheetAdress.setText(resPoolList.get(position).getAddress());
            holder.btnSheetOpration.setText("打开次元门");
        } else if (which == 3) {
            holder.imgIcon.setImageResource(R.drawable.ic_zhan_press);
            holder.sheetAdress.setText(campTerritoryBeanList.get(position).getCampResource().getAddress());
            holder.btnSheetOpration.setText("大本营");
        }
        ViewHolder finalHolder = holder;
        // The secondary button is visible only when which is 3; tapping it plays the click sound
        // and shows a tips dialog over the decor view, so context must also be an Activity.
        holder.btnSheetOpration2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameVoicePlayerKt.playerVoiceByClick1();
                TipsDialog.showTipsDialog(context, ((Activity) context).getWindow().getDecorView(),"");
            }
        });
        // This cast chain requires context to be a MainActivity whose fragment list holds a
        // MyZoneFragment at slot 1; otherwise getView throws a ClassCastException.
        MyZoneFragment myZoneFragment = (MyZoneFragment) ((MainActivity) context).getFragList().get(1);
        // Tapping the row body moves the map to that item for mines and resource points; for any
        // other which it only plays the click sound.
        holder.bgItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameVoicePlayerKt.playerVoiceByClick1();
                if (which == 1) {
                    myZoneFragment.moveToLoc(position, which);
                } else if (which == 2) {
                    myZoneFragment.moveToLoc(position, which);
                }
            }
        });
        int guidResourceStep = GuidUtil.getInstance().getGuideResoure(context);
        // The hand animation is fetched and set as the background on every bind; calling stop
        // before start makes it replay from its first frame.
        AnimationDrawable frameAnim = (AnimationDrawable) context.getResources().getDrawable(R.drawable.anim_hand);
        finalHolder.popMyTask.setBackground(frameAnim);
        // Only the row at index shows the primary button, plus the secondary one for camp
        // territories; every other row hides both.
        if (position == index) {//展开
            if (step == 0&&guidResourceStep==1) {
                if (frameAnim.isRunning()) {
                    frameAnim.stop();
                }
                frameAnim.start();
                finalHolder.popMyTask.setVisibility(View.VISIBLE);
            }
            holder.btnSheetOpration.setVisibility(View.VISIBLE);
            holder.btnSheetOpration.setVisibility(View.VISIBLE);
            if (which == 3) {
                holder.btnSheetOpration2.setVisibility(View.VISIBLE);
            } else {
                holder.btnSheetOpration2.setVisibility(View.GONE);
            }
        } else {
            holder.btnSheetOpration.setVisibility(View.GONE);
            holder.btnSheetOpration2.setVisibility(View.GONE);
            // On collapsed rows the hand is stopped and hidden only while the guide step is
            // active; otherwise it keeps the visibility it already has.
            if (step == 0&&guidResourceStep==1) {
                LogUtils.i("msg---guid", "111");
                if (frameAnim.isRunning()) {
                    frameAnim.stop();
                }
                finalHolder.popMyTask.setVisibility(View.GONE);
            }
        }

        clickHolder = holder;
        // The primary action depends on which: mines go back to the backpack, resource points open
        // the portal edit screen, and camp territories take no action.
        holder.btnSheetOpration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameVoicePlayerKt.playerVoiceByClick1();
                if (which == 1) {
                    myZoneFragment.returnBackPack(position);
                    // Keeps index on the same item after the mine at position is removed: later
                    // rows move up by one, and removing the expanded row collapses it. Example:
                    // index 3 and a tap on position 1 give 2; a tap on position 3 gives -1.
                    if (index > position) {
                        index--;
                    } else if (index == position) {
                        index = -1;
                    }
                    // Passes the adjusted index to the fragment.
                    myZoneFragment.keepMineIcon(index);
                } else if (which == 2) {
                    // Stops and hides the guide hand on this row before opening the edit screen.
                    if (frameAnim.isRunning()) {
                        frameAnim.stop();
                    }
                    clickHolder.popMyTask.setVisibility(View.GONE);
                    // The edit screen gets the tapped point's coordinates, its position and the
                    // whole resource list, plus the fixed flags operation 1 and warnguide 1.
                    Intent intent = new Intent(context, DialogDoorEditActivity.class);
                    intent.putExtra("lat", resPoolList.get(position).getLatitude());
                    intent.putExtra("lon", resPoolList.get(position).getLongitude());
                    intent.putExtra("operation", 1);
                    intent.putExtra("index", position);
                    intent.putExtra("dateList", resPoolList);
                    intent.putExtra("warnguide", 1);
                    context.startActivity(intent);

                } else if (which == 3) {//点击大本营

                }
            }
        });
        return convertView;
    }

    /**
     * Setters only swap the list reference, with the same ArrayList cast rule as the constructor;
     * the caller must call notifyDataSetChanged for the list to redraw.
     */
    public void setMineList(List<Base.Mine> mineList) {
        this.mineList = (ArrayList<Base.Mine>) mineList;
    }

    public void setResPoolList(List<Base.Resource> resPoolList) {
        this.resPoolList = (ArrayList<Base.Resource>) resPoolList;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Changes which row is expanded; this takes effect on the next getView pass.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    private static class ViewHolder {
        private ImageView imgIcon;
        private ImageView popMyTask;
        private TextView sheetAdress;
        private Button btnSheetOpration;
        private Button btnSheetOpration2;
        private LinearLayout bgItem;
    }
}
