/*
 * Configures the low-HP popup by attaching the return, knapsack and god-power listeners to its
 * three buttons; each listener closes the popup after acting.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.view.View
import android.widget.Button
import android.widget.PopupWindow
import com.mr.lbs.presenter.TipsCallBack

//血量不足弹出框
class SellHpCallback(val activity: MainActivity) : TipsCallBack<View, View, View, PopupWindow> {
    override fun callback(v1: View, v2: View, v3: View, v4: PopupWindow) {
        // These casts throw ClassCastException if any of the first three views is not a Button.
        val returnButton = v1 as Button
        val knapSackButton = v2 as Button//背包
        val jiShenButton = v3 as Button//神力工坊
        returnButton.setOnClickListener(SellHpCloseClickListener(v4))//返回
        knapSackButton.setOnClickListener(SellHpKnapsackClickListener(v4))//点击背包
        jiShenButton.setOnClickListener(SellHpGodPowerClickListener(this, v4))//点击神力工坊
    }
}
