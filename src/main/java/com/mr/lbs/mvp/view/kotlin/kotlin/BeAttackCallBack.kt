/*
 * Starts a monster-chase sequence when called with a value of 15: it builds a tracking monster,
 * plays a sound and shows a tips dialog on the UI thread. When the dialog is wired,
 * Constant.isChaseActive is set so that later calls return at once. The chase panel is then shown, and
 * dismissing the dialog calls activity.escape().
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.PopupWindow
import com.mr.lbs.R
import com.mr.lbs.constant.CodeFactoryTest
import com.mr.lbs.constant.Constant
import com.mr.lbs.global.MrAPP
import com.mr.lbs.presenter.CallBack
import com.mr.lbs.utils.ComputeUtil
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.SoundUtils
import com.mr.lbs.utils.TipsDialog
import com.mr.lbs.utils.playerCutDown
import java.util.concurrent.ScheduledExecutorService

/**
 * 功能：触发怪物追击提示，Constant.isChaseActive 为 true 时不再重复触发
 *
 */
class BeAttackCallBack(private val activity: MainActivity) : CallBack<ScheduledExecutorService, Int> {


    override fun callback(t1: ScheduledExecutorService?, t2: Int?) {

        // Nothing happens while IS_DRAW_FLAG_POLYGON holds any value other than 0.
        if (MrAPP.IS_DRAW_FLAG_POLYGON != 0) {
            return
        }

        // This flag is set true once a chase dialog has been wired, which blocks any further chase
        // from starting.
        if (Constant.isChaseActive) {
            return
        }

        // Only the value 15 triggers the chase; null or any other value does nothing.
        if (t2 != null && t2 == 15) {
            // If no monster is produced, no sound plays and no dialog is shown.
            val mapTrackUserBean = ComputeUtil.produceTrackMonster() ?: return
            activity.mapTrackUserBean = mapTrackUserBean
            if (activity.mapTrackUserBean == null) {
                return
            }

            SoundUtils.playSoundByMedia(R.raw.player_dead)
            LogUtils.i("mtg", "playSoundByMedia播放完毕")

            // The sound plays on the calling thread, while the views below are touched only on the
            // UI thread.
            activity.runOnUiThread {

                playerCutDown()

                // The message shows the escape time plus 3, so a time of 12 reads as 15 seconds.
                TipsDialog.showTipsDialog(MainActivity.mainActivity as Context?,
                        MainActivity.mainActivity!!.window.decorView,
                        "遭遇不明物体追击", "与它拉开" + activity.mapTrackUserBean!!.endTrackDistance + "米或者逃跑" + (activity.mapTrackUserBean!!.time + 3) + "秒，就可以摆脱哦！",
                        object : CallBack<View, PopupWindow> {
                            override fun callback(confirmButton: View?, popup: PopupWindow?) {
                                // The flag is set when the dialog's content is wired, before the
                                // user dismisses it.
                                Constant.isChaseActive = true
                                val ivGuidIncrease = confirmButton as Button
                                ivGuidIncrease.setOnClickListener {
                                    if (popup!!.isShowing) {
                                        popup!!.dismiss()
                                    }
                                }
                                //加载 monster 图标
                                val icon = CodeFactoryTest.getMonsterIconByENUM(activity.mapTrackUserBean!!.code)
                                activity.ivRaidMonster!!.setImageResource(icon)
                                activity.tvWarnTime!!.visibility = View.VISIBLE
                                activity.layoutTrackUser!!.visibility = View.VISIBLE
                                activity.tvEndDistance!!.text = "与灵兽拉开" + activity.mapTrackUserBean!!.endTrackDistance + "米，就可以摆脱哦！"
                                LogUtils.i("mtg", "MapMonsterTrackPlayerManager  runOnUiThread")

                                // However the popup closes, by the button or otherwise, the escape
                                // starts.
                                popup!!.setOnDismissListener(object : PopupWindow.OnDismissListener {
                                    override fun onDismiss() {
                                        //追击弹窗关闭后开始逃脱
                                        activity.escape()
                                    }
                                })
                            }

                        }
                )
            }
        }
    }


}
