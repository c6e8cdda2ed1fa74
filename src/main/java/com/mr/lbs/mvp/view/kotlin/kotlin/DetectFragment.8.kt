/*
 * Draws game objects on a Baidu map held by this fragment: seed, ore and camp markers, pool and
 * resource markers, a dotted jump trace with a distance label, a floating stamina text, and a
 * range circle driven by a timer. Each marker method follows the same path: clear its options and
 * markers lists, build one MarkerOptions per item of its data list, then replace the markers list
 * with what addOverlays returns. The methods share the scratch fields mlatitude and mlongitude.
 * They also share the pool lists, so drawRes and drawWildRes overwrite each other's markers list.
 * mBaiduMap must be assigned before any draw method runs.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.app.Fragment
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.CycleInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import android.widget.TextView
import com.baidu.mapapi.animation.ScaleAnimation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.Circle
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.map.TextOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.mr.lbs.R
import com.mr.lbs.constant.Constant
import com.mr.lbs.global.AppSettings
import com.mr.lbs.global.MrAPP
import com.mr.lbs.model.Player
import com.mr.lbs.utils.CircleTask
import com.mr.lbs.utils.DecimalUtils
import com.mr.lbs.utils.GuidUtil
import com.mr.lbs.utils.ImageUtil
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.MapActionIcons
import com.mr.lbs.utils.PoolDoorUtil
import com.mr.lbs.utils.SoundUtils
import com.mr.lbs.widget.WrapLayout.WrapLayout
import java.io.Serializable
import java.util.Timer
import lbs.base.Base

class DetectFragment : Fragment(), View.OnClickListener, WrapLayout.OnItemClickListener {

    /**
     * Passed to the guide helper in drawRes, and may be null there.
     */
    var mainActivity: MainActivity? = null
    /**
     * lateinit, so calling any draw method before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBaiduMap: BaiduMap
    /**
     * Parent layout for the floating stamina text; showDanMu dereferences it with !!, so it must
     * be set before a jump trace is drawn.
     */
    private var detectRelative: RelativeLayout? = null

    /**
     * Single-icon descriptors for the seed, ore and camp markers, shared by every marker of that
     * kind.
     */
    private val bdSeed: BitmapDescriptor
    private val bdOre: BitmapDescriptor
    private val bdBc: BitmapDescriptor

    /**
     * Scratch coordinates overwritten on every loop pass; after a draw call they hold the last
     * item drawn.
     */
    private var mlatitude: Double = 0.toDouble()
    private var mlongitude: Double = 0.toDouble()

    /**
     * Options built on the last drawCamp call, paired with the overlays that addOverlays returned
     * for them.
     */
    private var campMarkOptions: MutableList<OverlayOptions> = ArrayList()
    private var campMarkers: MutableList<Overlay> = ArrayList()
    private var campList: List<Base.Camp> = ArrayList()

    private var poolCampMarkOptions: MutableList<OverlayOptions> = ArrayList()
    private var poolCampMarkers: MutableList<Overlay> = ArrayList()
    private var poolCampList: List<Base.Resource> = ArrayList()

    private var oreMarkOptions: MutableList<OverlayOptions> = ArrayList()
    private var oreMarkers: MutableList<Overlay> = ArrayList()
    private val oreList: List<Base.Resource> = ArrayList()

    private var seedMarkOptions: MutableList<OverlayOptions> = ArrayList()
    private var seedMarkers: MutableList<Overlay> = ArrayList()
    private val seedList: List<Base.Resource> = ArrayList()

    private var poolMarkOptions: MutableList<OverlayOptions> = ArrayList()
    private var poolMarkers: MutableList<Overlay> = ArrayList()
    private var poolList: List<Base.Resource> = ArrayList()

    /**
     * The polyline uses all points, but the label and stamina text are computed from the first two
     * only.
     */
    private var jumpTraceList: MutableList<LatLng> = ArrayList()

    /**
     * Stored as Long and narrowed with toInt, which keeps the low 32 bits, so an ARGB value above
     * Int.MAX_VALUE becomes the matching signed int color.
     */
    private val fenColor: Long


    /**
     * 我的收集范围
     */
    private fun drawCollect() {
        // Fill and stroke share the same color, and the stroke width is 0, so the disc has no
        // visible border; its radius is AppSettings.RANGE_GET.
        val mDoorCircle = CircleOptions().fillColor(fenColor.toInt()).center(position)
                .stroke(Stroke(0, fenColor.toInt())).radius(AppSettings.RANGE_GET)
        val overlay = mBaiduMap.addOverlay(mDoorCircle)
        // Cast is needed because addOverlay returns the general Overlay type, while CircleTask
        // takes a Circle.
        val circle = overlay as Circle
        val mTimer = Timer()
        val interpolator = CycleInterpolator(1f)
        // The task gets the map, the circle, 10L, a linear interpolator and the current uptime as
        // its start time; the timer runs it at once and then every 30 ms.
        val circleTask = CircleTask(mBaiduMap, circle, 10L, LinearInterpolator(),
                SystemClock.uptimeMillis())
        mTimer.schedule(circleTask, 0, 30)
    }

    /**
     * 当前玩家icon
     */
    private fun drawJumpPlayMarker() {
        // The icons list holds several frames, and period(3) makes the marker cycle through them.
        val instance = MapActionIcons.getInstance()
        val iconList = instance.iconsList
        // obtainJumpPosition is called twice with !!; if it returns null this throws before any
        // overlay is added.
        val ooB = MarkerOptions().position(LatLng(
                obtainJumpPosition()!!.latitude, obtainJumpPosition()!!.longitude)).icons(iconList).perspective(false)
                .zIndex(9).period(3).draggable(false)
        val bundle = Bundle()
        // iconType 9 is the same code that drawCampPools puts on pool camp markers.
        bundle.putInt("iconType", 9)
        ooB.extraInfo(bundle)
        val marker = mBaiduMap.addOverlay(ooB) as Marker
    }

    /**
     * 绘制线
     */
    fun drawJumpTrace() {
        LogUtils.i("mtg", "drawJumpTrace")
        // At least two points are needed, both for a line and for the midpoint and distance below.
        if (jumpTraceList.size < 2) {
            return
        }
        // 0xffffa1a1 does not fit in Int, so Kotlin reads it as a Long; toInt gives the ARGB int.
        val traceColor = 0xffffa1a1.toInt()
        val options = PolylineOptions().points(jumpTraceList).dottedLine(true).color(traceColor)
        val polyline = options

        val p1 = jumpTraceList[0]
        val p2 = jumpTraceList[1]
        // Midpoint of the first segment, e.g. (30.0, 120.0) and (30.2, 120.4) give (30.1, 120.2);
        // the label and stamina text are placed there.
        val midLat = (p1.latitude + p2.latitude) / 2
        val midLon = (p1.longitude + p2.longitude) / 2
        val dis = DistanceUtil.getDistance(p1, p2)
        val subtract = (dis / 50).toLong()

        val point = LatLng(midLat, midLon)
        // bgColor(-0x1) is -1, every bit set, which as ARGB is opaque white.
        val options2 = TextOptions().position(point).fontSize(20).fontColor(traceColor).bgColor(-0x1).zIndex(9)
                .text(DecimalUtils.format(" " + DecimalUtils.DOT_1, dis) + "米")
        val text = options2
        mBaiduMap.addOverlay(polyline)
        mBaiduMap.addOverlay(text)
        // Stamina cost is the distance divided by 50, e.g. 125 m costs 2.5.
        showDanMu(midLat, midLon, dis)
    }

    /**
     * 体力消耗
     *
     * @param latitude  lat
     * @param longitude lon
     */
    private fun showDanMu(latitude: Double, longitude: Double, dis: Double) {
        // Converts the map point to screen pixels, so the text lines up with the label only for
        // the map view as it is at this moment.
        val screenLocation = mBaiduMap.projection.toScreenLocation(LatLng(latitude, longitude))
        LogUtils.i("msg---screenLocation", screenLocation.toString() + "")
        val textView = TextView(activity)
        textView.text = "体力 - " + DecimalUtils.format(DecimalUtils.DOT_1, dis / 50)
        textView.setTextColor(0xffff0000.toInt())
        textView.textSize = 20f
        textView.x = screenLocation.x.toFloat()
        textView.y = screenLocation.y.toFloat()
        // Coordinates are set through x and y, which position the view's top-left corner at the
        // projected point.
        detectRelative!!.addView(textView)

        val anim = AnimationSet(true)
        //移动的X轴和Y轴(从原来的位置-》X不动，Y轴-60)
        val translate = TranslateAnimation(0f, 0f, 0f, -60f)
        val alpha = AlphaAnimation(1f, 0f)
        anim.addAnimation(translate)
        anim.addAnimation(alpha)
        anim.interpolator = LinearInterpolator()
        anim.duration = 1000
        anim.cancel()
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            // Removing the view here keeps repeated jumps from piling up text views; the safe call
            // skips removal if the layout was cleared first.
            override fun onAnimationEnd(animation: Animation) {
                // 动画结束后移除飘字
                detectRelative?.removeView(textView)
            }
        })
        textView.animation = anim
    }


    /**
     * 绘制花
     */
    fun drawFlower() {
        seedMarkers.clear()
        seedMarkOptions.clear()
        // Each resource becomes one non-draggable marker at zIndex 9 with the shared seed icon; an
        // empty list adds no markers.
        for (resource in seedList) {
            mlatitude = resource.latitude
            mlongitude = resource.longitude
            val ooA = MarkerOptions().position(LatLng(mlatitude, mlongitude)).icon(bdSeed)
                    .perspective(false).zIndex(9).draggable(false)
            seedMarkOptions.add(ooA)
        }
        seedMarkers = mBaiduMap.addOverlays(seedMarkOptions)
    }

    fun drawOre() {
        oreMarkers.clear()
        oreMarkOptions.clear()
        // Same scheme as drawFlower, using the ore icon.
        for (resource in oreList) {
            mlatitude = resource.latitude
            mlongitude = resource.longitude
            val ooA = MarkerOptions().position(LatLng(mlatitude, mlongitude)).icon(bdOre)
                    .perspective(false).zIndex(9).draggable(false)
            oreMarkOptions.add(ooA)
        }
        oreMarkers = mBaiduMap.addOverlays(oreMarkOptions)
    }


    fun drawCamp() {
        campMarkOptions.clear()
        campMarkers.clear()
        // Camp markers set no draggable flag and no extra info, unlike the pool markers.
        for (camp in campList) {
            mlatitude = camp.latitude
            mlongitude = camp.longitude
            val ooA = MarkerOptions().position(LatLng(mlatitude, mlongitude)).icon(bdBc).perspective(false).zIndex(9)
            campMarkOptions.add(ooA)
        }
        campMarkers = mBaiduMap.addOverlays(campMarkOptions)
    }


    /**
     * 图标资源池刷新,覆盖物
     */
    private fun drawCampPools() {
        poolCampMarkers.clear()
        poolCampMarkOptions.clear()
        // Iterates over a copy, so reassigning poolCampList during the loop does not affect this
        // pass.
        val tempList = ArrayList<Base.Resource>()
        tempList.addAll(poolCampList)
        for (i in tempList) {
            val mlatitude = i.latitude
            val mlongitude = i.longitude
            val ooA = MarkerOptions().position(LatLng(mlatitude, mlongitude)).zIndex(9).draggable(false)
            val bundle = Bundle()
            // A new bitmap is decoded and scaled to 20% on each axis for every resource, so the
            // cost grows with the list size.
            val bdPoolCamp = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(
                    MrAPP.getContext().resources, R.drawable.ic_huge_house), 0.2f, 0.2f))
            ooA.icon(bdPoolCamp)
            bundle.putInt("iconType", 9)
            bundle.putString("desc", i.desc)
            // The bundle carries the resource itself and its desc, so code that reads the marker's
            // extra info can get them back.
            bundle.putSerializable("serializable", i as Serializable)
            ooA.extraInfo(bundle)
            poolCampMarkOptions.add(ooA)
        }
        poolCampMarkers = mBaiduMap.addOverlays(poolCampMarkOptions)
    }


    fun drawWildRes() {
        poolMarkers.clear()
        poolMarkOptions.clear()
        val tempList = ArrayList<Base.Resource>()
        tempList.addAll(poolList)
        for (i in tempList) {
            //按势力判断显示哪种相图标
            if (i.factionType == 0) {
                mlatitude = i.latitude
                mlongitude = i.longitude
                val ooA = MarkerOptions().position(LatLng(mlatitude, mlongitude)).zIndex(9).period(8).draggable(false)
                val bundle = Bundle()
                val icons = PoolDoorUtil.getIconByFactionType(i.factionType, PoolDoorUtil.NOT_NEED_UID)
                ooA.icons(icons)
                bundle.putInt("iconType", 6)
                bundle.putString("desc", i.desc)
                bundle.putSerializable("serializable", i as Serializable)
                ooA.extraInfo(bundle)
                poolMarkOptions.add(ooA)
            }
        }
        // Replaces the same poolMarkers list that drawRes fills, so only the later call's list is
        // kept.
        poolMarkers = mBaiduMap.addOverlays(poolMarkOptions)
    }

    /**
     * 绘制视野資源
     */
    fun drawRes() {

        poolMarkers.clear()
        poolMarkOptions.clear()
        // Runs the guide step for the target stage before any marker is built.
        GuidUtil.getInstance().getStep(mainActivity, Constant.GuidStep_TARGET)

        val tempList = ArrayList<Base.Resource>()
        tempList.addAll(poolList)
        // Pulses to 1.2x and back every 350 ms; REVERSE plays each cycle backwards, and a repeat
        // count of -1 loops it without end.
        val scaleAnimation = ScaleAnimation(1.2f)
        scaleAnimation.setDuration(350)
        scaleAnimation.setRepeatMode(com.baidu.mapapi.animation.Animation.RepeatMode.REVERSE)
        scaleAnimation.setRepeatCount(-1)
        // 探测到东西时播放提示音
        if (tempList!!.size != 0) {
            SoundUtils.playShortMedia(R.raw.find_resoure)
        }
        var i = 0
        val len = tempList!!.size
        while (i < len) {
            val mResource = tempList!!.get(i)
            mlatitude = mResource.latitude
            mlongitude = mResource.longitude
            val ooA = MarkerOptions().position(LatLng(mlatitude, mlongitude)).zIndex(9).period(8).draggable(false)
            val bundle = Bundle()
            //资源是否是我自己的
            if (mResource.uid == Player.uid) {
                val icon = PoolDoorUtil.getDoorIconByFactionType(mResource.factionType, Player.uid)
                ooA.icon(icon)
                bundle.putInt("iconType", 7)
            } else {
                if (mResource.uid == 2L) {
                    val icons = PoolDoorUtil.getIconByFactionType(mResource.factionType, PoolDoorUtil.NOT_NEED_UID)
                    ooA.icons(icons)
                    bundle.putInt("iconType", 6)
                    bundle.putString("desc", mResource.desc)
                    bundle.putSerializable("serializable", i as Serializable)
                } else {
                    val icons = PoolDoorUtil.getIconByFactionType(mResource.factionType, PoolDoorUtil.NOT_NEED_UID)
                    ooA.icons(icons)
                    bundle.putInt("iconType", 5)
                }
            }
            ooA.extraInfo(bundle)
            poolMarkOptions.add(ooA)
            i++
        }
        poolMarkers = mBaiduMap.addOverlays(poolMarkOptions)
        // The pulse is added only while the battle guide step is below 3, so after that the
        // markers stay still.
        if (GuidUtil.getInstance().getBattleStep(MrAPP.getContext()) < 3) {
            for (item in poolMarkers) {
                val marker = item as Marker
                marker.setAnimation(scaleAnimation)
            }
        }
    }
}
