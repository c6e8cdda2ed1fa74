/*
 * Shows a centred popup with another player's name, distance, health, latitude and longitude, all
 * read directly from the Base.User message. The popup is full width with a fixed height of 300
 * converted through DensityUtil.dip2px. The close icon plays the click sound and dismisses the
 * popup.
 */
package com.mr.lbs.dialog

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import com.baidu.mapapi.map.Marker
import com.mr.lbs.R
import com.mr.lbs.mvp.mainActivity
import com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment
import com.mr.lbs.utils.DensityUtil
import com.mr.lbs.utils.playerVoiceByClick1

import lbs.base.Base

object PlayerInfoDialog{
    /**
     * Fixed to the fragment instance that exists when this object is first used.
     */
    val deFrag = DetectFragment.get()
    fun init(marker : Marker, user : Base.User){
        var view = LayoutInflater.from(mainActivity).inflate(R.layout.layout_pop_player_info,null)
        val tvUserName = view.findViewById<TextView>(R.id.tv_username)
        val tvDistance = view.findViewById<TextView>(R.id.tv_distance)
        val tvHP = view.findViewById<TextView>(R.id.tv_hp_num)
        val tvLatitude = view.findViewById<TextView>(R.id.tv_latitude)
        val tvLontitude = view.findViewById<TextView>(R.id.tv_lontitude)
        val imgClose = view.findViewById<ImageView>(R.id.ic_close)

        tvUserName.text="姓名:"+user.userName
        // Uses the distance carried in the user message as is, not one computed from marker
        // positions, and labels it in metres.
        tvDistance.text="距离:"+user.distance+"m"
        tvHP.text="H  P:"+user.health
        tvLatitude.text="纬度:"+user.latitude
        tvLontitude.text="经度:"+user.longitude
        var popupWindow = PopupWindow(
            view,
            RelativeLayout.LayoutParams.MATCH_PARENT,
            DensityUtil.dip2px(mainActivity!!,300F)/*宽度高度*/,
            true)
        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(BitmapDrawable( mainActivity!!.resources,null as Bitmap?))
        // The fragment's root view only supplies the window token; the popup itself is centred on
        // screen.
        popupWindow.showAtLocation(
            deFrag.view,//root
            Gravity.CENTER,//显示在中心
            0,       /*横坐标*/
            0); /*纵坐标*/
        imgClose.setOnClickListener {
            playerVoiceByClick1()
            popupWindow.dismiss()
        }
    }
}
