/*
 * Sets up the popup shown when a dimension door changed: its button closes the popup, and every
 * dismissal rescans with detector around deFrag's position and redraws resources.
 */
package com.mr.lbs.mvp.presenter

import android.view.View
import android.widget.Button
import android.widget.PopupWindow
import com.mr.lbs.global.AppSettings
import com.mr.lbs.presenter.CallBack

object DoorChangedCallback : CallBack<View, PopupWindow> {
    override fun callback(view: View, dialog: PopupWindow) {
        (view as Button).setOnClickListener {
            // 关闭dialog
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        dialog.setOnDismissListener {
            // position!! throws if deFrag has no position at the moment the popup closes.
            val position = deFrag.position!!
            detector(AppSettings.RADAR_RANGER, position.longitude, position.latitude)
            deFrag.drawRes()
        }
    }
}
