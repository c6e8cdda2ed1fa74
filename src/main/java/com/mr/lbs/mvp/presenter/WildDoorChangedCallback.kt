/*
 * Sets up the popup shown when a wild dimension door changed: the button only dismisses it, and
 * every dismissal rescans AppSettings.RADAR_RANGER around deFrag's position and redraws resources.
 */
package com.mr.lbs.mvp.presenter

import android.view.View
import android.widget.Button
import android.widget.PopupWindow
import com.mr.lbs.global.AppSettings
import com.mr.lbs.presenter.CallBack

object WildDoorChangedCallback : CallBack<View, PopupWindow> {
    override fun callback(view: View, dialog: PopupWindow) {
        (view as Button).setOnClickListener {
            // 关闭dialog
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        // The rescan sits in the dismiss listener rather than the click handler, so it runs
        // however the popup is closed.
        dialog.setOnDismissListener {
            val position = deFrag.position!!
            detector(AppSettings.RADAR_RANGER, position.longitude, position.latitude)
            deFrag.drawRes()
        }
    }
}
