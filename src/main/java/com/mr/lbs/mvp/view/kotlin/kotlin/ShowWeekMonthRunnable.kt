/*
 * Runnable that runs the week-or-month check on the static main activity.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import com.mr.lbs.utils.MsgGeoUntils

class ShowWeekMonthRunnable : Runnable {

    override fun run() {
        MsgGeoUntils.getInstance().isWeekorisMonth(MainActivity.mainActivity)
    }
}
