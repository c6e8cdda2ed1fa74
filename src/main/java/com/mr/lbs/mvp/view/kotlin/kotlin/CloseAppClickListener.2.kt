/*
 * Click listener that dismisses the given popup window, and does nothing if it is not showing.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.view.View
import android.widget.PopupWindow

class CloseAppClickListener(private val popupWindow: PopupWindow) : View.OnClickListener {

    override fun onClick(view: View) {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }
}
