/*
 * Keeps a task list cached as JSON in the "taskSaveFile" preference store and keeps it in step
 * with the server. Server Base.Task objects are turned into TaskBean by
 * setTransBean/trans2BeanArray. groupHandle then merges them into a caller-owned container by
 * adding new ones, copying progress and sorting, and writes the container back under "task_item"
 * with a "task_flag_date" server-time stamp. updateTask reads that JSON back and advances progress
 * for in-progress tasks that match a behaviour and target code. It reports each change through
 * GRPC and writes the JSON back. delOverdueDayTask wipes the store when the stamp falls on a
 * different day from the server time, so the cache holds one day's tasks.
 */
package com.mr.lbs.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mr.lbs.global.MrAPP;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.TaskBean;
import com.mr.lbs.utils.CompareUtil;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.LongParseUtil;
import com.mr.lbs.utils.MyDateUtil;
import com.mr.lbs.utils.SharedpreferencesHelp;
import com.mr.lbs.utils.network.GRPC;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import lbs.base.Base;
import lbs.task.Task;

public class TaskManagers {
    /**
     * Shared singleton: getInstance creates it on first call with no locking, and because the
     * field is public it can also be replaced directly.
     */
    public static TaskManagers manager;

    /**
     * 任务状态
     */
    public static final int TASK_STATUS_UNKNOWN = 0;// 未知的类型
    public static final int TASK_STATUS_DISABLE = 1;// 无效(表示占位，无实际意义)
    /**
     * The literals used below match these values: handleSth treats status 3 as DOING, and
     * addNewTaskAndCutRepeat treats 6 as REWARD; OUT_OF_DATE is 4 even though it is declared last.
     */
    public static final int TASK_STATUS_NOT_DONE = 2;// 未完成
    public static final int TASK_STATUS_DOING = 3;// 进行中
    public static final int TASK_STATUS_DONE = 5;// 已完成
    public static final int TASK_STATUS_REWARD = 6;// 已领奖
    public static final int TASK_STATUS_CANCEL = 7;// 已取消
    public static final int TASK_STATUS_OUT_OF_DATE = 4;// 已过期

    /**
     * 任务行为
     */
    public static final int TASK_BEHAVIOUR_COLLECT = 1;// 收集
    public static final int TASK_BEHAVIOUR_BATTLE = 2;// 战斗
    public static final int TASK_BEHAVIOUR_DO_USE = 3;// 使用
    public static final int TASK_BEHAVIOUR_OCCUPY = 4;// 占领
    public static final int TASK_BEHAVIOUR_JUMP = 5;// 跳转
    public static final int TASK_BEHAVIOUR_CHANGE_POWER = 6;// 修改势力
    public static final int TASK_BEHAVIOUR_DO_END = 7;// 结束
    public static final int TASK_BEHAVIOUR_DO_UPGRADE = 8;// 升级
    public static final int TASK_BEHAVIOUR_DO_SIGN = 11;// 签到
    public static final int TASK_BEHAVIOUR_DO_BUY = 16;// 购买
    public static final int TASK_BEHAVIOUR_RECORDE_TIME = 17;//记录时长
    public static final int TASK_BEHAVIOUR_COLLECT_TIMES = 18;//收集次数

    public static final int HTTP_TASK_LIST_STATUS_ALL = 1;// 获取所有任务
    public static final int HTTP_TASK_LIST_STATUS_DOING = 2;// 获取当前任务
    public static final int HTTP_TASK_LIST_STATUS_OTHER = 3;// 获取已完成和已领奖的任务


    public static TaskManagers getInstance() {
        if (manager == null) {
            manager = new TaskManagers();
        }
        return manager;
    }

    /**
     * 将http的taskList存到sp里
     */
    public boolean saveTaskList2Sp(List<Base.Task> taskArray) {
        // The stored list is built in full before anything is written, so any failure returns
        // false and leaves the store untouched, for example malformed award JSON or a null list.
        // Unlike setTransBean, taskCode and targetCode are not copied, and no task_flag_date is
        // written.
        Gson gson = new Gson();
        try {
            ArrayList<TaskBean> taskBeanArray = new ArrayList<>();
            for (int i = 0; i < taskArray.size(); i++) {
                Base.Task task = taskArray.get(i);
                TaskBean tbean = new TaskBean();
                tbean.setId(task.getId());
                tbean.setUid(task.getUid());
                tbean.setProgress(task.getProgress());
                tbean.setAward(gson.fromJson(task.getAward(), new TypeToken<List<TaskBean.AwardBean>>() {
                }.getType()));
                tbean.setBehaviour(task.getBehaviour());
                tbean.setContent(task.getContent());
                tbean.setStartDate(task.getStartDate());
                tbean.setEndDate(task.getEndDate());
                tbean.setGoal(task.getGoal());
                tbean.setName(task.getName());
                tbean.setStatus(task.getStatus());
                taskBeanArray.add(tbean);
            }
            String taskItem = gson.toJson(taskBeanArray);
            HashMap<String, String> taskMaps = new HashMap<>();
            taskMaps.put("task_item", taskItem);
            SharedpreferencesHelp.save(MrAPP.getContext(), "taskSaveFile", taskMaps);
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Always returns false; the private two-argument overload further down is the one that writes.
     */
    @Deprecated
    public boolean saveStrTask() {
        return false;
    }

    /**
     * 将http获取到的任务集合与本地一个任务对象归集
     *
     * @param containerArray           去重、排序、收集
     * @param UpdateTaskStatusTaskBean 收集resp返回的bean。放在groups数据的最后。
     */
    public void createTaskGroupHandle(ArrayList<TaskBean> containerArray, List<Base.Task> transferTaskList, Base.Task UpdateTaskStatusTaskBean) {
        // The task from the status-update response is converted and appended after the pulled
        // list, so the merge treats it as one more incoming task. containerArray is changed in
        // place.
        TaskBean transDayTaskBean = getInstance().setTransBean(UpdateTaskStatusTaskBean);//1、任务合集。
        ArrayList<TaskBean> dayTaskList = getInstance().trans2BeanArray(transferTaskList);
        dayTaskList.add(transDayTaskBean);
        groupHandle(containerArray, dayTaskList);
    }

    /**
     * 将http获取到的一个任务集合与本地集合(containerTaskL)归集
     *
     * @param containerTaskL           去重、排序、收集
     * @param transferTaskList 传址修改
     * @return 结果集
     */
    public ArrayList<TaskBean> pullTaskGroupHandle(ArrayList<TaskBean> containerTaskL, List<Base.Task> transferTaskList) {
        // Returns the same container instance that was passed in, after it has been merged in
        // place.
        ArrayList<TaskBean> dayTaskList = getInstance().trans2BeanArray(transferTaskList);//1、任务合集。
        return groupHandle(containerTaskL, dayTaskList);
    }

    /**
     * Order matters: new tasks are added first so coverData's progress copy and save cover them
     * too. coverData saves before sorting, so the stored JSON keeps the unsorted order while the
     * returned list is sorted.
     */
    private ArrayList<TaskBean> groupHandle(ArrayList<TaskBean> containerTaskL, ArrayList<TaskBean> dayTaskList) {
        addNewTaskAndCutRepeat(containerTaskL, dayTaskList);//2、新来的任务接入判断，防止重复接入
        coverData(containerTaskL, dayTaskList);//3、覆盖进度并存到sp
        sortArrayById(containerTaskL);//4、排序
        return containerTaskL;
    }

    /**
     * 添加新来的任务，剔除已添加的任务
     */
    private void addNewTaskAndCutRepeat(ArrayList<TaskBean> containerTaskL, ArrayList<TaskBean> dayTaskList) {
        //判断dayList(pull)与containerTaskList(本地)是否有不同项
        List pullDifferentArray = CompareUtil.getInstance().getArrayDifferent(dayTaskList, containerTaskL);
        // An empty container takes the whole incoming list unfiltered, including tasks already at
        // status 6. The difference list computed above is not used in this case.
        if (containerTaskL.size() == 0) {
            containerTaskL.addAll(dayTaskList);//如果本地无任务，直接添加
            return;
        }
        //将重复的或已领奖的任务剔除
        Iterator iterator = pullDifferentArray.iterator();
        while (iterator.hasNext()) {
            TaskBean bean = (TaskBean) iterator.next();
            // A bean survives only if the container does not already hold it (by TaskBean.equals)
            // and its status is not 6. For example, an unseen bean at status 3 is kept, an unseen
            // bean at status 6 is dropped, and any bean already held is dropped.
            if (!containerTaskL.contains(bean)) {//containerTaskList 本地
                if (bean.getStatus() != 6) {
                    continue;
                }
            }
            iterator.remove();
        }
        containerTaskL.addAll(pullDifferentArray);
    }

    /**
     * 在sp和http两个容器数据之间，用新http数据覆盖旧sp数据
     */
    private void coverData(ArrayList<TaskBean> containerTaskL, ArrayList<TaskBean> dayTaskList) {
        //匹配相同对象，数据覆盖
        for (int i = 0; i < dayTaskList.size(); i++) {
            // Only progress is copied from the incoming bean; status, dates and goal in the
            // container stay as they were. Every container entry with a matching id is updated, so
            // duplicates by id all receive the new progress.
            TaskBean gtbean = dayTaskList.get(i);
            long Gid = gtbean.getId();
            for (int j = 0; j < containerTaskL.size(); j++) {
                TaskBean ctbean = containerTaskL.get(j);
                long Cid = ctbean.getId();
                if (Gid == Cid) {
                    ctbean.setProgress(gtbean.getProgress());
                }
            }
        }
        //将以收集任务的bean存到sp里
        saveToLocal(containerTaskL);

    }

    /**
     * 排序
     */
    private void sortArrayById(List<TaskBean> pullDayArray) {
        // Relies on TaskBean being Comparable; the resulting order is whatever its compareTo
        // defines.
        Collections.sort(pullDayArray);
    }

    /**
     * 将任务集合及服务器时间存到sp里
     */
    private void saveToLocal(ArrayList taskDataArray) {
        // The task_flag_date written here is what checkLocalDayTaskIsOverdueAndDelSth later
        // compares with the current server time to decide whether to wipe the store.
        String taskDataStr = new Gson().toJson(taskDataArray);
        HashMap<String, String> taskMaps = new HashMap<>();
        taskMaps.put("task_item", taskDataStr);
        long serverTime = GRPC.getInstance().getServerTime(Player.uid);
        taskMaps.put("task_flag_date", serverTime + "");
        SharedpreferencesHelp.save(MrAPP.getContext(), "taskSaveFile", taskMaps);
        LogUtils.i("mtg", "loadeHttpDateAndUpdateLocal saveToLocal完成！");
    }

    /**
     * Read, change, write back on the same key. When nothing is stored, handleSth returns "" and
     * "" is written back.
     */
    public void updateTask(int behaviour, String targetCode, int count) {
        //查询发生变化的TaskItem
        String s = SharedpreferencesHelp.search(MrAPP.getContext(), "taskSaveFile", "task_item");
        String s1 = handleSth(s, behaviour, targetCode, count);
        saveStrTask(s1, "taskSaveFile");
    }

    private void saveStrTask(String writeTask, String spName) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("task_item", writeTask);
        SharedpreferencesHelp.save(MrAPP.getContext(), spName, maps);
    }

    /**
     * 收集更新在SP里的任务成就
     */
    private String handleSth(String shineProgress, int behaviour, String targetCode, int count) {
        if (shineProgress.equals("")) return "";
        Gson gson = new Gson();
        List <TaskBean> tempDataArray = gson.fromJson(shineProgress, new TypeToken<List<TaskBean>>() {
        }.getType());
        //过滤进行中的任务
        ArrayList indexList = new ArrayList();
        for (int i = 0; i < tempDataArray.size(); i++) {//先确认符合条件
            TaskBean tbean = tempDataArray.get(i);
            int status = tbean.getStatus();
            if (tbean.getBehaviour() == behaviour && status == 3) {
                indexList.add(i);
            }
        }
        //bean数据更新
        for (int i = 0; i < indexList.size(); i++) {
            int index = (int) indexList.get(i);
            TaskBean task = tempDataArray.get(index);
            String target = task.getTargetCode();
            String tc = "" + targetCode;
            // A stored target of the text "null" means the task has no target and never matches. A
            // null targetCode becomes "null" through string concatenation, so it matches nothing
            // either.
            if (!target.equals("null")) {
                if (target.equals("" + targetCode)) {
                    int progress = task.getProgress();
                    int togetherProgress = progress + count;
                    // Posts the mini-task shine event when the new total reaches the goal and this
                    // task's code equals the code saved under "showMiniTaskCode". Example:
                    // progress 4, count 1, goal 5 gives 5 >= 5, so the event posts. A task already
                    // at goal, such as 5 + 1, posts again. The != 0 check stops a goal of 0 with
                    // no progress from posting.
                    if (togetherProgress >= task.getGoal()) {
                        if (togetherProgress != 0) {
                            String mtShowCode = SharedpreferencesHelp.search(MrAPP.getContext(), "MiniTaskCode", "showMiniTaskCode");
                            if (mtShowCode.equals(task.getTaskCode())) {
                                LogUtils.i("mtg", "更新时postShowMiniTaskShine：" + task.getTaskCode() + " code:" + mtShowCode);
                                EventBusManager.getInstance().postShowMiniTaskShine(true);
                            }

                        }
                    }
                    // Progress is advanced only while below goal and is clamped to it. For
                    // example, progress 4 plus count 3 with goal 5 stores 5. The server receives
                    // the unchanged status, still 3, with the new progress, and its response is
                    // not used; the local status does not move to DONE here.
                    if (progress < task.getGoal()) {
                        if (togetherProgress > task.getGoal()) task.setProgress(task.getGoal());
                        else task.setProgress(togetherProgress);
                        int status1 = task.getStatus();
                        //修改服务器任务本地进度
                        Task.UpdateTaskStatusResponse updateTaskStatusResponse = GRPC.getInstance().updateTaskStatusRequest(status1, Player.uid, task.getProgress(), task.getId());
                    }
                }
            }
        }
        return gson.toJson(tempDataArray);
    }

    /**
     * 从任务集合中删除某一个对象，并同步状态到服务器和sp
     */
    public boolean delTask(TaskBean taskB, List<TaskBean> tb, int TAS_STATUS_REWARD) {
        // Matches by reference (==), not equals, so only the exact instance held in tb is removed.
        // It is removed before the server request. If the request or the save throws, the method
        // returns false with the item already gone from the caller's list and the store unchanged.
        // It returns true even when nothing matched.
        String spName = "taskSaveFile";
        try {
            for (int i = 0; i < tb.size(); i++) {
                TaskBean cateB = tb.get(i);
                if (taskB == cateB) {
                    tb.remove(taskB);
                    Task.UpdateTaskStatusResponse updateTaskStatusResponse = GRPC.getInstance().updateTaskStatusRequest(TAS_STATUS_REWARD, Player.uid, cateB.getProgress(), cateB.getId());
                    LogUtils.i("mtg", "delTask UpdateTaskStatusResponse->" + updateTaskStatusResponse.toString());
                    Base.Task task=updateTaskStatusResponse.getTask();
                    String toJson = new Gson().toJson(tb);
                    HashMap<String, String> taskMap = new HashMap<>();
                    taskMap.put("task_item", toJson);
                    long serverTime = GRPC.getInstance().getServerTime(Player.uid);
                    taskMap.put("task_flag_date", serverTime + "");
                    SharedpreferencesHelp.save(MrAPP.getContext(), spName, taskMap);
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 删除本地过期的任务
     */
    public void delOverdueDayTask(long serverTime,Context context) {
        // The day check runs first, and it may delete the whole store. The end-date pass then
        // reads whatever remains, or an empty list.
        checkLocalDayTaskIsOverdueAndDelSth(serverTime,context.getApplicationContext());
        checkLocalSpecailTaskIsOverdueAndDelSth(serverTime,context);
    }

    /**
     * 任务对象转换方法
     */
    public ArrayList<TaskBean> trans2BeanArray(List<Base.Task> tempTaskList) {
        // A task that fails to convert is logged and skipped, so the result can be shorter than
        // the input and positions may not line up with it.
        ArrayList<TaskBean> tempArray = new ArrayList<>();
        for (int i = 0; i < tempTaskList.size(); i++) {
            try {
                Base.Task taskBase = tempTaskList.get(i);
                TaskBean taskBean = setTransBean(taskBase);
                tempArray.add(taskBean);
            } catch (Exception e) {
                LogUtils.i("mtg", "trans2BeanArray Exception:" + e);
            }

        }
        return tempArray;
    }

    /**
     * 任务对象转换bean 方法
     */
    public TaskBean setTransBean(Base.Task taskBase) {
        // Exceptions here, such as from award JSON parsing, propagate. trans2BeanArray catches
        // them per task, but createTaskGroupHandle calls this directly and lets them reach its
        // caller.
        TaskBean taskBean = new TaskBean();
        taskBean.setBehaviour(taskBase.getBehaviour());
        taskBean.setContent(taskBase.getContent());
        taskBean.setEndDate(taskBase.getEndDate());
        taskBean.setStartDate(taskBase.getStartDate());
        taskBean.setGoal(taskBase.getGoal());
        taskBean.setId(taskBase.getId());
        taskBean.setName(taskBase.getName());
        taskBean.setProgress(taskBase.getProgress());
        taskBean.setStatus(taskBase.getStatus());
        taskBean.setUid(taskBase.getUid());
        taskBean.setTaskCode(taskBase.getTaskCode());
        taskBean.setTargetCode(taskBase.getTarget());
        LogUtils.i("mtg", "taskBase.getAward()->"+taskBase.getAward());
        taskBean.setAward(new Gson().fromJson(taskBase.getAward().trim(), new TypeToken<List<TaskBean.AwardBean>>() {}.getType()));
        return taskBean;
    }

    @Deprecated
    private void checkLocalSpecailTaskIsOverdueAndDelSth(long serverTime,Context context) {
        Gson gson = new Gson();
        String gainTaskList = SharedpreferencesHelp.search1(context, "taskSaveFile", "task_item");
        // An empty stored value is read as an empty JSON array so the parse always yields a list.
        gainTaskList = gainTaskList.equals("") ? "[]" : gainTaskList;
        List<TaskBean> dayTaskList = gson.fromJson(gainTaskList, new TypeToken<List<TaskBean>>() {
        }.getType());
        for (int i = 0; i < dayTaskList.size(); i++) {
            TaskBean tbean = dayTaskList.get(i);
            long stime = tbean.getStartDate();
            long endTime = tbean.getEndDate();
            if (serverTime - endTime > 0) {
                dayTaskList.remove(i);
                i--;
            }
        }
        // The filtered list is written back under task_item only; task_flag_date is left as it
        // was.
        String spTaskList = gson.toJson(dayTaskList);
        HashMap<String, String> taskMaps = new HashMap<>();
        taskMaps.put("task_item", spTaskList);
        SharedpreferencesHelp.save(context, "taskSaveFile", taskMaps);
    }

    /**
     * Looks for tasks whose code equals the fixed string. It returns true as soon as one has
     * progress at or past its goal or has status REWARD, and false if none qualifies or the code
     * is absent.
     */
    public boolean isEndGuidTask(ArrayList<TaskBean> dataTaskList) {
        for (int i = 0; i < dataTaskList.size(); i++) {
            TaskBean task = dataTaskList.get(i);
            if (task.getTaskCode().equals("002000006")) {
                int progress = task.getProgress();
                int goal = task.getGoal();
                if (progress >= goal || task.getStatus() == TaskManagers.TASK_STATUS_REWARD) {
                    return true;
                }
            }
        }
        return false;
    }

    @Deprecated
    private void checkLocalDayTaskIsOverdueAndDelSth(long serverTime, Context context) {
        //获取本地sp中存储的日期标记，不是同一天则清空
        String dayTaskListTime = SharedpreferencesHelp.search(context, "taskSaveFile", "task_flag_date");
        // If the stored stamp and serverTime fall on different days, the whole "taskSaveFile"
        // store is deleted, which clears both task_item and task_flag_date.
        long dayTaskLongTime = LongParseUtil.parseStr(dayTaskListTime);
        if (!MyDateUtil.isSameDayByMillisecond(dayTaskLongTime, serverTime)) {
            SharedpreferencesHelp.delete(context, "taskSaveFile");
        }
    }

    /**
     * 简单方法通过taskCode获取任务类型
     * @return taskCode的前三位(仅000、001、002)，否则返回空串
     */
    public static String getTaskTypeByTaskCode(String taskCode) {
        // Returns the first three characters only when they are "000", "001" or "002". For
        // example, "002123" gives "002" and "0031" gives "". A null code or one shorter than three
        // characters throws inside the try and ends with "".
        try {
            String substring = taskCode.substring(0, 3);
            LogUtils.i("mtg", "substring：" + substring);
            if(substring.equals("000")||substring.equals("001")||substring.equals("002")){
                LogUtils.i("mtg", "if substring：" + substring);
                return substring;
            }else{
                LogUtils.i("mtg", "else substring：" + substring);
                return "";
            }
        } catch (Exception e) {

        }
        return "";
    }
}
