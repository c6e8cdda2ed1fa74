/*
 * Sets up the chase tips popup once it is shown. Its button dismisses the popup, the track-user
 * panel shows the monster icon and the distance needed to escape, and closing the popup triggers
 * escape.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.view.View
import android.widget.Button
import android.widget.PopupWindow
import com.mr.lbs.constant.CodeFactoryTest
import com.mr.lbs.constant.Constant
import com.mr.lbs.presenter.CallBack
import com.mr.lbs.utils.LogUtils

class AttackCallback(internal val owner: AttackRunnable) : CallBack<View?, PopupWindow?> {

    override fun callback(confirmButton: View?, popup: PopupWindow?) {
        // Setting isChaseActive makes AttackLambda return early, so no second chase starts while this one
        // is running.
        Constant.isChaseActive = true
        (confirmButton as Button).setOnClickListener(DismissPopupClickListener(popup))
        val monsterIcon = CodeFactoryTest.getMonsterIconByENUM(owner.owner.activity.mapTrackUserBean!!.code)
        owner.owner.activity.ivRaidMonster!!.setImageResource(monsterIcon)
        owner.owner.activity.tvWarnTime!!.visibility = View.VISIBLE
        owner.owner.activity.layoutTrackUser!!.visibility = View.VISIBLE
        owner.owner.activity.tvEndDistance!!.text = "与灵兽拉开${owner.owner.activity.mapTrackUserBean!!.endTrackDistance}米，就可以摆脱哦！"
        LogUtils.i("mtg", "MapMonsterTrackPlayerManager  runOnUiThread")
        popup!!.setOnDismissListener(DismissEscapeListener(this))
    }
}
