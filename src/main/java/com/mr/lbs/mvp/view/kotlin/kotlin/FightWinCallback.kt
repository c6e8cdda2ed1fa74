/*
 * Wires a win popup for one resource by giving both listeners one shared flag, so the dismiss
 * listener can tell whether the button was pressed.
 * Popup callback that relabels the passed button and makes it open DialogDoorEditActivity for the
 * stored resource, closing the PopupWindow afterwards.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.view.View
import android.widget.Button
import android.widget.PopupWindow
import com.mr.lbs.presenter.CallBack
import kotlin.jvm.internal.Ref
import lbs.base.Base

class FightWinCallback(val activity: MainActivity, val resource: Base.Resource) : CallBack<View, PopupWindow> {

    /**
     * 弹窗按钮监听：显示立即占领
     * Built from the fragment that shows the popup; its host activity opens the door editor.
     */
    constructor(fragment: DetectFragment?, resource: Base.Resource?) : this(fragment!!.activity as MainActivity, resource!!)

    override fun callback(v1: View, v2: PopupWindow) {
        // Each popup gets a fresh flag starting at false, so a dismiss without a click deletes the
        // resource.
        var isOnClick = Ref.BooleanRef()
        isOnClick.element = false
        val button = v1 as Button
        button.text = "立即占领"
        v2.setOnDismissListener(FightWinDismissListener(this, isOnClick))
        button.setOnClickListener(FightWinTakeListener(this, isOnClick, v2))
    }


}
