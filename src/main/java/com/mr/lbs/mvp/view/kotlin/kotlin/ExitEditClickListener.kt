/*
 * Leaves map territory editing on the owner's activity first, then dismisses the popup, which must
 * not be null.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.view.View
import android.widget.PopupWindow

class ExitEditClickListener(private val owner: ViewClickCallback, private val popupWindow: PopupWindow?) :
        View.OnClickListener {

    override fun onClick(v: View) {
        owner.activity.exitMapTerritoryEdit()
        popupWindow!!.dismiss()
    }

}
