/*
 * Popup callback that relabels the passed button and makes it open DialogDoorEditActivity for the
 * stored resource, closing the PopupWindow afterwards.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.PopupWindow

import com.mr.lbs.constant.Constant
import com.mr.lbs.dialog.DialogDoorEditActivity
import com.mr.lbs.presenter.CallBack
import com.mr.lbs.utils.GuidUtil

import java.io.Serializable

import lbs.base.Base

class FightWinCallback(

        /**
         * 弹窗按钮监听：显示立即占领
         */
        private val fragment: DetectFragment?,
        private val resource: Base.Resource?
) : CallBack<View, PopupWindow> {

    override fun callback(p1: View?, p2: PopupWindow?) {
        (p1 as Button).apply {
            setText("立即占领")
            setOnClickListener {
                //根据次元门引导步骤切换引导标记
                if (GuidUtil.getInstance().getStep(MainActivity.mainActivity, Constant.GuidStep_CIYUANMEN) == 0) {
                    GuidUtil.getInstance().saveGuideCiyuanmen(MainActivity.mainActivity, 1)
                } else {
                    GuidUtil.getInstance().saveGuideCiyuanmen(MainActivity.mainActivity, 0)
                }
                // The editor receives operation 2, the resource itself as a Serializable, its
                // latitude and longitude, and warnguide 1; resource must be non-null by this
                // point, or the latitude read throws.
                val intent = Intent(MainActivity.mainActivity, DialogDoorEditActivity::class.java)
                intent.putExtra("operation", 2)
                intent.putExtra("resource", resource as Serializable?)
                intent.putExtra("lat", resource!!.latitude)
                intent.putExtra("lon", resource.longitude)
                intent.putExtra("warnguide", 1)
                fragment!!.startActivity(intent)
                //关闭弹窗
                if (p2!!.isShowing) {
                    p2.dismiss()
                }
            }
        }
    }
}
