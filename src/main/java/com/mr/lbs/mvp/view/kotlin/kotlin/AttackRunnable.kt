/*
 * On the UI thread, plays the countdown sound and shows the chase tips dialog. The dialog text
 * combines the escape distance with the track time plus 3.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.TipsDialog
import com.mr.lbs.utils.playerCutDown

class AttackRunnable(internal val owner: AttackLambda) : Runnable {

    override fun run() {
        LogUtils.i("msg--onclick", "2222")
        playerCutDown()
        TipsDialog.showTipsDialog(MainActivity.mainActivity, MainActivity.mainActivity!!.window.decorView, "遭遇不明物体追击",
                "累计移动" + owner.activity.mapTrackUserBean!!.endTrackDistance + "距离或" + (owner.activity.mapTrackUserBean!!.time + 3) + "时间后，就可以摆脱哦！",
                AttackCallback(this))
    }
}
