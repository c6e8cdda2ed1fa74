/*
 * Runs on the UI thread after a tracking callback; a null flag or any value other than 1 takes the
 * hurt path, while 1 only logs and sends message 3.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.MapActionIcons
import com.mr.lbs.utils.playerHurtVoice

class FollowMonsterRunnable(private val owner: FollowMonsterCallback,
                            private val flag: Int?) : Runnable {
    override fun run() {
        if (flag == null || flag != 1) {
            owner.activity.chaseResultHandler.sendEmptyMessage(4)
            // The old show flag is read before being set to 4, and that old value is passed to the
            // hurt popup.
            val costtime = MapActionIcons.SHOW_FLAG
            MapActionIcons.SHOW_FLAG = 4
            (owner.activity.fragList[0] as DetectFragment).drawAll()
            playerHurtVoice()
            owner.activity.showHurtUserPopView(costtime)
        } else {
            LogUtils.i("mtg", "startTrackPlayer 已逃逸")
            owner.activity.chaseResultHandler.sendEmptyMessage(3)
        }
    }
}
