/*
 * Drives the map-based detector screen: it refreshes nearby resources, chests, players, camps and
 * territories from the server, reacts to map touches, long presses, marker and POI taps, and turns
 * chest pickups into backpack updates. A jump follows one path. A long press spends stamina in
 * addTracePoint and jumpPower, then jump or guideJump runs detector on a background thread, hands
 * redrawing to the main thread, and persists the landing point through saveJumpPosition and
 * saveJumpGuid. All functions share the DetectFragment singleton deFrag and its lists, plus the
 * top-level vars baiduMap, overlook, step and chestShow. initDetectorMap must run before any jump,
 * because jump and guideJump dereference baiduMap with !!.
 */
package com.mr.lbs.mvp.presenter

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.UiSettings
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchOption
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.utils.DistanceUtil
import com.baidu.mapapi.utils.SpatialRelationUtil
import com.google.gson.Gson
import com.mr.lbs.R
import com.mr.lbs.constant.CodeFactoryTest
import com.mr.lbs.constant.Constant
import com.mr.lbs.constant.NumValueFactory
import com.mr.lbs.dialog.DialogDoorBattleActivity
import com.mr.lbs.dialog.DialogDoorCreateActivity
import com.mr.lbs.dialog.PutMineDialog
import com.mr.lbs.dialog.poi_dialog.PoiAutoServiceDialogActivity
import com.mr.lbs.dialog.poi_dialog.PoiBeautyDialogActivity
import com.mr.lbs.dialog.poi_dialog.PoiCultureDialogActivity
import com.mr.lbs.dialog.poi_dialog.PoiElseDialogActivity
import com.mr.lbs.dialog.poi_dialog.PoiEnterpriseDialogActivity
import com.mr.lbs.dialog.poi_dialog.PoiEntertainmentDialogActivity
import com.mr.lbs.dialog.poi_dialog.PoiFinanceDialogActivity
import com.mr.lbs.dialog.poi_dialog.PoiGateSiteDialogActivity
import com.mr.lbs.dialog.poi_dialog.PoiLandmarkDialogActivity
import com.mr.lbs.dialog.poi_dialog.PoiLifeServiceDialogActivity
import com.mr.lbs.dialog.poi_dialog.PoiMedicalDialogActivity
import com.mr.lbs.dialog.poi_dialog.PoiNaturalFeatureDialogActivity
import com.mr.lbs.dialog.poi_dialog.PoiPetUpgradeDialogActivity
import com.mr.lbs.dialog.poi_dialog.PoiScratchDialogActivity
import com.mr.lbs.dialog.poi_dialog.PoiShopDialogActivity
import com.mr.lbs.dialog.poi_dialog.PoiShoppingDialogActivity
import com.mr.lbs.dialog.poi_dialog.PoiSkillUpgradeDialogActivity
import com.mr.lbs.dialog.poi_dialog.PoiSportDialogActivity
import com.mr.lbs.dialog.poi_dialog.PoiTouristSpotDialogActivity
import com.mr.lbs.dialog.poi_dialog.PoiTrafficActivity
import com.mr.lbs.dialog.poi_dialog.PoiTransportationDialogActivity
import com.mr.lbs.global.AppSettings
import com.mr.lbs.global.MrAPP
import com.mr.lbs.guide.p.GuidPresenter
import com.mr.lbs.manager.EventBusManager
import com.mr.lbs.manager.MobClickAgentManager
import com.mr.lbs.manager.TaskManagers
import com.mr.lbs.model.BagMonsterBean
import com.mr.lbs.model.ChestItemBean
import com.mr.lbs.model.ConsignSaleBean
import com.mr.lbs.model.Player
import com.mr.lbs.model.ShopPoiBean
import com.mr.lbs.model.ShopUuidBean
import com.mr.lbs.model.SortLevelBean
import com.mr.lbs.model.UserPayLoadBean
import com.mr.lbs.msgmodel.ChestModel
import com.mr.lbs.msgmodel.PetAttack
import com.mr.lbs.mvp.backpackListOpration
import com.mr.lbs.mvp.mainActivity
import com.mr.lbs.mvp.myGrpc
import com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment
import com.mr.lbs.utils.CodeDictionaryUtil
import com.mr.lbs.utils.ComputeUtil
import com.mr.lbs.utils.GuidUtil
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.MapIconUtil
import com.mr.lbs.utils.MapUtil
import com.mr.lbs.utils.MsgGeoUntils
import com.mr.lbs.utils.MyDateUtil
import com.mr.lbs.utils.NumberUtil
import com.mr.lbs.utils.PolygonUtil
import com.mr.lbs.utils.RandomUtils
import com.mr.lbs.utils.SPHepler
import com.mr.lbs.utils.ShakeClickUtils
import com.mr.lbs.utils.SharedpreferencesHelp
import com.mr.lbs.utils.SoundUtils
import com.mr.lbs.utils.StringUtils
import com.mr.lbs.utils.TipsDialog
import com.mr.lbs.utils.network.GRPC
import com.mr.lbs.utils.network.HttpUtils
import com.mr.lbs.utils.network.SimpleOberver
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import lbs.backpack.Backpack
import lbs.base.Base
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Resolved once, when these top-level properties are first initialised. Every function here reads
 * and mutates the lists of this one fragment instance.
 */
val deFrag = DetectFragment.get()
/**
 * Assigned only by initDetectorMap. jump and guideJump use baiduMap!!, so a jump needs
 * initDetectorMap to have run first.
 */
var baiduMap: BaiduMap? = null
/**
 * Written only in guideJump's step-2 branch, which draws a chest on the map.
 */
var chestTypeCode: String? = null
/**
 * Captured from the map status on every long press. After a jump, the new MapStatus is rebuilt
 * with this value so the camera keeps the tilt the user had.
 */
var overlook: Float = 0f
/**
 * Holds the reward list from the most recent footChest call. It is null when
 * ComputeUtil.produceWhatChest returned null.
 */
var showUIChestList: ArrayList<ChestItemBean>? = null

/**
 * 当前步骤
 */
var step: Int? = null
/**
 * Set to true when guideJump places the step-2 guide chest and reset to false by footChest. Long
 * presses are ignored while it is true.
 */
var chestShow: Boolean? = false
//指引闪现宝箱不让点击
var chestOclick: Boolean? = true
/**
 * Reports the player's position to the server, then fetches everything within distance of (lon,
 * lat) and the territories within 500 of it, and rebuilds deFrag's lists from the replies. If the
 * position update throws, the function returns before touching any list, so the previous map
 * contents stay as they were. It runs on background threads from jump and guideJump, and sometimes
 * several times per jump.
 */
fun detector(distance: Int, lon: Double, lat: Double) {
    try {
        myGrpc.updatePlayerPosition(Player.uid, lat, lon)
    } catch (e: Exception) {
        LogUtils.i("mtg", "更新位置失败")
        return
    }
    // The argument order differs between calls: detect receives lon before lat, while
    // updatePlayerPosition and nearbyTerritory receive lat before lon.
    var resp = GRPC.getInstance().detect(3616L, Player.uid, lon, lat, distance.toDouble())
    //直接返回附近领地列表
    val nearbyTerritoryList = GRPC.getInstance().nearbyTerritory(Player.uid, 500, lat, lon)
    // The pool and territory lists and their marker and option caches are cleared before
    // refilling, so entries from the previous position do not survive. The mine, chest, player and
    // camp lists below are replaced wholesale instead.
    deFrag.poolList.clear()
    deFrag.poolMarkers.clear()
    deFrag.poolMarkOptions.clear()
    deFrag.territoryList.clear()
    deFrag.territoryMarkOptions.clear()
    deFrag.territoryMarkers.clear()
    // The fragment now references the response's own lists. Other functions, such as randomMarker,
    // nearChest and nearbyChest, read deFrag.chestList after this assignment.
    deFrag.mineList = resp.mineListList
    deFrag.chestList = resp.chestListList
    deFrag.playerList = resp.playerListList
    deFrag.campList = resp.campListList
    // Only id, uid, desc and geometry are copied into each new Base.Territory. Any other field of
    // the server territory is dropped before it reaches deFrag.territoryList.
    nearbyTerritoryList.forEach {
        it.run {
            val territory = Base.Territory()
            territory.id = this.id
            territory.uid = this.uid
            territory.desc = this.desc
            territory.geometry = this.geometry

            deFrag.territoryList.add(territory)
        }
    }
    //在引导任务期间只保留未知类型的资源门
    if (GuidUtil.getInstance().getStep(mainActivity, Constant.GuidStep_TARGET) == 0) {
        resp.resourceListList.forEachIndexed { index, resource ->
            if (resource.factionType == Constant.RESOURCE_TYPE_UNKONW) {
                //处理商人江湖给怪物公示的问题
                val filterByBattlePowerAndPlayerScore = isFilterByBattlePowerAndPlayerScore(resource.fightingCapacity)
                // A resource with uid 2 is always added and bypasses the score filter. Every other
                // resource is added only when isFilterByBattlePowerAndPlayerScore returns false
                // for its fightingCapacity.
                if (resource.uid == 2L) {
                    deFrag.poolList.add(resource)
                } else {
                    if (!filterByBattlePowerAndPlayerScore) {
                        deFrag.poolList.add(resource)
                    }
                }
            }
        }
    } else {
        // Normal and unknown types go through the score filter, territory types are always kept,
        // and any other type is never added to poolList.
        resp.resourceListList.forEachIndexed { index, resource ->
            when (resource.type) {
                Constant.RESOURCE_TYPE_NORMAL -> {
                    val filterByBattlePowerAndPlayerScore = isFilterByBattlePowerAndPlayerScore(resource.fightingCapacity)
                    if (resource.uid == 2L) {
                        deFrag.poolList.add(resource)
                    } else {
                        LogUtils.i("msg---resoure", "次元门的积分${resource.fightingCapacity}")
                        //按战力和玩家分数过滤资源门
                        if (!filterByBattlePowerAndPlayerScore) {
                            LogUtils.i("msg---resoure", "已经过了" + resource.uid)
                            deFrag.poolList.add(resource)
                        }
                    }
                }

                Constant.RESOURCE_TYPE_UNKONW -> {
                    resource.latitude
                    resource.longitude
                    if (resource.latitude.equals(118.91762949273108)) {
                        LogUtils.i("mtg", "有啊")
                    }
                    //处理商人江湖给怪物公示的问题
                    val filterByBattlePowerAndPlayerScore = isFilterByBattlePowerAndPlayerScore(resource.fightingCapacity)
                    if (resource.uid == 2L) {
                        deFrag.poolList.add(resource)
                    } else {
                        if (!filterByBattlePowerAndPlayerScore) {
                            deFrag.poolList.add(resource)
                        }
                    }
                }

                // Territory resources skip the score filter entirely.
                Constant.RESOURCE_TYPE_TERRITORY -> {
                    deFrag.poolList.add(resource)
                }
            }
        }
    }

}


/**
 * 存在分数不低于320、高于玩家分数且低于 战力×系数 的段位时返回 false
 */
fun matchFilter(fightingCapacity: Int): Boolean {
    // Scans every grade in order and returns false at the first one that meets all three
    // conditions. Example: with Player.score 300, a grade of score 400 and fightingCapacity ×
    // MODULUS equal to 500, the grade passes 400 ≥ 320, 400 > 300 and 400 < 500, so the function
    // returns false.
    NumValueFactory.getLevelScoreGradeJSONList().forEach {
        it.run {
            if (this.score >= 320
                && this.score > Player.score
                && this.score < fightingCapacity * Constant.MODULUS
            ) {

                // 在自己攻击的境界
                return false
            }
        }
    }
    // Reached when no grade qualifies, which includes an empty grade list.
    return true

}

/**
 * 按玩家分数所在段位过滤资源门
 * 战力高于该段位或低于上一段位时过滤（返回 true）
 */
fun isFilterByBattlePowerAndPlayerScore(fightingCapacity: Int): Boolean {
    LogUtils.i("msg---resoure", "次元门的分数段----" + fightingCapacity)
    // A capacity of zero or less is never filtered out.
    if (fightingCapacity <= 0) return false
    val levelScoreGradeJSONList = NumValueFactory.getLevelScoreGradeJSONList()
    // The first grade whose score exceeds Player.score is treated as the player's bracket, and the
    // grade before it as the lower bound. This only works when the list is in ascending score
    // order.
    for (i in levelScoreGradeJSONList.indices) {
        val levelScoreGradeBean = levelScoreGradeJSONList[i]
        // The comparison is strict, so a player whose score exactly equals a grade's score falls
        // into the next grade up.
        if (Player.score < levelScoreGradeBean.score) {
            LogUtils.i("msg---resoure", "到这说明我的分数在什么阶段")
            if (fightingCapacity > levelScoreGradeBean.score) {
                LogUtils.i("msg---resoure", "到这说明次元门的分数是否超过这个段位")
                // Example with grades [100, 200, 300] and Player.score 150: the bracket is 200. A
                // capacity of 250 exceeds 200 and is filtered.
                return true
            } else if (i != 0
                && fightingCapacity < levelScoreGradeJSONList[i - 1].score
            ) {

                LogUtils.i("msg---resoure", "到这说明次元门的分数在什么段位---" + levelScoreGradeJSONList[i - 1].score + "----" + fightingCapacity)
                // With the same grades, a capacity of 80 is below the previous grade of 100 and is
                // filtered. For the first grade, where i is 0, there is no lower bound to check.
                return true
            }
            LogUtils.i("msg---resoure", "到这说明等于这个段位？")
            // With the same grades, a capacity of 150 lies within [100, 200] and is kept.
            return false
        }
    }
    LogUtils.i("msg---resoure", "啥也不是")
    // A player at or above the highest grade never has any resource filtered out.
    return false
}


/**
 * Pulls the list of exploded mines from the server and shows one toast per mine, naming its
 * mineTarget.
 */
fun pullExplodeMine() {
    val list = myGrpc.pullExplodeMine()
    list.forEachIndexed { index, mineBomb ->
        mainActivity.toast(mineBomb.mineTarget + "被炸了")
    }
}

/*
 * 随机生成宝箱
 */
fun randomMarker() {
    // num is the chest count sent to the server with the generation request.
    var num = RandomUtils.getRandomInt(1, 2)
    try {
        var jumpStep1 = GuidUtil.getInstance().getStep(mainActivity, Constant.GuidStep_GUIDJUMP)
        //地图上已有宝箱就不生成
        if (deFrag.chestList.size >= 1) {
            return
        }
        // The random gate applies only once the guide jump count is above 3. With a count of 3 or
        // less, a chest is requested on every call. Past the guide, a chest is requested only when
        // the roll is 20 or lower.
        if (jumpStep1 > 3) {
            //生成宝箱概率
            val doCreate = RandomUtils.getRandomInt(0, 100)
            LogUtils.i("mtg", "宝箱生成概率：" + doCreate + "生成数：" + num)
            if (doCreate > 20 || jumpStep1 == 0) {
                return
            }
        }
        // The chest type is drawn from ComputeUtil's chance table. The server is asked to generate
        // chests around deFrag.position within AppSettings.RADAR_RANGER.
        val code = ComputeUtil.producChestTypeByChance()
        myGrpc.randomGenChest(deFrag.position.longitude, deFrag.position.latitude, num, AppSettings.RADAR_RANGER, Player.uid, code)
    } catch (e:Exception){

    }
}

/**
 * 引导中的跳跃，引导步骤为2时在固定位置生成宝箱
 */

fun guideJump(target: LatLng) {
    // Mirrors jump for the guided tutorial. It skips random chest generation and
    // GuidPresenter.doGuid, and instead advances the guide task and can place a fixed tutorial
    // chest.
    deFrag.isJump = true
    deFrag.jumpPosition = target
    MrAPP.setLatitude(target.latitude)
    MrAPP.setLongtitude(target.longitude)
    MobClickAgentManager.getInstance().jumpDetector()
    LogUtils.i("mtg", "jump坐标：" + target.latitude + "    " + target.longitude)
    // Everything in this block runs on a background thread. detector is called twice around
    // updateTrackMonsterSth so the lists reflect the landing point before guideJumpUiThread runs
    // on the main thread.
    deFrag.doAsync {
        detector(AppSettings.RADAR_RANGER, target.longitude, target.latitude)
        val guidPresenter = GuidPresenter(mainActivity)

        guidPresenter.tempCount++
        //移动怪物位置

        updateTrackMonsterSth(target.latitude, target.longitude)

        LogUtils.i("mtg", "guidPresenter.bigStep：" + guidPresenter.bigStep + "   guidPresenter.tempCount：" + guidPresenter.tempCount)

        detector(AppSettings.RADAR_RANGER, target.longitude, target.latitude)
        // guideJumpUiThread is passed to Anko's uiThread, which posts it to the main thread. The
        // statements after it keep running on the background thread without waiting for it.
        uiThread(GuideJumpCallback)

        saveJumpPosition(target)
        // Reapplies the overlook captured at long-press time on top of the current map status.
        // This keeps the camera tilt unchanged after the jump.
        val mapStatus = baiduMap!!.mapStatus
        val build = MapStatus.Builder(mapStatus).overlook(overlook).build()
        val newMapStatus = MapStatusUpdateFactory.newMapStatus(build)
        baiduMap!!.setMapStatus(newMapStatus)
        // saveJumpPosition above has already called saveJumpGuid, which increments
        // GuidStep_GUIDJUMP. So guidJump here is the count after this jump, and that value is
        // passed to the guide task update.
        val guidJump = GuidUtil.getInstance().getStep(mainActivity, Constant.GuidStep_GUIDJUMP)
        GuidUtil.getInstance().updateTask("000000001", guidJump)
        //步骤是跳转 进行宝箱的点击
        if (guidJump == 2) {
            // When the count is 2, a tutorial chest is drawn 0.0002 degrees north-east of the
            // landing point. chestShow blocks further long presses until footChest resets it.
            chestShow = true
            uiThread {
                val chestlat = target.latitude + 0.0002
                val chestlon = target.longitude + 0.0002

                // Clears the chest marker options and markers first, so only this tutorial chest
                // is in the lists that addOverlays receives.
                deFrag.chestMarkOptions.clear()
                deFrag.chestMarkers.clear()
                chestTypeCode = ComputeUtil.producChestTypeByChance()
                // chestTypeCode is rolled at random, but the icon comes from a fixed type code, so
                // the drawn chest always looks the same.
                val chestAnimList = MapIconUtil.getChestIconByTypeCode("110005001")

                val ooA = MarkerOptions().position(LatLng(chestlat, chestlon))
                    .icons(chestAnimList).
                        perspective(false).zIndex(Constant.ZINDEX).period(8)
                val bundle2 = Bundle()
                // The marker carries iconType 3 in its extra bundle. It is drawn with perspective
                // off, at zIndex 9, with an animation period of 8.
                bundle2.putInt("iconType", 3)
                ooA.extraInfo(bundle2)
                deFrag.chestMarkOptions.add(ooA)
                val list = deFrag.mBaiduMap.addOverlays(deFrag.chestMarkOptions)
                deFrag.chestMarkers = list
                //引导指向
                val handIcon = MapIconUtil.getHandIcon()
                // The hand pointer sits 0.0003 degrees south and 0.00005 degrees east of the
                // chest. It is not clickable, so it does not intercept taps meant for the chest.
                val icon: MarkerOptions = MarkerOptions().position(LatLng(chestlat - 0.0003, chestlon + 0.00005)).icons(handIcon)
                    .zIndex(Constant.ZINDEX).alpha(0.8f).clickable(false)
                deFrag.mBaiduMap.addOverlay(icon)
            }
        } else if (guidJump == 3) {
            // When the count is 3, the guide step update is posted through EventBusManager instead
            // of drawing a chest.
            EventBusManager.getInstance().postUpdateGuidestep(Constant.GuidStep_JUMP)
        }
    }
}


/**
 * Stores the map in baiduMap, caches the GuidStep_JUMP step, and installs touch, long-click,
 * marker-click and click listeners. Call it before any jump, and before relying on step in
 * long-press and POI handling.
 */
fun initDetectorMap(mBaiduMap: BaiduMap) {
    baiduMap = mBaiduMap
    var mCurrentMode: MyLocationConfiguration.LocationMode = MyLocationConfiguration.LocationMode.NORMAL
    // step is read once here and refreshed only by chestBackUpdate. Guide progress made elsewhere
    // is not seen by these listeners until one of those two runs again.
    step = GuidUtil.getInstance().getStep(mainActivity, Constant.GuidStep_JUMP)
    // Any touch on the map switches the location layer back to NORMAL mode, which undoes
    // setLocMode's compass mode, and resets the location button icon.
    mBaiduMap.setOnMapTouchListener(object : BaiduMap.OnMapTouchListener {
        override fun onTouch(event: MotionEvent) {
            mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL
            mBaiduMap.setMyLocationConfigeration(
                MyLocationConfiguration(
                    mCurrentMode,
                    true, null
                )
            )
            deFrag.setBtnLocationIcon(R.drawable.ic_locasion)
        }

    })

    // A long press jumps to the pressed point. If chestShow is true it returns, and if stamina is
    // short, addTracePoint returns false and a warning sound plays.
    mBaiduMap.setOnMapLongClickListener(object : BaiduMap.OnMapLongClickListener {
        override fun onMapLongClick(latLng: LatLng) {
            val overlookValue = mBaiduMap.mapStatus.overlook
            overlook = mBaiduMap.mapStatus.overlook

            if (chestShow == null) {
                throw  NullPointerException();
            } else if (chestShow!!) {
                //目前步骤是正在播放宝箱动画
                return
            }
            //体力是否足够跳到该点
            if (addTracePoint(latLng)) {
                // Step 0 means the guide is in progress, so the tutorial variant guideJump is
                // used. Any other value, including null, uses the normal jump.
                if (step != null && step!! == 0) {
                    guideJump(latLng)
                } else {
                    jump(latLng)
                }
            } else {
                SoundUtils.playShortMedia(R.raw.warn)
            }
        }
    })


    // detectorMarkerClick is the handler for marker taps.
    mBaiduMap.setOnMarkerClickListener(DetectorMarkerClickListener)
    // A plain tap has three uses: placing a door or mine while placement is active, or otherwise
    // acting according to MrAPP.IS_DRAW_FLAG_POLYGON. At 0 it shows territory info, at 1 it adds a
    // polygon vertex, and at 2 it places a camp. Any other flag value does nothing.
    mBaiduMap.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
        override fun onMapClick(latLng: LatLng?) {
            LogUtils.i("msg---map", "onMapClick坐标：" + latLng)

            LatLng.CREATOR
            val ll = LatLng(latLng!!.latitude, latLng.longitude)

            //是否正在放置资源门或地雷
            val detectFragment = mainActivity.fragList[0] as DetectFragment
            val sort = detectFragment.mineEditSort
            val count = detectFragment.mineEditCount

            // Placement mode needs a non-blank mineEditSort and a positive mineEditCount. A sort
            // that is neither a pool door nor an Etools mine still ends the tap here, without
            // opening anything.
            if (!sort.isNullOrBlank() && count > 0) {

                if (CodeDictionaryUtil.isPoolDoor(sort)) {
                    putResDoor(latLng!!, sort)
                } else if (CodeDictionaryUtil.isEtoolsMine(sort)) {
                    putMine(latLng!!)
                }
                return
            }

            // This is the fragment's live list. Adding a vertex to it below changes fragment state
            // directly, and drawAll then redraws from the list.
            var polyGonItemList = detectFragment.polyGonItemList

            val transGeoPoints2LatLngList =
                PolygonUtil.getInstance().transGeoPoints2LatLngList(polyGonItemList)

            // The polygon flag selects the tap's meaning. Each branch shows its refusal through
            // TipsDialog and returns without changing state.
            if (MrAPP.IS_DRAW_FLAG_POLYGON == 0) {
                // Returns silently when the tap is outside every territory that has at least one
                // camp in poolCampList.
                val byTerritory = judgeClickByTerritory(detectFragment, latLng)
                byTerritory ?: return
                val str =
                    "领土主人：${byTerritory.uid}\n总战力：\n总面积：\n结界："
                TipsDialog.showTipsDialog(
                    mainActivity,
                    mainActivity.window.decorView,
                    str
                )
            } else if (MrAPP.IS_DRAW_FLAG_POLYGON == 1) {

                //最多使用4个点圈地
                if (polyGonItemList.size >= 4) {
                    // A fifth vertex is refused. The user must confirm the current shape first.
                    TipsDialog.showTipsDialog(
                        mainActivity,
                        mainActivity.window.decorView,
                        "最多使用4个点圈地哦,请点击【下一步】确认图形！"
                    )
                    return
                }
                // A new vertex that falls inside the polygon already drawn is rejected.
                val polygonContainsPoint =
                    SpatialRelationUtil.isPolygonContainsPoint(transGeoPoints2LatLngList, latLng)
                if (polygonContainsPoint) {
                    TipsDialog.showTipsDialog(
                        mainActivity,
                        mainActivity.window.decorView,
                        "无法在圈内圈地哦！"
                    )
                    return
                }


                // Vertices are stored as Base.GeoPoint, which is the type that PolygonUtil
                // converts back to LatLng for drawing and hit tests.
                val geoPoint1 = Base.GeoPoint()// 构建geoPoint
                geoPoint1.lat = latLng!!.latitude// 设置纬度
                geoPoint1.lng = latLng!!.longitude// 设置经度
                polyGonItemList.add(geoPoint1)
                detectFragment.drawAll()

            } else if (MrAPP.IS_DRAW_FLAG_POLYGON == 2) {
                // Placing a camp requires a territory currently being created. If there is none,
                // the tap aborts with a tip.
                val createTerritory = mainActivity.getCreateTerritory()
                val temp = mainActivity.getCreateTerritory()
                if (temp == null) {
                    val tipsDialog = TipsDialog.showTipsDialog(
                        mainActivity,
                        mainActivity.window.decorView,
                        "数据异常！请点击【退出】重新圈地"
                    )
                    return
                }

                //判断这个点和领土 起来的多边形是否在图上
                val polygonContainsPoint =
                    SpatialRelationUtil.isPolygonContainsPoint(transGeoPoints2LatLngList, latLng)
                // The camp must lie inside the polygon that was drawn.
                if (!polygonContainsPoint) {
                    val tipsDialog = TipsDialog.showTipsDialog(
                        mainActivity,
                        mainActivity.window.decorView,
                        "当前位置无法安放大本营哦！"
                    )
                    return
                }

                //判断是否创建在其他领土之內的
                detectFragment.territoryList.forEach {
                    // The camp must also lie outside every nearby territory. The return inside
                    // this inline forEach exits onMapClick itself, so no creation dialog opens for
                    // an overlapping point.
                    it.run {
                        val geometry: Base.GeoPolygon = this.geometry
                        val polygonUtil: PolygonUtil = PolygonUtil.getInstance()
                        val geoPoints2LatLngList =
                            polygonUtil.transGeoPoints2LatLngList(geometry.pointsList)

                        val polygonContainsPoint =
                            SpatialRelationUtil.isPolygonContainsPoint(geoPoints2LatLngList, latLng)
                        if (polygonContainsPoint) {
                            val tipsDialog = TipsDialog.showTipsDialog(
                                mainActivity,
                                mainActivity.window.decorView,
                                "大本营不可放置在重叠区域哦！"
                            )
                            return
                        }
                    }
                }


                // Opens the door-creation dialog with the tapped coordinates, doorType 5 and the
                // id of the territory being created.
                val intent = Intent(mainActivity, DialogDoorCreateActivity::class.java)
                intent.putExtra("lat", latLng!!.latitude)
                intent.putExtra("lon", latLng!!.longitude)
                intent.putExtra("doorType", 5)
                intent.putExtra("territoryId", createTerritory!!.id)
                mainActivity.startActivity(intent)

            }
        }

        // Returns the first territory that contains the point and owns at least one camp in
        // poolCampList whose territoryId equals its id. A territory with no matching camp is never
        // returned, even when the point lies inside it.
        private fun judgeClickByTerritory(
            detectFragment: DetectFragment,
            latLng: LatLng?
        ): Base.Territory? {
            val territoryList = detectFragment.territoryList
            val poolCampList = detectFragment.poolCampList

            // The return inside these inline loops exits judgeClickByTerritory directly with the
            // matching territory.
            territoryList.forEachIndexed { index, territory ->
                val polygonUtil: PolygonUtil = PolygonUtil.getInstance()
                val geometry: Base.GeoPolygon = territory.geometry
                val geoPoints2LatLngList =
                    polygonUtil.transGeoPoints2LatLngList(geometry.pointsList)
                poolCampList.forEachIndexed { index, resource ->
                    if (resource.territoryId == territory.id) {
                        val polygonContainsPoint =
                            SpatialRelationUtil.isPolygonContainsPoint(geoPoints2LatLngList, latLng)
                        if (polygonContainsPoint) {
                            return territory
                        }
                    }
                }
            }

            return null
        }

        /*** 对地图内 poi 点击的监听*/
        override fun onMapPoiClick(mapPoi: MapPoi?) {
            // Cancels any pending message with what = 6 on mainActivity.mHandler before handling
            // the POI tap.
            mainActivity.mHandler.removeMessages(6)
            // Taps within 3000 ms of an earlier one on the map view are treated as invalid and
            // ignored.
            val invalidClick =
                ShakeClickUtils.isInvalidClick(mBaiduMap.glMapView as View, 3000)
            LogUtils.i("mtg", "invalidClick：" + invalidClick)
            if (invalidClick) return
            //检测到当前模式为有 poi点被点击
            val onclickPOI = GuidUtil.getInstance().getOnclickPOI(mainActivity)
            // When GuidUtil reports the guide POI flag as set, the tap is ignored.
            LogUtils.i("msg---onclick", onclickPOI.toString() + "")
            if (onclickPOI) {
                return
            }
            //引导模式的时候不开启poi监听
            if (step != null &&
                step!! == 0
            ) {
                // POI taps are also ignored in guide step 0. Past this point, a new PoiSearch is
                // made for every tap, and the detail result arrives asynchronously in poiSearch's
                // listener, keyed by the tapped POI's uid.
                return
            }
            //启动搜索类
            val listener = poiSearch()
            //启动搜索对象
            val poiSearch: PoiSearch = PoiSearch.newInstance()
            //poiSearch 设置监听
            poiSearch.setOnGetPoiSearchResultListener(listener)
            //实例化设置搜索监听对象
            val option: PoiDetailSearchOption = PoiDetailSearchOption()
            //poi详情检索option 加载到监听中
            poiSearch.searchPoiDetail(option.poiUid(mapPoi!!.uid))
        }

        // Builds the listener that turns a POI detail result into a dialog activity. The activity
        // is chosen from the POI's semicolon-separated tag. Only the PoiDetailResult callback
        // acts; the other callbacks just log.
        private fun poiSearch(): OnGetPoiSearchResultListener {
            val listener: OnGetPoiSearchResultListener = object : OnGetPoiSearchResultListener {
                override fun onGetPoiDetailResult(poiDetail: PoiDetailResult?) {
                    // A result with a null type is ignored.
                    val type = poiDetail!!.type ?: return

                    LogUtils.i(
                        "msg---信息", "好位置2：" + poiDetail.tag + "  ->" + poiDetail.location.latitude + " longtitude:" + poiDetail.location.longitude + " p0.uid：" + poiDetail.uid + "---名字:" + poiDetail.name +
                                "---地址:" + poiDetail.address + "---位置:" + poiDetail.location + "---detailUrl:" + poiDetail.detailUrl + "\n" + "---checkinNum:" + poiDetail.checkinNum +
                                "---commentNum:" + poiDetail.commentNum + "---discountNum:" + poiDetail.discountNum + "---environmentRating:" + poiDetail.environmentRating + "---facilityRating:" + poiDetail.facilityRating +
                                "---favoriteNum:" + poiDetail.favoriteNum + "---grouponNum:" + poiDetail.grouponNum + "---hygieneRating:" + poiDetail.hygieneRating + "---imageNum:" + poiDetail.imageNum +
                                "---price:" + poiDetail.price + "---overallRating:" + poiDetail.overallRating + "---serviceRating:" + poiDetail.serviceRating + "---shopHours:" + poiDetail.shopHours +
                                "---serviceRating:" + poiDetail.tasteRating + "---technologyRating:" + poiDetail.technologyRating + "---type:" + poiDetail.type
                    )

                    // intent and lockLv are filled in by the tag branches below and consumed by
                    // the shared extras block after them.
                    var intent: Intent? = null
                    var lockLv: Int? = null
                    //poi 的 标签分类
                    val tag = poiDetail.tag
                    //统计打点
                    MobClickAgentManager.getInstance().clickPoiTag(tag)
                    // When StringUtils.newBeeStr gives an empty string for the tag, only an
                    // address containing the road or subway characters opens the traffic dialog,
                    // with lockLev fixed at 1. Any other address opens nothing.
                    if (StringUtils.newBeeStr(tag) == "") {
                        //此时缺少分类
                        if (poiDetail.address.contains("路") || poiDetail.address.contains("地铁")) {
                            intent = Intent(mainActivity, PoiTrafficActivity::class.java)
                            intent.putExtra("uuid", poiDetail.uid)
                            intent.putExtra("latitude", poiDetail.location!!.latitude)
                            intent.putExtra("longitude", poiDetail.location!!.longitude)
                            intent.putExtra("adress", poiDetail.address)
                            intent.putExtra("poiName", poiDetail.name)
                            intent.putExtra("tagName", tag)
                            intent.putExtra("uid", Player.uid.toString())
                            intent.putExtra("lockLev", 1)
                            mainActivity.startActivity(intent)
                        }
                        return
                    } else if (tag.contains(";")) {
                        // Because this branch runs only when the tag contains ";", split always
                        // has at least two elements. The isEmpty check and split[1] therefore
                        // never fail here.
                        val split: List<String> = tag.split(";")
                        if (split.isEmpty()) return
                        when {
                            else -> {
                                // The first tag segment is the key looked up in the lock object.
                                // Example: the tag "美食;中餐厅" gives poiLock "美食", lockLv =
                                // lockObj.getInteger("美食"), and the 美食 branch then opens
                                // PoiShopDialogActivity.
                                val poiLock = split[0]
                                when {
                                    else -> {

                                        val type = split[1]

                                        // fastjson's getInteger returns null when the key is
                                        // missing. A null lockLv later makes lockLv!! in the
                                        // shared extras block throw into its catch.
                                        val lockObj: JSONObject = NumValueFactory.getLockPoiObject()
                                        //获取当前poi等级
                                        lockLv = lockObj.getInteger(poiLock)
                                        // The first matching branch wins, in the order written.
                                        // List.contains compares whole segments, not substrings,
                                        // so "美食" matches only a segment equal to it.
                                        when {
                                            // Food POIs also advance task 11 by 1 before opening
                                            // the shop dialog.
                                            split.contains("美食") -> {
                                                TaskManagers.getInstance().updateTask(
                                                    11,
                                                    "101000000",
                                                    1
                                                )
                                                intent = Intent(
                                                    mainActivity,
                                                    PoiShopDialogActivity::class.java
                                                )
                                            }
                                            split.contains("酒店") -> {
                                                intent = if (split.contains("其他")) {
                                                    Intent(
                                                        mainActivity,
                                                        PoiElseDialogActivity::class.java
                                                    )
                                                } else {
                                                    Intent(
                                                        mainActivity,
                                                        PoiShopDialogActivity::class.java
                                                    )
                                                }
                                            }
                                            split.contains("房地产") -> {
                                                intent = if (split.contains("其他")) {
                                                    Intent(
                                                        mainActivity,
                                                        PoiElseDialogActivity::class.java
                                                    )
                                                } else {
                                                    Intent(
                                                        mainActivity,
                                                        PoiShopDialogActivity::class.java
                                                    )
                                                }
                                            }
                                            split.contains("政府机构") -> {
                                                intent = Intent(
                                                    mainActivity,
                                                    PoiScratchDialogActivity::class.java
                                                )
                                            }
                                            // Entrance POIs take a separate path. The server
                                            // resource for this POI id is fetched first, and the
                                            // battle dialog opens from the success callback with
                                            // the resource attached. A failed fetch opens nothing.
                                            split.contains("出入口") -> {
                                                intent = Intent(
                                                    mainActivity,
                                                    DialogDoorBattleActivity::class.java
                                                )
                                                // lockLev is added only when lockLv is non-null,
                                                // unlike the shared block below, which requires it.
                                                HttpUtils.getInstance()
                                                    .getResourceByBdId(Player.uid, poiDetail.uid, object : SimpleOberver<Base.Resource>() {
                                                        override fun onReqSucess(resource: Base.Resource) {
                                                            intent!!.putExtra("uuid", poiDetail.uid)
                                                            intent!!.putExtra("latitude", poiDetail.location.latitude)
                                                            intent!!.putExtra("longitude", poiDetail.location.longitude)
                                                            intent!!.putExtra("adress", poiDetail.address)
                                                            intent!!.putExtra("poiName", poiDetail.name)
                                                            intent!!.putExtra("tagName", tag)
                                                            lockLv?.let { intent!!.putExtra("lockLev", it) }
                                                            intent!!.putExtra("uid", Player.uid.toString())
                                                            intent!!.putExtra("resource", resource as Serializable)
                                                            mainActivity.startActivity(intent)
                                                        }

                                                        override fun onReqFail(t: Throwable) {

                                                        }
                                                    })
                                                // Returning here skips the shared extras block,
                                                // because this path builds its own extras
                                                // asynchronously.
                                                return
                                            }
                                            // Education POIs pick their dialog from the remaining
                                            // segments. The PoiPetUpgradeDialogActivity intent
                                            // created first is always replaced by the result of
                                            // the when below.
                                            split.contains("教育培训") -> {
                                                intent = Intent(
                                                    mainActivity,
                                                    PoiPetUpgradeDialogActivity::class.java
                                                )
                                                // Sub-categories are checked in the order written.
                                                // The science museum gets isS "isS" and the school
                                                // types get "noS", both with container 9. Training
                                                // institutions open the generic dialog. Research,
                                                // library, study-abroad and 其他 segments open the
                                                // skill upgrade dialog with container 8.
                                                intent = when {
                                                    split.contains("科技馆") -> setPetLvUpgrade(
                                                        9,
                                                        "isS"
                                                    )
                                                    split.contains("幼儿园") -> setPetLvUpgrade(
                                                        9,
                                                        "noS"
                                                    )
                                                    split.contains("小学") -> setPetLvUpgrade(
                                                        9,
                                                        "noS"
                                                    )
                                                    split.contains("中学") -> setPetLvUpgrade(
                                                        9,
                                                        "noS"
                                                    )
                                                    split.contains("高等院校") -> setPetLvUpgrade(
                                                        9,
                                                        "noS"
                                                    )
                                                    split.contains("特殊教育学校") -> setPetLvUpgrade(
                                                        9,
                                                        "noS"
                                                    )
                                                    split.contains("成人教育") -> setPetLvUpgrade(
                                                        9,
                                                        "noS"
                                                    )
                                                    split.contains("亲子教育") -> setPetLvUpgrade(
                                                        9,
                                                        "noS"
                                                    )
                                                    // This branch returns a bare intent, which receives
                                                    // only the shared extras below.
                                                    split.contains("培训机构") -> Intent(
                                                        mainActivity,
                                                        PoiElseDialogActivity::class.java
                                                    )
                                                    // These branches assign to the outer intent and also
                                                    // return it as the when result, so both routes leave
                                                    // the same object in intent.
                                                    split.contains("科研机构") -> {
                                                        intent = Intent(
                                                            mainActivity,
                                                            PoiSkillUpgradeDialogActivity::class.java
                                                        )
                                                        intent.putExtra("container", 8)
                                                        intent
                                                    }
                                                    split.contains("图书馆") -> {
                                                        intent = Intent(
                                                            mainActivity,
                                                            PoiSkillUpgradeDialogActivity::class.java
                                                        )
                                                        intent.putExtra("container", 8)
                                                        intent
                                                    }
                                                    split.contains("留学中介机构") -> {
                                                        intent = Intent(
                                                            mainActivity,
                                                            PoiSkillUpgradeDialogActivity::class.java
                                                        )
                                                        intent.putExtra("container", 8)
                                                        intent
                                                    }

                                                    split.contains("其他") -> {
                                                        intent = Intent(
                                                            mainActivity,
                                                            PoiSkillUpgradeDialogActivity::class.java
                                                        )
                                                        intent.putExtra("container", 8)
                                                        intent
                                                    }
                                                    else -> {
                                                        intent = Intent(
                                                            mainActivity,
                                                            PoiShopDialogActivity::class.java
                                                        )
                                                        intent.putExtra("nois", "无")
                                                        intent
                                                    }
                                                }
                                            }

                                            // Only a village or 其他 segment opens the landmark
                                            // dialog and forces lockLv to 1. Any other
                                            // administrative landmark leaves intent null, so the
                                            // shared block below ends in its catch and shows the
                                            // error tip.
                                            split.contains("行政地标") -> {
                                                if (split.contains("村庄") || split.contains("其他")
                                                ) {
                                                    intent = Intent(
                                                        mainActivity,
                                                        PoiLandmarkDialogActivity::class.java
                                                    )
                                                    // This overrides whatever lockLv the lock object
                                                    // gave for this POI.
                                                    lockLv = 1
                                                }
                                            }
                                            // The remaining categories each map to one dialog
                                            // class, with no extra fields. An unmatched tag falls
                                            // to PoiElseDialogActivity.
                                            split.contains("购物") -> intent = Intent(
                                                mainActivity,
                                                PoiShoppingDialogActivity::class.java
                                            )
                                            split.contains("门址") -> intent = Intent(
                                                mainActivity,
                                                PoiGateSiteDialogActivity::class.java
                                            )
                                            split.contains("生活服务") -> intent = Intent(
                                                mainActivity,
                                                PoiLifeServiceDialogActivity::class.java
                                            )
                                            split.contains("自然地物") -> intent = Intent(
                                                mainActivity,
                                                PoiNaturalFeatureDialogActivity::class.java
                                            )
                                            split.contains("文化传媒") -> intent = Intent(
                                                mainActivity,
                                                PoiCultureDialogActivity::class.java
                                            )
                                            split.contains("交通设施") -> intent = Intent(
                                                mainActivity,
                                                PoiTransportationDialogActivity::class.java
                                            )
                                            split.contains("汽车服务") -> intent = Intent(
                                                mainActivity,
                                                PoiAutoServiceDialogActivity::class.java
                                            )
                                            split.contains("公司企业") -> intent = Intent(
                                                mainActivity,
                                                PoiEnterpriseDialogActivity::class.java
                                            )
                                            split.contains("丽人") -> intent = Intent(
                                                mainActivity,
                                                PoiBeautyDialogActivity::class.java
                                            )
                                            split.contains("旅游景点") -> intent = Intent(
                                                mainActivity,
                                                PoiTouristSpotDialogActivity::class.java
                                            )
                                            split.contains("运动健身") -> intent = Intent(
                                                mainActivity,
                                                PoiSportDialogActivity::class.java
                                            )
                                            split.contains("休闲娱乐") -> intent = Intent(
                                                mainActivity,
                                                PoiEntertainmentDialogActivity::class.java
                                            )
                                            split.contains("金融") -> intent = Intent(
                                                mainActivity,
                                                PoiFinanceDialogActivity::class.java
                                            )

                                            split.contains("医疗") -> intent = Intent(
                                                mainActivity,
                                                PoiMedicalDialogActivity::class.java
                                            )

                                            else -> intent = Intent(
                                                mainActivity,
                                                PoiElseDialogActivity::class.java
                                            )
                                        }
                                    }
                                }

                                // These are the common extras for every semicolon-tag dialog. Any
                                // exception while building or starting the intent, such as a null
                                // intent or a null lockLv, is caught and shown to the user as a
                                // tip.
                                try {
                                    intent!!.putExtra("uuid", poiDetail.uid)
                                    intent!!.putExtra("latitude", poiDetail.location!!.latitude)
                                    intent!!.putExtra("longitude", poiDetail.location!!.longitude)
                                    intent!!.putExtra("adress", poiDetail.address)
                                    intent!!.putExtra("poiName", poiDetail.name)
                                    intent!!.putExtra("tagName", tag)
                                    // lockLev is mandatory on this path. A lock key missing from
                                    // the lock object ends here in the catch.
                                    intent!!.putExtra("lockLev", lockLv!!)
                                    intent!!.putExtra("uid", Player.uid.toString())
                                    LogUtils.i("mtg", "走这了？：" + poiDetail.toString())
                                    mainActivity.startActivity(intent!!)
                                } catch (e: Exception) {
                                    LogUtils.i("mtg", "Exception->" + e)
                                    TipsDialog.showTipsDialog(
                                        mainActivity,
                                        mainActivity.window.decorView,
                                        "异次元发生异常,无法进入！"
                                    )
                                }


                            }
                        }
                    } else {
                        //标签不含分隔符
                        intent = Intent(
                            mainActivity,
                            PoiElseDialogActivity::class.java
                        )
                        // A tag without ";" always opens the generic dialog, with the "nois"
                        // marker and no lockLev extra.
                        intent.putExtra("nois", "无")
                        intent.putExtra("uuid", poiDetail.uid)
                        intent.putExtra("latitude", poiDetail.location!!.latitude)
                        intent.putExtra("longitude", poiDetail.location!!.longitude)
                        intent.putExtra("adress", poiDetail.address)
                        intent.putExtra("poiName", poiDetail.name)
                        intent.putExtra("tagName", tag)
                        intent.putExtra("uid", Player.uid.toString())
                        mainActivity.startActivity(intent)
                    }
                }

                // This callback and the two after it are not used for routing and only log what
                // they receive.
                override fun onGetPoiIndoorResult(p0: PoiIndoorResult?) {

                    LogUtils.i("mtg", "onGetPoiIndoorResult:" + p0)
                }

                override fun onGetPoiResult(p0: PoiResult?) {
                    LogUtils.i("mtg", "onGetPoiResult:" + p0)
                }

                override fun onGetPoiDetailResult(p0: PoiDetailSearchResult?) {

                    LogUtils.i("mtg", "onGetPoiDetailResult:" + p0)
                }

            }
            return listener
        }

        // Builds a pet-upgrade dialog intent carrying the container and isS extras. The education
        // branch uses it for museums and schools.
        private fun setPetLvUpgrade(
            container: Int,
            isS: String
        ): Intent {
            val intent = Intent(mainActivity, PoiPetUpgradeDialogActivity::class.java)
            intent.putExtra("container", container)
            intent.putExtra("isS", isS)
            LogUtils.i("msg---container", container.toString() + "")
            LogUtils.i("msg---isS", isS.toString() + "")
            return intent
        }
    })
}

/**
 * Shows the mine placement dialog for the tapped point. Its third constructor argument is 0L.
 */
private fun putMine(ll: LatLng) {
    //弹出放置地雷界面
    val dialog: PutMineDialog = PutMineDialog(ll.latitude, ll.longitude, 0L, mainActivity)
    dialog.setStyle(0, R.style.dialogstyle)
    dialog.show(mainActivity.supportFragmentManager, "")
}

/**
 * Opens door creation for the tapped point and passes the placement sort as sortDoor. Unlike the
 * camp path, it sends no doorType.
 */
private fun putResDoor(ll: LatLng, sort: String) {
    val intent = Intent(mainActivity, DialogDoorCreateActivity::class.java)
    intent.putExtra("lat", ll.latitude)
    intent.putExtra("lon", ll.longitude)
    intent.putExtra("sortDoor", sort)
    mainActivity.startActivity(intent)
}

/**
 * 创建资源门数据
 */
fun createDoorData(
    resUid: Long,
    lat: Double,
    lon: Double,
    address: String,
    intent: Intent,
    bdId: String,
    doorType: Int
) {

    //判断当前阵营

    if (!(Constant.UNKNOW < Player.factionType && Player.factionType <= Constant.NGO)) {
        // The player's faction must lie strictly above UNKNOW and at most NGO. Otherwise the user
        // is told to log in again, and nothing is sent to the server.
        val tipsDialog = TipsDialog.showTipsDialog(
            mainActivity,
            mainActivity.window.decorView,
            "你的阵营数据丢失，请退出重新登录"
        )
        return
    }

    // Generates the door's monster lineup. The JSON of this list is stored as the door's
    // description, and a BagMonsterBean per entry is used for the calculations.
    val lvGradeScoreList = ComputeUtil.getInstance().produceDoorDescLvGradeScore2()

    val gson = Gson()
    val toJson = gson.toJson(lvGradeScoreList)
    // Each lineup entry becomes a pet at full HP for its level, with count 1, segment 0,
    // grade-based skills and an order equal to its index.
    val list: ArrayList<BagMonsterBean> = ArrayList()
    lvGradeScoreList.indices.forEach {
        val sortLevelBean = lvGradeScoreList[it] as SortLevelBean
        val leve = sortLevelBean.leve
        val sort = sortLevelBean.sort
        val bagMonsterBean = BagMonsterBean(leve, sort)
        list.add(bagMonsterBean)
    }
    list.forEachIndexed { index, bagMonsterBean ->
        val petLevel = bagMonsterBean.level
        val sort = bagMonsterBean.sort
        val maxHP = CodeFactoryTest.getPetMaxHPByLevel(sort, petLevel)
        val skillBeanList: List<BagMonsterBean.SkillLevelBean> =
            getPetSkillBean(sort, petLevel)
        bagMonsterBean.hp = maxHP
        bagMonsterBean.count = 1
        bagMonsterBean.segment = 0
        bagMonsterBean.skillLevel = skillBeanList
        bagMonsterBean.order = index

    }
    // Battle power and maximum output are both computed from the fully populated bean list.
    // computeDoorProduce receives true and 240 for the maximum.
    val doorBattlePower = ComputeUtil.getInstance().getDoorBattlePower(list)
    //最大产出计算
    val maxProduce: Int = ComputeUtil.getInstance().computeDoorProduce(list, true, 240)

    // The server creates the resource. On success the given intent is started with the
    // coordinates, operation 2 and the returned resource. On failure nothing happens.
    HttpUtils.getInstance().resouceCreate(
        0L, resUid, toJson, lat, lon, doorType,
        bdId, doorBattlePower, address, maxProduce, -1, "", object : SimpleOberver<Base.Resource>() {
            override fun onReqSucess(resource: Base.Resource) {
                LogUtils.i("mtg", "创建几次？")
                intent.putExtra("lat", lat)
                intent.putExtra("lon", lon)
                intent.putExtra("operation", 2)
                intent.putExtra("resource", resource as Serializable)
                mainActivity.startActivity(intent)
            }

            override fun onReqFail(t: Throwable) {

            }

        }
    )
    // This log runs immediately after the request is sent, before the success callback has fired.
    LogUtils.i("mtg", "创建次元门数据：" + lvGradeScoreList)


}

/**
 * 根据宠物品级生成技能列表
 */
fun getPetSkillBean(sort: String, petLevel: Int): List<BagMonsterBean.SkillLevelBean> {
    // The skill count follows the grade: S gets 5, A gets 4, B gets 3, C gets 2 and D gets 1. Each
    // iteration passes the same list to addSkillBean.
    val gradeStr = CodeFactoryTest.getPetGradeByCode(sort)
    val skillLevel: ArrayList<BagMonsterBean.SkillLevelBean> = ArrayList()

    // A grade outside S to D matches no branch, and the function returns an empty list.
    when (gradeStr) {
        "S" -> for (index in 0..4) {
            ComputeUtil.getInstance().addSkillBean(petLevel, skillLevel)
        }
        "A" -> for (index in 0..3) {
            ComputeUtil.getInstance().addSkillBean(petLevel, skillLevel)
        }
        "B" -> for (index in 0..2) {
            ComputeUtil.getInstance().addSkillBean(petLevel, skillLevel)
        }
        "C" -> for (index in 0..1) {
            ComputeUtil.getInstance().addSkillBean(petLevel, skillLevel)
        }
        "D" -> for (index in 0..0) {
            ComputeUtil.getInstance().addSkillBean(petLevel, skillLevel)
        }
    }
    return skillLevel
}

/**
 * Regenerates the lineup of an existing resource and recomputes its output up to the current
 * server time. It uploads the new description, battle power and output, then opens the door
 * screen. It shares the faction check and lineup building with createDoorData.
 */
fun createVirtualDoorData(intent: Intent, resource: Base.Resource) {

    if (!(Constant.UNKNOW < Player.factionType && Player.factionType <= Constant.NGO)) {
        val tipsDialog = TipsDialog.showTipsDialog(
            mainActivity,
            mainActivity.window.decorView,
            "你的阵营数据丢失，请退出重新登录"
        )
        return
    }
    // The lineup is rolled fresh on each call, so the resource's previous desc is replaced rather
    // than kept.
    val lvGradeScoreList = ComputeUtil.getInstance().produceDoorDescLvGradeScore2()

    val gson = Gson()
    var toJson = gson.toJson(lvGradeScoreList)
    val list: ArrayList<BagMonsterBean> = ArrayList()
    lvGradeScoreList.indices.forEach {
        val sortLevelBean = lvGradeScoreList[it]
        val leve = sortLevelBean.leve
        val sort = sortLevelBean.sort
        val bagMonsterBean = BagMonsterBean(leve, sort)
        list.add(bagMonsterBean)
    }
    list.forEachIndexed { index, bagMonsterBean ->
        val petLevel = bagMonsterBean.level
        val sort = bagMonsterBean.sort
        val maxHP = CodeFactoryTest.getPetMaxHPByLevel(sort, petLevel)
        val skillBeanList: List<BagMonsterBean.SkillLevelBean> =
            getPetSkillBean(sort, petLevel)
        bagMonsterBean.hp = maxHP
        bagMonsterBean.count = 1
        bagMonsterBean.segment = 0
        bagMonsterBean.skillLevel = skillBeanList
        bagMonsterBean.order = index

    }
    val doorBattlePower = ComputeUtil.getInstance().getDoorBattlePower(list)
    LogUtils.i("mtg", "resource createVirtual->" + doorBattlePower)
    //产出计算  最大计算  当前计算
    val maxProduce: Int = ComputeUtil.getInstance().computeDoorProduce(list, true, 240)
    val lastUpdateTime: Long = resource.updatedCountAt
    val serverTime: Long = GRPC.getInstance().getServerTime(Player.uid)
    // updatedCountAt is multiplied by 1000 to match the server time's unit, which gives the
    // milliseconds elapsed since output was last counted. MyDateUtil.getMinuteTime converts that
    // before it is passed to computeDoorProduce.
    val lastTime = serverTime - lastUpdateTime * 1000//自上次产币过去的时间
    val lastTimeResult: Int = MyDateUtil.getMinuteTime(lastTime).toInt()
    val countCurrent: Int =
        ComputeUtil.getInstance().computeDoorProduce(list, false, lastTimeResult)
    // Output since the last count is capped at the maximum and floored at 0. The resource's
    // already stored produceCount is then added on top of it.
    var currentProduce = if (countCurrent > maxProduce) {
        maxProduce
    } else {
        countCurrent
    }
    if (currentProduce <= 0) {
        currentProduce = 0
    }
    // Example: with maxProduce 100, countCurrent 60 and produceCount 15, currentProduce becomes 75
    // and remainProduce becomes 25.
    currentProduce += resource.produceCount
    // remainProduce is computed after produceCount is added, so it is not clamped by the cap
    // above.
    val remainProduce: Int = (maxProduce - currentProduce)
    //update资源门 动态数据  编队  战斗力
    HttpUtils.getInstance().resourceUpdateDesc(
        Player.uid, resource.id, toJson, doorBattlePower, currentProduce, remainProduce, object : SimpleOberver<Base.Empty>() {
            // The screen opens only after the server accepts the update. desc is set to the new
            // lineup JSON after the resource has been attached to the intent. A failed update
            // opens nothing.
            override fun onReqSucess(t: Base.Empty?) {

                intent.putExtra("lat", resource.latitude)
                intent.putExtra("lon", resource.longitude)
                intent.putExtra("operation", 2)
                intent.putExtra("resource", resource as Serializable)
                resource.desc = toJson
                mainActivity.startActivity(intent)

            }

            override fun onReqFail(t: Throwable?) {

            }

        }
    )
}

/**

 * 创建荒野门数据


 */
fun createWildDoorData(intent: Intent, resource: Base.Resource) {

    // This follows the same steps as createVirtualDoorData, but without the faction check, so a
    // player with lost faction data can still refresh a wild door.
    val lvGradeScoreList = ComputeUtil.getInstance().produceDoorDescLvGradeScore2()

    val gson = Gson()
    var toJson = gson.toJson(lvGradeScoreList)
    val list: ArrayList<BagMonsterBean> = ArrayList()
    lvGradeScoreList.indices.forEach {
        val sortLevelBean = lvGradeScoreList[it]
        val leve = sortLevelBean.leve
        val sort = sortLevelBean.sort
        val bagMonsterBean = BagMonsterBean(leve, sort)
        list.add(bagMonsterBean)
    }
    list.forEachIndexed { index, bagMonsterBean ->
        val petLevel = bagMonsterBean.level
        val sort = bagMonsterBean.sort
        val maxHP = CodeFactoryTest.getPetMaxHPByLevel(sort, petLevel)
        val skillBeanList: List<BagMonsterBean.SkillLevelBean> =
            getPetSkillBean(sort, petLevel)
        bagMonsterBean.hp = maxHP
        bagMonsterBean.count = 1
        bagMonsterBean.segment = 0
        bagMonsterBean.skillLevel = skillBeanList
        bagMonsterBean.order = index

    }
    // The maximum and the elapsed-time output are computed exactly as in createVirtualDoorData.
    // The 240 argument and the clamp between 0 and the maximum are identical.
    val doorBattlePower = ComputeUtil.getInstance().getDoorBattlePower(list)
    //产出计算  最大计算  当前计算
    val maxProduce: Int = ComputeUtil.getInstance().computeDoorProduce(list, true, 240)
    val lastUpdateTime: Long = resource.updatedCountAt
    val serverTime: Long = GRPC.getInstance().getServerTime(Player.uid)
    val lastTime = serverTime - lastUpdateTime * 1000//自上次产币过去的时间
    val lastTimeResult: Int = MyDateUtil.getMinuteTime(lastTime).toInt()
    val countCurrent: Int =
        ComputeUtil.getInstance().computeDoorProduce(list, false, lastTimeResult)
    var currentProduce = if (countCurrent > maxProduce) {
        maxProduce
    } else {
        countCurrent
    }
    if (currentProduce <= 0) {
        currentProduce = 0
    }
    currentProduce += resource.produceCount
    val remainProduce: Int = (maxProduce - currentProduce)
    //update资源门 动态数据  编队  战斗力
    HttpUtils.getInstance().resourceUpdateDesc(
        Player.uid, resource.id, toJson, doorBattlePower, currentProduce, remainProduce, object : SimpleOberver<Base.Empty>() {
            override fun onReqSucess(t: Base.Empty?) {
                LogUtils.i("mtg", "创建几次？")
                intent.putExtra("lat", resource.latitude)
                intent.putExtra("lon", resource.longitude)
                intent.putExtra("operation", 2)
                intent.putExtra("resource", resource as Serializable)
                resource.desc = toJson
                mainActivity.startActivity(intent)

            }

            override fun onReqFail(t: Throwable?) {

            }

        }
    )
    LogUtils.i("mtg", "创建次元门数据：" + lvGradeScoreList)


}

/**
 * 只保留经过 S/A/B/C 过滤后仍存在的项
 */
fun versionCreateRemove(lvGradeScoreSortList: ArrayList<String>) {
    // Each entry is tested alone in a one-element list that is run through battleVersionRemove for
    // S, A, B and C. It survives only if the list still has its one element afterwards.
    val levelSort = ArrayList<String>()
    val removeSort = ArrayList<String>()
    // levelSort is cleared at the start of every iteration, so one entry's result never affects
    // the next.
    lvGradeScoreSortList.indices.forEach {
        levelSort.clear()
        levelSort.add(lvGradeScoreSortList[it])
        ComputeUtil.battleVersionRemove("S", levelSort)
        ComputeUtil.battleVersionRemove("A", levelSort)
        ComputeUtil.battleVersionRemove("B", levelSort)
        ComputeUtil.battleVersionRemove("C", levelSort)
        if (levelSort.size == 1) {
            removeSort.add(lvGradeScoreSortList[it])
        }
    }
    // The caller's list is replaced in place, and the original order of the survivors is kept.
    lvGradeScoreSortList.clear()
    lvGradeScoreSortList.addAll(removeSort)
}


/**
 * Charges stamina for a jump distance in metres. Example: a 300 m jump needs 6 points, so with
 * Player.power at 5.5 the check 6 > 6.5 fails and the jump is allowed, leaving power at −0.5.
 */
fun jumpPower(jumpDistance: Double): Boolean {
    //每50米消耗1点体力
    var needPower: Float = jumpDistance.toFloat() / 50f
    // An empty or negative stamina pool opens the stamina purchase flow instead of the tip.
    if (Player.power <= 0f) {
        mainActivity.showSellHP()
        return false
    }
    // Up to one point of overdraw is allowed, because the need is compared with power plus 1.
    if (needPower > Player.power + 1) {
        TipsDialog.showTipsDialog(
            deFrag.activity, deFrag.activity!!.window.decorView,
            "体力不足", "体力不足！请及时补充体力，或者关闭手机休息一下吧！"
        )
        return false
    }
    // Stamina is deducted and mileage added through EventBusManager. The mileage is the distance
    // truncated to a whole number of metres.
    EventBusManager.getInstance().postUpdatePower(-needPower, false)
    EventBusManager.getInstance().postUpdateMileage(jumpDistance.toLong())
    return true
}

/**
 * 添加轨迹点
 * 1.没有轨迹点时 按与当前位置的距离扣体力 成功就添加当前位置和目标点两个点
 * 2.存在两个点后 按与上一点的距离扣体力 成功就移除最早的点并添加目标点
 */
fun addTracePoint(latLng: LatLng): Boolean {
    // jumpTraceList holds either no points or exactly two: the previous point and the latest
    // target. Every jump after the first is measured from the last target, not from
    // deFrag.myPosition.
    if (deFrag.jumpTraceList.size == 0) {
        //当前距离判断

        var distance = DistanceUtil.getDistance(deFrag.myPosition, latLng)
        // If stamina is short here, the size check below is also false, so the function returns
        // false.
        if (jumpPower(distance)) {


            //点击的第一个点满足体力消耗 add 2个点  其中一个是自己的当前位置

            deFrag.jumpTraceList.add(deFrag.myPosition!!)
            deFrag.jumpTraceList.add(latLng)


            TaskManagers.getInstance().updateTask(5, "014001010", distance.toInt())
            return true
        }
    }
    // Jumps after the first are priced from jumpTraceList[1], the previous target. The oldest
    // point is dropped so the list keeps exactly two entries.
    if (deFrag.jumpTraceList.size == 2) {
        //当前距离判断
        var distance = DistanceUtil.getDistance(deFrag.jumpTraceList[1], latLng)
        // Both branches advance task 5 by the jump distance truncated to whole metres.
        if (jumpPower(distance)) {
            deFrag.jumpTraceList.removeAt(0)
            deFrag.jumpTraceList.add(latLng)
            TaskManagers.getInstance().updateTask(5, "014001010", distance.toInt())
            return true
        }
    }
    return false
}

/**
 * Moves the player to target, refreshes the world around it on a background thread, lets guide steps
 * A through D react, may spawn a random chest, redraws through jumpUiThread, and persists the
 * landing point.
 */
fun jump(target: LatLng) {
    deFrag.isJump = true
    deFrag.jumpPosition = target
    MrAPP.setLatitude(target.latitude)
    MrAPP.setLongtitude(target.longitude)
    MobClickAgentManager.getInstance().jumpDetector()
    LogUtils.i("mtg", "jump坐标：" + target.latitude + "    " + target.longitude)
    // Cancels any pending what = 6 message on mainActivity.mHandler before the jump takes effect.
    mainActivity.mHandler.removeMessages(6)
    // detector can run up to three times per jump. The last run happens after randomMarker, so a
    // chest generated by this jump is already in chestList when jumpUiThread draws.
    deFrag.doAsync {
        detector(AppSettings.RADAR_RANGER, target.longitude, target.latitude)
        var guidPresenter = GuidPresenter(mainActivity)

        guidPresenter.tempCount++
        //移动怪物位置

        updateTrackMonsterSth(target.latitude, target.longitude)

        LogUtils.i("mtg", "guidPresenter.bigStep：" + guidPresenter.bigStep + "   guidPresenter.tempCount：" + guidPresenter.tempCount)
        // bigStep is compared as a string, not a single letter. "B" and "C1" lie in the range,
        // while "E" does not. The guide's own detector call runs on the background thread after it.
        if (guidPresenter.bigStep >= "A" && guidPresenter.bigStep <= "D") {
            uiThread {
                guidPresenter.doGuid(target)
            }
            detector(AppSettings.RADAR_RANGER, target.longitude, target.latitude)
        }
        // randomMarker returns early when any chest is already nearby, so at most one generation
        // request is made per jump.
        randomMarker()
        detector(AppSettings.RADAR_RANGER, target.longitude, target.latitude)
        // jumpUiThread is posted to the main thread, and the background task carries on straight
        // to saveJumpPosition without waiting for it.
        uiThread(DetectJumpAction)

        saveJumpPosition(target)

        // Restores the overlook captured at long-press time, as guideJump does.
        val mapStatus = baiduMap!!.mapStatus
        val build = MapStatus.Builder(mapStatus).overlook(overlook).build()
        val newMapStatus = MapStatusUpdateFactory.newMapStatus(build)
        baiduMap!!.setMapStatus(newMapStatus)
    }
}

/**
 * The coordinates are not read. The function only sets deFrag.reTrack, and only when a
 * moving-marker option exists.
 */
fun updateTrackMonsterSth(latitude: Double, longitude: Double) {
    // Without a moving marker, nothing changes.
    if (deFrag.moveMarkerOptions == null) return
    deFrag.setReTrack(true)
}

/**
 * 保存跳跃位置到sharepreperce
 */
fun saveJumpPosition(latLng: LatLng) {
    // saveJumpGuid runs synchronously before the geocode request, so the guide jump counter is
    // incremented, and the consignment pass completes, before this function returns.
    saveJumpGuid()
    // The reverse-geocode result arrives asynchronously. The prefs are written only if that
    // callback fires.
    MapUtil.getInstance().reverseGeoCode(latLng, object : OnGetGeoCoderResultListener {
        override fun onGetGeoCodeResult(p0: GeoCodeResult?) {
            LogUtils.i("mtg", p0.toString() + "")
        }

        override fun onGetReverseGeoCodeResult(p0: ReverseGeoCodeResult?) {
            val result: ReverseGeoCodeResult = p0!!
            var city = p0.address
            val adDetail: ReverseGeoCodeResult.AddressComponent = p0.addressDetail!!
            val where: String = p0.addressDetail.street
            val pro: String = p0.addressDetail.city
            // Player.citys becomes the formatted address cut at the first occurrence of the street
            // name. Example: "CityA DistrictB StreetC 12" with street "StreetC" gives "CityA
            // DistrictB ".
            city = city.split(where)[0];
            Player.citys = city
            // Area checks and geo splitting run only when a non-empty city prefix was found.
            if (Player.citys != null && Player.citys != "") {
                MsgGeoUntils.getInstance().isLocationArea()
                MsgGeoUntils.getInstance().splitGeo()
            }
            // The "MapLocation" prefs store the point as "lat;lon", the SDK's city field, and the
            // current server time as offline_time.
            val saveMap: HashMap<String, String> = HashMap()
            saveMap.put("KeyLocation", latLng.latitude.toString() + ";" + latLng.longitude)
            saveMap.put("mapCityName", pro)
            saveMap.put("offline_time", GRPC.getInstance().getServerTime(Player.uid).toString() + "")
            SharedpreferencesHelp.save(mainActivity, "MapLocation", saveMap)
        }
    })
}


/**
 * Increments the guide jump counter and, on a fixed cadence, settles consignment sales in the
 * shops listed in the player's temp-fight payload. It ends by refreshing the message red dot.
 */
fun saveJumpGuid() {
    val gson = Gson()
    //统计跳跃步骤
    var jumpStep = GuidUtil.getInstance().getStep(mainActivity, Constant.GuidStep_GUIDJUMP)

    // The counter is saved as jumpStep + 1, but the test below uses the old value.
    GuidUtil.getInstance().saveGuid(Constant.GuidStep_GUIDJUMP, (jumpStep + 1).toString(), mainActivity)
    val serverTime = GRPC.getInstance().getServerTime(Player.uid)
    // Since the pre-increment count is used, consignment runs when the old count is 0, 4, 8 and so
    // on: on the first jump and every fourth after it.
    if (jumpStep % 4 == 0) {
        //每4次跳跃处理一次寄售
        val randomInt = RandomUtils.getRandomInt(0, 100)
        // One random roll is made per pass and shared by every item in every shop, so all cheap
        // items in a pass either sell together or none do.
        val tempFight = GRPC.getInstance().getTempFight(Player.uid)
        //获取到payload值
        val userPayLoadBean = gson.fromJson(tempFight?.getPayload(), UserPayLoadBean::class.java)
        //根据payload返回shopuuid值
        val shopUuidBeans = userPayLoadBean?.getShopUuidBeans()
        // Each payload entry names a shop by uuid and owner uid. That shop's info JSON is parsed
        // into a ShopPoiBean whose sale list is then edited.
        for (j in shopUuidBeans.orEmpty()) {
            //根据shopuuid获取shop
            val shopdate = GRPC.getInstance().getShopByPIdBackException((j as ShopUuidBean).uuid, j.uid)
            //获取shopdate的info值
            val info = shopdate.info


            val shopPoiBean = gson.fromJson(info, ShopPoiBean::class.java)
            LogUtils.i("msg---info1", "" + j.uuid)
            // Shops with no consignment items are skipped.
            if (shopPoiBean.consignSaleList == null || shopPoiBean.consignSaleList.isEmpty()) {
                continue
            }


            //遍历副本，循环中会从原列表移除
            ArrayList<ConsignSaleBean>(shopPoiBean.consignSaleList).forEach {
                LogUtils.i("msg---info1", "" + it.num)
                val str2Int = NumberUtil.str2Int(it.price)
                val prices = str2Int + str2Int * 0.2
                // An item with num 0 is skipped without being removed.
                if (it.num == 0) {
                    return@forEach
                } else if (it.onePrice <= prices) {
                    // An item sells when its onePrice is at most 1.2 times its listed price and
                    // the shared roll is 33 or lower. Example: a price of "100" allows an onePrice
                    // up to 120.
                    if (randomInt <= 33) {
                        shopPoiBean.consignSaleList.remove(it)
                        HttpUtils.getInstance().updateShop(
                            j.uid,
                            shopdate.id,
                            j.uuid,
                            gson.toJson(shopPoiBean),
                            1,
                            1,
                            shopdate.openingHours,
                            object : SimpleOberver<Base.Shop>() {
                                // After the shop update succeeds, the item is marked isSuccess 1
                                // and sent to its owner as a type-3 message.
                                override fun onReqSucess(t: Base.Shop?) {
                                    it.isSuccess = 1
                                    GRPC.getInstance().createMessage(j.uid, gson.toJson(it), 3)
                                }

                                override fun onReqFail(t: Throwable?) {

                                }

                            }
                        )
                    }
                } else if ((serverTime - it.createtime) >= 30000 && it.isSuccess == 0) {
                    // An item that has gone unsold (isSuccess 0) for at least 30000 time units,
                    // measured against the server time, is removed and then marked isSuccess 2.
                    // Each removal uploads the whole shop JSON as it stands at that point.
                    shopPoiBean.consignSaleList.remove(it)
                    HttpUtils.getInstance().updateShop(
                        j.uid,
                        shopdate.id,
                        j.uuid,
                        gson.toJson(shopPoiBean),
                        1,
                        1,
                        shopdate.openingHours,
                        object : SimpleOberver<Base.Shop>() {
                            override fun onReqSucess(t: Base.Shop?) {
                                it.isSuccess = 2
                                GRPC.getInstance().createMessage(j.uid, gson.toJson(it), 3)
                            }

                            override fun onReqFail(t: Throwable?) {

                            }

                        }
                    )
                }
            }
        }
        // Runs only on consignment passes, after all shop updates have been requested but not
        // necessarily completed.
        getMessage()
    }
}

/**
 * Toggles the fragment's red dot: what = 1 shows it, and any other value hides it.
 */
var handler: Handler = object : Handler() {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // detectRedPoint!! throws if the fragment's view has not created the dot yet.
        if (msg.what == 1) {
            deFrag.detectRedPoint!!.visibility = View.VISIBLE
        } else {
            deFrag.detectRedPoint!!.visibility = View.GONE
        }
    }

}

/**
 * Sets the red dot from the player's type-3 messages. The first message with status 1 shows it and
 * stops the scan.
 */
fun getMessage() {
    var getmessageList = GRPC.getInstance().getmessageList(Player.uid, 3)
    getmessageList.forEach {

        // Each message with a different status seen before one with status 1 sends a hide message,
        // which the later show then overrides.
        if (it.status == 1) {
            handler.sendEmptyMessage(1)
            return
        }
        // An empty list sends nothing, so the dot keeps its previous state.
        handler.sendEmptyMessage(2)
    }
}


/**
 * 附近有怪物时提示数量
 */
private fun footMonster() {
    // Shows a toast with the count from nearbyMonster, and only when that count is positive.
    val monsterNum: Int = nearbyMonster()
    if (monsterNum > 0) {
        mainActivity.toast("附近有" + monsterNum + " 个怪")
    }
}

/**
 * 踩到宝箱 返回宝箱数量
 * 点击的宝箱种类
 */
fun footChest(typeCode: String): Int {
    LogUtils.i("msg---chest", "到了footChest")
    // nearChest claims at most one chest, the first one in radar range, so the returned count is
    // always 0 or 1. The rewards below depend on typeCode, not on which chest was picked.
    val nearchest = nearChest()
    // If produceWhatChest returns null, the function returns 0 before the animation plays, leaving
    // chestShow untouched.
    showUIChestList = ComputeUtil.produceWhatChest(typeCode)
    if (showUIChestList == null) return 0

    mainActivity.showChestAnimation(showUIChestList!!)

    // Clearing chestShow here re-enables long-press jumps after the guide chest animation starts.
    chestShow = false

    chestBackUpdate(showUIChestList!!)

    // The animation and the backpack update are started before this count is returned.
    return nearchest.size
}

fun chestBackUpdate(showUIChestList: ArrayList<ChestItemBean>) {

    // step is refreshed here from GuidUtil, which also updates the value used by the map
    // listeners. In guide step 0 the animation still plays, but nothing is granted.
    step = GuidUtil.getInstance().getStep(mainActivity, Constant.GuidStep_JUMP)
    if (step != null && step!! == 0) {
        //教学步骤  点击不能获取到宝箱点发生
        return
    }

    LogUtils.i("msg---chest", "这边是更新背包")
    val tempUpdateList = ArrayList<Backpack.UpdateCmd>()
    val tempCreateList = ArrayList<Backpack.UpdateCmd>()
    var dataMergeChestList = ArrayList<ChestItemBean>()
    // Each reward is copied into a fresh ChestItemBean, so merging never alters showUIChestList.
    showUIChestList.forEach {
        it.run {
            dataMergeChestList.add(ChestItemBean(this.chestNum, this.chestSort))
        }
    }
    // Rewards of the same sort are merged, so each sort produces at most one backpack command.
    dataMergeChestList = ComputeUtil.getInstance().mergeChestList(dataMergeChestList)
    //同列表类型合并已经完成
    var sizeT = dataMergeChestList.size
    var type = dataMergeChestList.toString()
    var size = dataMergeChestList[0]
    LogUtils.i("mtg", "chestSort：mergeChestList：" + sizeT + "   -> " + type + " []" + size.chestNum)

    // The current backpack is fetched first. Each merged reward becomes either an update of an
    // existing item or a create command, and all commands are sent together from the success
    // callback. A failed fetch grants nothing.
    HttpUtils.getInstance().getBackpack(Player.uid, object : SimpleOberver<Base.Backpack>() {
        override fun onReqSucess(backpack: Base.Backpack) {
            val bp = backpack.getTreasureList()
            dataMergeChestList.forEachIndexed { index, it ->
                val chestNum = it.chestNum
                val chestSort = it.chestSort
                LogUtils.i("mtg", "chestSort：" + chestSort + "  数目->" + chestNum)

                when {
                    // This sort is added straight to Player.coin and announced through gold
                    // refresh events. It never becomes a backpack command.
                    chestSort == "110004003" -> {
                        LogUtils.i("mtg", "todo 更新金币  应该去除音效" + chestSort + " chestNum:" + chestNum)
                        Player.coin += chestNum
                        EventBusManager.getInstance().postRefreshGold(false)
                        EventBusManager.getInstance().postRemoveGold(chestNum.toLong(), true)
                    }
                    else -> {
                        // This sort also adds chestNum to stamina, and then is still stored in the
                        // backpack like any other item.
                        if (chestSort == "110004005") {
                            EventBusManager.getInstance().postUpdatePower(chestNum.toFloat(), false)
                        }
                        // isInBackPack matches on sort. When an item already exists, every
                        // backpack entry with that sort receives its own update command.
                        val inBackPack: Boolean = isInBackPack(bp, chestSort)
                        LogUtils.i(
                            "mtg",
                            "sort:" + chestSort + CodeFactoryTest.getNameBySort(chestSort) + " num:" + chestNum + " 宝箱宠物存在否？" + inBackPack
                        )
                        //背包是否存在此物品
                        if (inBackPack) {
                            bp.forEach {
                                if (chestSort == it.sort) {
                                    val backpackItem: Base.BackpackItem = it
                                    val desc = backpackItem.desc
                                    val count = backpackItem.count

                                    LogUtils.i("mtg", "desc描述：" + desc + " 产出num:" + chestNum + " 产出code：" + chestSort)
                                    //背包已经存在 直接修改即可
                                    val updateCmd = Backpack.UpdateCmd.newBuilder()
                                        .setCount(ComputeUtil.getInstance().limitBagMaxNum(count + chestNum))
                                        .setSort(chestSort)
                                        .setCmdType(4)
                                        .setDesc(desc)
                                        .setName(CodeFactoryTest.getNameBySort(chestSort))
                                        .build()
                                    // Existing items use cmdType 4 and keep their desc. The new
                                    // count is limitBagMaxNum(count + chestNum); for example 8 + 3
                                    // is capped by limitBagMaxNum(11).
                                    tempUpdateList.add(updateCmd)
                                }
                            }
                        } else {
                            //背包不存在 字段不可从后台获取 所以得自己填
                            val desc = CodeFactoryTest.getDescBySort(chestSort)
                            //背包不存在
                            val updateCmd = Backpack.UpdateCmd.newBuilder()
                                .setCount(chestNum)
                                .setSort(chestSort)
                                .setCmdType(3)
                                .setDesc(desc)
                                .setName(CodeFactoryTest.getNameBySort(chestSort))
                                .build()

                            // New items use cmdType 3, with desc and name filled in locally from
                            // CodeFactoryTest.
                            tempCreateList.add(updateCmd)
                        }


                        //菜单信息更新
                        (0..3).forEach {
                            // Shortcut slots 0 to 3 are stored under KEY_LNK plus the slot index.
                            // Each slot holding this sort posts one refresh, so a sort in two
                            // slots refreshes twice.
                            val search = SharedpreferencesHelp.search(
                                MrAPP.getContext(),
                                MrAPP.getContext().packageName, Constant.KEY_LNK + it
                            )
                            if (chestSort == search)
                                EventBusManager.getInstance().postRefreshMyZoneLnkAndDOOR()
                        }
                    }
                }

            }

            // Update commands go before create commands, and all of them are sent in one
            // backpackListOpration call for this backpack id.
            val doList = ArrayList<Backpack.UpdateCmd>()
            doList.addAll(tempUpdateList)
            doList.addAll(tempCreateList)
            //更新背包
            backpackListOpration(doList, backpack.id)
            //更新任务
            taskReceive(tempUpdateList)
            // Tasks receive each command's count. For update commands that is the new capped
            // total, not chestNum.
            taskReceive(tempCreateList)
        }

        override fun onReqFail(t: Throwable) {

        }

    });

}

/**
 * Advances task 1 once per command, using its sort and count.
 */
fun taskReceive(list: ArrayList<Backpack.UpdateCmd>) {
    // Returns immediately when the list is empty.
    if (list.size <= 0) return
    list.forEach {
        TaskManagers.getInstance().updateTask(1, it.sort, it.count)
    }
}

/**
 * Linear scan of the backpack that returns true on the first item whose sort equals chestSort.
 */
fun isInBackPack(bp: MutableList<Base.BackpackItem>, chestSort: String): Boolean {
    bp.forEach {
        if (it.sort == chestSort) return true
    }
    return false
}


/**
 * Shows the mine-hit animation with 20 HP per mine. Example: 3 mines reports 60 HP. No HP is
 * deducted in this function.
 */
fun checkNearByMarkerNum(mineNum: Int) {
    if (mineNum > 0) {
        //每一个地雷扣20滴血
        var blood = mineNum * 20
        // Zero or negative counts show nothing.
        mainActivity.showMineAnimation("你踩到" + mineNum + " 个地雷,扣 " + blood + " 滴血", mainActivity)

    }


}

/*
检测范围内的 mark
 */
fun nearbyMarker() {
    // Picks up chests within 10 m and counts monsters within 10 m, ignoring both counts.
    nearbyChest()
    nearbyMonster()
}

/**
 * 判断 是否与 怪 / 虫子 遇见，返回10米内的怪物数量
 */
fun nearbyMonster(): Int {
    // Counts monsters within 10 m of deFrag.position and collects their ids.
    var num = 0
    val monsterList = ArrayList<Long>()
    deFrag.monsterList.forEach {
        // The distance is measured from deFrag.position, not from the jump trace or myPosition.
        if (DistanceUtil.getDistance(deFrag.position, LatLng(it.latitude, it.longitude)) < 10) {
            num++
            monsterList.add(it.id)
        }
    }

    // A PetAttack message is built from the ids and the player uid and is only logged.
    if (num > 0) {
        val msg = PetAttack()
        msg.m2Id = monsterList;
        msg.play1Id = Player.uid
        Log.i("mtg", " Gson().toJson(msg):" + Gson().toJson(msg))

    }

    return num

}

/**

 *   与 宝箱 遇见，拾取10米内的宝箱
 */

fun nearbyChest():Int {
    // Claims every chest within 10 m through pickChset. The ChestModel is built locally and not
    // passed on.
    var chestNum = 0
    deFrag.chestList.forEach {
        // Unlike nearChest, this uses a fixed 10 m radius and claims every chest in that radius,
        // not just the first.
        if (DistanceUtil.getDistance(deFrag.position, LatLng(it.latitude, it.longitude)) < 10) {
            chestNum++
            myGrpc.pickChset(Player.uid, it.id)
            val cm = ChestModel()
            cm.setCid(it.id)
            cm.setPickChestUid(Player.uid)
        }
    }
    return chestNum
}
/**
 * Claims the first chest in chestList that lies within AppSettings.RADAR_RANGER of deFrag.position
 * through footChset, and returns a list of at most one pick result.
 */
fun nearChest(): List<*> {
    val list=ArrayList<Any>()
    for (it in deFrag.chestList) {
        //只拾取雷达范围内的第一个宝箱
        if (DistanceUtil.getDistance(deFrag.position, LatLng(it.latitude, it.longitude)) < AppSettings.RADAR_RANGER) {
            // The loop breaks after the first claim, so later chests in range stay on the map.
            val pickChset = myGrpc.footChset(Player.uid, it.id)
            LogUtils.i("mtg", "捡到了：" + pickChset)
            list.add(pickChset)
            break
        }
    }
    return list
}


/**
 * Adds count to a persistent chest counter stored as a string, but only while the total would stay
 * below 6.
 */
fun checkChestCount(count: Int) {

    // The counter is maintained only when the stored "myWorld" int is negative.
    if (SPHepler.getInstance(mainActivity.getApplicationContext()).getInt("myWorld") >= 0) {
        return
    }
    var s =
        SharedpreferencesHelp.search(mainActivity.getApplicationContext(), "com.mr.lbs.v2.playerprefs", "chest_count")
    // An empty result from the prefs lookup is read as 0.
    if (s == "") {
        s = "0"
    }
    val ChestNum: Int = Integer.parseInt(s)
    // A stored count of 6 or more is left unchanged.
    if (ChestNum >= 6)
        return
    // A step that would reach 6 is not saved at all. Example: stored 4 plus count 2 leaves 4
    // stored, while stored 4 plus count 1 saves 5.
    if (ChestNum < 6 && ChestNum + count >= 6) {
        return
    }
    // Only the new total is saved, under "chest_count" in the same prefs file it was read from.
    val chestCount: Int = ChestNum + count

    val saveMap: HashMap<String, String> = HashMap()
    saveMap.put("chest_count", chestCount.toString())

    SharedpreferencesHelp.save(mainActivity.getApplicationContext(), "com.mr.lbs.v2.playerprefs", saveMap)

}

/**
 * 设置罗盘定位模式
 */
fun setLocMode(mBaiduMap: BaiduMap) {
    // Centres the camera on the jump position at the current zoom, tilted to an overlook of −60,
    // in compass location mode, and hides the compass widget. Any touch later returns the map to
    // NORMAL mode through initDetectorMap's touch listener.
    val builder = MapStatus.Builder()
    builder.target(deFrag.obtainJumpPosition())
    builder.zoom(Constant.MAP_ZOOM_LEVEL_CURRENT)
    // −60 is the tilt that long presses capture and jumps restore through overlook.
    builder.overlook(Constant.MAP_OVERLOOK_ANGLE)
    val mCurrentMode = MyLocationConfiguration.LocationMode.COMPASS
    mBaiduMap.setMyLocationConfigeration(
        MyLocationConfiguration(
            mCurrentMode,
            true, null
        )
    )
    deFrag.mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    deFrag.setBtnLocationIcon(R.drawable.ic_locasion)
    val mUiSettings: UiSettings = mBaiduMap.uiSettings
    // The compass widget is hidden even though the location layer is in compass mode.
    mUiSettings.setCompassEnabled(false)

}

/**
 * Same camera setup as setLocMode, but with the NORMAL location mode, matching what a touch on the
 * map restores.
 */
fun initLocationMode(mBaiduMap: BaiduMap) {
    val builder = MapStatus.Builder()
    builder.target(deFrag.obtainJumpPosition())
    builder.zoom(Constant.MAP_ZOOM_LEVEL_CURRENT)
    builder.overlook(Constant.MAP_OVERLOOK_ANGLE)
    val mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL
    mBaiduMap.setMyLocationConfigeration(
        MyLocationConfiguration(
            mCurrentMode,
            true, null
        )
    )
    deFrag.mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    deFrag.setBtnLocationIcon(R.drawable.ic_locasion)
    val mUiSettings: UiSettings = mBaiduMap.uiSettings
    mUiSettings.setCompassEnabled(false)

}
