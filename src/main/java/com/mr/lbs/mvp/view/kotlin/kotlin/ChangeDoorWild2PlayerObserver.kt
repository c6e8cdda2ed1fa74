/*
 * Answer to a wild door taken over by the player: the map is scanned again so that the door shows
 * as the player's.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.network.SimpleOberver
import lbs.base.Base

class ChangeDoorWild2PlayerObserver : SimpleOberver<Base.Resource>() {
    override fun onReqSucess(resource: Base.Resource) {
        DetectFragment.get().detector()
    }

    override fun onReqFail(t: Throwable) {
        LogUtils.i("mtg", "changeDoorWild2Player:" + t)
    }
}
