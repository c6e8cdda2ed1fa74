/*
 * Click handler that closes the AlertDialog passed at construction if it is showing, and otherwise
 * does nothing; the clicked view is ignored.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.app.AlertDialog
import android.view.View

class ChestGridDialogClickListener : View.OnClickListener {

    var dialog : AlertDialog? = null

    constructor(dialog: AlertDialog) {
        this.dialog = dialog
    }

    override fun onClick(p0: View?) {
        if (dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }
}
