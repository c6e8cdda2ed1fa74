/*
 * Click handler that plays the click sound and then closes the AlertDialog given at construction,
 * but only while that dialog is still showing.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.app.AlertDialog
import android.view.View

import com.mr.lbs.utils.playerVoiceByClick1

class DelHistoryWordsClickListener : View.OnClickListener {

    var dialog : AlertDialog? = null

    constructor(dialog: AlertDialog) {
        this.dialog = dialog
    }

    override fun onClick(it: View?) {
        playerVoiceByClick1()
        if (dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }
}
