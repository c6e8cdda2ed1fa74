/*
 * God-power button of the low-HP popup: it builds the intent from mainActivity but starts it from
 * the callback's activity, then closes the popup if it is showing.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import com.mr.lbs.dialog.poi_dialog.GodPowerDialogActivity
import com.mr.lbs.mvp.mainActivity

class SellHpGodPowerClickListener(private val callback: SellHpCallback,
                                  private val popupWindow: PopupWindow) : View.OnClickListener {
    override fun onClick(p0: View) {
        val intent = Intent(mainActivity, GodPowerDialogActivity::class.java)
        callback.activity.startActivity(intent)
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

}
