package com.mr.lbs.mvp.view.kotlin.kotlin

import com.mr.lbs.model.ChestItemBean
import com.mr.lbs.utils.BackPackUtils

/**
 * 统一 后台处理任务 箱子奖励
 */
class TaskAwardRunnable : Runnable {

    var chestItemList : ArrayList<*>? = null

    constructor(chestItemList: ArrayList<*>) {
        this.chestItemList = chestItemList
    }

    override fun run() {
        BackPackUtils.getInstance().todoBackPackUpdate(chestItemList as ArrayList<ChestItemBean>)
    }
}
