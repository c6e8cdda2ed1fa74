/*
 * Posts one barrage message on the UI thread naming the player who caused the explosion and the HP
 * lost, then clears the shared view reference.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import com.mr.lbs.global.AppSettings
import com.mr.lbs.utils.ToolUtils
import com.mr.lbs.widget.BarrageView
import java.util.Random
import kotlin.jvm.internal.Ref

class  DanmuThread(val activity: MainActivity, val barrageView: Ref.ObjectRef<BarrageView?>, val hurterName: String):Thread()  {
    override fun run() {
        super.run()
        activity.runOnUiThread(object : Runnable {
            override fun run() {

                // nextInt(12) yields 0 to 11, so the size runs from 3 to 14 dp before dip2px
                // converts it to pixels.
                val txtSize = Random().nextInt(12).toFloat() + 3
                barrageView.element!!.addBarrageItemView(activity, "您被  <font color='#E61800'>" + hurterName + "</font>  炸了，减少"+AppSettings.EXPLODE_REDUCE_HP+"生命值！",

                        ToolUtils.dip2px(txtSize).toInt(), ToolUtils.getRandomColor())
                barrageView.element = null
            }
        })
    }
}
