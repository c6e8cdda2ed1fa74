/*
 * Handler that, on message 1, resets the chest image scale to 1 and hides the chest layout while
 * keeping its space; other messages are ignored.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.os.Handler
import android.os.Message
import android.view.View

class ChestAnimationHandler(private val owner: ChestAnimationListener) : Handler() {

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (msg.what == 1) {
            owner.activity.imgChest.scaleX = 1f
            owner.activity.imgChest.scaleY = 1f
            owner.activity.llChest.visibility = View.INVISIBLE
        }
    }
}
