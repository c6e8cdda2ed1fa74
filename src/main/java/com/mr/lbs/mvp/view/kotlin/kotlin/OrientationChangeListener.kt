/*
 * Shared orientation listener whose callback ignores every reported value.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import com.mr.lbs.utils.MyOrientationListener

object OrientationChangeListener : MyOrientationListener.OrientationListener {

    override fun onOrientationChanged(x: Float) {
    }
}
