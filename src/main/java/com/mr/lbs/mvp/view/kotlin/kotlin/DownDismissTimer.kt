/*
 * Countdown that shows the remaining whole seconds on a text view, then makes that view a
 * clickable button that plays a sound and dismisses the dialog.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.app.AlertDialog
import android.os.CountDownTimer
import android.widget.TextView
import com.mr.lbs.R
import kotlin.jvm.internal.Ref

class DownDismissTimer(private val activity: MainActivity,
                       private val btnTxtView: Ref.ObjectRef<TextView>,
                       internal val dialog: AlertDialog,
                       millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the remainder, so 4999 ms left shows as 4s.
        btnTxtView.element!!.text = "请耐心等待" + millisUntilFinished / 1000 + "s"
    }

    override fun onFinish() {
        btnTxtView.element!!.isClickable = true
        btnTxtView.element!!.text = "看完了"


        btnTxtView.element!!.setTextColor(activity.resources.getColor(R.color.color_black))
        // The new listener reaches the dialog through this timer's dialog field.
        btnTxtView.element!!.setOnClickListener(DownDismissClickListener(this))
    }

}
