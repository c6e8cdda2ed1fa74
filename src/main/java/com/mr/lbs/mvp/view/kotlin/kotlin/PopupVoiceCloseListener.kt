/*
 * Plays the click sound, then closes the popup if it is still showing, so repeated clicks do
 * nothing more.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.view.View
import android.widget.PopupWindow
import com.mr.lbs.utils.playerVoiceByClick1

internal class PopupVoiceCloseListener(private val popupWindow: PopupWindow) : View.OnClickListener {
    override fun onClick(it: View) {
        playerVoiceByClick1()
        if (popupWindow.isShowing) {
            popupWindow.dismiss()

        }
    }
}
