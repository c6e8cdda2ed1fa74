/*
 * Logs the marker, then posts a FollowMonsterRunnable to the activity's UI thread and passes the
 * flag through unchanged; the marker is only logged.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import com.baidu.mapapi.map.Marker
import com.mr.lbs.presenter.CallBack
import com.mr.lbs.utils.LogUtils

class FollowMonsterCallback(internal val activity: MainActivity) : CallBack<Marker?, Int?> {

    override fun callback(t1: Marker?, flag: Int?) {
        LogUtils.i("mtg", "drawTrackMonster callBack:$t1")
        activity.runOnUiThread(FollowMonsterRunnable(this, flag))
    }
}
