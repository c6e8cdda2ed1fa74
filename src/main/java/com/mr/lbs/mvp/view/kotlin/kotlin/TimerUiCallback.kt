/*
 * Runs on the UI thread once TimerAsyncCallback's wait ends: it starts the thumbnail animation,
 * shows the collect guide, restores the main UI if it was hidden, and locks the map and back
 * button into the collecting state.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.view.View
import com.mr.lbs.global.MrAPP
import com.mr.lbs.mvp.presenter.chestOclick
import com.mr.lbs.mvp.presenter.chestShow
import com.mr.lbs.mvp.presenter.deFrag
import com.mr.lbs.utils.GuidUtil

class TimerUiCallback(private val callback: TimerAsyncCallback) : (DetectFragment) -> Unit {
    override fun invoke(p1: DetectFragment) {
        callback.activity.runOnUiThread(DeFragStartRunnable)
        //引导
        GuidUtil.getInstance().showBottomGuidWindow(MainActivity.mainActivity, "灵兽汲取资源完毕，到我的次元去收集吧！", "收集完成")
        // The six controls are made visible again only when the main UI is flagged as hidden.
        if (MrAPP.getFlagMainUIIsSHow() == View.GONE) {
            deFrag.ivAllUiHide!!.visibility = View.VISIBLE
            deFrag.tempLeftLayout!!.visibility = View.VISIBLE
            deFrag.menuLayout!!.visibility = View.VISIBLE
            deFrag.shiliLayout!!.visibility = View.VISIBLE
            deFrag.btnMenuLayout!!.visibility = View.VISIBLE
            deFrag.btnMiniMenu!!.visibility = View.VISIBLE
        }
        // Assumes fragList index 1 is a MyZoneFragment; otherwise the cast throws.
        val fragement2 = callback.activity.fragList[1] as MyZoneFragment//强转
        GuidUtil.getInstance().saveOnclickPOI(MainActivity.mainActivity, true)
        fragement2.btnBack.isClickable = false//禁止点击后退
        deFrag.noClick(false, 1)
        //收集状态
        chestShow = true
        chestOclick = false
        deFrag.mBaiduMap.uiSettings.setAllGesturesEnabled(false)
    }
}
