/*
 * Makes the first view, cast to Button, dismiss the popup on click; a view that is not a Button
 * throws ClassCastException.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.view.View
import android.widget.Button
import android.widget.PopupWindow
import com.mr.lbs.presenter.CallBack

object FactionWinCallback : CallBack<View, PopupWindow> {
    override fun callback(confirmButton: View?, popup: PopupWindow?) {
        confirmButton as Button
        confirmButton.setOnClickListener {
            if (popup!!.isShowing) {
                popup.dismiss()
            }
        }
    }
}
