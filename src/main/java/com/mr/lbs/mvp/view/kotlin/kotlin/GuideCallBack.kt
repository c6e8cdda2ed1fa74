/*
 * Wires a guide popup: its button closes it, and closing it by any means restarts the activity
 * timer and saves the guide record as 0.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import com.mr.lbs.presenter.CallBack
import com.mr.lbs.utils.GuidUtil

/**
 * 功能：引导弹框
 *
 */
class GuideCallBack(private val activity: MainActivity) : CallBack<View, PopupWindow> {


    override fun callback(t1: View?, t2: PopupWindow?) {
        // The dismiss listener runs whenever the popup closes, not only when the button is
        // clicked.
        t2!!.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {

                //重新开始计时
                activity.startTimer()
                //记录
                GuidUtil.getInstance().saveGuideCiyuanmen(MainActivity.mainActivity as Context?, 0)
            }
        })
        t1!!.setOnClickListener {
            if (t2!!.isShowing) {
                t2!!.dismiss()
            }
        }
    }

}
