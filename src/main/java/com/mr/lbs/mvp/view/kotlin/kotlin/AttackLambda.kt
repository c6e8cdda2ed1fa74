/*
 * Background step that starts a monster chase. It returns early if a chase is already timed, gets
 * a track target from ComputeUtil, stores it on the activity, plays a sound and posts
 * AttackRunnable to the UI thread.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import com.mr.lbs.R
import com.mr.lbs.constant.Constant
import com.mr.lbs.manager.MapMonsterTrackPlayerManager
import com.mr.lbs.utils.ComputeUtil
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.SoundUtils
import org.jetbrains.anko.AnkoAsyncContext

class AttackLambda(internal val activity: MainActivity) : Function1<AnkoAsyncContext<MainActivity>, Unit> {

    override fun invoke(receiver: AnkoAsyncContext<MainActivity>) {
        LogUtils.i("msg--onclick", "1111")
        // The status is set before the early returns, so it changes even when no chase starts.
        MapMonsterTrackPlayerManager.TRACK_STATUS = MapMonsterTrackPlayerManager.TRACK_RESUME
        if (Constant.isChaseActive) {
            return
        }
        val trackUserBean = ComputeUtil.trackMonster() ?: return
        activity.mapTrackUserBean = trackUserBean
        if (activity.mapTrackUserBean == null) {
            return
        }
        SoundUtils.playSoundByMedia(R.raw.player_dead)
        LogUtils.i("mtg", "playSoundByMedia播放完毕")
        activity.runOnUiThread(AttackRunnable(this))
    }

}
