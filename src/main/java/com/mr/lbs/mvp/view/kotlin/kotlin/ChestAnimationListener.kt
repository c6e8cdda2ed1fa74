/*
 * When the animation ends, swaps imgChest to its final chest image and, 1500 ms later, posts a
 * ChestEndRunnable through a ChestAnimationHandler built from this listener.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.mr.lbs.R

    class ChestAnimationListener(internal val activity: MainActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        activity.imgChest.setImageResource(R.drawable.ic_chest3)
        val handler = ChestAnimationHandler(this)
        handler.postDelayed(ChestEndRunnable(handler), 1500)
    }
}
