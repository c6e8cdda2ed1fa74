/*
 * Shows a full-screen popup with one task at a time and pays out rewards when a task is claimed.
 * It also toggles the main UI overlay on and off. The task list is loaded asynchronously,
 * converted to TaskBean, and stored in a local pool. setMiniTask and nextMiniTask choose which
 * entry in the pool to show. The code of the task on screen is saved to shared preferences under
 * "MiniTaskCode"/"showMiniTaskCode", so the same task is shown again the next time the popup
 * opens. All popup state lives in local variables captured by the click listeners.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.mr.lbs.R
import com.mr.lbs.constant.CodeFactoryTest
import com.mr.lbs.dialog.HeroDialogActivity
import com.mr.lbs.global.MrAPP
import com.mr.lbs.manager.EventBusManager
import com.mr.lbs.manager.TaskManagers
import com.mr.lbs.model.ChestItemBean
import com.mr.lbs.model.Player
import com.mr.lbs.model.TaskBean
import com.mr.lbs.utils.GameVoicePlayerKt
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.SharedpreferencesHelp
import com.mr.lbs.utils.TipsDialog
import com.mr.lbs.utils.network.GRPC
import com.mr.lbs.utils.network.HttpUtils
import com.mr.lbs.widget.MyView.TypefaceView
import com.mr.lbs.widget.WrapLayout.WrapLayout
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.HashMap
import lbs.base.Base
import lbs.task.Task

class DetectFragment : Fragment(), View.OnClickListener, WrapLayout.OnItemClickListener {
    /**
     * Must be assigned before showMiniTask runs, because the popup layout is inflated from it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mainActivity: MainActivity
    /**
     * showMiniTask and the tip dialog cast this to Activity to reach the window's decor view, so
     * it must hold an Activity.
     */
    var mContext: Context? = null
    /**
     * These overlay views are dereferenced with !! in hideOrShowAllUI, so all seven must be bound
     * before that method is called.
     */
    private var tempLeftLayout: LinearLayout? = null
    private var ivAllUiHide: ImageView? = null
    private var menuLayout: RelativeLayout? = null
    private var shiliLayout: LinearLayout? = null
    private var detectCamp: RelativeLayout? = null
    private var btnMenuLayout: FrameLayout? = null
    private var btnMiniMenu: ImageView? = null

    /**
     * Flips the global visibility flag, applies the new value to all seven overlay views, then
     * posts it so the main activity can hide its own UI to match. For example, a flag of VISIBLE
     * becomes GONE, and every view plus the event get GONE.
     */
    fun hideOrShowAllUI() {
        if (MrAPP.getFlagMainUIIsSHow() == View.VISIBLE) {
            MrAPP.setFlagMainUIIsSHow(View.GONE)
        } else {
            MrAPP.setFlagMainUIIsSHow(View.VISIBLE)
        }
        ivAllUiHide!!.visibility = MrAPP.getFlagMainUIIsSHow()
        tempLeftLayout!!.visibility = MrAPP.getFlagMainUIIsSHow()
        menuLayout!!.visibility = MrAPP.getFlagMainUIIsSHow()
        shiliLayout!!.visibility = MrAPP.getFlagMainUIIsSHow()
        btnMenuLayout!!.visibility = MrAPP.getFlagMainUIIsSHow()
        btnMiniMenu!!.visibility = MrAPP.getFlagMainUIIsSHow()
        detectCamp!!.visibility = MrAPP.getFlagMainUIIsSHow()
        EventBusManager.getInstance().postHideMainActivityAllUI(MrAPP.getFlagMainUIIsSHow())
    }

    /**
     * Builds and shows the popup, requests the task list, and wires the close, next and claim
     * buttons. The buttons share taskBean, index and the pool through closure capture.
     */
    fun showMiniTask() {

        val item = LayoutInflater.from(mainActivity).inflate(R.layout.view_show_dialog_task, null)
        val ivClose = item.findViewById<ImageView>(R.id.ic_x)
        val tvTxtTip = item.findViewById<TextView>(R.id.tv_text_tip)
        val btnNext = item.findViewById<TextView>(R.id.btn_next)


        val includeItem = item.findViewById<View>(R.id.include_item)
        val taskTitle = includeItem.findViewById<TextView>(R.id.task_title)
        val taskContent = includeItem.findViewById<TextView>(R.id.task_content)
        val taskPgNum = includeItem.findViewById<TextView>(R.id.task_pg_num)
        val taskProgress = includeItem.findViewById<ProgressBar>(R.id.task_progress)
        val btnOk = includeItem.findViewById<TypefaceView>(R.id.btn_ok)
        val framePgb = includeItem.findViewById<FrameLayout>(R.id.frame_pgb)
        val girdGift = includeItem.findViewById<GridView>(R.id.gift_grid)

        val btnExit = item.findViewById<Button>(R.id.btn_exit)
        // The final true makes the popup focusable, so it takes touch and back-key input while it
        // is shown.
        val pwResourceHeckle = PopupWindow(item,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)

        pwResourceHeckle.setTouchable(true)
        pwResourceHeckle.setOutsideTouchable(true)
        pwResourceHeckle.animationStyle = R.style.PopupWindowAnimation
        pwResourceHeckle.showAtLocation((mContext as Activity).getWindow().decorView, Gravity.CENTER, 0, 0)
        pwResourceHeckle.setOnDismissListener { pwResourceHeckle.dismiss() }

        // The pool of tasks that can be shown; index counts how many times the user has advanced
        // through it.
        var showTaskPoolArray=ArrayList<TaskBean>();//展示的任务
        var taskBean: TaskBean? = null
        var origin: List<Base.Task>? = null
        var index = 0
        val originTaskArray = ArrayList<TaskBean>()//后台所有任务

        // onNext converts every server task, copies the list into the pool, and shows an entry
        // chosen by setMiniTask with index 0. An empty response leaves taskBean null, so the claim
        // button does nothing.
        val subscriber = object : Observer<List<Base.Task>> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(tasks: List<Base.Task>) {
                origin = tasks
                for (task in tasks) {
                    originTaskArray.add(TaskManagers.getInstance().setTransBean(task))
                }
                if (originTaskArray.size != 0) {
                    showTaskPoolArray.addAll(originTaskArray)
                    taskBean = setMiniTask(showTaskPoolArray, index, taskTitle, taskProgress, taskContent, taskPgNum, tvTxtTip, girdGift, framePgb, btnOk)
                }
            }

            // Any request failure closes the popup rather than leaving it empty.
            override fun onError(e: Throwable) {
                pwResourceHeckle.dismiss()
            }

            override fun onComplete() {
            }
        }
        HttpUtils.getInstance().getTaskListRequest(Player.uid, 2, subscriber)

        ivClose.setOnClickListener { pwResourceHeckle.dismiss() }

        btnExit.setOnClickListener { pwResourceHeckle.dismiss() }

        // Gives the reward for the task on screen and then moves to the next one. Nothing happens
        // until the task list has arrived and set taskBean.
        btnOk.setOnClickListener {
            GameVoicePlayerKt.playerVoiceByClick1()
            val finishedTask = taskBean
            if (finishedTask != null) {
                getTaskAward(finishedTask)
                try {
                    // index is read before it is incremented, so with 3 pooled tasks, successive
                    // advances show positions 0, 1, 2, 0.
                    taskBean = nextMiniTask(showTaskPoolArray, index, taskBean, taskTitle, taskProgress, taskContent, taskPgNum, tvTxtTip, girdGift, framePgb, btnOk, origin)
                    index++
                } catch (e: Exception) {
                    LogUtils.i("mtg","任务Exception:$e")
                }
            }
        }


        btnNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                GameVoicePlayerKt.playerVoiceByClick1()

                // Ignores clicks that arrive after the popup has been dismissed.
                if (pwResourceHeckle.isShowing) {
                    try {

                        taskBean = nextMiniTask(showTaskPoolArray, index, taskBean, taskTitle, taskProgress, taskContent, taskPgNum, tvTxtTip, girdGift, framePgb, btnOk, origin)
                        index++

                    } catch (e: Exception) {
                        LogUtils.i("mtg","任务Exception:$e")
                        TipsDialog.showTipsDialog(mContext, (mContext as Activity).getWindow().decorView, "只有这条任务哦")
                    }
                }
            }
        })
        LogUtils.i("mtg","showTipsDialog结束")

    }

    //打开下一个任务
    fun nextMiniTask(showTaskPoolArray: ArrayList<TaskBean>, index: Int, taskBean: TaskBean?, taskTitle: TextView, taskProgress: ProgressBar, taskContent: TextView, taskPgNum: TextView?, tvTxtTip: TextView, girdGift: GridView, framePgb: FrameLayout, btnOk: TypefaceView, origin: List<Base.Task>?): TaskBean? {
        var taskBean1 = taskBean

        if (showTaskPoolArray.size == 0) {


            createMiniTask(showTaskPoolArray, index, taskBean1, taskTitle, taskProgress, taskContent, taskPgNum, tvTxtTip, girdGift, framePgb, btnOk, origin)

            createMiniTask(showTaskPoolArray, index, taskBean1, taskTitle, taskProgress, taskContent, taskPgNum, tvTxtTip, girdGift, framePgb, btnOk, origin)
            createMiniTask(showTaskPoolArray, index, taskBean1, taskTitle, taskProgress, taskContent, taskPgNum, tvTxtTip, girdGift, framePgb, btnOk, origin)

        } else {
            // For example, index 5 with 3 tasks selects position 2.
            taskBean1 = showTaskPoolArray.get(index % showTaskPoolArray.size)

            setMiniTaskView(taskTitle, taskBean1, taskProgress, taskContent, taskPgNum, tvTxtTip, girdGift, framePgb, btnOk)
            val map = HashMap<String, String>()
            map.put("showMiniTaskCode", taskBean1.taskCode)
            // Saving the code lets setMiniTask restore this task when the popup is reopened.
            SharedpreferencesHelp.save(mContext, "MiniTaskCode", map)

        }

        return taskBean1
    }


    //生成一个任务
    @Throws(Exception::class)
    fun createMiniTask(showTaskPoolArray: ArrayList<TaskBean>, index: Int, taskBean: TaskBean?, taskTitle: TextView, taskProgress: ProgressBar, taskContent: TextView, taskPgNum: TextView?, tvTxtTip: TextView, girdGift: GridView, framePgb: FrameLayout, btnOk: TypefaceView, origin: List<Base.Task>?) {

        var taskBeanTemp: TaskBean
        // A blocking GRPC call; a null result throws here and propagates to the caller's catch
        // block.
        val mTaskResultExt = GRPC.getInstance().createTask(Player.uid, "001000000")
        val task = mTaskResultExt!!.task

        val taskBean1 = TaskManagers.getInstance().setTransBean(task)

        showTaskPoolArray.add(taskBean1)
        // This is the position of the task just appended. setMiniTask only uses it when no task
        // code has been saved.
        val taskCode = showTaskPoolArray.size - 1
        taskBeanTemp = setMiniTask(showTaskPoolArray, taskCode, taskTitle, taskProgress, taskContent, taskPgNum, tvTxtTip, girdGift, framePgb, btnOk)
        val taskBeanList = ArrayList<TaskBean>()
        // Passes the new task and the original server list to TaskManagers with a fresh empty
        // list.
        TaskManagers.getInstance().createTaskGroupHandle(taskBeanList, origin, task)
        val map = HashMap<String, String>()
        map.put("showMiniTaskCode", taskBeanTemp.taskCode)
        SharedpreferencesHelp.save(mContext, "MiniTaskCode", map)

    }

    //选出并展示保存的任务
    @Throws(Exception::class)
    fun setMiniTask(showTaskPoolArray: ArrayList<TaskBean>, index: Int, taskTitle: TextView, taskProgress: ProgressBar, taskContent: TextView, taskPgNum: TextView?, tvTxtTip: TextView, girdGift: GridView, framePgb: FrameLayout, btnOk: TypefaceView): TaskBean {

        var taskBean: TaskBean? = null
        val showMiniTaskCode = SharedpreferencesHelp.search(mContext, "MiniTaskCode", "showMiniTaskCode")
        if (showMiniTaskCode == "") {
            taskBean = showTaskPoolArray.get(index % showTaskPoolArray.size)
        } else {
            // There is no break, so if several tasks share the saved code, the last one wins. A
            // saved empty code never matches.
            for (cityTask in showTaskPoolArray) {
                if (cityTask.taskCode == showMiniTaskCode && cityTask.taskCode != "") {
                    taskBean = cityTask
                }
            }
            if (taskBean == null) {
                taskBean = showTaskPoolArray.get(0)
                val map = HashMap<String, String>()
                map.put("showMiniTaskCode", taskBean.taskCode)
                SharedpreferencesHelp.save(mContext, "MiniTaskCode", map)
            }

            val positionTask = showTaskPoolArray.indexOf(taskBean)

        }
        // The chosen task is rendered, and its code is saved again whichever branch picked it.
        setMiniTaskView(taskTitle, taskBean, taskProgress, taskContent, taskPgNum, tvTxtTip, girdGift, framePgb, btnOk)
        val map = HashMap<String, String>()
        map.put("showMiniTaskCode", taskBean!!.taskCode)
        SharedpreferencesHelp.save(mContext, "MiniTaskCode", map)
        return taskBean
    }

    /**
     * 任务奖励
     */
    fun getTaskAward(task: TaskBean) {
        val awardList = task.award
        val chestItemBeanList = ArrayList<ChestItemBean>()
        val awardString = StringBuilder()
        //是否是英雄任务
        var flagHero = false
        // A task with no awards exits early, so neither a dialog nor any event is produced.
        if(awardList.size==0){return}
        for (i in awardList.indices) {
            val award = awardList[i]
            val chestItemBean = ChestItemBean(award.num, award.code)
            // Only awards after the first get the separator, so two awards produce 【A】x1、【B】x2.
            if (i != 0) {
                awardString.append("、【" + CodeFactoryTest.getNameBySort(award.code) + "】x" + award.num)
            } else {
                awardString.append("【" + CodeFactoryTest.getNameBySort(award.code) + "】x" + award.num)
            }
            //奖励 体力，英雄卡，钻石，金币
            val sortChest = chestItemBean.chestSort
            //体力
            if (sortChest!!.endsWith("110004005")) {
                EventBusManager.getInstance().postUpdatePower(chestItemBean.chestNum, true)
            } else {
                if (sortChest!!.endsWith("110004004")) {//钻石
                    EventBusManager.getInstance().postRefreshDiamondCount(true, award.num)
                    EventBusManager.getInstance().postRemoveDiamond(award.num, true)
                } else if (sortChest!!.endsWith("110004003")) {//金币
                    // The coin balance is updated locally first, and the refresh event then
                    // carries the change to the UI.
                    Player.coin = Player.coin + chestItemBean.chestNum!!.toLong()
                    EventBusManager.getInstance().postRefreshGold(true)
                    EventBusManager.getInstance().postRemoveGold(chestItemBean.chestNum, true)
                } else if (CodeFactoryTest.isHeroBattleCard(sortChest)) {//获得英雄卡片
                    //是否是英雄战斗卡
                    flagHero = true
                    val heroIntent = Intent(mContext, HeroDialogActivity::class.java)
                    heroIntent.putExtra("petCode", sortChest)
                    startActivity(heroIntent)
                }
                // Every item outside the first suffix branch is listed, including those that match
                // none of the checks.
                chestItemBeanList.add(chestItemBean)
            }
        }

        if (!flagHero) {
            showChestGridDialog(chestItemBeanList)
        }
        // The background thread only logs the collected items.
        val runnable = Runnable {
            for (chestItem in chestItemBeanList) {
                LogUtils.i("mtg", "奖励:" + chestItem.chestSort + " x" + chestItem.chestNum)
            }
        }
        Thread(runnable).start()
    }

}
