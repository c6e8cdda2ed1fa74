/*
 * Callback that gives the received view a click listener, which leaves map territory editing and
 * dismisses the received popup.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.view.View
import android.widget.PopupWindow
import com.mr.lbs.presenter.CallBack

class ViewClickCallback(internal val activity: MainActivity) : CallBack<View?, PopupWindow?> {

    override fun callback(confirmButton: View?, popup: PopupWindow?) {
        confirmButton!!.setOnClickListener(ExitEditClickListener(this, popup))
    }
}
