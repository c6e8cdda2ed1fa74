/*
 * Shows a centred popup for a tapped mine marker on the detect map and wires up its controls. It
 * fills in the distance from the fragment's position, the owner's user name, and the mine's
 * question. The owner name comes from two myGrpc lookups: the mine by its id, then the user by the
 * mine's uid. The A/B/C buttons write the chosen letter into the object's shared answer field. The
 * clearance button sends that letter to the server: a right answer deletes the mine, a wrong one is
 * told by a toast. Then it refreshes the main activity, closes the popup, runs detector around the
 * fragment's position and redraws the map.
 */
package com.mr.lbs.dialog

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.utils.DistanceUtil
import com.mr.lbs.R
import com.mr.lbs.global.AppSettings
import com.mr.lbs.mvp.mainActivity
import com.mr.lbs.mvp.myGrpc
import com.mr.lbs.mvp.presenter.detector
import com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.ToastUtils
import com.mr.lbs.utils.playerVoiceByClick1

import lbs.base.Base

object MineInfoDialog{
    /**
     * Read once, when the object is first used, so every later popup uses this same fragment
     * instance.
     */
    val deFrag = DetectFragment.get()
    /**
     * Lives on the singleton; each new popup resets it to "A".
     */
    var answer : String = "A"

    fun init(marker : Marker, mine : Base.Mine){
        answer = "A"
        val view = LayoutInflater.from(mainActivity).inflate(R.layout.layout_popw_detect_mine_info, null)
        val btnClearance = view.findViewById<View>(R.id.btn_delete) as Button
        val tvDistance = view.findViewById<View>(R.id.textDistance) as TextView
        val tvQuestion = view.findViewById<View>(R.id.detect_text_question) as TextView
        val ibtnClose = view.findViewById<View>(R.id.detect_mine_info_close) as ImageView
        val btnA = view.findViewById<View>(R.id.detect_btn_a) as Button
        val btnB = view.findViewById<View>(R.id.detect_btn_b) as Button
        val btnC = view.findViewById<View>(R.id.detect_btn_c) as Button
        //创建窗口
        val popupWindow = PopupWindow(view,
            /* 宽度*/
            RelativeLayout.LayoutParams.MATCH_PARENT,
            /* 高度*/
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            true)
        //设置点击非PopupWindow
        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true
        // A non-null background, even an empty bitmap drawable, is what lets older Android
        // versions close the popup on outside touches and back presses.
        popupWindow.setBackgroundDrawable(BitmapDrawable(deFrag.resources, null as Bitmap?))

        // The return button only supplies a window token; CENTER with 0,0 offsets places the popup
        // in the middle of the screen.
        popupWindow.showAtLocation(
            deFrag.ibtnReturn,
            Gravity.CENTER,     /*显示在中心*/
            0,          /*横坐标  */
            0);         /*纵坐标*/

        ibtnClose.setOnClickListener {
            playerVoiceByClick1()
            popupWindow.dismiss()
        }
        // Straight-line distance in metres between the mine marker and the fragment's position;
        // toInt truncates, so 12.8 shows as 12.
        val distance = DistanceUtil.getDistance(marker.position,deFrag.position)
        tvDistance.text = "距离："+(distance.toInt())

        // 获取用户信息
        val textUser = view.findViewById<View>(R.id.textUser) as TextView
        val anMine = myGrpc.getAnMine(mine.id)
        val userName = myGrpc.getUserInfo(anMine.uid).userName
        textUser.text = userName

        tvQuestion.text = mine.question

        val mineMarkers = deFrag.mineMarkers
        // Yields -1 when the marker is not in the fragment's list.
        val anMineId = mineMarkers.indexOf(marker)

        // Each choice handler stores its letter and resets the other two buttons, so only one
        // button shows the selected background.
        btnA.setOnClickListener {
            playerVoiceByClick1()
            answer = "A"
            btnA.setBackgroundResource(R.drawable.ic_btn_select)
            btnB.setBackgroundResource(R.drawable.ic_bag_grid)
            btnC.setBackgroundResource(R.drawable.ic_bag_grid)
        }
        btnB.setOnClickListener {
            playerVoiceByClick1()
            answer = "B"
            btnA.setBackgroundResource(R.drawable.ic_bag_grid)
            btnB.setBackgroundResource(R.drawable.ic_btn_select)
            btnC.setBackgroundResource(R.drawable.ic_bag_grid)
        }
        btnC.setOnClickListener {
            playerVoiceByClick1()
            answer = "C"
            btnA.setBackgroundResource(R.drawable.ic_bag_grid)
            btnB.setBackgroundResource(R.drawable.ic_bag_grid)
            btnC.setBackgroundResource(R.drawable.ic_btn_select)
        }
        btnClearance.setOnClickListener {
            LogUtils.i("mtg","开始的ss："+MainActivity.mainActivity)
            // The server answers 200 only for the mine's own answer; then the mine is removed.
            if (myGrpc.mineDecipher(answer, mine.id, anMineId) == 200) {
                myGrpc.deleteMine(mine.id)
            } else {
                ToastUtils.showToast(mainActivity, "答案错误")
            }
            mainActivity.reFreshUi()
            popupWindow.dismiss()
            // Searches within AppSettings.RADAR_RANGER around the fragment's coordinates, passing
            // longitude before latitude, before drawAll redraws the map.
            detector(AppSettings.RADAR_RANGER,deFrag.position.longitude,deFrag.position.latitude)
            deFrag.drawAll()
        }
        popupWindow.setOnDismissListener { }
    }
}
