/*
 * Dismiss listener that calls dismiss on the PopupWindow given at construction, but only while
 * that window still reports isShowing.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.widget.PopupWindow

class MiniTaskDismissListener : PopupWindow.OnDismissListener {

    var popupWindow : PopupWindow? = null

    constructor(popupWindow: PopupWindow) {
        this.popupWindow = popupWindow
    }

    override fun onDismiss() {
        if (popupWindow!!.isShowing) {
            popupWindow!!.dismiss()
        }
    }
}
