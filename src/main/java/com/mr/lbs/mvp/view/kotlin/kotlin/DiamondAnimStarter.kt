/*
 * Runs as an Anko async block that builds an animation sliding shopDiamondRelative down 100 px
 * while fading it out over 2000 ms. It starts the animation on the UI thread and hides the view
 * when it ends.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class DiamondAnimStarter(private val activity: MainActivity) : Function1<AnkoAsyncContext<MainActivity>, Unit> {
    override fun invoke(`this`: AnkoAsyncContext<MainActivity>) {
        var set = Ref.ObjectRef<AnimatorSet?>()
        set.element = AnimatorSet()
        val translationYAnim = ObjectAnimator
                .ofFloat(activity.shopDiamondRelative, "translationY", 0f, 100f)
        val alphaAnim = ObjectAnimator
                .ofFloat(activity.shopDiamondRelative, "alpha", 1f, 0f)
        set.element!!.play(translationYAnim).with(alphaAnim)
        set.element!!.interpolator = LinearInterpolator()
        set.element!!.duration = 2000
        // Animators need a Looper thread to start, so only their construction happens in the
        // background block.
        `this`.uiThread {
            set.element!!.start()
            // The listener is added right after start on the same thread, so it is in place before
            // the end arrives 2000 ms later.
            set.element!!.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    activity.shopDiamondRelative!!.visibility = View.GONE
                    set.element!!.cancel()
                }
            })

        }
    }
}
