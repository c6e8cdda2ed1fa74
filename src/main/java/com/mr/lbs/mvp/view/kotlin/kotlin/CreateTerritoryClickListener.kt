/*
 * Handles confirming a drawn territory by checking the name, asking the activity to create the
 * polygon territory, then comparing stored energy with the polygon's area. If energy is short, a
 * dialog offers to redraw, which deletes any created territory and clears the drawn points, or to
 * give up editing. Otherwise it calls deductEnergy with the area, closes the popup and prompts the
 * player to place a base camp. Closing that prompt switches the map editor into its base-placement
 * state.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.PopupWindow
import com.mr.lbs.global.MrAPP
import com.mr.lbs.model.Player
import com.mr.lbs.presenter.CallBack
import com.mr.lbs.presenter.TipsCallBack2
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.TipsDialog
import com.mr.lbs.utils.network.GRPC
import kotlin.jvm.internal.Ref
import lbs.base.Base

/**
 * calculateArea is an IntRef, so the area is read at click time and reflects whatever value its
 * owner last stored.
 */
class CreateTerritoryClickListener(
        val activity: MainActivity,
        private val edtTerritoryName: EditText?,
        private val polyGonItemList: ArrayList<Base.GeoPoint>,
        private val calculateArea: Ref.IntRef,
        private val popupWindow: PopupWindow
) : View.OnClickListener {
    override fun onClick(it: View?) {
        // edtTerritoryName must be non-null here, and an empty name stops the flow before anything
        // is created.
        if (edtTerritoryName!!.text.toString() == "") {
            TipsDialog.showTipsDialog(MainActivity.mainActivity, activity.window.decorView, "领土还没名字呢！")
            return
        }
        // A true result from createPolygonTerritory ends the click with no energy check and no
        // dialogs.
        val isCreateError = activity.createPolygonTerritory(polyGonItemList)
        if (isCreateError) {
            return
        }
        // 从背包中读取能量数量
        val backpack = GRPC.getInstance().getBackpack(Player.uid)
        // Only the first treasure with the matching sort code sets enerycount; if none matches,
        // the previous value is kept.
        for (g in backpack.treasureOrBuilderList!!) {
            if (g.sort!!.equals("014008003")) {
                activity.enerycount = g.count
                break
            }
        }

        // Equal energy and area pass: for example, enerycount 50 with area 50 gives 0, which is
        // not below zero, while area 80 gives -30 and fails.
        if (activity.enerycount!! - calculateArea.element < 0) {
            // 能量不够剥夺占领失败
            popupWindow.dismiss()
            TipsDialog.showTipsDialog2Btn(MainActivity.mainActivity, activity.window.decorView,
                    "圈地失败", "资源不足,圈地失败!", "重新圈定", "放弃",
                    object : TipsCallBack2<View, View, PopupWindow> {
                        override fun callback(redrawButton: View?, giveUpButton: View?, popup: PopupWindow?) {
                            redrawButton as Button
                            giveUpButton as Button
                            redrawButton.setOnClickListener {
                                // 删除领土信息，清除当前创建的领地信息
                                if (activity.createTerritory != null) {
                                    LogUtils.i("msg---exit", "111")
                                    GRPC.getInstance().territoryDelete(activity.createTerritory!!.uid, activity.createTerritory!!.id)
                                }
                                // Redraw clears the polygon points in the first fragment and
                                // redraws it, so the player can outline the area again.
                                val df = activity.fragList[0] as DetectFragment
                                df.polyGonItemList.clear()
                                df.drawAll()
                                if (popup!!.isShowing) {
                                    popup.dismiss()
                                }
                            }
                            giveUpButton.setOnClickListener {
                                // 退出地图编辑
                                activity.exitMapTerritoryEdit()
                                if (popup!!.isShowing) {
                                    popup.dismiss()
                                }
                            }
                        }
                    })
            return
        }
        activity.deductEnergy(calculateArea.element)

        if (popupWindow.isShowing) {
            popupWindow.dismiss()

            activity.btnDoEnCircle!!.visibility = View.GONE
        }
        //点击添加大本营
        //提示框
        TipsDialog.showTipsDialog(activity, activity.window.decorView,
                "温馨提示", "点击圈内设置一个大本营！\n(大本营有且只能有一个)",
                object : CallBack<View, PopupWindow> {
                    override fun callback(confirmButton: View?, popup: PopupWindow?) {
                        confirmButton!!.setOnClickListener {
                            if (popup!!.isShowing) {
                                popup!!.dismiss()
                            }
                        }
                        // The base-placement state is entered only when the prompt closes, whether
                        // through its button or any other dismissal.
                        popup!!.setOnDismissListener(object : PopupWindow.OnDismissListener {
                            override fun onDismiss() {
                                activity.tvMapEditTitle!!.text = "设置大本营状态"
                                activity.btnDoEnCircle!!.setTag("end")
                                MrAPP.IS_DRAW_FLAG_POLYGON = 2
                            }
                        })
                    }
                })

    }

}
