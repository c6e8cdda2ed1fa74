/*
 * Click handler for a ChuiDialogListener's dialog. It plays the click sound, saves guid_0 as "0"
 * into the playerprefs store through the listener's fragment activity, and then dismisses the
 * AlertDialog held in the listener's create reference.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.app.AlertDialog
import android.view.View

import com.mr.lbs.utils.playerVoiceByClick1
import com.mr.lbs.utils.SharedpreferencesHelp

import java.util.HashMap

class ChuiDialogClickListener : View.OnClickListener {

    private var outer: ChuiDialogListener? = null

    constructor(it: ChuiDialogListener) : super() {
        this@ChuiDialogClickListener.outer = it
    }

    override fun onClick(it: View?) {
        playerVoiceByClick1()
        SharedpreferencesHelp.save(
                outer!!.fragment.activity,
                "com.mr.lbs.v2.playerprefs",
                HashMap<String, String>().apply {
                    put("guid_0", "0")
                }
        )
        (outer!!.create.element as AlertDialog).dismiss()
    }
}
