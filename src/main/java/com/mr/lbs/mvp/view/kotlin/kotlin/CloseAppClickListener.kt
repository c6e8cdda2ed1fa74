/*
 * Two click listeners under one name. The companion, reached as plain CloseAppClickListener, is a
 * single shared click listener that plays the click sound and then exits the app through
 * PackageUtil. CloseAppClickListener(popupWindow) is a click listener that dismisses the given
 * popup window, and does nothing if it is not showing.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.view.View
import android.widget.PopupWindow
import com.mr.lbs.utils.PackageUtil
import com.mr.lbs.utils.playerVoiceByClick1

class CloseAppClickListener(private val popupWindow: PopupWindow) : View.OnClickListener {

    override fun onClick(view: View) {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

    /**
     * 功能：点击后播放音效并退出应用
     *
     */
    companion object : View.OnClickListener {
        override fun onClick(it: View?) {
            playerVoiceByClick1()
            PackageUtil.Exit()
        }
    }
}
