/*
 * Closes the popup on click without any sound, and only if it is still showing.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.view.View
import android.widget.PopupWindow

internal class PopupCloseListener(private val popupWindow: PopupWindow) : View.OnClickListener {
    override fun onClick(it: View) {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }
}
