/*
 * Posts one stamina message to the barrage on the UI thread, picking the increase or decrease text
 * by the sign of hurterName.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import com.mr.lbs.utils.ToolUtils
import com.mr.lbs.widget.BarrageView
import java.util.Random
import kotlin.jvm.internal.Ref

class PowerThread(val activity: MainActivity,val hurterName: Float, val barrageView: Ref.ObjectRef<BarrageView?>, val str:String):Thread() {
    override fun run() {
        super.run()
        activity.runOnUiThread(object : Runnable {
            override fun run() {

                val txtSize = Random().nextInt(15).toFloat() + 3
                        // Positive values show the increase text and negative values the decrease
                        // text, both at a fixed size of 25. Zero adds nothing but still clears the
                        // reference.
                        if (hurterName > 0) {
                            barrageView.element!!.addBarrageItemView(activity, "体力增加: "+str,
                                    25, ToolUtils.getRandomColor())
                        } else if (hurterName < 0) {
                            barrageView.element!!.addBarrageItemView(activity, "体力减少:"+str,
                                    25, ToolUtils.getRandomColor())
                        }
                        // Because the holder is cleared here, this thread's barrage reference is
                        // used only once.
                        barrageView.element = null

            }
        })
    }
}
