/*
 * Shows the task thumbnail and its frame animation; TimerUiCallback posts this to the UI thread.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.view.View
import com.mr.lbs.mvp.presenter.deFrag

object DeFragStartRunnable:Runnable {
    override fun run() {
        // The animation is stopped first if it is running, so that start() always begins it
        // afresh.
        if (deFrag.animationDrawable2!!.isRunning) {
            deFrag.animationDrawable2!!.stop()
        }
        deFrag.animationDrawable2!!.start()
        deFrag.ivMyTaskThumb!!.visibility = View.VISIBLE
    }
}
