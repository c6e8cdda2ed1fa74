/*
 * Handles the take button on the win popup: it marks the click so the dismiss listener skips
 * deletion, flips the door guide step, opens the door edit screen for the resource, then closes
 * the popup.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import com.mr.lbs.constant.Constant
import com.mr.lbs.dialog.DialogDoorEditActivity
import com.mr.lbs.utils.GuidUtil
import java.io.Serializable
import kotlin.jvm.internal.Ref

class FightWinTakeListener(private val callback: FightWinCallback,
                           private val isOnClick: Ref.BooleanRef,
                           private val popup: PopupWindow) : View.OnClickListener {
    override fun onClick(p0: View) {
        // This is set before dismiss() so FightWinDismissListener sees it and does not delete the
        // resource.
        isOnClick.element = true
        //引导前置设置
        val step = GuidUtil.getInstance().getStep(MainActivity.mainActivity, Constant.GuidStep_CIYUANMEN)
        // A stored step of 0 becomes 1; any other value is reset to 0.
        if (step == 0) {
            GuidUtil.getInstance().saveGuideCiyuanmen(MainActivity.mainActivity, 1)
        } else {
            GuidUtil.getInstance().saveGuideCiyuanmen(MainActivity.mainActivity, 0)
        }
        val intent = Intent(MainActivity.mainActivity, DialogDoorEditActivity::class.java)
        intent.putExtra("operation", 2)
        intent.putExtra("resource", callback.resource as Serializable)
        intent.putExtra("lat", callback.resource.latitude)
        intent.putExtra("lon", callback.resource.longitude)
        intent.putExtra("warnguide", 1)
        callback.activity.startActivity(intent)
        if (popup.isShowing) {
            popup.dismiss()
        }
    }
}
