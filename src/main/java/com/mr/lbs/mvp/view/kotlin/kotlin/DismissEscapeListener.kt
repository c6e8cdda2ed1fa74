/*
 * When the popup closes, calls escape on the activity reached through the chain of owners.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.widget.PopupWindow

class DismissEscapeListener(private val owner: AttackCallback) : PopupWindow.OnDismissListener {


    override fun onDismiss() {
        owner.owner.owner.activity.escape()
    }
}
