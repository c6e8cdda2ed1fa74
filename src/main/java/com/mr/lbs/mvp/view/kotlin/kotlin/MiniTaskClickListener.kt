/*
 * Handles the confirm button of the mini-task popup. It reports the current task as done, grants
 * its award, removes it from the shared pool, shows the next task and then reloads the task list.
 * It shares its Ref boxes and pool with MiniTaskResponseObserver, which must have set taskBean
 * first, since every step dereferences it.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.view.View
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ProgressBar
import android.widget.TextView
import com.mr.lbs.manager.EventBusManager
import com.mr.lbs.manager.MobClickAgentManager
import com.mr.lbs.manager.TaskManagers
import com.mr.lbs.model.Player
import com.mr.lbs.model.TaskBean
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.SharedpreferencesHelp
import com.mr.lbs.utils.network.GRPC
import com.mr.lbs.utils.playerVoiceByClick1
import com.mr.lbs.widget.MyView.TypefaceView
import kotlin.jvm.internal.Ref
import lbs.base.Base

internal class MiniTaskClickListener(private val fragment: DetectFragment, private val showTaskPoolArray: ArrayList<TaskBean>
                                     , private val taskBean: Ref.ObjectRef<TaskBean?>, private val originArray: Ref.ObjectRef<ArrayList<TaskBean>?>, private val index: Ref.IntRef
                                     , private val taskTitle: Ref.ObjectRef<TextView?>, private val taskProgress: Ref.ObjectRef<ProgressBar?>
                                     , private val taskContent: Ref.ObjectRef<TextView?>,
                                     private val taskPgNum: Ref.ObjectRef<TextView?>, private val tvTxtTip: Ref.ObjectRef<TextView?>,
                                     private val girdGift: Ref.ObjectRef<GridView?>, private val framePgb: Ref.ObjectRef<FrameLayout?>,
                                     private val btnOk: Ref.ObjectRef<TypefaceView?>, private val taskList: Ref.ObjectRef<List<Base.Task>?>) : View.OnClickListener {
    override fun onClick(it: View) {
        //播放
        playerVoiceByClick1()
        // The guide check runs on the pool before the finished task is removed from it.
        val guidTaskIsEnd = TaskManagers.getInstance().isEndGuidTask(showTaskPoolArray)
        LogUtils.i("mtg", "updateTask() taskBean!!.targetCode："
                + taskBean.element!!.targetCode + "  guidTaskIsEnd：" + guidTaskIsEnd)
        // Only while the guide tasks are unfinished does it also send the update with code
        // "014005007".
        if (!guidTaskIsEnd) {
            TaskManagers.getInstance()!!.updateTask(7, "014005007", 1)
        }
        // The finished bean is kept for the remote status request, and the local update, delete and
        // award use the same bean.
        val finishedTask = taskBean.element!!
        TaskManagers.getInstance()!!.updateTask(6, taskBean.element!!.targetCode, 0)
        if (!TaskManagers.getInstance().delTask(taskBean.element, originArray.element, 6)) return
        fragment.getTaskAward(taskBean.element!!)
        // The task is removed before nextMiniTask runs, so the pool it receives no longer holds
        // the finished task.
        showTaskPoolArray.remove(taskBean.element!!)
        MobClickAgentManager.getInstance().endTask(taskBean.element!!.id.toString())
        SharedpreferencesHelp.delete(fragment.mContext, "MiniTaskCode")

        // nextMiniTask still receives the finished bean and the old index. Its return value
        // replaces the current task, and only after that is the index bumped.
        taskBean.element = fragment.nextMiniTask(showTaskPoolArray, index.element, taskBean.element, taskTitle
                    .element!!, taskProgress.element!!, taskContent.element!!, taskPgNum
                    .element, tvTxtTip.element!!, girdGift.element!!, framePgb.element!!, btnOk.element!!,taskList.element)

        index.element++
        EventBusManager.getInstance().postShowMiniTaskShine(false)
        // The status request and then the list request run on a worker thread. The list it returns
        // is passed to pullTaskGroupHandle on the UI thread along with a new empty container.
        Thread {
            GRPC.getInstance().updateTaskStatusRequest(6, Player.uid, finishedTask.progress, finishedTask.id)
            val taskListResponse = GRPC.getInstance().getTaskListRequest(Player.uid, 2)
            it.post {
                val tasks = taskListResponse.taskListList
                val containerArray = ArrayList<TaskBean>()
                TaskManagers.getInstance().pullTaskGroupHandle(containerArray, tasks)
            }
        }.start()

    }
}
