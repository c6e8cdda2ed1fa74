/*
 * Blocks the background thread for about six seconds, then posts TimerUiCallback to the UI thread.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * 取的资源
 */
class TimerAsyncCallback(val activity: MainActivity) : (AnkoAsyncContext<DetectFragment>) -> Unit {
    override fun invoke(p1: AnkoAsyncContext<DetectFragment>) {
        var i = 6
        // Each pass sleeps one second, and i runs from 6 to 1 and is checked after each sleep, so
        // six sleeps run before the break.
        while (true) {
            Thread.sleep(1000)
            if (i == 1) {
                break
            }
            i--
        }
        p1.uiThread(TimerUiCallback(this))
    }
}
