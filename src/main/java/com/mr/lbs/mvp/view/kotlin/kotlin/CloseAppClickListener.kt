/*
 * A single shared click listener that plays the click sound and then exits the app through
 * PackageUtil.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.view.View
import com.mr.lbs.utils.PackageUtil
import com.mr.lbs.utils.playerVoiceByClick1

/**
 * 功能：点击后播放音效并退出应用
 *
 */
object CloseAppClickListener : View.OnClickListener {
    override fun onClick(it: View?) {
        playerVoiceByClick1()
        PackageUtil.Exit()
    }
}
