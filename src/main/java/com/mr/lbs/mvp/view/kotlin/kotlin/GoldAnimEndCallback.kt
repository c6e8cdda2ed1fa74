/*
 * Runs on the UI thread after GoldAnimStartCallback has built the animation set; it starts the set
 * and hides the shop gold view when the set ends.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * 金币动画销毁
 */
class GoldAnimEndCallback(private val callback: GoldAnimStartCallback,
                          private val animatorSet: Ref.ObjectRef<AnimatorSet>) : (MainActivity) -> Unit {
    override fun invoke(p1: MainActivity) {
        animatorSet.element!!.start()
        animatorSet.element!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                // Hiding the view is the only lasting effect; the animated translation and alpha
                // are not reset here.
                callback.activity.shopGoldRelative!!.visibility = View.GONE
                animatorSet.element!!.cancel()
            }
        })
    }
}
