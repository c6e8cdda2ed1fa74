/*
 * Knapsack button of the low-HP popup: it opens the knapsack dialog activity with sideIndex 2,
 * starting it from the top-level mainActivity, and then closes the popup if it is still showing.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import com.mr.lbs.dialog.dialogactivity.KnapsackDialogActivity
import com.mr.lbs.mvp.mainActivity

class SellHpKnapsackClickListener(private val popupWindow: PopupWindow):View.OnClickListener {
    override fun onClick(p0: View) {
        val intent = Intent(mainActivity, KnapsackDialogActivity::class.java)
        intent.putExtra("sideIndex", 2)
        mainActivity.startActivity(intent)
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

}
