/*
 * Holds the state behind a Baidu map screen: marker icons that are decoded and scaled once when
 * the fragment is built, references to its views, and one group of collections for each kind of
 * game entity. Every property is set up in a field initializer, so building an instance needs
 * MrAPP.getContext() to be ready and does all the bitmap decoding on the thread that builds it.
 * Callers reach the fragment through the companion get(), which always returns Inner.instance. The
 * lateinit map and orientation listener must be assigned before first use. Reading them earlier
 * throws UninitializedPropertyAccessException.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.support.v4.app.Fragment
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.mr.lbs.R
import com.mr.lbs.global.MrAPP
import com.mr.lbs.graphics.SequenceAnimation
import com.mr.lbs.graphics.SequenceAnimationLayer
import com.mr.lbs.model.Danmu
import com.mr.lbs.model.MapTrackUserBean
import com.mr.lbs.utils.ImageUtil
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.MyOrientationListener
import com.mr.lbs.utils.SPHepler
import com.mr.lbs.utils.network.GRPC
import com.mr.lbs.widget.WrapLayout.WrapLayout
import java.util.ArrayList
import java.util.HashMap
import lbs.base.Base
import tyrantgit.explosionfield.ExplosionField

/**
 * Serves as its own View.OnClickListener and WrapLayout.OnItemClickListener, so the fragment can
 * be passed directly to any view or WrapLayout that takes those listeners.
 */
class DetectFragment : Fragment(), View.OnClickListener, WrapLayout.OnItemClickListener {

    /**
     * Fetched from GRPC.getInstance() once, when the fragment is constructed, and held for the
     * fragment's lifetime.
     */
    private val myGrpc = GRPC.getInstance()

    private var mainActivity: MainActivity? = null
    /**
     * Declared lateinit rather than nullable. Any access before assignment throws instead of
     * returning null.
     */
    lateinit var mBaiduMap: BaiduMap
    lateinit var myOrientationListener: MyOrientationListener
    private var mContext: Context? = null
    private var mlongitude: Double = 0.toDouble()
    private var mlatitude: Double = 0.toDouble()
    private var mCurrentAngle: Float = 0.toFloat()
    /**
     * Each scaled icon is decoded from app resources, then passed to ImageUtil.zoomImg with the
     * same factor on both axes, here 0.2. The result is wrapped as a BitmapDescriptor once per
     * instance rather than on each draw.
     */
    val bdMine = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().resources, R.drawable.ic_mine_24_black), 0.2f, 0.2f))
    val bdChest = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().resources, R.drawable.ic_chest2), 0.15f, 0.15f))
    /**
     * Built with fromResource and no zoomImg call, so this icon and the other fromResource icons
     * keep their resource size, unlike the scaled ones.
     */
    val bdChestChoose = BitmapDescriptorFactory.fromResource(R.drawable.ic_chest_choose)
    val bdPlayer = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().resources, R.drawable.ic_player), 0.1f, 0.1f))
    val bdBc = BitmapDescriptorFactory.fromResource(R.drawable.ic_bc)
    private val bdOre = BitmapDescriptorFactory.fromResource(R.drawable.ic_ore)
    val bdPet = BitmapDescriptorFactory.fromResource(R.drawable.ic_pet)
    /**
     * The four pool icons share one 0.2 factor. poolUnknow decodes the same ic_zhan_foe drawable
     * as poolFoe, so an unknown pool looks exactly like a foe pool.
     */
    private val poolFoe = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().resources, R.drawable.ic_zhan_foe), 0.2f, 0.2f))
    private val poolForce = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().resources, R.drawable.ic_zhan_force), 0.2f, 0.2f))
    private val poolMe = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().resources, R.drawable.ic_zhan_me), 0.2f, 0.2f))
    private val poolUnknow = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().resources, R.drawable.ic_zhan_foe), 0.2f, 0.2f))
    private val bdSeed = BitmapDescriptorFactory.fromResource(R.drawable.ic_seed)
    var moveMarkerOptions: MarkerOptions? = null//移动
    private var mCurrentMarker: BitmapDescriptor? = null
    /**
     * Eleven walking frames, all scaled by 0.2 like the pool icons. All eleven are decoded during
     * construction, not the first time they are shown.
     */
    private val gamePlayerIcon1 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().resources, R.drawable.ic_gif_player_walk_1), 0.2f, 0.2f))
    private val gamePlayerIcon2 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().resources, R.drawable.ic_gif_player_walk_2), 0.2f, 0.2f))
    private val gamePlayerIcon3 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().resources, R.drawable.ic_gif_player_walk_3), 0.2f, 0.2f))
    private val gamePlayerIcon4 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().resources, R.drawable.ic_gif_player_walk_4), 0.2f, 0.2f))
    private val gamePlayerIcon5 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().resources, R.drawable.ic_gif_player_walk_5), 0.2f, 0.2f))
    private val gamePlayerIcon6 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().resources, R.drawable.ic_gif_player_walk_6), 0.2f, 0.2f))
    private val gamePlayerIcon7 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().resources, R.drawable.ic_gif_player_walk_7), 0.2f, 0.2f))
    private val gamePlayerIcon8 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().resources, R.drawable.ic_gif_player_walk_8), 0.2f, 0.2f))
    private val gamePlayerIcon9 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().resources, R.drawable.ic_gif_player_walk_9), 0.2f, 0.2f))
    private val gamePlayerIcon10 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().resources, R.drawable.ic_gif_player_walk_10), 0.2f, 0.2f))
    private val gamePlayerIcon11 = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(BitmapFactory.decodeResource(MrAPP.getContext().resources, R.drawable.ic_gif_player_walk_11), 0.2f, 0.2f))
    var sequenceAnimationLayer: SequenceAnimationLayer? = null//动图层

    private lateinit var locationModeButton: Button
    private lateinit var ivMyZone: ImageView
    private lateinit var ivBackPack: ImageView
    private lateinit var ivScoreBoard: ImageView
    private var tvUfo: TextView? = null
    private var tvNgo: TextView? = null

    private var btnToMine: Button? = null

    private lateinit var imvMyLingtu: ImageView
    private lateinit var imvMyLingText: TextView
    var imvScoreText: TextView? = null
    var imvZongText: TextView? = null
    private var tvForce: TextView? = null
    private lateinit var ivMsg: ImageView
    var btnMiniYao: TextView? = null
    var ivAllUiHide: ImageView? = null
    private lateinit var ivStudy: ImageView
    private lateinit var ivMenu: ImageView
    private lateinit var ivSearch: ImageView
    var btnMiniMenu: ImageView? = null
    private var radarPopup: PopupWindow? = null// 定位模式popwindow
    private var searchPopWindow: PopupWindow? = null
    var mMapView: MapView? = null
    /**
     * Nullable Int that starts as null, so code that reads it must handle the null case before
     * comparing it with a number.
     */
    private var step: Int? = null//UI
    private var guidMyWorld: ImageView? = null
    var guidImgJumpView: ImageView? = null
    var guidMarkerJumpLayout: LinearLayout? = null// 主动跳转到我的世界的layout
    private var guidLayoutMyWorld: LinearLayout? = null
    /**
     * Four distance buttons, nullable because their views are bound after construction.
     */
    private var btn50m: Button? = null
    private var btn100m: Button? = null
    private var btn200m: Button? = null
    private var btn500m: Button? = null
    private var tipLayout: LinearLayout? = null
    private var linearLayout6: LinearLayout? = null
    var ibtnReturn: ImageButton? = null
    var ibtnLocatin: ImageView? = null
    var ivTextPrompt: TextView? = null
    private var rootView: View? = null
    var tempLeftLayout: LinearLayout? = null
    var ivTask: ImageView? = null
    var shiliLayout: LinearLayout? = null
    var detectCamp: RelativeLayout? = null
    var detectRelative: RelativeLayout? = null
    var detectBlock: LinearLayout? = null//偷袭成功&防守成功
    var detectRedPoint: ImageView? = null
    var menuLayout: RelativeLayout? = null
    private var danmu: Danmu? = null
    var btnMenuLayout: FrameLayout? = null//菜单栏目
    private var ivArrow: ImageView? = null
    var mMoveMarker: Marker? = null//移动
    private var mineEditCount: Int = 0
    private var flagNum: Int = 0
    private var index: Int = 0
    private var isJump: Boolean = false//是否跳转标志
    private var isShow: Boolean = false //右下小icon是否显示
    private var isReTrack: Boolean = false //显示跳转轨迹后是否已经改变过动作
    var ivMyTaskThumb: ImageView? = null
    var ivMiniTaskThumb: ImageView? = null
    var mapTrackUserBean: MapTrackUserBean? = null //点击蒙版结束的时候需要置为空
    var myPosition: LatLng? = null //自己的位置
    var jumpPosition: LatLng? = null //跳转的点
    var animationDrawable: AnimationDrawable? = null
    var animationDrawable2: AnimationDrawable? = null
    private var explosionField: ExplosionField? = null
    private var receiver: NotifyFightResultReveiver? = null

    /**
     * Gives callers a shared access point instead of direct construction.
     */
    companion object {
        /**
         * 获取![DetectFragment]单例对象
         *
         * @return ![DetectFragment]单例对象
         */
        fun get(): DetectFragment {
            // Logs on every call, not only the first, even though the message speaks of
            // initialisation.
            LogUtils.i("location", "object instance初始化")
            return Inner.instance
        }
    }

    /**
     * Mines are tracked in three forms: the options to add, the Overlay objects already on the
     * map, and the Base.Mine list. Unlike the other kinds, they also have a Mine-to-Marker map.
     */
    var mineMarkOptions: MutableList<OverlayOptions> = ArrayList()
    var mineMarkers: MutableList<Overlay> = ArrayList()
    var mineEditSort = ""
    var mineList: MutableList<Base.Mine> = ArrayList()
    /**
     * As a HashMap it looks up keys by Base.Mine equals and hashCode, so two mines that are equal
     * share a single marker entry.
     */
    var mineMarkerMap: MutableMap<Base.Mine, Marker> = HashMap()
    var countdownBoomList: MutableList<Base.Mine> = ArrayList()
    var boomAnimationList: MutableList<SequenceAnimation> = ArrayList()
    /**
     * Players, chests, monsters, camps and territories each repeat the three-collection pattern of
     * options, overlays and data list, typed by their own Base message class.
     */
    var playerMarkOptions: MutableList<OverlayOptions> = ArrayList()
    var playerMarkers: MutableList<Overlay> = ArrayList()
    var playerList: MutableList<Base.User> = ArrayList()
    var chestMarkOptions: MutableList<OverlayOptions> = ArrayList()
    var chestMarkers: MutableList<Overlay> = ArrayList()
    var chestList: MutableList<Base.Chest> = ArrayList()
    var monsterMarkOptions: MutableList<OverlayOptions> = ArrayList()
    var monsterMarkers: MutableList<Overlay> = ArrayList()
    var monsterList: MutableList<Base.Monster> = ArrayList()
    var campMarkOptions: MutableList<OverlayOptions> = ArrayList()
    var campMarkers: MutableList<Overlay> = ArrayList()
    var campList: MutableList<Base.Camp> = ArrayList()
    var territoryMarkOptions: MutableList<OverlayOptions> = ArrayList()
    var territoryMarkers: MutableList<Overlay> = ArrayList()
    var territoryList: MutableList<Base.Territory> = ArrayList()
    /**
     * Pool camps, ore, seeds, tracked monsters and pools all store Base.Resource. The list a
     * resource goes in, not its type, decides which group it belongs to.
     */
    var poolCampMarkOptions: MutableList<OverlayOptions> = ArrayList()
    var poolCampMarkers: MutableList<Overlay> = ArrayList()
    var poolCampList: MutableList<Base.Resource> = ArrayList()
    var oreMarkOptions: MutableList<OverlayOptions> = ArrayList()
    var oreMarkers: MutableList<Overlay> = ArrayList()
    /**
     * oreList and seedList are val. They can be changed in place but never swapped for a new list,
     * while the other lists can be reassigned.
     */
    val oreList: MutableList<Base.Resource> = ArrayList()
    var seedMarkOptions: MutableList<OverlayOptions> = ArrayList()
    var seedMarkers: MutableList<Overlay> = ArrayList()
    val seedList: MutableList<Base.Resource> = ArrayList()
    var trackMonsterMarkOptions: MutableList<OverlayOptions> = ArrayList()
    var trackMonsterMarkers: MutableList<Overlay> = ArrayList()
    var trackMonsterList: MutableList<Base.Resource> = ArrayList()
    // (-1, -1) marks an unset track point
    var trackList = arrayOf(LatLng(-1.0, -1.0), LatLng(-1.0, -1.0))
    var poolMarkOptions: MutableList<OverlayOptions> = ArrayList()
    var poolMarkers: MutableList<Overlay> = ArrayList()
    var poolList: MutableList<Base.Resource> = ArrayList()
    /**
     * Holds the points of a jump trace as plain LatLng values, separate from the two-slot
     * trackList above.
     */
    var jumpTraceList: MutableList<LatLng> = ArrayList()

    /**
     * Typed as nullable but starts as an empty list, so it is non-null until something assigns
     * null.
     */
    private var polyGonItemList: ArrayList<Base.GeoPoint>? = ArrayList()

    /**
     * 颜色值
     */
    private val bdArrowKongStatic = BitmapDescriptorFactory.fromResource(R.drawable.ic_arrow_kong)
    private val bdArrowShiStatic = BitmapDescriptorFactory.fromResource(R.drawable.ic_map_arrow_24)
    /**
     * This is a Long literal. Its low 32 bits are 0x100000000 − 0xE0000000 = 0x20000000, so
     * toInt() gives an ARGB colour with alpha 0x20 and black RGB, a faint translucent black. The
     * stroke reuses the same value.
     */
    private val accuracyCircleFillColor = -0xE0000000L
    private val accuracyCircleStrokeColor = accuracyCircleFillColor
    /**
     * 0xFFFB9494 is above Int.MAX_VALUE, so Kotlin types it as Long. powerColor, 0x3F1E90FF, fits
     * in Int and stays Int. The two therefore need different handling when passed where an Int
     * colour is expected.
     */
    private val fenColor = 0xFFFB9494
    private val powerColor = 0x3F1E90FF
    private var city = ""
    /**
     * Public and starts as "A", so any other class can read or overwrite it.
     */
    var answer = "A"

    /**
     * 定位相关
     */
    private var isFirstLoc = true//是否首次定位
    var CURRENT_MODE = 3

    /**
     * Built from the application context rather than mContext, which is still null at construction
     * time, so preferences can be reached before the fragment is attached.
     */
    private val sp = SPHepler.getInstance(MrAPP.getContext())


}
