/*
 * Runs after a jump in the detect view: it relocates and redraws deFrag, refreshes the main UI,
 * advances the guide stack, then plays the jump sound.
 */
package com.mr.lbs.mvp.presenter

import com.mr.lbs.R
import com.mr.lbs.mvp.mainActivity
import com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment
import com.mr.lbs.utils.GuidUtil
import com.mr.lbs.utils.SoundUtils

internal object DetectJumpAction : (DetectFragment) -> Unit{
    override fun invoke(it: DetectFragment) {
        deFrag.changeLoc()
        deFrag.drawAll()
        mainActivity.reFreshUi()
        GuidUtil.getInstance().doGuidStack(deFrag,mainActivity)
        SoundUtils.playShortMedia(R.raw.jump)
    }
}
