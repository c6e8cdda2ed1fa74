/*
 * On dismiss, closes the popup passed to the constructor if that popup is still showing.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.widget.PopupWindow

class CloseAppDismissListener(private val popupWindow: PopupWindow) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        if (popupWindow!!.isShowing) {
            popupWindow!!.dismiss()
        }
    }
}
