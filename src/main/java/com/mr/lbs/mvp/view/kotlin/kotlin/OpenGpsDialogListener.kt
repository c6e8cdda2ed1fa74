/*
 * Dialog button listener that only closes the dialog, whichever button was pressed.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.content.DialogInterface

object OpenGpsDialogListener : DialogInterface.OnClickListener {
    override fun onClick(arg0: DialogInterface, arg1: Int) {
        arg0.dismiss()
    }

}
