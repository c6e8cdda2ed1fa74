/*
 * Shows the player's daily task list from the server in a ListView. When the adapter reports a
 * finished item, the fragment collapses its row, grants its awards, deletes it through
 * TaskManagers and reloads the list. onAttach stores the context, then onViewCreated runs
 * initView, initAdapter, initData and initListener in that order. loadeHttpDateAndUpdateLocal
 * requests type-2 tasks: an empty reply makes createTask create tasks and fetch again, otherwise
 * TaskManagers merges the reply into taskDataArray and changeList copies it into taskArray.
 * taskArray is the adapter's backing list and taskDataArray is the merged data, and both live as
 * long as the fragment.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.adapter.ChestDialogAdapter;
import com.mr.lbs.adapter.DayTaskListAdapter;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.dialog.DayTaskDialogActivity;
import com.mr.lbs.dialog.HeroDialogActivity;
import com.mr.lbs.global.MrAPP;
import com.mr.lbs.manager.EventBusManager;
import com.mr.lbs.manager.MobClickAgentManager;
import com.mr.lbs.manager.TaskManagers;
import com.mr.lbs.model.ChestItemBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.TaskBean;
import com.mr.lbs.utils.BackPackUtils;
import com.mr.lbs.utils.CompareUtil;
import com.mr.lbs.utils.GuidUtil;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.MyDateUtil;
import com.mr.lbs.utils.SharedpreferencesHelp;
import com.mr.lbs.utils.TipsDialog;
import com.mr.lbs.utils.network.GRPC;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import lbs.base.Base;
import lbs.task.Task;

/**
 * The host must be a DayTaskDialogActivity, because the handler and deletePattern cast
 * getActivity() to it and would throw ClassCastException under any other activity.
 */
@SuppressWarnings("ConstantConditions")
public class TaskListFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private ListView taskLv;
    /**
     * The same list instance is handed to DayTaskListAdapter, so it is only ever cleared and
     * refilled, never replaced, and each change is followed by notifyDataSetChanged.
     */
    private List<TaskBean> taskArray;
    private DayTaskListAdapter adapter;
    /**
     * Written only by saveToLocal and read by deletePattern; it stays 0 until saveToLocal has run.
     */
    private long serverTime;
    private Gson gson;
    /**
     * Assigned in onAttach, which runs before onViewCreated, so the adapter and dialogs built
     * later receive a non-null context.
     */
    private Context context;


    /**
     * Merge target that TaskManagers.pullTaskGroupHandle fills on each reload; it is also the list
     * passed to deletePattern when an item is removed.
     */
    private ArrayList<TaskBean> taskDataArray = new ArrayList<>();

    /**
     * Passed to DayTaskListAdapter. A message with what == 1 sets the host activity's flag and
     * detaches the close and info button listeners.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                DayTaskDialogActivity dayTaskActivity = (DayTaskDialogActivity) (getActivity());
                dayTaskActivity.flag = true;
                dayTaskActivity.btnClose.setOnClickListener(null);
                dayTaskActivity.btnInfo.setOnClickListener(null);
            }
        }
    };

    public TaskListFragment() {
        // Required empty public constructor
    }

    /**
     * Both strings go into the arguments Bundle rather than fields, so they survive recreation of
     * the fragment; onCreate reads them back.
     */
    public static TaskListFragment newInstance(String param1, String param2) {
        TaskListFragment fragment = new TaskListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the bare constructor instead of
        // newInstance, so both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_day_task_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: initAdapter needs taskLv from initView, the network callback from
        // initData writes into the adapter, and initListener needs the adapter to exist.
        initView(view);
        initAdapter();
        initData();
        initListener();
    }

    private void initView(View view) {
        taskLv = view.findViewById(R.id.task_lv);
        // The loading view shows whenever taskArray is empty, that is, until a response fills it,
        // and it stays if the server returns no type-2 tasks.
        taskLv.setEmptyView(view.findViewById(R.id.tv_loading));
    }

    private void initAdapter() {
        gson = new Gson();
        taskArray = new ArrayList<>();
        adapter = new DayTaskListAdapter(taskArray, context, handler);
        taskLv.setAdapter(adapter);
    }

    private void initData() {
        loadeHttpDateAndUpdateLocal();
    }

    private void initListener() {
        adapter.setCallBack(new DayTaskListAdapter.DeleteItemCallBack() {
            @Override
            public void deleteItem(View view, int position, TaskBean bean, List<TaskBean> list) {
                // Position and the adapter's list are ignored; removal always works on
                // taskDataArray with type 6, which TaskManagers.delTask receives as its third
                // argument.
                deletePattern(view, bean, taskDataArray, 6);
            }
        });
    }

    private void testDate() {
        long today = System.currentTimeMillis();
        String getjsonStr = (String) SharedpreferencesHelp.search(context, "taskSaveFile", "task_item");
        String taskDate = (String) SharedpreferencesHelp.search(context, "taskSaveFile", "task_item");
    }

    private void loadeHttpDateAndUpdateLocal() {
        LogUtils.i("mtg" , "loadeHttpDateAndUpdateLocal");
         String getjsonStr = (String) SharedpreferencesHelp.
                 search(context, "taskSaveFile", "task_item");
        String taskDateFlag = (String) SharedpreferencesHelp.
                search(context, "taskSaveFile", "task_item");
         // Type 2 selects the task group this screen shows. The request is also re-issued after
         // every successful deletion to refresh the list.
         HttpUtils.getInstance().getTaskListRequest(Player.uid, 2, new SimpleOberver<Task.ListByTypeResponse>() {

            @Override
            public void onReqSucess(Task.ListByTypeResponse response) {
                List<Base.Task> taskList = response.getTaskListList();
                if(taskList.size() == 0){
                    createTask();
                }else{
                    // Merges the server tasks into the field taskDataArray, so the merged state
                    // carries over between reloads.
                    TaskManagers.getInstance().pullTaskGroupHandle(taskDataArray, taskList);

                    changeList(taskDataArray);
                }
            }

            @Override
            public void onReqFail(Throwable throwable) {
                // Casts the context to Activity to anchor the failure tip on its decor view; the
                // error itself is only logged.
                TipsDialog.showTipsDialog(context, ((Activity) context).getWindow().getDecorView(), "数据加载失败！   ");
                LogUtils.i("mtg",""+throwable);
            }
        });
    }

    /**
     * Calls GRPC.createTask three times with the same code, then re-requests the type-2 list and
     * shows it directly. The result bypasses taskDataArray, so that list holds none of the new
     * tasks until the next reload.
     */
    private void createTask() {
        GRPC.getInstance().createTask(Player.uid, "001000000");
        GRPC.getInstance().createTask(Player.uid, "001000000");
        GRPC.getInstance().createTask(Player.uid, "001000000");
        HttpUtils.getInstance().getTaskListRequest(Player.uid, 2, new SimpleOberver<Task.ListByTypeResponse>() {


            @Override
            public void onReqSucess(Task.ListByTypeResponse response) {
                List<Base.Task> taskList = response.getTaskListList();
                ArrayList<TaskBean> taskBeanList = new ArrayList<>();
                for (int i = 0; i < taskList.size(); i++) {
                    Base.Task task = taskList.get(i);
                    // The reply may hold other task types, and only type 2 is converted with
                    // setTransBean and kept.
                    if (task.getType() == 2) {
                        TaskBean taskBean = TaskManagers.getInstance().setTransBean(task);
                        taskBeanList.add(taskBean);
                    }
                }
                // Clearing and refilling keeps the instance the adapter already holds.
                taskArray.clear();
                taskArray.addAll(taskBeanList);
                adapter.setList(taskArray);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onReqFail(Throwable throwable) {
                TipsDialog.showTipsDialog(context, ((Activity) context).getWindow().getDecorView(), "数据加载失败！   ");
                LogUtils.i("mtg",""+throwable);
            }
        });
    }


    /**
     * 将新的数据和旧的数据进行比较并且做处理
     *
     * @param array
     */
    private void coverData(ArrayList<TaskBean> array) {
        // For every incoming bean, copies its progress onto each stored bean in taskDataArray with
        // the same id. Incoming ids with no stored match are ignored. For example, incoming id 5
        // with progress 3 and stored id 5 with progress 1 leaves the stored bean at 3. The merged
        // list is then persisted.
        for (int i = 0; i < array.size(); i++) {
            TaskBean taskBean = array.get(i);
            long id = taskBean.getId();
            for (int j = 0; j < taskDataArray.size(); j++) {
                TaskBean bean = taskDataArray.get(j);
                long idc = bean.getId();
                if (id == idc) {
                    //将值覆盖和原来的值
                    bean.setProgress(taskBean.getProgress());
                }
            }
        }
        //存储本地一份，完成

        saveToLocal(taskDataArray);
    }

    private void testSetSth(ArrayList<TaskBean> taskDayArray) {
        if (taskDayArray.size() < 9) {
            return;
        }
        taskDayArray.get(0).setProgress(1);
        taskDayArray.get(1).setProgress(2);
        taskDayArray.get(2).setProgress(3);
        taskDayArray.get(3).setProgress(4);
        taskDayArray.get(8).setProgress(5);
        taskDayArray.get(7).setProgress(5);
        taskDayArray.get(6).setProgress(5);

        ((TaskBean.AwardBean) taskDayArray.get(0).getAward().get(0)).setCode("101002004");
        ((TaskBean.AwardBean) taskDayArray.get(1).getAward().get(0)).setCode("101002012");
        ((TaskBean.AwardBean) taskDayArray.get(1).getAward().get(0)).setCode("101001045");
        ((TaskBean.AwardBean) taskDayArray.get(1).getAward().get(0)).setCode("101001046");
        ((TaskBean.AwardBean) taskDayArray.get(1).getAward().get(0)).setCode("101001047");

        ((TaskBean.AwardBean) taskDayArray.get(2).getAward().get(0)).setCode("101002002");
        ((TaskBean.AwardBean) taskDayArray.get(2).getAward().get(0)).setCode("101001005");
        ((TaskBean.AwardBean) taskDayArray.get(2).getAward().get(0)).setCode("101001006");
        ((TaskBean.AwardBean) taskDayArray.get(2).getAward().get(0)).setCode("101001007");

        ((TaskBean.AwardBean) taskDayArray.get(3).getAward().get(0)).setCode("101002011");
        ((TaskBean.AwardBean) taskDayArray.get(3).getAward().get(0)).setCode("101001041");
        ((TaskBean.AwardBean) taskDayArray.get(3).getAward().get(0)).setCode("101001042");
        ((TaskBean.AwardBean) taskDayArray.get(3).getAward().get(0)).setCode("101001043");

        for (int i = 0; i < taskDayArray.size(); i++) {
            TaskBean bean = taskDayArray.get(i);
            int progress = bean.getProgress();
            int goal = bean.getGoal();
            if (goal == progress && bean.getStatus() != 6) {
                //改成已完成
                Task.UpdateTaskStatusResponse response = GRPC.getInstance().updateTaskStatusRequest(3, Player.uid, bean.getProgress(), bean.getId());
                LogUtils.in("mtg" + response.getTask().getId() + "  " + response.getTask().getStatus());

            }
        }
    }

    /**
     * 通过id排序
     *
     * @param list
     */
    private void sortArrayById(List<TaskBean> list) {
        // Relies on TaskBean's own compareTo; sorting throws if TaskBean does not implement
        // Comparable.
        Collections.sort(list);
    }

    /**
     * 将array中的条目依次追加到taskDataList
     *
     * @param array
     * @param taskDataList
     */
    @Deprecated
    private void peelList(ArrayList<TaskBean> array, ArrayList<TaskBean> taskDataList) {
        for (int i = 0; i < array.size(); i++) {
            TaskBean bean = array.get(i);

            taskDataList.add(bean);

        }
    }

    /**
     * The raw ArrayList parameter shadows the field of the same name; the fragment always passes
     * that field here.
     */
    private void changeList(ArrayList taskDataArray) {
        taskArray.clear();
        taskArray.addAll(taskDataArray);
        adapter.setList(taskArray);
        adapter.notifyDataSetChanged();
    }

    /**
     * 新的数据比较 去重后 和旧的数据进行比较 完成
     *
     * @param beanArray
     * @param beanList
     */
    private void addNewTaskAndCutRepeat(ArrayList<TaskBean> beanArray, ArrayList<TaskBean> beanList) {
        // The difference is computed before the empty check. If beanArray is empty, all of
        // beanList is copied in and the difference goes unused. Otherwise, any element of the
        // difference that beanArray already contains (by equals) or that has status 6 is dropped,
        // and the rest is appended. For example, with beanArray [A] and a difference [A, B, C]
        // where C has status 6, beanArray becomes [A, B].
        List<TaskBean> arrayDifferent = CompareUtil.getInstance().getArrayDifferent(beanList, beanArray);
        //如果beanArray为空，就把beanList中所有的内容添加到beanArray
        if (beanArray.size() == 0) {
            beanArray.addAll(beanList);
            return;
        }
        for (Iterator<TaskBean> it = arrayDifferent.iterator(); it.hasNext(); ) {
            TaskBean bean = it.next();
            if (beanArray.contains(bean)) {
                // Removal goes through the iterator so the loop does not throw
                // ConcurrentModificationException.
                it.remove();
            } else if (bean.getStatus() == 6) {
                it.remove();
            }
        }
        beanArray.addAll(arrayDifferent);

    }

    /**
     * Stores the list as Gson JSON under "task_item", with the server time as a string under
     * "task_flag_date", in the "taskSaveFile" store. The server time is also kept in serverTime
     * for deletePattern.
     */
    private void saveToLocal(ArrayList taskDataArray) {
        //存入array到sp，完成
        String taskDataStr = gson.toJson(taskDataArray);
        HashMap<String, String> beanStrMap = new HashMap<>();
        beanStrMap.put("task_item", taskDataStr);
        serverTime = GRPC.getInstance().getServerTime(Player.uid);
        beanStrMap.put("task_flag_date", serverTime + "");
        SharedpreferencesHelp.save(context, "taskSaveFile", beanStrMap);
        LogUtils.i("mtg", "loadeHttpDateAndUpdateLocal saveToLocal完成！");
    }

    /**
     * 删除或已完成的条目
     */
    private void deletePattern(final View view, final TaskBean bean, final List<TaskBean> list, final int type) {
        // All the work runs in onAnimationEnd, so the row has fully collapsed before the data and
        // the list change.
        Animation.AnimationListener al = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When TaskManagers reports that the guide task has not ended, a task progress
                // update is sent before the item is removed.
                boolean endGuidTask = TaskManagers.getInstance().isEndGuidTask((ArrayList<TaskBean>) list);
                if (!endGuidTask) {
                    TaskManagers.getInstance().updateTask(7, "014005007", 1);
                }
                // Awards are granted only after delTask reports success.
                boolean isDel = TaskManagers.getInstance().delTask(bean, list, type);
                /*如果成功，再次设置数据并通知GUI更新*/
                if (isDel) {
                    getTaskAward(view, bean);
                    // remove matches by equals. The row leaves taskArray at once, and the reload
                    // that follows rebuilds the list from the server.
                    taskArray.remove(bean);
                    adapter.notifyDataSetChanged();
                    long startTime = bean.getCreateDate();
                    boolean sameDay = MyDateUtil.isSameDayByMillisecond(startTime, serverTime);
                    loadeHttpDateAndUpdateLocal();
                    MobClickAgentManager.getInstance().endTask(bean.getId() + "");
                    //如果是完成的是第一个任务，则更新主线任务步骤
                    if (GuidUtil.getInstance().getStep(getActivity(), Constant.GuidStep_FIRSTTARGET) == 0) {
                        if (bean.getTaskCode().equals("000000001")) {
                            EventBusManager.getInstance().postUpdateGuidestep(Constant.GuidStep_FIRSTTARGET);
                            DayTaskDialogActivity dayTaskActivity = (DayTaskDialogActivity) (getActivity());
                            dayTaskActivity.initListener();
                        }
                    }
                    //完成目标引导对应的任务后修改步骤
                    if (GuidUtil.getInstance().getStep(getActivity(), Constant.GuidStep_TARGET) == 0) {
                        if (bean.getTaskCode().equals("002000006")) {
                            EventBusManager.getInstance().postUpdateGuidestep(Constant.GuidStep_TARGET);
                            DayTaskDialogActivity dayTaskActivity = (DayTaskDialogActivity) (getActivity());
                            dayTaskActivity.initListener();
                        }
                    }
                }
                SharedpreferencesHelp.search(MrAPP.getContext(), "taskSaveFile", "task_item");

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };
        collapse(view, al);
    }

    private void getTaskAward(View view, TaskBean bean) {
        List<TaskBean.AwardBean> awardList = bean.getAward();
        // With no awards there is no dialog, no hero screen and no backpack update.
        if (awardList.size() == 0) {
            return;
        }
        //开始抛弹框给予奖励
        final ArrayList<ChestItemBean> chestItemList = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        boolean isHero = false;
        for (int i = 0; i < awardList.size(); i++) {
            TaskBean.AwardBean awardBean = awardList.get(i);
            ChestItemBean chestItemBean = new ChestItemBean(awardBean.getNum(), awardBean.getCode());
            //显示拼接奖励文字
            if (i != 0) {
                sb.append("、" + "【" + CodeFactoryTest.getNameBySort(awardBean.getCode()) + "】x" + awardBean.getNum());
            } else {
                sb.append("【" + CodeFactoryTest.getNameBySort(awardBean.getCode()) + "】x" + awardBean.getNum());
            }
            String awardType = chestItemBean.getChestSort();
            // Award kinds are told apart by the ending of the item's sort code. The power award
            // only posts an event and is never added to chestItemList, so it shows in neither the
            // dialog nor the backpack update.
            if (awardType.endsWith("110004005")) {
                //如果奖励的是体力值,抛出更新体力的广播
                EventBusManager.getInstance().postUpdatePower(chestItemBean.getChestNum(), true);
            } else {
                if (awardType.endsWith("110004004")) {
                    EventBusManager.getInstance().postRefreshDiamondCount(true,awardBean.getNum());
                    EventBusManager.getInstance().postRemoveDiamond(awardBean.getNum(),true);
                } else if (awardType.endsWith("110004003")) {
                    // Coins are added to the global Player.coin here, while diamonds are only
                    // announced through events.
                    Player.coin += chestItemBean.getChestNum();
                    EventBusManager.getInstance().postRefreshGold(true);
                    EventBusManager.getInstance().postRemoveGold(chestItemBean.getChestNum(),true);
                } else if (CodeFactoryTest.isHeroBattleCard(awardType)) {
                    Intent intent = new Intent(context, HeroDialogActivity.class);
                    intent.putExtra("petCode", awardType);
                    intent.putExtra("get", 1);
                    startActivity(intent);
                    isHero = true;
                }
                chestItemList.add(chestItemBean);
            }
        }
        /*如果有英雄卡，不弹框*/
        if (!isHero) {
            // For example, awards of power x10 and coin x50 post a power update of 10, add 50 to
            // Player.coin, and show a dialog holding only the coin item.
            showChestGridDialog(chestItemList);
        }
        // The backpack update runs off the main thread with the final chestItemList, which is no
        // longer changed after this point.
        new Thread(new Runnable() {
            @Override
            public void run() {
                BackPackUtils.getInstance().todoBackPackUpdate(chestItemList);
            }
        }).start();
    }

    private void collapse(final View v, Animation.AnimationListener al) {
        // The height is read once, at the start. Each frame sets it to initialHeight minus
        // initialHeight times the interpolated time, so with 200 px at t = 0.25 the row is 150 px,
        // and at t = 1 it is 0.
        final int initialHeight = v.getMeasuredHeight();
        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                final ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = initialHeight - (int) (initialHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Returning true tells the framework that this animation changes layout bounds,
                // not just drawing.
                return true;
            }
        };
        // The listener is optional, and without one the row just collapses with no follow-up.
        if (al != null) {
            anim.setAnimationListener(al);
        }
        // The collapse lasts 300 ms, after which onAnimationEnd in deletePattern runs.
        anim.setDuration(300);
        v.startAnimation(anim);

    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This Activity overload of onAttach runs before onCreate, so context is set before any
        // view or network work starts.
        context = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void showChestGridDialog(ArrayList<ChestItemBean> chestItemList) {
        try {
            String strChestList = new Gson().toJson(chestItemList);
            // The awarded items are sent to analytics as JSON before the dialog is built.
            MobClickAgentManager.getInstance().pickChest(strChestList);
            AlertDialog.Builder b = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.MyDialog));
            View view = LayoutInflater.from(context).inflate(R.layout.view_task_chest_dialog, null);
            GridView dialogGrid = (GridView) view.findViewById(R.id.dialogGrid);
            ImageView ic_x = (ImageView) view.findViewById(R.id.ic_x);

            /*为宝箱GRID配置适配器*/
            ChestDialogAdapter adapter = new ChestDialogAdapter(chestItemList, context);
            dialogGrid.setAdapter(adapter);
            b.setView(view);
            final AlertDialog dialog = b.create();

            // The close icon is the only dismiss action the code sets up, and it checks isShowing
            // so that a double tap does not dismiss twice.
            ic_x.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
            dialog.show();
        } catch (Exception e) {
            LogUtils.i("mtg", "崩溃showChestGridDialog》》" + e);
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is created in onViewCreated, so this call assumes the view was created
        // before the fragment is destroyed.
        adapter.closeAnim();

    }
}
