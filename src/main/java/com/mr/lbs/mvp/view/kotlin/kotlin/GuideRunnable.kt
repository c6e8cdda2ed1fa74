/*
 * Runnable that shows a guide overlay highlighting the fragment's btnToMine button with a "点击进入"
 * tip component. Clicking the tip switches the main activity to MYMINES_FRAGMENT and dismisses the
 * guide. The dismiss listener also switches to MYMINES_FRAGMENT, advances Constant's current step,
 * calls disGuidBtnMyWord, and stores jumpCount as chest_count in playerprefs.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.app.Activity
import android.view.View

import com.mr.lbs.library_guid.GuideBuilder
import com.mr.lbs.library_guid.SimpleComponent
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.constant.Constant
import com.mr.lbs.utils.SharedpreferencesHelp

import java.util.HashMap

class GuideRunnable : Runnable {

    /**
     * Jump count written to playerprefs as the string value of chest_count when the guide is
     * dismissed.
     */
    var jumpCount = 0

    var fragment: DetectFragment? = null

    constructor(fragment: DetectFragment, jumpCount: Int) {
        this.fragment = fragment
        this.jumpCount = jumpCount
    }

    override fun run() {
        val builder = GuideBuilder()
        val simpleComponent = SimpleComponent("点击进入")
        builder.setTargetView(fragment!!.btnToMine)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(2)
                .setOverlayTarget(false)
                .setOutsideTouchable(false)
        builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
            override fun onShown() {}

            // Each dismissal advances currentStep by exactly one, so 3 becomes 4, and overwrites
            // chest_count with the current jumpCount, for example "2".
            override fun onDismiss() {
                simpleComponent.clear()
                LogUtils.i("mtg", "showGuideView_onDismiss>>")
                fragment!!.mainActivity!!.switchFragment(MainActivity.MYMINES_FRAGMENT)
                Constant.getInstance().setCurrentStep(Constant.getInstance().currentStep + 1)
                fragment!!.disGuidBtnMyWord()
                //同时保存跳转次数到playerprefs中
                val maps = HashMap<String, String>()
                maps.put("chest_count", jumpCount.toString())
                SharedpreferencesHelp.save(fragment!!.mainActivity!!.applicationContext,
                        "com.mr.lbs.v2.playerprefs",
                        maps)
            }
        })
        builder.addComponent(simpleComponent)
        val guide = builder.createGuide()
        guide.setShouldCheckLocInWindow(true)
        guide.show(fragment!!.activity as Activity)
        // The tip listener is attached after show and captures the guide built above, so its click
        // closes that same overlay.
        simpleComponent.setL(object : SimpleComponent.OnTipsBtnClicksListener {
            override fun onClick(it: View) {
                LogUtils.i("mtg", "OnTipsBtnClicksListener>>")
                fragment!!.mainActivity!!.switchFragment(MainActivity.MYMINES_FRAGMENT)
                guide.dismiss()
            }
        })
    }
}
