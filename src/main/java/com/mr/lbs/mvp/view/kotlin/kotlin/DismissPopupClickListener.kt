/*
 * Dismisses the popup on click when it is showing; a null popup throws.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.view.View
import android.widget.PopupWindow

class DismissPopupClickListener(private val popupWindow: PopupWindow?) : View.OnClickListener {


    override fun onClick(view: View) {
        if (popupWindow!!.isShowing) {
            popupWindow.dismiss()
        }
    }
}
