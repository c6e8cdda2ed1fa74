/*
 * Handles the task-list response by converting the tasks to beans. If the guide task is not
 * finished, it saves a mini-task code in shared preferences, then passes the raw list to the task
 * group handler.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import com.mr.lbs.global.MrAPP
import com.mr.lbs.manager.TaskManagers
import com.mr.lbs.model.TaskBean
import com.mr.lbs.utils.SharedpreferencesHelp
import com.mr.lbs.utils.network.SimpleOberver
import lbs.base.Base
import lbs.task.Task

class InitTestTaskObserver : SimpleOberver<Task.ListByTypeResponse>() {
    override fun onReqSucess(taskListResponse: Task.ListByTypeResponse?) {

        // The response must not be null; a null response throws a NullPointerException.
        val taskList: List<Base.Task> = taskListResponse!!.taskListList
        val listTaskArray = TaskManagers.getInstance()
                .trans2BeanArray(taskList)
        if (!TaskManagers.getInstance().isEndGuidTask(listTaskArray)) {
            val hashMap = HashMap<String, String>()
            hashMap["showMiniTaskCode"] = "000000001"
            SharedpreferencesHelp.save(MrAPP.getContext(), "MiniTaskCode", hashMap)
        }
        val containerArray = ArrayList<TaskBean>()
        TaskManagers.getInstance().pullTaskGroupHandle(containerArray, taskList)
    }

    /**
     * Failures are ignored, so no preference is saved and no task group is handled.
     */
    override fun onReqFail(t: Throwable?) {

    }

}
