/*
 * Animation listener that removes a floating text view from the detect layout once its animation
 * ends.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.widget.TextView

import com.mr.lbs.mvp.presenter.handler

import kotlin.jvm.internal.Ref

class DanMuAnimationListener : Animation.AnimationListener {
    private var anim : Ref.ObjectRef<Any?>? = null

    private var textView : Ref.ObjectRef<Any?>? = null

    private var fragment: DetectFragment? = null

    constructor(fragment: DetectFragment, textView : Ref.ObjectRef<Any?>, anim : Ref.ObjectRef<Any?>) {
        this.fragment = fragment
        this.textView = textView
        this.anim = anim
    }

    override fun onAnimationRepeat(animation: Animation?) {}

    /**
     * The view's removal is queued through handler and then run on the UI thread, while the
     * AnimationSet held in anim is cancelled right away within this call; both Ref holders must
     * already contain a TextView and an AnimationSet.
     */
    override fun onAnimationEnd(animation: Animation?) {
        handler.post {
            fragment!!.activity!!.runOnUiThread {
                fragment!!.detectRelative!!.removeView(textView!!.element as TextView?)
            }
        }
        (anim!!.element as AnimationSet).cancel()
    }

    override fun onAnimationStart(animation: Animation?) {}
}
