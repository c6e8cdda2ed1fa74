/*
 * Click listener that only closes the given popup and does nothing if it is already hidden.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.view.View
import android.widget.PopupWindow

class HurtUserPopClickListener(private val popupWindow:PopupWindow):View.OnClickListener {

    override fun onClick(v: View) {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }
}
