/*
 * Shows a full-screen popup about a map marker, usually a chest, and lets the player open it. Both
 * init overloads inflate the same layout and find the chest behind a marker through the detect
 * fragment's parallel chestList and chestMarkers lists. They fill in the type icon, name, distance
 * and owner, then show the popup centered over the fragment's view. The open button dismisses the
 * popup, plays the open sound and passes the chest type to footChest, while the close icon plays a
 * click sound and dismisses. The second overload skips the marker lookup when step is 0.
 */
package com.mr.lbs.dialog

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.utils.DistanceUtil
import com.mr.lbs.R
import com.mr.lbs.constant.CodeFactoryTest
import com.mr.lbs.mvp.mainActivity
import com.mr.lbs.mvp.myGrpc
import com.mr.lbs.mvp.presenter.footChest
import com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.playerVoiceByClick1
import com.mr.lbs.utils.playerVoiceChestOpen

import lbs.base.Base

object ChestInfoDialog {
    var answer = "A"
    /**
     * Fetched once, when the object is first used, and shared by every later call, so it must
     * already be the fragment that holds the marker lists.
     */
    val deFrag = DetectFragment.get()

    /**
     * The marker must be in deFrag.chestMarkers, because its position there is the index into
     * chestList; index is only read for player markers, as a position in playerList.
     */
    fun init(marker: Marker, index: Int) {
        LogUtils.i("msg---chest2", "到了ChestInfo")
        val chestView = LayoutInflater.from(mainActivity).inflate(R.layout.view_chest_dialog, null)
        val textDistance = chestView.findViewById<View>(R.id.textDistance) as TextView
        val textUser = chestView.findViewById<View>(R.id.textUser) as TextView
        val btnOpenChest = chestView.findViewById<View>(R.id.btn_open_chest) as Button
        val ibtnClose = chestView.findViewById<View>(R.id.ic_x) as ImageView;
        val tipTitle = chestView.findViewById<TextView>(R.id.dialog_title)
        val ivShowChest = chestView.findViewById<ImageView>(R.id.ic_show_chest)
        //初始化UI

        val chest = deFrag.chestList!![deFrag.chestMarkers.indexOf(marker)]
        // Comparing the marker icon with the fragment's shared descriptors picks the kind of
        // marker, and either chest descriptor (normal or chosen) shows distance and owner.
        if (marker.icon == deFrag.bdChestChoose || deFrag.bdChest == marker.icon) {
            tipTitle.text = "宝箱"
            // Straight-line distance in meters from the marker to the player's position,
            // truncated, so 12.8 shows as 12.
            val distance: Int = DistanceUtil.getDistance(marker.position, deFrag.position).toInt()
            textDistance.text = "距     离: $distance"
            LogUtils.i("mtg", "宝箱uid:" + chest.uid)
            // The two tests together reduce to uid != 1, so every owner except uid 1, uid 0
            // included, is looked up through a remote user-info call; only uid 1 is labeled as
            // system.
            if (chest.uid == 0L || chest.uid != 1L) {
                val name = myGrpc.getUserInfo(chest.uid).userName
                textUser.text = "用户名: $name"
            } else {
                textUser.text = "用户名: " + "系统"
            }
            textUser.visibility = View.VISIBLE
        } else if (marker.icon == deFrag.bdPlayer) {
            val userInfo = deFrag.playerList[index]
            tipTitle.text = userInfo.userName
        }

        //宝箱图标地址
        val chestIcon = marker.icons[0] as BitmapDescriptor
        val bitmap = chestIcon.bitmap
        ivShowChest.setImageResource(CodeFactoryTest.getIconByENUM(chest.type))
        // Runs for every marker kind and replaces any title set above, so the dialog always ends
        // up titled with the chest type name.
        tipTitle.text = CodeFactoryTest.getNameBySort(chest.type)


        val popupWindow = PopupWindow(chestView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT, true)
        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true
        // An empty bitmap drawable gives the window a background, which lets touches outside it
        // dismiss the popup.
        popupWindow.setBackgroundDrawable(BitmapDrawable(mainActivity.resources, null as Bitmap?))
        //显示在父容器的中间
        popupWindow.showAtLocation(deFrag.view, Gravity.CENTER, 0, 0)

        ibtnClose.setOnClickListener {
            playerVoiceByClick1()
            popupWindow.dismiss()
        }
        popupWindow.setOnDismissListener {}


        // The popup is dismissed first, then footChest acts on the chest type captured when the
        // dialog was built.
        btnOpenChest.setOnClickListener {
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
            playerVoiceChestOpen()
            //打箱子
            footChest(chest.type)
        }
    }

    /**
     * step picks the data source: 0 uses the caller's chestType and ignores marker and index,
     * while any other value repeats the first overload's marker lookup.
     */
    fun init(marker: Marker, index: Int, step: Int, chestType: String) {
        LogUtils.i("msg---chest1", "到了ChestInfo")
        val chestView = LayoutInflater.from(mainActivity).inflate(R.layout.view_chest_dialog, null)
        val textDistance = chestView.findViewById<View>(R.id.textDistance) as TextView
        val textUser = chestView.findViewById<View>(R.id.textUser) as TextView
        val btnOpenChest = chestView.findViewById<View>(R.id.btn_open_chest) as Button
        val ibtnClose = chestView.findViewById<View>(R.id.ic_x) as ImageView;
        val tipTitle = chestView.findViewById<TextView>(R.id.dialog_title)
        //初始化UI
        val ivShowChest = chestView.findViewById<ImageView>(R.id.ic_show_chest)

        val popupWindow = PopupWindow(chestView,
                                      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                                              .MATCH_PARENT, true)
        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.setBackgroundDrawable(BitmapDrawable(mainActivity.resources, null as Bitmap?))
        //显示在父容器的中间
        popupWindow.showAtLocation(deFrag.view, Gravity.CENTER, 0, 0)

        ibtnClose.setOnClickListener {
            playerVoiceByClick1()
            popupWindow.dismiss()
        }
        popupWindow.setOnDismissListener {}


        // On this branch no distance or owner is filled in; only the icon, the title and the open
        // action use chestType.
        if (0 == step) {
            ivShowChest.setImageResource(CodeFactoryTest.getIconByENUM(chestType))
            tipTitle.text = CodeFactoryTest.getNameBySort(chestType)
            btnOpenChest.setOnClickListener {
                if (popupWindow.isShowing) {
                    popupWindow.dismiss()
                }
                playerVoiceChestOpen()
                //打箱子
                footChest(chestType)
            }
        } else {
            // The marker must be in chestMarkers here too, since its position indexes chestList.
            val chest = deFrag.chestList!![deFrag.chestMarkers.indexOf(marker)]
            if (marker.icon == deFrag.bdChestChoose || deFrag.bdChest == marker.icon) {
                tipTitle.text = "宝箱"
                val distance: Int = DistanceUtil.getDistance(marker.position, deFrag.position).toInt()
                textDistance.text = "距     离: $distance"
                LogUtils.i("mtg", "宝箱uid:" + chest.uid)
                if (chest.uid == 0L || chest.uid != 1L) {
                    val name = myGrpc.getUserInfo(chest.uid).userName
                    textUser.text = "用户名: $name"
                } else {
                    textUser.text = "用户名: " + "系统"
                }
                textUser.visibility = View.VISIBLE
            } else if (marker.icon == deFrag.bdPlayer) {
                val userInfo = deFrag.playerList[index]
                tipTitle.text = userInfo.userName
            }

            val chestIcon = marker.icons[0] as BitmapDescriptor
            val bitmap = chestIcon.bitmap
            ivShowChest.setImageResource(CodeFactoryTest.getIconByENUM(chest.type))
            tipTitle.text = CodeFactoryTest.getNameBySort(chest.type)

            btnOpenChest.setOnClickListener {
                if (popupWindow.isShowing) {
                    popupWindow.dismiss()
                }
                playerVoiceChestOpen()
                //打箱子
                footChest(chest.type)
            }
        }
    }

}
