/*
 * Builds the falling-coin animation inside an Anko background block, then hands the set to
 * GoldAnimEndCallback on the UI thread, which starts it.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * 金币下落动画
 */
class GoldAnimStartCallback(val activity: MainActivity) : (AnkoAsyncContext<MainActivity>) -> Unit {
    override fun invoke(p1: AnkoAsyncContext<MainActivity>) {
        // The set is held in a Ref so the UI-thread callback reaches the same set built here.
        val animatorSet = Ref.ObjectRef<AnimatorSet>()
        animatorSet.element = AnimatorSet()
        //设置动画
        val translationY = ObjectAnimator.ofFloat(activity.shopGoldRelative, "translationY", 0f, 100f)
        val alpha = ObjectAnimator.ofFloat(activity.shopGoldRelative, "alpha", 1f, 0f)
        // Both animators run together, so over 2000 ms the view moves down 100 px while fading
        // from opaque to invisible.
        animatorSet.element!!.play(translationY).with(alpha)
        //设置动画效果为线性均速，不重复
        animatorSet.element!!.interpolator = LinearInterpolator()
        animatorSet.element!!.duration = 2000
        p1.uiThread(GoldAnimEndCallback(this,animatorSet))
    }

}
