/*
 * End of the played text of the door intro dialog: shows the button, which a
 * ChuiDialogClickListener then handles (saves the guide step and closes the dialog).
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import com.mr.lbs.widget.XTextView.XTextView

class ChuiDialogListener(val fragment: DetectFragment,
                         private val btnTxtView: kotlin.jvm.internal.Ref.ObjectRef<TextView>,
                         val create: kotlin.jvm.internal.Ref.ObjectRef<AlertDialog>) : XTextView.txtDrawEndListener {
    override fun onEnd() {
        btnTxtView.element!!.visibility = View.VISIBLE
        btnTxtView.element!!.setOnClickListener(ChuiDialogClickListener(this))
    }
}
