/*
 * Draws faction-coloured territory overlays on a Baidu map and animates a marker that chases the
 * device's current location. Two array slots carry the chase: slot 0 is the marker's current point
 * and slot 1 is the target, which the UI thread refreshes with the device location after every
 * step. doTrackMonster works out a straight-line walk, and doWhile moves the marker one step at a
 * time on the calling thread, sleeping between steps. When the re-track flag is set, the walk
 * stops early and restarts from the marker's point toward the new location, unless the target has
 * moved out of range. The caller gets result code 1 if the target moved out of range and code 2
 * when the walk finishes.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.graphics.Color
import android.support.v4.app.Fragment
import android.view.View
import android.widget.AbsoluteLayout
import android.widget.Button
import android.widget.LinearLayout
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.mr.lbs.constant.Constant
import com.mr.lbs.global.MrAPP
import com.mr.lbs.model.MapTrackUserBean
import com.mr.lbs.model.Player
import com.mr.lbs.presenter.CallBack
import com.mr.lbs.utils.CommonUtil
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.PolygonUtil
import com.mr.lbs.widget.WrapLayout.WrapLayout
import kotlin.Pair
import lbs.base.Base

class DetectFragment : Fragment(), View.OnClickListener, WrapLayout.OnItemClickListener
{
    var mainActivity: MainActivity? = null
    // Must hold at least two slots: slot 0 is the marker's current point and slot 1 is the target.
    private lateinit var trackList: Array<LatLng>
    private var mMoveMarker: Marker? = null
    lateinit var mBaiduMap: BaiduMap
    private var moveMarkerOptions: MarkerOptions? = null
    private var mapTrackUserBean: MapTrackUserBean? = null
    // Counts how many times the chase restarted toward a moved target; doTrackMonster increments
    // it on each restart.
    private var flagNum = 0
    // Set through setReTrack while a walk is running, so that doWhile breaks out and
    // doTrackMonster restarts the chase.
    private var isReTrack = false
    private lateinit var territoryList: List<Base.Territory>
    private lateinit var territoryMarkOptions: MutableList<OverlayOptions>
    private lateinit var territoryMarkers: MutableList<Overlay>
    private lateinit var polyGonItemList: ArrayList<Base.GeoPoint>

    // Builds one polygon for each territory that has three or more vertices, then adds them all
    // with a single addOverlays call and keeps the returned overlays.
    private fun drawTerritory() {
        this.territoryMarkers.clear()
        territoryMarkOptions.clear()
        var percentForStroke = 0
        var percentForFill = 0
        // If the faction matches none of these, both colours stay 0, which is a fully transparent
        // ARGB value.
        if (Player.factionType == Constant.UFO) {
            percentForStroke = Color.argb(235, 255, 172, 67)
            percentForFill = Color.argb(50, 248, 218, 157)
        } else if (Player.factionType == Constant.FORCE) {
            percentForStroke = Color.argb(200, 252, 71, 71)
            percentForFill = Color.argb(50, 244, 114, 106)
        } else if (Player.factionType == Constant.NGO) {
            percentForStroke = Color.argb(200, 122, 203, 204)
            percentForFill = Color.argb(50, 123, 186, 232)
        }
        val list = territoryList
        for (itemTerritory in list) {
            val item = itemTerritory.geometry
            val latlngList = ArrayList<LatLng>()
            val pointsList = item.pointsList
            // Fewer than three points cannot form a polygon
            if (pointsList.size < 3) {
                continue
            }
            for (item1 in pointsList) {
                val trackPoint = LatLng.CREATOR
                latlngList.add(LatLng(item1.lat, item1.lng))
            }
            LogUtils.i("mtg111", "pointsList.size->" + pointsList.size)
            territoryMarkOptions.add(PolygonOptions().points(latlngList).stroke(Stroke(5, percentForStroke)).fillColor(percentForFill))
        }
        // If no territory has three or more points, the options list is empty and nothing is
        // added.
        territoryMarkers = mBaiduMap.addOverlays(territoryMarkOptions)
    }

    // Draws the single shape held in polyGonItemList and then replaces that list's contents with
    // PolygonUtil's conversion of the same points.
    private fun drawNearTerritory() {
        this.territoryMarkers.clear()
        territoryMarkOptions.clear()
        var percentForStroke = 0
        var percentForFill = 0
        if (Player.factionType == Constant.UFO) {
            percentForStroke = Color.argb(235, 255, 172, 67)
            percentForFill = Color.argb(50, 248, 218, 157)
        } else if (Player.factionType == Constant.FORCE) {
            percentForStroke = Color.argb(200, 252, 71, 71)
            percentForFill = Color.argb(50, 244, 114, 106)
        } else if (Player.factionType == Constant.NGO) {
            percentForStroke = Color.argb(200, 122, 203, 204)
            percentForFill = Color.argb(50, 123, 186, 232)
        }
        val latlngList = ArrayList<LatLng>()
        for (item in polyGonItemList) {
            val trackPoint = LatLng.CREATOR
            latlngList.add(LatLng(item.lat, item.lng))
        }
        LogUtils.i("msg", "" + latlngList.size)
        val polyGonLatlist = PolygonUtil.getInstance().transLatLngList2GeoPoints(latlngList)
        polyGonItemList.clear()
        polyGonItemList.addAll(polyGonLatlist)
        // One point is drawn as a circle, two as a line, three or more as a polygon
        if (latlngList.size == 1) {
            val ooCircle = CircleOptions()
                    .fillColor(percentForFill)
                    .center(latlngList[0])
                    .stroke(Stroke(1, percentForStroke))
                    .radius(1)
            mBaiduMap.addOverlay(ooCircle)
        } else if (latlngList.size == 2) {
            val ooPolylineA = PolylineOptions().points(latlngList).color(percentForStroke)
            val polyline = mBaiduMap.addOverlay(ooPolylineA) as Polyline
        } else if (latlngList.size >= 3) {
            territoryMarkOptions.add(PolygonOptions().points(latlngList).stroke(Stroke(5, percentForStroke)).fillColor(percentForFill))
        }

        // For one or two points the options list is empty here, so territoryMarkers ends up with
        // no entries.
        territoryMarkers = mBaiduMap.addOverlays(territoryMarkOptions)

    }

    // Puts a 100 by 200 button at the screen position of the first vertex; points must not be
    // empty and mainActivity must be set.
    private fun addPolygonInfoWidget(points: ArrayList<LatLng>) {
        val tmpPoint = mBaiduMap.projection.toScreenLocation(points[0])
        val x = tmpPoint.x
        val y = tmpPoint.y
        val btn = Button(mainActivity)
        LinearLayout.LayoutParams(-2, -2)
        val btnParam = AbsoluteLayout.LayoutParams(100, 200, x, y)
        btn.layoutParams = btnParam
        mainActivity!!.window.addContentView(btn, btnParam)
    }

   fun goTrackMonster(trackUserBean: MapTrackUserBean, startPoint: LatLng, isReDraw: Boolean, callBack: CallBack<Marker?, Int?>) {
        doTrackMonster(trackUserBean, startPoint, isReDraw, callBack)
    }

    fun isReTrack(): Boolean {
        return isReTrack
    }

    fun setReTrack(reTrack: Boolean) {
        isReTrack = reTrack
    }

    fun getFlagNum(): Int {
        return flagNum
    }

    fun setFlagNum(flagNum: Int) {
        this.flagNum = flagNum
    }

    // Blocks in doWhile's Thread.sleep loop, so it has to run off the UI thread. mMoveMarker must
    // already exist, either from before or from drawTrackMonster when isReDraw is true.
    fun doTrackMonster(trackUserBean: MapTrackUserBean, startPoint: LatLng, isReDraw: Boolean, callBack: CallBack<Marker?, Int?>) {
        mapTrackUserBean = trackUserBean
        trackList[0] = startPoint
        trackList[1] = LatLng(MrAPP.getLatitude(), MrAPP.getLongtitude())
        // Cleared before the walk so that only a flag set during this walk triggers a restart.
        isReTrack = false
        if (isReDraw) {
            drawTrackMonster()
        }
        val startPoint = trackList[0]
        val endPoint = trackList[1]
        mMoveMarker!!.position = startPoint
        val slope = CommonUtil.getSlope(startPoint, endPoint)
        val isYReverse = startPoint.latitude > endPoint.latitude
        val isXReverse = startPoint.longitude > endPoint.longitude
        val interception = CommonUtil.getInterception(slope, startPoint)
        // doWhile subtracts these steps, so a step is negative when the coordinate has to grow.
        // For example, when heading north (isYReverse false), the positive step distance becomes
        // negative and the latitude increases.
        val xMoveDistance = (if (isXReverse) CommonUtil.getXYMoveDistance(slope) else -1 * CommonUtil.getXYMoveDistance(slope))
        val yMoveDistance = (if (isYReverse) CommonUtil.getXYMoveDistance(slope) else -1 * CommonUtil.getXYMoveDistance(slope))
        val p = doWhile(startPoint.latitude, endPoint, isYReverse, startPoint.longitude, isXReverse, slope, yMoveDistance, xMoveDistance, interception)
        val leftTopCoordinateLat = p.first.toDouble()
        val leftTopCoordinateLon = p.second.toDouble()
        // isReTrack is still true only if doWhile broke out because of it, so this branch handles
        // a target that moved mid-walk.
        if (isReTrack) {
            moveMarkerOptions = null
            trackList[1] = LatLng(MrAPP.getLatitude(), MrAPP.getLongtitude())
            val localDistance = DistanceUtil.getDistance(trackList[0], trackList[1])
            // If the target is now at or beyond endTrackDistance from the marker, the chase ends
            // with code 1 and no restart.
            if (localDistance >= mapTrackUserBean!!.endTrackDistance) {
                callBack.callback(mMoveMarker, 1)
                clearTrack()
                return
            }
            val intevalTime = getIntevalTime(localDistance, trackUserBean)
            if (intevalTime != 0.0) {
                Constant.TRACK_TIME_INTERVAL = intevalTime.toLong()
            }
            flagNum++
            doTrackMonster(mapTrackUserBean!!, trackList[0], false, callBack)
        } else {
            LogUtils.i("mtg", flagNum.toString() + " 走了callBack.callback(" + isReTrack)
            callBack.callback(mMoveMarker, 2)
            clearTrack()
        }
    }

    // Splits the bean's time over the number of steps needed to cover localDistance and returns
    // the time per step multiplied by 1000. For example, 100 m with 5 m steps gives 20 parts; a
    // time of 10 then gives 0.5, which returns 500. If no step is possible it returns 100. A
    // zero-length step gives infinitely many parts and returns 0, which callers ignore.
    private fun getIntevalTime(localDistance: Double, trackUserBean: MapTrackUserBean): Double {
        val startLatLng = trackList[0]
        val endPoint = trackList[1]
        val nextPoint = getNextPoint(startLatLng, endPoint) ?: return 100.0
        val nextDistance = DistanceUtil.getDistance(startLatLng, nextPoint)
        val partNum = localDistance / nextDistance
        val partTime = trackUserBean.time / partNum
        return partTime * 1000
    }

    // Walks from (curLat, curLon) toward endPoint and returns the cursor position after the last
    // step. That position is one step past the last drawn point, not the point itself.
    private fun doWhile(curLat: Double, endPoint: LatLng, isYReverse: Boolean, curLon: Double, isXReverse: Boolean, slope: Double, yMoveDistance: Double, xMoveDistance: Double, interception: Double): Pair<Double, Double> {
        var curLat = curLat
        var curLon = curLon
        val localDistance = DistanceUtil.getDistance(trackList[0], trackList[1])
        val intevalTime = getIntevalTime(localDistance, mapTrackUserBean!!)
        if (intevalTime != 0.0) {
            Constant.TRACK_TIME_INTERVAL = intevalTime.toLong()
        }
        while (true) {
            var trackPoint: LatLng? = null
            // Stops once latitude passes the end. When heading south (isYReverse true) the loop
            // runs while curLat is above the end and stops when curLat drops to it or below; when
            // heading north it stops once curLat is above the end.
            if (isYReverse xor (curLat > endPoint.latitude)) {
                break
            }
            if (isXReverse xor (curLon > endPoint.longitude)) {
                break
            }
            // With a slope of Double.MAX_VALUE, only the latitude moves. With a slope of 0, only
            // the longitude moves. Otherwise the latitude steps and the longitude is solved from
            // lat = slope * lon + interception.
            if (slope == java.lang.Double.MAX_VALUE) {
                trackPoint = LatLng(curLat, curLon)
                curLat -= yMoveDistance
            } else if (slope == 0.0) { // y = a
                trackPoint = LatLng(curLat, curLon - xMoveDistance)
                curLon -= xMoveDistance
            } else { // y = k  x + b
                var x = 0.0
                x = (curLat - interception) / slope
                trackPoint = LatLng(curLat, x)
                curLat -= yMoveDistance
            }
            val finalTrackPoint: LatLng = trackPoint
            // Records the marker's current point so that a restart or getIntevalTime can begin
            // from it.
            trackList[0] = finalTrackPoint
            if (finalTrackPoint.latitude == 0.0 && finalTrackPoint.longitude == 0.0) {
                continue
            }
            // Marker moves must happen on the UI thread. The same post also updates the target
            // slot, but this loop keeps comparing against the endPoint it was given.
            mainActivity!!.runOnUiThread(Runnable {
                if (getMMapView() == null) return@Runnable
                if (getMMoveMarker() != null) getMMoveMarker()!!.setPosition(finalTrackPoint)
                getTrackList()[1] = LatLng(MrAPP.getLatitude(), MrAPP.getLongtitude())
            })
            if (isReTrack) {
                break
            }
            // An interrupt only cuts the current sleep short; the walk goes on.
            try {
                Thread.sleep(Constant.TRACK_TIME_INTERVAL)
            } catch (e1: InterruptedException) {
                e1.printStackTrace()
            }
        }
        return Pair<Double, Double>(curLat, curLon)
    }

    // Runs the same stepping as doWhile without sleeping and returns the first point that differs
    // from the start. Returns null if the cursor passes the end before that happens.
    private fun getNextPoint(startLatLng: LatLng, endPoint: LatLng): LatLng? {
        val slope = CommonUtil.getSlope(startLatLng, endPoint)
        val isYReverse = startLatLng.latitude > endPoint.latitude
        val isXReverse = startLatLng.longitude > endPoint.longitude
        val interception = CommonUtil.getInterception(slope, startLatLng)
        val xMoveDistance = if (isXReverse) CommonUtil.getXYMoveDistance(slope) else -1 * CommonUtil.getXYMoveDistance(slope)
        val yMoveDistance = if (isYReverse) CommonUtil.getXYMoveDistance(slope) else -1 * CommonUtil.getXYMoveDistance(slope)
        var curLat = startLatLng.latitude
        var curLon = startLatLng.longitude
        while (true) {
            var trackPoint: LatLng? = null
            if (isYReverse xor (curLat > endPoint.latitude)) {
                break
            }
            if (isXReverse xor (curLon > endPoint.longitude)) {
                break
            }
            if (slope == java.lang.Double.MAX_VALUE) {
                trackPoint = LatLng(curLat, curLon)
                curLat -= yMoveDistance
            } else if (slope == 0.0) { // y = a
                trackPoint = LatLng(curLat, curLon - xMoveDistance)
                curLon -= xMoveDistance
            } else { // y = k  x + b
                var x = 0.0
                x = (curLat - interception) / slope
                trackPoint = LatLng(curLat, x)
                curLat -= yMoveDistance
            }
            if (trackPoint.latitude != startLatLng.latitude || trackPoint.longitude != startLatLng.longitude) return trackPoint
        }
        return null
    }

    // Only drops the references and the flag held here; it does not call anything on the map.
    fun clearTrack() {
        mMoveMarker = null
        moveMarkerOptions = null
        mapTrackUserBean = null
        isReTrack = false
    }




}
