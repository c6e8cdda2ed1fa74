/*
 * Shared click listener that only writes a log line when clicked.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.view.View
import com.mr.lbs.utils.LogUtils

object HeadViewClickListener : View.OnClickListener {


    override fun onClick(view: View) {
        LogUtils.i("mtg", "headView")
    }
}
