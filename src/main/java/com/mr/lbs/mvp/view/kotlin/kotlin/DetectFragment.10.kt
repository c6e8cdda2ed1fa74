/*
 * Shows the user's location on a Baidu map, moves the camera to a jump target, draws a tracked
 * ball marker and pops an info window over one of the pool markers. A location fix arrives through
 * initLocation or updateLocation. Both store myPosition, copy the coordinates into MrAPP, feed the
 * map's location layer and, on the first fix only, call detector() and animate the camera.
 * getPosition and obtainJumpPosition return jumpPosition when it is set and otherwise fall back to
 * myPosition. The lifecycle callbacks forward to mMapView and Umeng page tracking, and every
 * caller shares the single instance returned by get().
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.baidu.location.BDLocation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.model.LatLng
import com.mr.lbs.R
import com.mr.lbs.constant.Constant
import com.mr.lbs.global.MrAPP
import com.mr.lbs.model.MapTrackUserBean
import com.mr.lbs.utils.DensityUtil
import com.mr.lbs.utils.ImageUtil
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.widget.WrapLayout.WrapLayout
import com.umeng.analytics.MobclickAgent
import java.util.Random

class DetectFragment : Fragment(), View.OnClickListener, WrapLayout.OnItemClickListener {

    companion object {
        /**
         * Always returns the same instance held by Inner, created when Inner is first accessed, so
         * all callers share one fragment and its map state.
         */
        fun get(): DetectFragment {
            LogUtils.i("location", "object instance初始化")
            return Inner.instance
        }
    }

    // 持有单例实例及请求码
    private object Inner {
        val instance = DetectFragment()
        var isNull = true
        /**
         * The private setter means only Inner can change this code; onActivityResult matches
         * incoming results against it.
         */
        var REQUEST_CODE_KNAPSACK_MINE = 1
            private set
    }

    /**
     * Must be assigned before initLocation, changeLoc, drawTrackMonster or updateLocation run,
     * because reading a lateinit property before assignment throws.
     */
    lateinit var mBaiduMap: BaiduMap

    internal var mainActivity: MainActivity? = null

    internal var mContext: Context? = null

    /**
     * Starts false, so the first-fix camera move runs only after something sets it true; each
     * location method clears it again so the move happens once.
     */
    private var isFirstLoc = false // 是否首次定位

    private var myPosition: LatLng? = null
    private var jumpPosition: LatLng? = null
    private var isJump = false
    private var poolMarkers: MutableList<Overlay> = mutableListOf()

    /**
     * Sentinel entry: a first point with latitude -1.0 means there is no track, and
     * drawTrackMonster then returns without drawing.
     */
    private var trackList: Array<LatLng> = arrayOf(LatLng(-1.0, -1.0))
    private lateinit var receiver: NotifyFightResultReveiver
    private var mCurrentAngle: Float = 0.toFloat()
    private var moveMarkerOptions: MarkerOptions? = null
    private var mapTrackUserBean: MapTrackUserBean? = null
    private lateinit var mineEditSort: String
    private var mineEditCount: Int = 0
    private var animationDrawable: AnimationDrawable? = null
    private var animationDrawable2: AnimationDrawable? = null
    private lateinit var city: String
    private var guidImgJumpView: ImageView? = null
    private var guidMyWorld: ImageView? = null
    private var mMapView: MapView? = null
    private var mMoveMarker: Marker? = null


    /**
     * Handles a quick fix given as raw coordinates. The location data carries zero accuracy and no
     * direction, and the loading dialog is dismissed on every call, which requires mContext to be
     * a MainActivity.
     */
    fun initLocation(lat: Double, lon: Double, cityName: String) {
        LogUtils.i("mtg", "initLocation fastL1:lat->$lat lon->$lon" + "cityName:" + cityName)
        val myLat = LatLng(lat, lon)
        LogUtils.i("mtg", "initLocation myPosition前：" + myLat.toString())
        myPosition = myLat
        MrAPP.setLatitude(lat)
        MrAPP.setLongtitude(lon)
        LogUtils.i("mtg", "initLocation myPosition后" + myPosition)
        val locData = MyLocationData.Builder().accuracy(0f)
                .latitude(lat).longitude(lon).build()
        mBaiduMap.setMyLocationData(locData)
        city = cityName
        if (isFirstLoc) {
            LogUtils.i("mtg", "第一次进入：initLocation " + isFirstLoc.toString())
            isFirstLoc = false
            detector()
            val builder = MapStatus.Builder()
            builder.target(myLat).zoom(Constant.MAP_ZOOM_LEVEL_CURRENT)
            builder.overlook(-60f)//设置地图俯视角度
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
        }
        (mContext as MainActivity).dissLoading()
        LogUtils.i("mtt", "startLoading initLocation DetectFragment")
    }

    //以当前缩放级别将地图移动到跳转位置
    fun changeLoc() {
        // Saves the user's current zoom into the shared Constant value, so the later first-fix
        // animations in initLocation and updateLocation reuse it.
        val zoome = mBaiduMap!!.mapStatus.zoom
        LogUtils.i("mtg", "zoom：$zoome")
        Constant.MAP_ZOOM_LEVEL_CURRENT = zoome

        //地图缩放
        val builder2 = MapStatus.Builder()
        builder2.overlook(-60f)//设置地图俯视角度为60
        builder2.target(jumpPosition).zoom(Constant.MAP_ZOOM_LEVEL_CURRENT)
        mBaiduMap!!.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder2.build()))
        mBaiduMap!!.isMyLocationEnabled = true
    }

    /**
     * Scales the base icon multipliers by imgRatio before choosing the icon, e.g. imgRatio 2 gives
     * 0.16 width and 0.2 height. Nothing is drawn when mapTrackUserBean is null or trackList still
     * holds the sentinel.
     */
    fun drawTrackMonster() {
        LogUtils.i("mtg", "drawAll() 添加小车marker")
        val multipleWidth0 = 0.08f
        val multipleHeight0 = 0.1f
        mapTrackUserBean?.apply {
            var multipleWidth = multipleWidth0 * imgRatio!!
            var multipleHeight = multipleHeight0 * imgRatio!!
            LogUtils.i("mtg", "radioX:" + multipleWidth + "  radioY" + multipleHeight)
            // 按代码选择缩放后的小球图标
            val mBitmapCar: BitmapDescriptor? = when (code) {
                "101002007" -> BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().resources, R.drawable.ic_ball1), multipleWidth, multipleHeight))
                "101002008" -> BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().resources, R.drawable.ic_ball6), multipleWidth, multipleHeight))
                "101002009" -> BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().resources, R.drawable.ic_ball2), multipleWidth, multipleHeight))
                "101002010" -> BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().resources, R.drawable.ic_ball3), multipleWidth, multipleHeight))
                "101002011" -> BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().resources, R.drawable.ic_ball4), multipleWidth, multipleHeight))
                "101002014" -> BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().resources, R.drawable.ic_ball5), multipleWidth, multipleHeight))
                else ->
                    null
            }
            trackList.apply {
                // 纬度为 -1.0 表示没有有效位置
                if (get(0).latitude == -1.0) {
                    return
                }
                // The options are built only once, so later calls reuse the first icon and first
                // track point even if code or trackList changed, and every call adds another
                // overlay.
                if (moveMarkerOptions == null) {
                    moveMarkerOptions = MarkerOptions().flat(false)
                            .anchor(0.5f, 0.5f)
                            .icon(mBitmapCar).position((get(0)))
                }
                this@DetectFragment.mMoveMarker = mBaiduMap.addOverlay(moveMarkerOptions) as Marker
            }
        }
    }

    private fun drawRadar() {
    }

    /**
     * 在随机选取的标记上显示信息窗口
     */
    fun setInfoWindow() {
        // An empty pool returns early so the random index below never runs on a zero size.
        if (poolMarkers.size == 0) return
        val view = LayoutInflater.from(mainActivity).inflate(R.layout.marker_infowindow, null)
        val markInfoNameView = view.findViewById(R.id.marker_info_name) as TextView
        val ra = Random()
        // Gives an index from 0 to size - 1; e.g. size 3 lets nextInt(3) yield 0, 1 or 2, and the
        // +1 - 1 leaves it unchanged.
        val index: Int = if (poolMarkers.size > 1) {
            ra.nextInt(poolMarkers.size) + 1 - 1
        } else {
            0
        }
        // Assumes every overlay in poolMarkers is a Marker; any other overlay type makes this cast
        // throw.
        val marker1 = poolMarkers!![index] as Marker
        val markerLoca = marker1.position
        // The window is anchored at the chosen marker's position, with a vertical offset of -30 dp
        // converted to pixels for the current screen.
        val opt3 = InfoWindow(view, LatLng(markerLoca.latitude, markerLoca.longitude), DensityUtil.dip2px(mainActivity, -30.0f))
        mBaiduMap!!.showInfoWindow(opt3)
    }

    override fun onPause() {
        super.onPause()
        // The map view must receive pause and resume along with the fragment; the !! throws if
        // this runs after onDestroy has cleared mMapView.
        mMapView!!.onPause()
        LogUtils.i("mtt", "DetectFragment_onPause isHidden:" + isHidden)
        MobclickAgent.onPageEnd("DetectFragment")
    }

    override fun onResume() {
        super.onResume()
        mMapView!!.onResume()
        LogUtils.i("mtt", "DetectFragment_onResume:" + mMapView + " +" + "实例:" + this)
        // Requests a quick fix only while no position is known yet.
        if (myPosition == null) {
            fastLocation()
        }
        MobclickAgent.onPageStart("DetectFragment")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.i("mtt", "DetectFragment_onDestroyView")
        // Assumes receiver was registered and guidImgJumpView set, because both are forced here.
        mainActivity!!.removeAnimation(guidImgJumpView!!)
        mainActivity!!.unregisterReceiver(receiver)
        LogUtils.i("mtg", "广播已被销毁onDestroyView")
    }

    override fun onDestroy() {
        // The location layer is turned off before the map view is destroyed, and mMapView is then
        // cleared so that updateLocation returns early afterwards.
        mBaiduMap!!.setMyLocationEnabled(false)
        mMapView!!.onDestroy()
        mMapView = null
        super.onDestroy()
        LogUtils.i("mtt", "DetectFragment_onDestroy:" + mMapView)
        animationDrawable = null
        animationDrawable2 = null
    }

    override fun onDetach() {
        super.onDetach()
        LogUtils.i("mtt", "DetectFragment_onDetach")
        if (guidMyWorld != null) {
            guidMyWorld!!.clearAnimation()
        }
    }

    override fun onStop() {
        super.onStop()
        LogUtils.i("mtt", "DetectFragment_onStop")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtils.i("mtt", "DetectFragment_onActivityResult")
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results carrying the knapsack request code are read, and they require non-null
        // data holding the sort string and count extras.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Inner.REQUEST_CODE_KNAPSACK_MINE -> {
                    mineEditSort = data!!.getStringExtra("mine_edit_sort")
                    mineEditCount = data.getIntExtra("mine_edit_count", 0)
                }
            }
        }
    }

    fun updateLocation(bdLocation: BDLocation) {
        // Ignores fixes that arrive after onDestroy has released the map view.
        if (mMapView == null) {
            return
        }
        val ll = LatLng(bdLocation.latitude, bdLocation.longitude)
        myPosition = ll
        MrAPP.setLatitude(ll.latitude)
        MrAPP.setLongtitude(ll.longitude)
        // Unlike initLocation, this includes mCurrentAngle as the direction shown by the location
        // marker.
        val locData = MyLocationData.Builder().accuracy(0f)
                .direction(mCurrentAngle)
                .latitude(ll.latitude).longitude(ll.longitude).build()
        mBaiduMap.setMyLocationData(locData)
        val city = bdLocation.city
        this.city = city

        // 第一次定位时，将地图位置移动到当前位置
        if (isFirstLoc) {
            LogUtils.i("mtg", "第一次进入：DeupdateLocation" + isFirstLoc)
            isFirstLoc = false

            detector()

            val builder = MapStatus.Builder()
            builder.overlook(-60f)//设置地图俯视角度为60
            val zoome = mBaiduMap.mapStatus.zoom
            LogUtils.i("mtg", "updateLocation 地图zoom" + zoome)
            builder.target(ll).zoom(Constant.MAP_ZOOM_LEVEL_CURRENT)
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
        }
        (mContext as MainActivity).dissLoading()
        LogUtils.i("mtg", "dissLoading  DetectFragment updateLocation")
    }

    /**
     * When isJump is set, returns jumpPosition or a copy of myPosition if there is no target;
     * otherwise returns myPosition itself. Both paths throw if no fix has arrived yet.
     */
    fun getPosition(): LatLng {
        return if (isJump) {
            if (jumpPosition == null) {
                return LatLng(myPosition!!.latitude, myPosition!!.longitude)
            }
            jumpPosition as LatLng
        } else {
            LogUtils.i("mtg", "getPosition()->$myPosition  对象->" + DetectFragment.get())
            myPosition!!
        }
    }

    /**
     * A null-safe form of getPosition that ignores isJump. It returns null before any fix, a copy
     * of myPosition when no jump target is set, and the jump target otherwise.
     */
    fun obtainJumpPosition():LatLng?{
        myPosition.toString()
        if (myPosition == null) {
            return null
        }
        if (jumpPosition == null) {
            return LatLng(myPosition!!.latitude, myPosition!!.longitude)
        }
        return jumpPosition as LatLng
    }
}
