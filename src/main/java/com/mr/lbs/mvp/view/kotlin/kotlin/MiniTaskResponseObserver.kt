/*
 * Handles the reply to a task-list request for the mini-task popup. It converts the returned tasks
 * to TaskBean objects, adds those with type code "001" or "000" to the shared display pool, and
 * asks DetectFragment to fill the popup's views. State passes through Ref boxes shared with the
 * code that built the popup, so the task list, converted array, index and current task written
 * here can be read by other holders such as MiniTaskClickListener. The view Refs must already hold
 * their views before a reply arrives.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.app.Activity
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import com.mr.lbs.manager.TaskManagers
import com.mr.lbs.model.TaskBean
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.TipsDialog
import com.mr.lbs.utils.network.SimpleOberver
import com.mr.lbs.widget.MyView.TypefaceView
import kotlin.jvm.internal.Ref
import lbs.base.Base
import lbs.task.Task

/**
 * Each Ref is read or written when a reply arrives, so callers must pass the same boxes they read
 * later; popupWindow is only touched when handling fails.
 */
internal class MiniTaskResponseObserver
(private val fragment: DetectFragment, private val taskList: Ref.ObjectRef<List<Base.Task>?> ,
 private val originArray: Ref.ObjectRef<ArrayList<TaskBean>?>, private val showTaskPoolArray: ArrayList<TaskBean>,
 private val index: Ref.IntRef, private val taskBean: Ref.ObjectRef<TaskBean?>, private val taskTitle: Ref.ObjectRef<TextView?>
 , private val taskProgress: Ref.ObjectRef<ProgressBar?>,private val taskContent: Ref.ObjectRef<TextView?>,
 private val taskPgNum: Ref.ObjectRef<TextView?>, private val tvTxtTip: Ref.ObjectRef<TextView?>,
 private val girdGift: Ref.ObjectRef<GridView?>, private val framePgb: Ref.ObjectRef<FrameLayout?>,
 private val btnOk: Ref.ObjectRef<TypefaceView?>, private val popupWindow: PopupWindow)
    : SimpleOberver<Task.ListByTypeResponse>() {
    override fun onReqSucess(taskListResponse: Task.ListByTypeResponse) {
        try {
            // Both results are stored back into their Refs, and the click listener later deletes
            // tasks from originArray.element.
            taskList.element = taskListResponse.taskListList
            originArray.element = TaskManagers.getInstance().trans2BeanArray(taskList.element)
            // Appends to showTaskPoolArray without clearing it and keeps the converted order; any
            // other type code is dropped.
            for (item in originArray.element!!) {
                val taskType = TaskManagers.getTaskTypeByTaskCode(item.taskCode)

                if (taskType == "001") {
                    LogUtils.i("mtg", "怎么进来的")
                    LogUtils.i("mtg", "\"001\"")
                    showTaskPoolArray.add(item)
                } else if (taskType == "000") {
                    LogUtils.i("mtg", "\"000\"")
                    showTaskPoolArray.add(item)
                }
            }
            if (showTaskPoolArray.size > 0 ) {
                // Starts from the last pooled task: with three matching tasks the index becomes 2,
                // and the bean that setMiniTask returns becomes the current task.
                index.element = showTaskPoolArray.size-1
                taskBean.element = fragment.setMiniTask(showTaskPoolArray, index.element, taskTitle.element!!, taskProgress.element!!, taskContent.element!!, taskPgNum
                        .element, tvTxtTip.element!!, girdGift.element!!, framePgb.element!!, btnOk.element!!)
            } else {

                // With no matching task, createMiniTask gets the empty pool, the unchanged index
                // and current task, and the raw task list; the task it shows becomes the current one.
                taskBean.element = fragment
                        .createMiniTask(showTaskPoolArray, index.element, taskBean.element, taskTitle
                        .element!!, taskProgress.element!!, taskContent.element!!, taskPgNum.element, tvTxtTip.element
                        !!, girdGift.element!!, framePgb.element!!, btnOk.element!!,taskList.element)
            }
        } catch (e: Exception) {
            // A null view Ref or a failed conversion ends up here, so the user sees a tip and the
            // popup does not stay open half filled.
            LogUtils.i("mtg", "miniTask:$e")
            TipsDialog.showTipsDialog(fragment.mContext, (fragment.mContext as Activity).window.decorView, "哎吆,小目标开小差了")
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        }

    }

    override fun onReqFail(t: Throwable) {
        TipsDialog.showTipsDialog(fragment.mContext, (fragment.mContext as Activity).window.decorView, "数据加载失败！   ")
        LogUtils.i("mtg", "" + t)
    }
}
