/*
 * Ends the chest animation: sends message 1 to the ChestAnimationHandler, which resets the chest
 * image and hides its layout.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.os.Handler

class ChestEndRunnable(private val handler: Handler) : Runnable {
    override fun run() {
        handler.sendEmptyMessage(1)
    }
}
