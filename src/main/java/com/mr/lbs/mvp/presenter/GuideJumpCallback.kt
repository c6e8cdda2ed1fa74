/*
 * Guide-step jump handler: ignores the fragment it is given, moves and redraws the shared deFrag,
 * refreshes the main activity's UI, then plays the jump sound.
 */
package com.mr.lbs.mvp.presenter

import com.mr.lbs.R
import com.mr.lbs.mvp.mainActivity
import com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment
import com.mr.lbs.utils.SoundUtils

object GuideJumpCallback : (DetectFragment) -> Unit {
    override fun invoke(fragment: DetectFragment) {
        deFrag.changeLoc()
        deFrag.drawAll()
        mainActivity!!.reFreshUi()
        SoundUtils.playShortMedia(R.raw.jump) // 剧情引导
    }
}
