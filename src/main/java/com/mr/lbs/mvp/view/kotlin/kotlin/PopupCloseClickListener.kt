/*
 * Closes the given PopupWindow on click, and the isShowing check makes repeated clicks do nothing.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.view.View
import android.widget.PopupWindow

class PopupCloseClickListener(private val popupWindow: PopupWindow) : View.OnClickListener {
    override fun onClick(it: View?) {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }
}
