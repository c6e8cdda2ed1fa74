/*
 * When the dialog closes, runs detection around the device's current position within the radar
 * range, then redraws the shared fragment so the map is refreshed.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.content.DialogInterface
import com.mr.lbs.global.AppSettings
import com.mr.lbs.global.MrAPP
import com.mr.lbs.mvp.presenter.deFrag
import com.mr.lbs.mvp.presenter.detector
import com.mr.lbs.utils.LogUtils

object ChestGridDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(it: DialogInterface?) {
        LogUtils.i("msg---chest", "刷新地图")
        val p = MrAPP.getPosition(MrAPP.getContext())
        detector(AppSettings.RADAR_RANGER, p.longitude, p.latitude)
        deFrag.drawAll()
    }
}
