/*
 * Handles the win popup closing: unless the take button was pressed first, the shown resource is
 * deleted on the server for the current player and the view is redrawn.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.widget.PopupWindow
import com.mr.lbs.model.Player
import com.mr.lbs.mvp.presenter.deFrag
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.network.GRPC
import kotlin.jvm.internal.Ref

class FightWinDismissListener(private val callback: FightWinCallback,
                              private val isOnClick: Ref.BooleanRef) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // The flag is set only by FightWinTakeListener, so pressing take keeps the resource.
        if (!isOnClick.element) {
            LogUtils.i("msg---resoureuid", callback.resource.uid.toString() + "----" + callback.resource.id)
            GRPC.getInstance().resourceDelete(callback.resource.id, Player.uid)
            deFrag.drawAll()//刷新画面
        }
    }
}
