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
    override fun callback(v1: View?, v2: PopupWindow?) {
        v1 as Button
        v1.setOnClickListener {
            if (v2!!.isShowing) {
                v2.dismiss()
            }
        }
    }
}
