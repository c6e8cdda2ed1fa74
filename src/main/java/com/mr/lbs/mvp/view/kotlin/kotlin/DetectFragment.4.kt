/*
 * Shows a Baidu map with game-style menu controls laid over it. After onAttach stores the host
 * MainActivity, initView binds every view from rootView, configures mBaiduMap and attaches an
 * ExplosionField to the activity window. fastLocation reads a cached "lat;lon" string and hands
 * the parsed coordinates and city name to initLocation. movePosition pushes a position into the
 * map's location layer, with a heading taken from mCurrentAngle, which initOrient keeps updated
 * from the orientation sensor. Most methods dereference mainActivity, mContext or rootView with
 * !!, so they must run only after the matching assignment.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.support.v4.app.Fragment
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MyLocationData
import com.mr.lbs.R
import com.mr.lbs.constant.Constant
import com.mr.lbs.graphics.SequenceAnimationLayer
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.MyOrientationListener
import com.mr.lbs.utils.SharedpreferencesHelp
import com.mr.lbs.widget.WrapLayout.WrapLayout
import tyrantgit.explosionfield.ExplosionField

class DetectFragment : Fragment(), View.OnClickListener, WrapLayout.OnItemClickListener {
    /**
     * Assigned only in initView from mMapView's map, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBaiduMap: BaiduMap

    /**
     * Heading in the same units the orientation listener reports; each movePosition call copies
     * its current value into the location data.
     */
    private var mCurrentAngle = 0f

    private var mMapView: MapView? = null

    private lateinit var ivMenu: ImageView

    private lateinit var ivBackPack: ImageView

    private var ivTask: ImageView? = null

    private lateinit var ivStudy: ImageView

    private lateinit var ivMsg: ImageView

    private lateinit var ivSearch: ImageView

    private lateinit var ivScoreBoard: ImageView

    private lateinit var ivMyZone: ImageView

    private lateinit var ivArrow: ImageView

    private var btnMenuLayout: FrameLayout? = null

    private var menuLayout: RelativeLayout? = null

    private var rootView: View? = null

    private var detectRelative: RelativeLayout? = null

    private var detectBlock: LinearLayout? = null

    private var ivMyTaskThumb: ImageView? = null

    private var detectCamp: RelativeLayout? = null

    private lateinit var imvMyLingtu: ImageView

    private lateinit var imvMyLingText: TextView

    private var imvZongText: TextView? = null

    private var imvScoreText: TextView? = null

    private var btnMiniYao: TextView? = null

    private var detectRedPoint: ImageView? = null

    /**
     * Set in onAttach and dereferenced with !! by showGuideView, initView and sizeCompres' caller
     * chain, so it must be non-null before any of them run.
     */
    private var mainActivity: MainActivity? = null


    private var ivAllUiHide: ImageView? = null

    private var btnMiniMenu: ImageView? = null

    private var ivMiniTaskThumb: ImageView? = null

    private var guidImgJumpView: ImageView? = null

    private var ivTextPrompt: TextView? = null

    private var tempLeftLayout: LinearLayout? = null

    private var shiliLayout: LinearLayout? = null
    private var mContext: Context? = null

    private var ibtnLocatin: ImageView? = null

    private var ibtnReturn: ImageButton? = null

    private lateinit var explosionField: ExplosionField

    private lateinit var linearLayout6: LinearLayout

    private var guidMarkerJumpLayout: LinearLayout? = null

    private lateinit var tipLayout: LinearLayout

    private lateinit var tvUfo: TextView
    private lateinit var tvForce: TextView
    private lateinit var tvNgo: TextView
    private var sequenceAnimationLayer: SequenceAnimationLayer? = null

    /**
     * Created by initOrient, so touching it before that call throws.
     */
    lateinit var myOrientationListener: MyOrientationListener



    /**
     * Posting to the host's UI thread lets callers on any thread use this. For example, jumpCount
     * 3 shows the layout, while 0 or -1 sets GONE, which also frees its layout space. Before
     * initView binds guidMarkerJumpLayout, the ?. skips the change.
     */
    fun showGuideView(jumpCount: Int) {
        mainActivity!!.runOnUiThread {
            guidMarkerJumpLayout?.visibility = if (jumpCount > 0) View.VISIBLE else View.GONE
        }

    }

    //方向传感器
    private fun initOrient() {
        // The listener is bound to the host activity, and each reading x it reports is stored as
        // the angle that the next movePosition sends to the map.
        myOrientationListener = MyOrientationListener(mainActivity)
        myOrientationListener.start()
        myOrientationListener.setOrientationListener { x -> setMCurrentAngle(x) }
    }

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
        // The nullable cast lets a null activity through, but a host that is not a MainActivity
        // throws ClassCastException here.
        mainActivity = activity as MainActivity?
        mContext = activity
        LogUtils.i("mtt", "DetecFragment_onAttach")
    }

    override fun onStart() {
        super.onStart()
        LogUtils.i("mtt", "DetecFragment_onStart")
    }

    /**
     * Decodes ic_pet in two passes, first reading only its size, then decoding with a sample size.
     * For example, an 800x800 image with a 100x100 request gives ratios 8 and 8, keeps 8 and
     * halves it to 4, so the result is 200x200. For 400x300 at 100x100, the ratios are 3 and 4, so
     * 3 is kept and halved to 1. A zero request, or an image that already fits, leaves the sample
     * at 1 or the default, and BitmapFactory decodes at full size.
     */
    private fun sizeCompres(rqsW: Int, rqsH: Int): Bitmap {
        val options = BitmapFactory.Options()
        // Setting this makes the decode fill outWidth and outHeight without allocating pixels, so
        // the call returns no bitmap.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(resources, R.drawable.ic_pet, options)
        val height = options.outHeight
        val width = options.outWidth
        if (rqsW == 0 || rqsH == 0) {
            options.inSampleSize = 1
        } else if (height > rqsH || width > rqsW) {
            val heightRatio = Math.round(height.toFloat() / rqsH.toFloat())
            val widthRatio = Math.round(width.toFloat() / rqsW.toFloat())
            options.inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
            options.inSampleSize = options.inSampleSize / 2
        }
        // Without this reset, the second decode would also return only bounds and no bitmap.
        options.inJustDecodeBounds = false
        val bitmap = BitmapFactory.decodeResource(mContext!!.resources, R.drawable.ic_pet, options)

        return bitmap

    }

    /**
     * Shows the host's loading state before reading the cache, so the early return below leaves
     * that state as it was.
     */
    fun fastLocation() {
        (mContext as MainActivity).startLoading()
        LogUtils.i("mtt", "startLoading fastLocation DetecFragment")
        val mapXy = SharedpreferencesHelp.search(MainActivity.mainActivity, "MapLocation", "KeyLocation")
        val mapCityName = SharedpreferencesHelp.search(MainActivity.mainActivity, "MapLocation", "mapCityName")
        LogUtils.i("mtg", "Deupdate fastL1:$mapXy 城市名:$mapCityName")
        // With an empty stored string, the method returns and the map is never moved.
        if (mapXy == "") return
        // For a stored "31.23;121.47", lat is 31.23 and lon is 121.47. A string without ';' throws
        // IndexOutOfBoundsException, and a non-numeric part throws NumberFormatException.
        val mapXys = mapXy.split(";")
        val lat = mapXys[0].toDouble()
        val lon = mapXys[1].toDouble()
        initLocation(lat, lon, mapCityName)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    // 根据经纬度让地图本身和我的标记移动到当前位置
    private fun movePosition(lat: Double, lon: Double) {
        // The accuracy is fixed at 0 and the direction comes from mCurrentAngle, so a marker drawn
        // by the map's location layer points along the device heading.
        val locData = MyLocationData.Builder().accuracy(0f)
                .direction(mCurrentAngle).latitude(lat)
                .longitude(lon).build()
        mBaiduMap.setMyLocationData(locData)
    }

    private fun initView() {


        // Each lookup casts to a concrete widget type, so a missing id or a mismatched view type
        // throws at once. rootView must already be inflated.
        ivMenu = rootView!!.findViewById<View>(R.id.btn_main_menu) as ImageView
        ivBackPack = rootView!!.findViewById<View>(R.id.btn_backpack) as ImageView
        ivTask = rootView!!.findViewById<View>(R.id.btn_menu_task) as ImageView
        ivStudy = rootView!!.findViewById<View>(R.id.btn_menu_study) as ImageView
        ivMsg = rootView!!.findViewById<View>(R.id.btn_menu_msg) as ImageView
        ivSearch = rootView!!.findViewById<View>(R.id.btn_menu_search) as ImageView
        ivScoreBoard = rootView!!.findViewById<View>(R.id.imv_score_board) as ImageView
        ivMyZone = rootView!!.findViewById<View>(R.id.imv_my_zong) as ImageView
        ivArrow = rootView!!.findViewById<View>(R.id.imv_arrow) as ImageView

        btnMenuLayout = rootView!!.findViewById<View>(R.id.btn_menu_layout) as FrameLayout
        menuLayout = rootView!!.findViewById<View>(R.id.menu_layout) as RelativeLayout

        ivAllUiHide = rootView!!.findViewById<View>(R.id.iv_all_ui_hide) as ImageView
        btnMiniMenu = rootView!!.findViewById<View>(R.id.btn_mini_menu) as ImageView

        ivMiniTaskThumb = rootView!!.findViewById<View>(R.id.iv_mini_task_thumb) as ImageView
        ivMyTaskThumb = rootView!!.findViewById<View>(R.id.iv_my_task_thumb) as ImageView

        detectBlock = rootView!!.findViewById<View>(R.id.detect_block) as LinearLayout
        ivTextPrompt = rootView!!.findViewById<View>(R.id.layout_text_prompt) as TextView

        detectRelative = rootView!!.findViewById<View>(R.id.detect_relative) as RelativeLayout
        btnMiniYao = rootView!!.findViewById<View>(R.id.btn_mini_yao) as TextView

        detectCamp = rootView!!.findViewById<View>(R.id.detect_camp) as RelativeLayout
        imvMyLingtu = rootView!!.findViewById(R.id.imv_my_lingtu)
        imvMyLingText = rootView!!.findViewById(R.id.imv_my_lingtext)
        imvZongText = rootView!!.findViewById(R.id.imv_myzong_text)
        imvScoreText = rootView!!.findViewById(R.id.imv_score_text)

        detectRedPoint = rootView!!.findViewById(R.id.detect_red_point)

        mMapView = rootView!!.findViewById<View>(R.id.bmapView_detect) as MapView

        tempLeftLayout = rootView!!.findViewById(R.id.temp_left_layout)
        shiliLayout = rootView!!.findViewById(R.id.shili_layout)

        LogUtils.i("mtg", "mMapView1:$mMapView")
        // mMapView must be bound first, because mBaiduMap and everything configured below come
        // from it.
        mBaiduMap = mMapView!!.map
        mBaiduMap.showMapPoi(true)
        // The zoom level is applied before the gesture and indoor settings; the view is hidden
        // afterwards through hideMapView.
        val msu = MapStatusUpdateFactory.zoomTo(Constant.MAP_ZOOM_LEVEL_CURRENT)
        mBaiduMap.setMapStatus(msu)
        mBaiduMap.showSDKLayer()
        val uiSettings = mBaiduMap.uiSettings
        uiSettings.setOverlookingGesturesEnabled(true)
        mBaiduMap.uiSettings.setScrollGesturesEnabled(true)
        mBaiduMap.setIndoorEnable(true)
        // The animation layer is built over this map view and uses the fragment's resources, which
        // requires the fragment to still be attached.
        sequenceAnimationLayer = SequenceAnimationLayer(mMapView, resources)
        hideMapView()

        ibtnLocatin = rootView!!.findViewById<View>(R.id.ibtn_detector_location) as ImageView
        ibtnReturn = rootView!!.findViewById<View>(R.id.ibtn_return) as ImageButton

        //单点爆炸display
        explosionField = ExplosionField.attach2Window(mainActivity!!)
        linearLayout6 = rootView!!.findViewById(R.id.linearLayout6)
        guidMarkerJumpLayout = rootView!!.findViewById(R.id.guid_marker_jump)
        guidImgJumpView = rootView!!.findViewById(R.id.guid_img_thumb_jump)

        tipLayout = rootView!!.findViewById(R.id.tip_layout)
        tvUfo = rootView!!.findViewById(R.id.ufo)
        tvForce = rootView!!.findViewById(R.id.force)
        tvNgo = rootView!!.findViewById(R.id.ngo)
    }


}
