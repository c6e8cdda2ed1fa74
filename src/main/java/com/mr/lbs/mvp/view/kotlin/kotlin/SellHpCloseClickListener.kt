/*
 * Return button of the low-HP popup: it calls closeApp on the main activity, then closes the popup
 * if it is still shown.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.view.View
import android.widget.PopupWindow

class SellHpCloseClickListener(private val popupWindow: PopupWindow) : View.OnClickListener {
    override fun onClick(p0: View) {
        MainActivity.mainActivity.closeApp()
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }
}
