/*
 * On popup dismissal, dismisses the wrapped PopupWindow only if it is still showing.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.widget.PopupWindow

class PopupDismissListener(private val popupWindow: PopupWindow) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }
}
