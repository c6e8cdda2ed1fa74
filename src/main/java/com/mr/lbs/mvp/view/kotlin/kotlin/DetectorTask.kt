/*
 * Background job for a DetectFragment. It runs detector twice, each time with the configured radar
 * range and the fragment's stored position. Between the two scans it calls nearbyChest only while
 * DetectFragment.get() is visible, and then always calls pullExplodeMine. After that it switches
 * to the UI thread to redraw the fragment and refresh the main activity.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import com.mr.lbs.global.AppSettings
import com.mr.lbs.mvp.mainActivity
import com.mr.lbs.mvp.presenter.detector
import com.mr.lbs.mvp.presenter.nearbyChest
import com.mr.lbs.mvp.presenter.pullExplodeMine
import com.mr.lbs.utils.LogUtils

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class DetectorTask : (AnkoAsyncContext<DetectFragment>) -> Unit {

    private var fragment : DetectFragment? = null

    constructor(deFrag : DetectFragment?) : super() {
        fragment = deFrag
    }

    override fun invoke(p1: AnkoAsyncContext<DetectFragment>) {
        LogUtils.i("mtg","detector deFrag1->"+DetectFragment.get())
        detector(AppSettings.RADAR_RANGER,fragment!!.position.longitude,fragment!!.position.latitude)
        LogUtils.i("mtg","第一次探测完毕")
        if (DetectFragment.get().isVisible) {
            nearbyChest()
        }
        pullExplodeMine() //自动拉取地雷
        detector(AppSettings.RADAR_RANGER,fragment!!.position.longitude,fragment!!.position.latitude)
        LogUtils.i("mtg","第二次探测完毕")
        // Drawing goes through uiThread because invoke runs inside an Anko async context, off the
        // main thread.
        p1.uiThread {
            fragment!!.drawAll() //全部绘制
            mainActivity.reFreshUi()
        }
    }
}
