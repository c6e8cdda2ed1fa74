/*
 * Renders the daily task list: each row shows the task title, its content, a progress bar with
 * "progress/goal" text, a grid of award items and an action button whose text and visibility
 * follow the task status. A click on the button plays a sound, hands the row view, position, task
 * and whole list to the DeleteItemCallBack, then runs a button animation. For two task codes, a
 * hand animation guides the player to claim the reward while the matching guide step is still 0,
 * and for one of them the Handler and the event bus are also notified. Rows are recycled through a
 * holder kept in the view tag.
 */
package com.mr.lbs.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mr.lbs.R;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.manager.EventBusManager;
import com.mr.lbs.model.TaskBean;
import com.mr.lbs.utils.GameVoicePlayerKt;
import com.mr.lbs.utils.GuidUtil;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.MyAnimUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 日常任务adapter
 */
public class DayTaskListAdapter extends BaseAdapter {

    /**
     * The caller's list itself, also passed to the callback so it can act on the claimed task;
     * setList only swaps the reference, so notifyDataSetChanged has to follow it.
     */
    private List<TaskBean> list;
    private Context mContext;
    private DeleteItemCallBack callBack;
    private Handler handler;
    /**
     * Holds the hand animation of the row bound most recently; each bind replaces it and closeAnim
     * drops the reference.
     */
    private AnimationDrawable drawable_2;


    public DayTaskListAdapter(List<TaskBean> list, Context context,Handler handler) {
        // On a null list the constructor returns before storing the context and the handler as
        // well.
        if (list == null) return;
        this.list = list;
        this.mContext = context;
        this.handler = handler;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (null == convertView) {

            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_task_view, null);
            holder = new ViewHolder();

            holder.taskTitle = (TextView) convertView.findViewById(R.id.task_title);
            holder.taskContent = (TextView) convertView.findViewById(R.id.task_content);
            holder.girdGift = (GridView) convertView.findViewById(R.id.gift_grid);
            holder.btnOk = (TextView) convertView.findViewById(R.id.btn_ok);

            //进度条
            holder.taskProgress = (ProgressBar) convertView.findViewById(R.id.task_progress);
            holder.taskPgNum = (TextView) convertView.findViewById(R.id.task_pg_num);
            holder.framePgb = (FrameLayout) convertView.findViewById(R.id.frame_pgb);
            holder.guidThumb = (ImageView) convertView.findViewById(R.id.guid_thumb);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final TaskBean task = list.get(position);
        holder.taskTitle.setText(task.getName());

        // The max is set before the progress so that the new progress is not clamped to the max
        // left over from the row's previous task.
        holder.taskProgress.setMax(task.getGoal());
        holder.taskProgress.setProgress(task.getProgress());
        holder.taskContent.setText(String.valueOf(task.getContent()));

        holder.taskPgNum.setText(task.getProgress() + "/" + task.getGoal());


        List<TaskBean.AwardBean> awardList = task.getAward();
        // A new award adapter is built on each bind; when a task has no awards, the grid keeps
        // whatever adapter the recycled row already had.
        if (awardList != null)
            holder.girdGift.setAdapter(new DayTaskGiftAdapter((ArrayList<TaskBean.AwardBean>) awardList, mContext));



        final View finalConvertView = convertView;

        // The listener is set again on every bind so it refers to this row's task and position
        // rather than the task a recycled row showed before. setCallBack must have been called
        // before any click reaches this listener.
        holder.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameVoicePlayerKt.playerVoiceByClick1();
                callBack.deleteItem(finalConvertView, position, task, list);
                    MyAnimUtil.getInstance().executeAnimation(holder.btnOk,mContext);
            }
        });

        LogUtils.in("任务状态："+task.getStatus());
        // Shown on every bind so that a recycled row that last held a status 6 task gets its
        // progress bar back.
        holder.framePgb.setVisibility(View.VISIBLE);

        drawable_2 = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_hand);
        holder.guidThumb.setBackground(drawable_2);

        // Status 2 hides both the button and the hand.
        if (task.getStatus() == 2) {
            holder.btnOk.setVisibility(View.GONE);
            holder.guidThumb.clearAnimation();
            holder.guidThumb.setVisibility(View.GONE);
        } else if (task.getStatus() == 3) {
            // A status 3 task can be claimed once progress reaches the goal: 5/5 shows the blue
            // claim button, while 3/5 sets the "进行中" text and then hides the button.
            if (task.getProgress() >= task.getGoal()) {
                holder.btnOk.setText("领取");
                holder.btnOk.setTextColor(Color.parseColor("#249ED5"));
                holder.btnOk.setClickable(true);
                holder.btnOk.setVisibility(View.VISIBLE);
                holder.guidThumb.setVisibility(View.GONE);

                //首个目标的引导手势
                if (GuidUtil.getInstance().getStep(mContext, Constant.GuidStep_FIRSTTARGET) ==0 && task.getTaskCode().equals("000000001")) {
                    holder.guidThumb.setVisibility(View.VISIBLE);
                    // Stopping the animation first makes it restart from its first frame.
                    if (drawable_2.isRunning() == true) {
                        drawable_2.stop();
                    }
                    drawable_2.start();
                }

                //目标引导手势
                if (GuidUtil.getInstance().getStep(mContext, Constant.GuidStep_TARGET) ==0 && task.getTaskCode().equals("002000006")) {
                    holder.guidThumb.setVisibility(View.VISIBLE);
                    if (drawable_2.isRunning() == true) {
                        drawable_2.stop();
                    }
                    drawable_2.start();
                    //通知更新引导步骤
                    handler.sendEmptyMessage(1);
                    // Like the Handler message before it, this post is sent on every bind where
                    // the condition holds, so each redraw of the row repeats both notifications
                    // for as long as the guide step stays 0.
                    EventBusManager.getInstance().postUpdateGuidestep("newtaskout");
                }
            } else {
                holder.btnOk.setText("进行中");
                holder.btnOk.setTextColor(Color.parseColor("#6b6559"));
                holder.btnOk.setClickable(false);
                if (drawable_2.isRunning() == true) {
                    drawable_2.stop();
                }
                holder.guidThumb.setVisibility(View.GONE);
                holder.btnOk.setVisibility(View.GONE);
            }
        } else if (task.getStatus() == 4) {
            if (drawable_2.isRunning() == true) {
                drawable_2.stop();
            }
            holder.guidThumb.setVisibility(View.GONE);
            holder.btnOk.setVisibility(View.GONE);
        } else if (task.getStatus() == 6) {
            holder.btnOk.setVisibility(View.VISIBLE);
            holder.btnOk.setOnClickListener(null);
            holder.btnOk.setText("已完成");
            holder.framePgb.setVisibility(View.GONE);
            if (drawable_2.isRunning() == true) {
                drawable_2.stop();
            }
            holder.guidThumb.setVisibility(View.GONE);
            holder.btnOk.setTextColor(mContext.getResources().getColor(R.color.color_555));
        } else {
            if (drawable_2.isRunning() == true) {
                drawable_2.stop();
            }
            holder.guidThumb.setVisibility(View.GONE);
            holder.btnOk.setVisibility(View.GONE);
        }

        return convertView;
    }

    public void setList(List<TaskBean> list) {
        this.list = list;
    }

    private static class ViewHolder {
        private TextView taskTitle, taskContent;
        private GridView girdGift;

        private TextView taskPgNum, btnOk;
        private ProgressBar taskProgress;

        private FrameLayout framePgb;
        private ImageView guidThumb;

    }


    public void setCallBack(DeleteItemCallBack callBack) {
        this.callBack = callBack;
    }

    public interface DeleteItemCallBack {
        void deleteItem(View view, int position, TaskBean task, List<TaskBean> data);
    }

    /**
     * Stops the last hand animation and drops the adapter's reference to it; the next bind loads a
     * new one.
     */
    public void closeAnim(){
        if (drawable_2 != null) {
            drawable_2.stop();
        }
        drawable_2 = null;
    }

}
