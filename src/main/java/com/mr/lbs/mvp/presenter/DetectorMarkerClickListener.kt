/*
 * Handles taps on map markers: when chestOclick is true, it reads the marker's iconType extra and
 * opens the matching info dialog or door activity. Each kind finds its data by taking the marker's
 * index in one of deFrag's marker lists and reading the same index in the parallel data list, so
 * each pair must stay aligned. Dimension doors are fetched again off the main thread, and a
 * changed copy only shows a reopen tip whose dismissal rescans. Any exception inside the branches
 * turns into a single tip dialog.
 */
package com.mr.lbs.mvp.presenter

import android.content.Context
import android.content.Intent
import android.util.Log
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.Marker
import com.mr.lbs.R
import com.mr.lbs.constant.Constant
import com.mr.lbs.dialog.ChestInfoDialog
import com.mr.lbs.dialog.DialogDoorBattleActivity
import com.mr.lbs.dialog.DialogDoorEditActivity
import com.mr.lbs.dialog.MineInfoDialog
import com.mr.lbs.dialog.MonsterInfoDialog
import com.mr.lbs.model.Player
import com.mr.lbs.mvp.mainActivity
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity
import com.mr.lbs.utils.DecimalUtils
import com.mr.lbs.utils.GuidUtil
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.StringUtils
import com.mr.lbs.utils.TipsDialog
import com.mr.lbs.utils.network.HttpUtils
import com.mr.lbs.utils.network.SimpleOberver
import java.io.Serializable
import lbs.base.Base

object DetectorMarkerClickListener : BaiduMap.OnMarkerClickListener {

    override fun onMarkerClick(marker: Marker): Boolean {
        // Pending messages with what 6 are cleared on every tap, even when chestOclick is false.
        mainActivity!!.mHandler.removeMessages(6)
        // chestOclick is read outside the try, so a null here is not turned into the tip dialog.
        if (chestOclick!!) {
            try {
                // iconType is compared with Int literals below; a missing key or a value of
                // another type matches no branch, and the tap does nothing.
                val `object` = marker.extraInfo["iconType"]
                marker.extraInfo["desc"]
                marker.extraInfo["serializable"]
                var faction: String? = ""
                LogUtils.i("msg---iconType", "" + `object`)
                if (`object` == 1) {
                    // If the marker is not in playerMarkers, indexOf gives -1 and the list access
                    // throws into the catch below.
                    val user = deFrag.playerList!![deFrag.playerMarkers!!.indexOf(marker)]!!
                    // Faction codes 1 to 3 get names; any other code leaves faction as an empty
                    // string in the message.
                    when (user.factionType) {
                        1 -> faction = "逸灵"
                        2 -> faction = "鬼斧"
                        3 -> faction = "净空"
                    }
                    val msg = "姓名:" + user.userName +
                            "\n阵营:" + faction +
                            "\n距离:" + DecimalUtils.format(DecimalUtils.DOT_2, user.distance) +
                            "米\n纬度:" + DecimalUtils.format(DecimalUtils.DOT_2, user.latitude) +
                            "\n经度:" + DecimalUtils.format(DecimalUtils.DOT_2, user.longitude) + "\n"
                    TipsDialog.showMsgDialog(mainActivity as Context, mainActivity!!.window.decorView, "玩家信息", msg)
                } else if (`object` == 2) {//矿点
                    val mineList = deFrag.mineList
                    val mineMarkers = deFrag.mineMarkers
                    val index = deFrag.mineMarkers.indexOf(marker)
                    MineInfoDialog.init(marker, mineList!![index])
                } else if (`object` == 3) {
                    // A null or non-zero jump guide step opens the plain chest dialog; only step 0
                    // passes the step and a fixed id string.
                    step = GuidUtil.getInstance().getStep(mainActivity as Context, Constant.GuidStep_JUMP)
                    if (step == null || step != 0) {
                        LogUtils.i("msg---chest2", "刚打开")
                        ChestInfoDialog.init(marker, deFrag.chestMarkers.indexOf(marker))
                    } else {
                        LogUtils.i("msg---chest1", "刚打开")
                        ChestInfoDialog.init(marker, deFrag.chestMarkers.indexOf(marker), step!!, "110005001")
                    }
                } else if (`object` == 4) {//怪兽
                    LogUtils.i("mtg", "狗！！！")
                    val index = deFrag.monsterMarkers.indexOf(marker)
                    val myDialog = MonsterInfoDialog(deFrag.monsterList[index], marker.position, mainActivity)
                    myDialog.setStyle(0, R.style.dialogstyle)
                    myDialog.show(mainActivity!!.supportFragmentManager, "")
                } else if (`object` == 5) {// 次元门
                    val resources = deFrag.poolList
                    val index = deFrag.poolMarkers!!.indexOf(marker)

                    val resource = resources!![index]
                    // Fetches the current copy of the door by player uid and resource id, off the
                    // main thread, to compare with the cached one from poolList.
                    HttpUtils.getInstance().resourceShow(Player.uid, resource.id, object : SimpleOberver<Base.Resource>() {
                        override fun onReqSucess(resourceShow: Base.Resource) {
                            val resNewStr = StringUtils.newBeeStr(resourceShow.desc)
                            val resOldStr = StringUtils.newBeeStr(resource.desc)
                            val intent = Intent(mainActivity as Context, DialogDoorBattleActivity::class.java)
                            // A different faction or normalized description means the cached door is
                            // stale, so nothing opens; for example, cached faction 1 against fetched
                            // faction 2 takes this branch even when the descriptions match.
                            if (resource.factionType != resourceShow.factionType || !resOldStr!!.equals(resNewStr)) {
                                TipsDialog.showTipsDialog(mainActivity as Context, mainActivity!!.window.decorView, "次元门已变化", "次元门刚刚发生了变化！请关闭弹窗后重新打开", DoorChangedCallback)
                            } else if (resNewStr == "" || resNewStr == "[]") {
                                createVirtualDoorData(intent, resource)
                            } else {
                                // The battle activity gets the marker's position, the pool index and the
                                // cached resource.
                                intent.putExtra("lat", marker.position.latitude)
                                intent.putExtra("lon", marker.position.longitude)
                                intent.putExtra("index", index)
                                intent.putExtra("resource", resource)
                                mainActivity!!.startActivity(intent)
                            }
                        }

                        override fun onReqFail(t: Throwable) {
                            TipsDialog.showTipsDialog(mainActivity as Context, mainActivity!!.window.decorView, "数据异常，请长按地图重新探索！")
                        }
                    })
                } else if (`object` == 6) { //野生次元门
                    // Wild doors use the same poolMarkers and poolList pair as type 5.
                    val resources = deFrag.poolList
                    val index = deFrag.poolMarkers!!.indexOf(marker)

                    val resource = resources!![index]
                    HttpUtils.getInstance().resourceShow(Player.uid, resource.id, object : SimpleOberver<Base.Resource>() {
                        override fun onReqSucess(resourceShow: Base.Resource) {
                            val resNewStr = StringUtils.newBeeStr(resourceShow.desc)
                            val resOldStr = StringUtils.newBeeStr(resource.desc)
                            if (resource.factionType != resourceShow.factionType || !resOldStr!!.equals(resNewStr)) {
                                TipsDialog.showTipsDialog(mainActivity as Context, mainActivity!!.window.decorView, "次元门已变化", "次元门刚刚发生了变化！请关闭弹窗后重新打开", WildDoorChangedCallback)
                            } else {
                                // An "OCCUPY" description opens the edit activity with operation 2, using
                                // the resource's own coordinates rather than the marker's.
                                if (resNewStr == "OCCUPY") {// 占据
                                    val intent = Intent(MainActivity.mainActivity as Context, DialogDoorEditActivity::class.java)
                                    intent.putExtra("operation", 2)
                                    intent.putExtra("resource", resource as Serializable)
                                    intent.putExtra("lat", resource.latitude)
                                    intent.putExtra("lon", resource.longitude)
                                    val step3 = GuidUtil.getInstance().getStep(MainActivity.mainActivity as Context, Constant.GuidStep_CIYUANMEN)
                                    // The guide flag is saved as 1 only when the CIYUANMEN step reads 0;
                                    // any other value saves 0.
                                    if (step3 == 0) {// 次元门占据引导步骤
                                        GuidUtil.getInstance().saveGuideCiyuanmen(MainActivity.mainActivity as Context, 1)
                                    } else {
                                        GuidUtil.getInstance().saveGuideCiyuanmen(MainActivity.mainActivity as Context, 0)
                                    }

                                    mainActivity!!.startActivity(intent)
                                } else {
                                    val intent = Intent(mainActivity as Context, DialogDoorBattleActivity::class.java)
                                    // As for type 5, an empty or "[]" description goes to
                                    // createWildDoorData instead of opening the battle activity with
                                    // extras.
                                    if (resNewStr == "" || resNewStr == "[]") {
                                        createWildDoorData(intent, resource)
                                    } else {
                                        intent.putExtra("lat", marker.position.latitude)
                                        intent.putExtra("lon", marker.position.longitude)
                                        intent.putExtra("index", index)
                                        intent.putExtra("resource", resource as Serializable)
                                        LogUtils.i("mtg", "无主的POI Marker点")
                                        LogUtils.i("msg---re", "" + resource.id)
                                        mainActivity!!.startActivity(intent)
                                    }
                                }
                            }
                        }

                        override fun onReqFail(t: Throwable) {
                            TipsDialog.showTipsDialog(mainActivity as Context, mainActivity!!.window.decorView, "数据异常，请长按地图重新探索！")
                        }
                    })
                } else if (`object` == 9) {

                } else if (`object` == 8) {

                }
            } catch (e: Exception) {
                // Reached by failures such as a -1 index or a null list (a failed door fetch shows
                // the same tip); the tip asks the user to long-press the map and explore again.
                TipsDialog.showTipsDialog(mainActivity as Context, mainActivity!!.window.decorView, "数据异常，请长按地图重新探索！")
                Log.e("mte", "齐格飞" + e.toString())
            }
        }
        // Returns false on every path, including after a dialog or activity has been opened.
        return false
    }
}
