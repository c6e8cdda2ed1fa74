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

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.support.v4.app.Fragment
import android.text.Html
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.CycleInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.AbsoluteLayout
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ZoomControls
import com.baidu.location.BDLocation
import com.baidu.mapapi.animation.ScaleAnimation
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.Circle
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.map.TextOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.district.DistrictResult
import com.baidu.mapapi.search.district.DistrictSearch
import com.baidu.mapapi.search.district.DistrictSearchOption
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.utils.DistanceUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mr.lbs.R
import com.mr.lbs.adapter.ChestDialogAdapter
import com.mr.lbs.adapter.DayTaskGiftAdapter
import com.mr.lbs.constant.CodeFactoryTest
import com.mr.lbs.constant.Constant
import com.mr.lbs.constant.map.ConstantPoiType
import com.mr.lbs.dialog.DayTaskDialogActivity
import com.mr.lbs.dialog.HeroDialogActivity
import com.mr.lbs.dialog.ScoreboardActivity
import com.mr.lbs.dialog.dialogactivity.KnapsackDialogActivity
import com.mr.lbs.dialog.dialogactivity.MsgDialogActivity
import com.mr.lbs.global.AppSettings
import com.mr.lbs.global.MrAPP
import com.mr.lbs.graphics.SequenceAnimation
import com.mr.lbs.graphics.SequenceAnimationLayer
import com.mr.lbs.graphics.SequenceAnimationOptions
import com.mr.lbs.manager.EventBusManager
import com.mr.lbs.manager.MobClickAgentManager
import com.mr.lbs.manager.TaskManagers
import com.mr.lbs.model.ChestItemBean
import com.mr.lbs.model.Danmu
import com.mr.lbs.model.MapTrackUserBean
import com.mr.lbs.model.Player
import com.mr.lbs.model.PoiTypeKVBean
import com.mr.lbs.model.TaskBean
import com.mr.lbs.model.WavesBean
import com.mr.lbs.mvp.presenter.deFrag
import com.mr.lbs.mvp.presenter.initDetectorMap
import com.mr.lbs.mvp.presenter.initLocationMode
import com.mr.lbs.mvp.presenter.setLocMode
import com.mr.lbs.presenter.CallBack
import com.mr.lbs.utils.CircleTask
import com.mr.lbs.utils.CommonUtil
import com.mr.lbs.utils.DecimalUtils
import com.mr.lbs.utils.DensityUtil
import com.mr.lbs.utils.GuidUtil
import com.mr.lbs.utils.ImageUtil
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.MapActionIcons
import com.mr.lbs.utils.MapIconUtil
import com.mr.lbs.utils.MsgGeoUntils
import com.mr.lbs.utils.MyOrientationListener
import com.mr.lbs.utils.MyThreadPoolUntils
import com.mr.lbs.utils.PolygonUtil
import com.mr.lbs.utils.PoolDoorUtil
import com.mr.lbs.utils.RandomUtils
import com.mr.lbs.utils.SPHepler
import com.mr.lbs.utils.ShakeClickUtils
import com.mr.lbs.utils.SharedpreferencesHelp
import com.mr.lbs.utils.SoundUtils
import com.mr.lbs.utils.StringUtils
import com.mr.lbs.utils.TipsDialog
import com.mr.lbs.utils.ToastUtils
import com.mr.lbs.utils.network.GRPC
import com.mr.lbs.utils.network.HttpUtils
import com.mr.lbs.utils.network.SimpleOberver
import com.mr.lbs.utils.playerVoiceByClick1
import com.mr.lbs.widget.MyView.TypefaceView
import com.mr.lbs.widget.WrapLayout.WrapLayout
import com.mr.lbs.widget.XTextView.XTextView
import com.mr.lbs.widget.overlayutil.PoiOverlay
import com.mr.lbs.widget.overlayutil.PoiOverlay2
import com.umeng.analytics.MobclickAgent
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.Serializable
import java.security.SecureRandom
import java.util.ArrayList
import java.util.HashMap
import java.util.Random
import java.util.Timer
import kotlin.Pair
import lbs.base.Base
import lbs.task.Task
import lbs.territory.Territory
import org.jetbrains.anko.doAsync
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

    var mainActivity: MainActivity? = null
    /**
     * Declared lateinit rather than nullable. Any access before assignment throws instead of
     * returning null.
     */
    lateinit var mBaiduMap: BaiduMap
    lateinit var myOrientationListener: MyOrientationListener
    var mContext: Context? = null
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

    var btnToMine: Button? = null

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
    private var lastPoiSearch: PoiSearch? = null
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
    var mineEditCount: Int = 0
    private var flagNum: Int = 0
    private var index: Int = 0
    var isJump: Boolean = false//是否跳转标志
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

    // 持有单例实例及请求码
    /**
     * A Kotlin object is initialised on first access, so the single instance is built only when
     * get() is first called.
     */
    private object Inner {
        val instance = DetectFragment()
        var isNull = true
        /**
         * Request code sent with the backpack dialog activity, so its result can be told apart
         * from request code 0, which the Unity screen uses.
         */
        val REQUEST_CODE_KNAPSACK_MINE = 1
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
    // The door of the last won fight, kept while the player decides to occupy it.
    var mPokeResource: Base.Resource? = null
    /**
     * Holds the points of a jump trace as plain LatLng values, separate from the two-slot
     * trackList above.
     */
    var jumpTraceList: MutableList<LatLng> = ArrayList()

    /**
     * Non-null and starts as an empty list. @JvmField makes it a plain public field, so Kotlin
     * callers read it as a property while the Java-style getPolyGonItemList() below keeps its name.
     */
    @JvmField var polyGonItemList: ArrayList<Base.GeoPoint> = ArrayList()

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

    /**
     * Passes a DetectorTask built around this fragment as the task for doAsync, so the call
     * returns without waiting for the work.
     */
    fun detector() {
        doAsync(task = DetectorTask(this))
    }

    /**
     * 资源、柴门随机分配给玩家
     */
    private fun changeDoorWild2Player() {

        // An empty pool ends the call before an index is drawn, so poolList.get is never reached
        // with no elements.
        if (poolList.size == 0) {
            return;
        }
        // A roll below 50 ends the call with no request, so only part of the calls go on to an
        // update.
        if (RandomUtils.getRandomInt(0, 100) < 50) {
            return
        }
        // poolList.get needs an index below size. For a pool of 4 the drawn value must fall in
        // 0..3 or get throws.
        var index = RandomUtils.getRandomInt(0, poolList.size);
        var resource = poolList.get(index);

        SharedpreferencesHelp.search(mContext, "fakePlayer", "fakePlayer")

        // Sends the chosen resource's fields back unchanged, except that Player.uid and
        // Player.factionType take the places of the player and faction values.
        // ChangeDoorWild2PlayerObserver handles the response.
        HttpUtils.getInstance().resourceUpdate(resource.uid, resource.territoryId, resource.id, Player.uid, resource.desc, resource.status,
                resource.fightingCapacity, resource.count, resource.produceCount,
                Player.factionType, resource.address, ChangeDoorWild2PlayerObserver())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.i("mtt", "DetectFtagment onCreate" + this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogUtils.i("mtt", "DetectFragment初始化！")
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_detect, container, false)

        return rootView

    }

    /**
     * Runs after initView in onViewCreated, so the three labels are already bound when the
     * response arrives.
     */
    private fun initData() {

        //根据玩家查询资源储量
        HttpUtils.getInstance().resourceCountWithUser(Player.uid, object : SimpleOberver<Territory.ResourceCountWithUserResponse>() {
            // Each count is multiplied by 99 before display. For example, ufo = 3 is shown as
            // "逸灵:297".
            override fun onReqSucess(t: Territory.ResourceCountWithUserResponse?) {
                /*逸灵*/
                tvUfo!!.setText("逸灵:" + (t!!.ufo * 99).toString())
                /*鬼斧*/
                tvForce!!.setText("鬼斧:" + (t.force * 99).toString())
                /*净空*/
                tvNgo!!.setText("净空:" + (t.ngo * 99).toString())

            }

            // A failed request is only logged, so the labels keep whatever text they had.
            override fun onReqFail(t: Throwable?) {
                LogUtils.i("mtg", "t->" + t)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                LogUtils.i("mtg", "onError->" + throwable)
            }

        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The jump step here and the first-target step below decide whether initEvent runs. It
        // runs only when both equal 1.
        step = GuidUtil.getInstance().getStep(mainActivity, Constant.GuidStep_JUMP)
        val jumpstep1 = GuidUtil.getInstance().getStep(activity, Constant.GuidStep_FIRSTTARGET)
        isFirstLoc = true;

        val guideNewTask = GuidUtil.getInstance().getGuideNewTask(activity)
        // Must come before the !! accesses to ibtnLocatin, ivTask and the thumb views that follow.
        initView()

        ibtnLocatin!!.setOnClickListener(this);
        initData();

        //任务入口引导
        ivTask!!.setOnClickListener(this)


        if (jumpstep1 == 1) {
            if (step != null && step == 1) {
                initEvent();
            }

        }
        // Loaded twice so that each thumb view gets its own drawable object and can be started or
        // stopped on its own.
        animationDrawable = resources.getDrawable(R.drawable.anim_hand) as AnimationDrawable;
        animationDrawable2 = resources.getDrawable(R.drawable.anim_hand) as AnimationDrawable;
        ivMiniTaskThumb!!.background = animationDrawable;
        ivMyTaskThumb!!.background = animationDrawable2;
        ivMyTaskThumb!!.bringToFront();
        // When guideNewTask is 1, the mini thumb is shown and its animation is stopped first, so
        // start() plays it from the beginning. The call to noClick then gets false. In every other
        // case the thumb is hidden and noClick gets true.
        if (guideNewTask == 1) {
            ivMiniTaskThumb!!.visibility = View.VISIBLE;
            if (animationDrawable!!.isRunning) {
                animationDrawable!!.stop();
            }
            animationDrawable!!.start();

            deFrag.noClick(false, 0);
        } else {
            ivMiniTaskThumb!!.visibility = View.GONE;
            if (animationDrawable!!.isRunning) {
                animationDrawable!!.stop();
            }
            deFrag.noClick(true, 0);
        }
        fastLocation();
        // mBaiduMap is lateinit, so it must already be assigned by this point or this call throws.
        initLocationMode(mBaiduMap)



        //初始化位置
        initDetectorMap(mBaiduMap)

        //获取传感器方向
        initOrient()

        initReceiver()
        LogUtils.i("msg---fragment", "onCreate")
        // Reads the jump step again. A value of 0 makes deFrag.hideOrShowAllUI run once the setup
        // above has finished.
        val step = GuidUtil.getInstance().getStep(mainActivity, Constant.GuidStep_JUMP)//是否展示引导页
        if (step == 0) {
            deFrag.hideOrShowAllUI()
        }

    }

    //检测引导的UI是什么时候加载完成的
    private fun getGuid() {
        Constant.getInstance().currentStep
        var currentStep = Constant.getInstance().currentStep
        LogUtils.i("mtg", "currentStep>>" + currentStep)
        // Steps at or beyond the tenth entry of guidArrays end the check with no listener added.
        if (currentStep >= Constant.guidArrays[9]) {
            return

        }
        if (Constant.guidArrays.contains(currentStep)) {
            // Adds a one-shot global layout listener on the decor view, so the callback runs after
            // the next layout pass.
            activity!!.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        @SuppressLint("ResourceType")
                        override fun onGlobalLayout() {

                            // The listener removes itself on its first call. Version 16 and later
                            // use removeOnGlobalLayoutListener, and older versions use
                            // removeGlobalOnLayoutListener.
                            if (Build.VERSION.SDK_INT >= 16) {
                                activity!!.window.decorView.viewTreeObserver
                                        .removeOnGlobalLayoutListener(this)

                            } else {
                                activity!!.window.decorView.viewTreeObserver
                                        .removeGlobalOnLayoutListener(this)
                            }
                            // Logs the current step as it stands when that layout pass happens.
                            LogUtils.i("mtg", "卧槽:" + Constant.getInstance().currentStep)
                            if (Constant.guidArrays.contains(currentStep)) {

                            }


                        }
                    })
        }
    }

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
        myOrientationListener.setOrientationListener { x -> mCurrentAngle = x }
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

    /**
     * 隐藏地图控件
     */
    fun hideMapView() {
        // Only the MapView child at index 1 is checked, and it is hidden only when it is an
        // ImageView or ZoomControls; any other view there stays visible.
        val child = mMapView!!.getChildAt(1)//隐藏图标或缩放控件
        if (child != null && (child is ImageView || child is ZoomControls)) {
            child.visibility = View.GONE
        }
        mMapView!!.showScaleControl(false)//隐藏比例尺
        mMapView!!.showZoomControls(false)//隐藏缩放按钮
    }

    /**
     * 设置所有或者禁止的按钮
     */
    fun noClick(clickable: Boolean, step: Int) {
        ibtnReturn!!.isClickable = clickable
        ibtnLocatin!!.isClickable = clickable
        ivMenu!!.isClickable = clickable
        ivBackPack!!.isClickable = clickable
        ivStudy!!.isClickable = clickable
        ivMsg!!.isClickable = clickable
        ivSearch!!.isClickable = clickable
        // step picks the one button that differs: 1 toggles the task button, and any other value
        // toggles the territory entry ivMyZone, while the rest always follow clickable.
        if (step == 1) {
            ivTask!!.isClickable = clickable
        } else {
            ivMyZone!!.isClickable = clickable//我的领地

        }
        ivScoreBoard!!.isClickable = clickable
        btnMenuLayout!!.isClickable = clickable
        ivAllUiHide!!.isClickable = clickable
        btnMiniMenu!!.isClickable = clickable
        shiliLayout!!.isClickable = clickable
        detectCamp!!.isClickable = clickable//阵营
        imvMyLingtu!!.isClickable = clickable//领土
    }

    /**
     * 控件点击陪对  为控件添加点击事件
     */

    fun initEvent() {
        ibtnReturn!!.setOnClickListener(this)
        ibtnLocatin!!.setOnClickListener(this)
        ivMenu!!.setOnClickListener(this)
        imvMyLingtu!!.setOnClickListener(this)
        ivBackPack!!.setOnClickListener(this)
        ivStudy!!.setOnClickListener(this)
        ivMsg!!.setOnClickListener(this)
        ivSearch!!.setOnClickListener(this)
        ivScoreBoard!!.setOnClickListener(this)
        ivMyZone!!.setOnClickListener(this)
        btnMenuLayout!!.setOnClickListener(this)
        ivAllUiHide!!.setOnClickListener(this)
        btnMiniMenu!!.setOnClickListener(this)
        shiliLayout!!.setOnClickListener(this)
        detectCamp!!.setOnClickListener(this)
        btnMiniYao!!.setOnClickListener(this)
        // This layout does not use the shared onClick, so the guide check and the handler message
        // removal there do not apply. It only plays the click sound and shows a tip over the decor
        // view, which needs mContext to be an Activity.
        linearLayout6!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                playerVoiceByClick1()
                TipsDialog.showTipsDialog(mContext, (mContext as Activity).window.decorView, "暂未开放")

            }
        })

    }


    override fun onClick(v: View) {
        playerVoiceByClick1()
        // Drops any pending message 6 on the host handler before the tap is handled, whichever
        // button was pressed.
        mainActivity!!.mHandler.removeMessages(6)
        val id = v.id
        // While the guide value is 1, every button except the territory entry is ignored, and that
        // one still switches to the mines fragment.
        if (GuidUtil.getInstance().getGuideResoure(getActivity()) == 1) {
            if (id == R.id.imv_my_zong) {
                mainActivity!!.switchFragment(MainActivity.MYMINES_FRAGMENT)
            }
            return
        }

        if (id == R.id.btn_menu_layout) {
            // The arrow's tag holds the menu state as one of two string resources. A down tag
            // means the menu is showing, so a tap flips the tag to up and hides the menu, and an
            // up tag does the reverse. A tag matching neither leaves everything unchanged.
            val isView = ivArrow!!.tag
            if (isView == mContext!!.resources.getString(R.string.arrow_tag_down)) {
                //上拉
                ivArrow!!.tag = resources.getString(R.string.arrow_tag_up)
                ivArrow!!.setImageResource(R.mipmap.ic_up)
                menuLayout!!.visibility = View.GONE
            } else if (isView == mContext!!.resources.getString(R.string.arrow_tag_up)) {
                //下拉
                ivArrow!!.tag = resources.getString(R.string.arrow_tag_down)
                ivArrow!!.setImageResource(R.mipmap.ic_arrow)
                menuLayout!!.visibility = View.VISIBLE
            }
        } else if (id == R.id.btn_backpack) {
            // isInvalidClick guards against repeated taps on the same view; when it returns true
            // the tap is dropped before any tracking or navigation.
            if (ShakeClickUtils.isInvalidClick(ivBackPack as View)) {
                return
            }
            MobClickAgentManager.getInstance().backpackClick()

            startActivityForResult(Intent(mContext, KnapsackDialogActivity::class.java), Inner.REQUEST_CODE_KNAPSACK_MINE)
        }
        else if (id == R.id.btn_mini_yao) {
            // The check runs on the shared fixed thread pool, off the main thread, so onClick
            // returns at once without waiting for it.
            MyThreadPoolUntils.fixedThreadPool.execute {
                MsgGeoUntils.getInstance().isWeekorisMonthCe(this.mainActivity);
            }
        }

        else if (id == R.id.btn_menu_task) {
            if (ShakeClickUtils.isInvalidClick(ivTask as View)) {
                return
            }
            val mIntent = Intent(mContext, DayTaskDialogActivity::class.java)
            startActivity(mIntent)
        }
        else if (id == R.id.btn_menu_study) {
            if (ShakeClickUtils.isInvalidClick(ivStudy as View)) {
                return
            }
            TipsDialog.showTipsDialog(mContext, (mContext as Activity).window.decorView, "暂未开通")
        }

        else if (id == R.id.btn_menu_msg) {
            if (ShakeClickUtils.isInvalidClick(ivMsg as View)) {
                return
            }

            startActivity(Intent(mContext, MsgDialogActivity::class.java))
        }

        else if (id == R.id.ibtn_return) {
            // Starts the Unity screen and then finishes the host activity, so this fragment goes
            // away with it.
            startActivity(Intent(mainActivity, UnityActivity::class.java))
            mainActivity!!.finish()
        }

        else if (id == R.id.ibtn_detector_location) {
            setLocMode(mBaiduMap)
        }

        else if (id == R.id.btn_menu_search) {
            doMapSearchWindow()
        }
        else if (id == R.id.imv_score_board) {
            val mIntent = Intent(mContext, ScoreboardActivity::class.java)
            // The which extra tells ScoreboardActivity to show the normal score board.
            mIntent.putExtra("which", Constant.NORMAL_SCORE)
            startActivity(mIntent)
        }

        // 领地入口
        else if (id == R.id.imv_my_zong) {
            mainActivity!!.switchFragment(MainActivity.MYMINES_FRAGMENT)
        }
        // 隐藏所有界面
        else if (id == R.id.iv_all_ui_hide) {
            hideOrShowAllUI()
            ivAllUiHide!!.visibility = View.VISIBLE
        }
        else if (id == R.id.btn_mini_menu) {
            // Unlike the return button, this keeps the host activity alive and starts the Unity
            // screen for a result with request code 0.
            val mIntent = Intent(getActivity(), UnityActivity::class.java)
            startActivityForResult(mIntent, 0)

        }
        else if (id == R.id.detect_camp) {
            // Opens the bundled web map page from the app assets in BrowserActivity, passing the
            // player id and the current coordinates as extras.
            val mIntent = Intent(this.mainActivity, BrowserActivity::class.java)
            mIntent.putExtra("playerId", Player.uid)
            mIntent.putExtra("longitude", MrAPP.getLongtitude())
            mIntent.putExtra("latitude", MrAPP.getLatitude())
            mIntent.data = Uri.parse("file:///android_asset/WebMapV/dist/index.html")
            startActivity(mIntent)
        } else if (id == R.id.imv_my_lingtu) {

            // The label text holds the toggle state. When it reads the show label, territory is
            // drawn and the label switches to the close text; otherwise only the label is reset.
            if (imvMyLingText!!.text.equals("领土")) {

                drawTerritory()
                imvMyLingText!!.text = "关闭"

            } else {

                imvMyLingText!!.text = "领土"

            }

        }
    }

    // The door is still protected: the fight has to wait.
    private fun initTimeDialog(resource: Base.Resource?) {
        TipsDialog.showTipsDialog(mContext, mainActivity!!.window.decorView, "次元门保护中，暂不可战斗")
    }

    // After the door intro the guide bubble over the doors is taken away, or shown again.
    private fun resetPoolToDefaultShow(show: Boolean) {
        if (!show) mBaiduMap.hideInfoWindow()
    }

    /*战斗赢了界面*/
    fun showFightWinDialog(resource: Base.Resource) {
        // jump(position) runs before the dialog is shown, whether or not the player later
        // confirms.
        com.mr.lbs.mvp.presenter.jump(position)
        TipsDialog.showTipsDialog(mainActivity, mainActivity!!.window.decorView, "战斗胜利！", "次元门可以通过派驻宠物换取资源，是否立即占领？", object : CallBack<View, PopupWindow> {
            override fun callback(btn: View, popupWindow: PopupWindow) {
                btn.setOnClickListener { popupWindow.dismiss(); confirm() }
            }

            fun confirm() {
                // The resource is stored in mPokeResource only on confirm, and a null resource
                // leads to no further action.
                mPokeResource = resource
                if (mPokeResource == null) {

                } else {
                    var curTime: Long = 0
                    val lastTime = UserInfo.getLongPrefKey(mContext, UserInfo.USER_INFO, UserInfo.LAST_USER, Player.uid.toLong())
                    //                         当前时间的毫秒时间数
                    val curtime = System.currentTimeMillis()
                    // A stored last time of 0 means no earlier fight is recorded, so only the
                    // resource's protect time is checked. If it is more than 1,800,000 ms (30
                    // minutes) away from now, the time dialog opens; otherwise the fight starts.
                    if (lastTime == 0L) {
                        if (Math.abs(mPokeResource!!.protectTime.toLong() - curtime) > 1800000) {
                            initTimeDialog(mPokeResource)
                        } else {
                            /**
                             * 战斗
                             */
                            IntentController().getInstance().startFight(mPokeResource, this@DetectFragment)
                        }
                    } else if (Math.abs((lastTime - curtime).toFloat()) > 1800000) {
                        /**
                         * 战斗
                         */
                        IntentController().getInstance().startFight(mPokeResource, this@DetectFragment)

                    } else {
                        // Inside the 30-minute window this gives the minutes left, rounded down,
                        // plus one; curTime is always 0 here. For example, a last fight 10 minutes
                        // ago gives 1,200,000 / 60,000 + 1 = 21, which is 15 or more, so the wait
                        // message shows 21. A last fight 20 minutes ago gives 11, so the protect
                        // time is checked next.
                        val curPlayerNum = (1_800_000f - Math.abs(lastTime - curtime) - curTime.toFloat()).toInt() / 60000 + 1
                        if (curPlayerNum < 15) {
                            // Same protect-time rule as the branch with no recorded fight: more
                            // than 30 minutes from now shows the time dialog, otherwise the fight
                            // starts.
                            if (Math.abs(mPokeResource!!.protectTime.toFloat() - curtime) > 1800000) {
                                initTimeDialog(mPokeResource)
                            } else {
                                IntentController().getInstance().startFight(mPokeResource, this@DetectFragment)
                            }
                        } else {
                            TipsDialog.showTipsDialog(mContext, mainActivity!!.window.decorView, "暂不可战斗\n$curPlayerNum\n后才可战斗")
                        }

                    }


                }
            }

            // Declining closes the dialog with no further action, although jump has already run.
            fun cancel() {
            }
        })
    }

    /**
     * Flips the global visibility flag, applies the new value to all seven overlay views, then
     * posts it so the main activity can hide its own UI to match. For example, a flag of VISIBLE
     * becomes GONE, and every view plus the event get GONE.
     */
    fun hideOrShowAllUI() {
        if (MrAPP.getFlagMainUIIsSHow() == View.VISIBLE) {
            MrAPP.setFlagMainUIIsSHow(View.GONE)
        } else {
            MrAPP.setFlagMainUIIsSHow(View.VISIBLE)
        }
        ivAllUiHide!!.visibility = MrAPP.getFlagMainUIIsSHow()
        tempLeftLayout!!.visibility = MrAPP.getFlagMainUIIsSHow()
        menuLayout!!.visibility = MrAPP.getFlagMainUIIsSHow()
        shiliLayout!!.visibility = MrAPP.getFlagMainUIIsSHow()
        btnMenuLayout!!.visibility = MrAPP.getFlagMainUIIsSHow()
        btnMiniMenu!!.visibility = MrAPP.getFlagMainUIIsSHow()
        detectCamp!!.visibility = MrAPP.getFlagMainUIIsSHow()
        EventBusManager.getInstance().postHideMainActivityAllUI(MrAPP.getFlagMainUIIsSHow())
    }

    /**
     * Builds and shows the popup, requests the task list, and wires the close, next and claim
     * buttons. The buttons share taskBean, index and the pool through closure capture.
     */
    fun showMiniTask() {

        val item = LayoutInflater.from(mainActivity).inflate(R.layout.view_show_dialog_task, null)
        val ivClose = item.findViewById<ImageView>(R.id.ic_x)
        val tvTxtTip = item.findViewById<TextView>(R.id.tv_text_tip)
        val btnNext = item.findViewById<TextView>(R.id.btn_next)


        val includeItem = item.findViewById<View>(R.id.include_item)
        val taskTitle = includeItem.findViewById<TextView>(R.id.task_title)
        val taskContent = includeItem.findViewById<TextView>(R.id.task_content)
        val taskPgNum = includeItem.findViewById<TextView>(R.id.task_pg_num)
        val taskProgress = includeItem.findViewById<ProgressBar>(R.id.task_progress)
        val btnOk = includeItem.findViewById<TypefaceView>(R.id.btn_ok)
        val framePgb = includeItem.findViewById<FrameLayout>(R.id.frame_pgb)
        val girdGift = includeItem.findViewById<GridView>(R.id.gift_grid)

        val btnExit = item.findViewById<Button>(R.id.btn_exit)
        // The final true makes the popup focusable, so it takes touch and back-key input while it
        // is shown.
        val pwResourceHeckle = PopupWindow(item,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)

        pwResourceHeckle.setTouchable(true)
        pwResourceHeckle.setOutsideTouchable(true)
        pwResourceHeckle.animationStyle = R.style.PopupWindowAnimation
        pwResourceHeckle.showAtLocation((mContext as Activity).getWindow().decorView, Gravity.CENTER, 0, 0)
        pwResourceHeckle.setOnDismissListener { pwResourceHeckle.dismiss() }

        // The pool of tasks that can be shown; index counts how many times the user has advanced
        // through it.
        var showTaskPoolArray=ArrayList<TaskBean>();//展示的任务
        var taskBean: TaskBean? = null
        var origin: List<Base.Task>? = null
        var index = 0
        val originTaskArray = ArrayList<TaskBean>()//后台所有任务

        // onNext converts every server task, copies the list into the pool, and shows an entry
        // chosen by setMiniTask with index 0. An empty response leaves taskBean null, so the claim
        // button does nothing.
        val subscriber = object : Observer<Task.ListByTypeResponse> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(response: Task.ListByTypeResponse) {
                val tasks = response.taskListList
                origin = tasks
                for (task in tasks) {
                    originTaskArray.add(TaskManagers.getInstance().setTransBean(task))
                }
                if (originTaskArray.size != 0) {
                    showTaskPoolArray.addAll(originTaskArray)
                    taskBean = setMiniTask(showTaskPoolArray, index, taskTitle, taskProgress, taskContent, taskPgNum, tvTxtTip, girdGift, framePgb, btnOk)
                }
            }

            // Any request failure closes the popup rather than leaving it empty.
            override fun onError(e: Throwable) {
                pwResourceHeckle.dismiss()
            }

            override fun onComplete() {
            }
        }
        HttpUtils.getInstance().getTaskListRequest(Player.uid, 2, subscriber)

        ivClose.setOnClickListener { pwResourceHeckle.dismiss() }

        btnExit.setOnClickListener { pwResourceHeckle.dismiss() }

        // Gives the reward for the task on screen and then moves to the next one. Nothing happens
        // until the task list has arrived and set taskBean.
        btnOk.setOnClickListener {
            playerVoiceByClick1()
            val finishedTask = taskBean
            if (finishedTask != null) {
                getTaskAward(finishedTask)
                try {
                    // index is read before it is incremented, so with 3 pooled tasks, successive
                    // advances show positions 0, 1, 2, 0.
                    taskBean = nextMiniTask(showTaskPoolArray, index, taskBean, taskTitle, taskProgress, taskContent, taskPgNum, tvTxtTip, girdGift, framePgb, btnOk, origin)
                    index++
                } catch (e: Exception) {
                    LogUtils.i("mtg","任务Exception:$e")
                }
            }
        }


        btnNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                playerVoiceByClick1()

                // Ignores clicks that arrive after the popup has been dismissed.
                if (pwResourceHeckle.isShowing) {
                    try {

                        taskBean = nextMiniTask(showTaskPoolArray, index, taskBean, taskTitle, taskProgress, taskContent, taskPgNum, tvTxtTip, girdGift, framePgb, btnOk, origin)
                        index++

                    } catch (e: Exception) {
                        LogUtils.i("mtg","任务Exception:$e")
                        TipsDialog.showTipsDialog(mContext, (mContext as Activity).getWindow().decorView, "只有这条任务哦")
                    }
                }
            }
        })
        LogUtils.i("mtg","showTipsDialog结束")

    }

    //打开下一个任务
    fun nextMiniTask(showTaskPoolArray: ArrayList<TaskBean>, index: Int, taskBean: TaskBean?, taskTitle: TextView, taskProgress: ProgressBar, taskContent: TextView, taskPgNum: TextView?, tvTxtTip: TextView, girdGift: GridView, framePgb: FrameLayout, btnOk: TypefaceView, origin: List<Base.Task>?): TaskBean? {
        var taskBean1 = taskBean

        if (showTaskPoolArray.size == 0) {


            createMiniTask(showTaskPoolArray, index, taskBean1, taskTitle, taskProgress, taskContent, taskPgNum, tvTxtTip, girdGift, framePgb, btnOk, origin)

            createMiniTask(showTaskPoolArray, index, taskBean1, taskTitle, taskProgress, taskContent, taskPgNum, tvTxtTip, girdGift, framePgb, btnOk, origin)
            // The task on screen after the last creation is the one that 领取 claims.
            taskBean1 = createMiniTask(showTaskPoolArray, index, taskBean1, taskTitle, taskProgress, taskContent, taskPgNum, tvTxtTip, girdGift, framePgb, btnOk, origin)

        } else {
            // For example, index 5 with 3 tasks selects position 2.
            taskBean1 = showTaskPoolArray.get(index % showTaskPoolArray.size)

            setMiniTaskView(taskTitle, taskBean1, taskProgress, taskContent, taskPgNum, tvTxtTip, girdGift, framePgb, btnOk)
            val map = HashMap<String, String>()
            map.put("showMiniTaskCode", taskBean1.taskCode)
            // Saving the code lets setMiniTask restore this task when the popup is reopened.
            SharedpreferencesHelp.save(mContext, "MiniTaskCode", map)

        }

        return taskBean1
    }


    //生成一个任务
    @Throws(Exception::class)
    fun createMiniTask(showTaskPoolArray: ArrayList<TaskBean>, index: Int, taskBean: TaskBean?, taskTitle: TextView, taskProgress: ProgressBar, taskContent: TextView, taskPgNum: TextView?, tvTxtTip: TextView, girdGift: GridView, framePgb: FrameLayout, btnOk: TypefaceView, origin: List<Base.Task>?): TaskBean {

        var taskBeanTemp: TaskBean
        // A blocking GRPC call; a null result throws here and propagates to the caller's catch
        // block.
        val mTaskResultExt = GRPC.getInstance().createTask(Player.uid, "001000000")
        val task = mTaskResultExt!!.task

        val taskBean1 = TaskManagers.getInstance().setTransBean(task)

        showTaskPoolArray.add(taskBean1)
        // This is the position of the task just appended. setMiniTask only uses it when no task
        // code has been saved.
        val taskCode = showTaskPoolArray.size - 1
        taskBeanTemp = setMiniTask(showTaskPoolArray, taskCode, taskTitle, taskProgress, taskContent, taskPgNum, tvTxtTip, girdGift, framePgb, btnOk)
        val taskBeanList = ArrayList<TaskBean>()
        // Passes the new task and the original server list to TaskManagers with a fresh empty
        // list.
        TaskManagers.getInstance().createTaskGroupHandle(taskBeanList, origin, task)
        val map = HashMap<String, String>()
        map.put("showMiniTaskCode", taskBeanTemp.taskCode)
        SharedpreferencesHelp.save(mContext, "MiniTaskCode", map)
        return taskBeanTemp
    }

    //选出并展示保存的任务
    @Throws(Exception::class)
    fun setMiniTask(showTaskPoolArray: ArrayList<TaskBean>, index: Int, taskTitle: TextView, taskProgress: ProgressBar, taskContent: TextView, taskPgNum: TextView?, tvTxtTip: TextView, girdGift: GridView, framePgb: FrameLayout, btnOk: TypefaceView): TaskBean {

        var taskBean: TaskBean? = null
        val showMiniTaskCode = SharedpreferencesHelp.search(mContext, "MiniTaskCode", "showMiniTaskCode")
        if (showMiniTaskCode == "") {
            taskBean = showTaskPoolArray.get(index % showTaskPoolArray.size)
        } else {
            // There is no break, so if several tasks share the saved code, the last one wins. A
            // saved empty code never matches.
            for (cityTask in showTaskPoolArray) {
                if (cityTask.taskCode == showMiniTaskCode && cityTask.taskCode != "") {
                    taskBean = cityTask
                }
            }
            if (taskBean == null) {
                taskBean = showTaskPoolArray.get(0)
                val map = HashMap<String, String>()
                map.put("showMiniTaskCode", taskBean.taskCode)
                SharedpreferencesHelp.save(mContext, "MiniTaskCode", map)
            }

            val positionTask = showTaskPoolArray.indexOf(taskBean)

        }
        // The chosen task is rendered, and its code is saved again whichever branch picked it.
        setMiniTaskView(taskTitle, taskBean, taskProgress, taskContent, taskPgNum, tvTxtTip, girdGift, framePgb, btnOk)
        val map = HashMap<String, String>()
        map.put("showMiniTaskCode", taskBean!!.taskCode)
        SharedpreferencesHelp.save(mContext, "MiniTaskCode", map)
        return taskBean
    }

    /**
     * 任务奖励
     */
    fun getTaskAward(task: TaskBean) {
        val awardList = task.award
        val chestItemBeanList = ArrayList<ChestItemBean>()
        val awardString = StringBuilder()
        //是否是英雄任务
        var flagHero = false
        // A task with no awards exits early, so neither a dialog nor any event is produced.
        if(awardList.size==0){return}
        for (i in awardList.indices) {
            val award = awardList[i]
            val chestItemBean = ChestItemBean(award.num, award.code)
            // Only awards after the first get the separator, so two awards produce 【A】x1、【B】x2.
            if (i != 0) {
                awardString.append("、【" + CodeFactoryTest.getNameBySort(award.code) + "】x" + award.num)
            } else {
                awardString.append("【" + CodeFactoryTest.getNameBySort(award.code) + "】x" + award.num)
            }
            //奖励 体力，英雄卡，钻石，金币
            val sortChest = chestItemBean.chestSort
            //体力
            if (sortChest!!.endsWith("110004005")) {
                EventBusManager.getInstance().postUpdatePower(chestItemBean.chestNum.toFloat(), true)
            } else {
                if (sortChest!!.endsWith("110004004")) {//钻石
                    EventBusManager.getInstance().postRefreshDiamondCount(true, award.num)
                    EventBusManager.getInstance().postRemoveDiamond(award.num.toLong(), true)
                } else if (sortChest!!.endsWith("110004003")) {//金币
                    // The coin balance is updated locally first, and the refresh event then
                    // carries the change to the UI.
                    Player.coin = Player.coin + chestItemBean.chestNum!!.toLong()
                    EventBusManager.getInstance().postRefreshGold(true)
                    EventBusManager.getInstance().postRemoveGold(chestItemBean.chestNum.toLong(), true)
                } else if (CodeFactoryTest.isHeroBattleCard(sortChest)) {//获得英雄卡片
                    //是否是英雄战斗卡
                    flagHero = true
                    val heroIntent = Intent(mContext, HeroDialogActivity::class.java)
                    heroIntent.putExtra("petCode", sortChest)
                    startActivity(heroIntent)
                }
                // Every item outside the first suffix branch is listed, including those that match
                // none of the checks.
                chestItemBeanList.add(chestItemBean)
            }
        }

        if (!flagHero) {
            showChestGridDialog(chestItemBeanList)
        }
        // The background thread only logs the collected items.
        val runnable = Runnable {
            for (chestItem in chestItemBeanList) {
                LogUtils.i("mtg", "奖励:" + chestItem.chestSort + " x" + chestItem.chestNum)
            }
        }
        Thread(runnable).start()
    }

    /**
     * Sends the chest list as JSON to analytics, then shows a dialog with a grid of the chests.
     * Any exception is logged and not rethrown, so the caller carries on even if the dialog fails.
     */
    private fun showChestGridDialog(chestList: ArrayList<ChestItemBean>) {
        try {

            val list = Gson().toJson(chestList)
            MobClickAgentManager.getInstance().pickChest(list)

            // Wrapping the context applies the MyDialog style to the builder.
            val builder = AlertDialog.Builder(ContextThemeWrapper(mContext, R.style.MyDialog))
            val inflate = LayoutInflater.from(mContext).inflate(R.layout.view_task_chest_dialog, null)
            val gridView = inflate.findViewById<GridView>(R.id.dialogGrid)
            val btnOK = inflate.findViewById<ImageView>(R.id.ic_x)
            gridView.adapter = ChestDialogAdapter(chestList, mContext)
            builder.setView(inflate)
            val alertDialog = builder.create()
            // The close listener is attached after create() because it needs the dialog instance
            // to dismiss.
            btnOK.setOnClickListener { alertDialog.dismiss() }
            alertDialog.show()
        } catch (e: Exception) {
            LogUtils.i("mtg", "崩溃showChestGridDialog》》$e")
        }

    }

    /**
     * Shows and restarts the thumbnail shine when asked, or hides it and stops the animation. Even
     * when asked to show it, the shine is hidden once both guide steps are non-zero.
     */
    fun setShineMiniTaskBg(isShowShineBg: Boolean) {
        if (isShowShineBg) {
            if (GuidUtil.getInstance().getStep(MrAPP.getContext(), Constant.GuidStep_TARGET) != 0
                    && GuidUtil.getInstance().getStep(MrAPP.getContext(), Constant.GuidStep_FIRSTTARGET) != 0) {
                this.ivMiniTaskThumb!!.visibility = View.GONE
                if (animationDrawable!!.isRunning)
                    animationDrawable!!.stop()

                return
            }

            this.ivMiniTaskThumb!!.visibility = View.VISIBLE

            // AnimationDrawable.start() has no effect while the animation is running, so stopping
            // first makes it replay from the first frame.
            if (animationDrawable!!.isRunning)
                animationDrawable!!.stop()
            animationDrawable!!.start()
        } else {
            this.ivMiniTaskThumb!!.visibility = View.GONE
            if (animationDrawable!!.isRunning)
                animationDrawable!!.stop()
        }
    }

    /**
     * Fills the mini-task views from taskBean; taskBean and taskPgNum must be non-null. For
     * example, progress 3 with goal 5 shows "3/5" and hides the tip, while progress 5 shows "5/5"
     * and the tip.
     */
    private fun setMiniTaskView(taskTitle: TextView, taskBean: TaskBean?, taskProgress: ProgressBar, taskContent: TextView, taskPgNum: TextView?, tvTxtTip: TextView, girdGift: GridView, framePgb: FrameLayout, btnOk: TypefaceView) {
        taskTitle.text = taskBean!!.name

        taskProgress.max = taskBean.goal
        taskProgress.progress = taskBean.progress
        taskContent.text = taskBean.content.toString()
        taskPgNum!!.text = taskBean.progress.toString() + "/" + taskBean.goal

        if (taskBean.goal <= taskBean.progress) {
            tvTxtTip.visibility = View.VISIBLE
        } else {
            tvTxtTip.visibility = View.GONE
        }

        // The adapter is replaced only when awards exist; with a null list the grid keeps whatever
        // adapter it had before.
        val awardList = taskBean.award
        if (awardList != null) {
            girdGift.adapter = DayTaskGiftAdapter(awardList as ArrayList<*>?, mContext)
        }

        framePgb.visibility = View.VISIBLE

        // Statuses 2 and 4 hide the button. Status 3 shows a clickable "领取" button only when
        // progress has reached the goal, and otherwise hides it.
        if (taskBean.status == 2) {
            btnOk.visibility = View.GONE
        } else if (taskBean.status == 3) {
            if (taskBean.progress >= taskBean.goal) {
                btnOk.text = "领取"
                btnOk.setTextColor(Color.parseColor("#249ED5"))
                btnOk.isClickable = true
                btnOk.visibility = View.VISIBLE
            } else {
                btnOk.text = "进行中"
                btnOk.setTextColor(Color.parseColor("#6b6559"))
                btnOk.isClickable = false
                btnOk.visibility = View.GONE
            }

        } else if (taskBean.status == 4) {

            btnOk.visibility = View.GONE

        } else if (taskBean.status == 3) {
            btnOk.visibility = View.VISIBLE
            btnOk.setOnClickListener(null)
            btnOk.text = "已完成"
            framePgb.visibility = View.GONE

            btnOk.setTextColor(mContext!!.resources.getColor(R.color.color_555))

        } else {
            btnOk.visibility = View.GONE
        }
    }


    /**
     * Logs three random integers per round for 31 rounds, since 0..30 includes both ends.
     */
    private fun testRandom() {
        SecureRandom.getInstance("SHA1PRNG")
        SecureRandom.getInstance("SHA1PRNG")
        for (i in 0..30) {
            val ranomInt = RandomUtils.getRandomInt(3, 7)
            val qranomInt2 = RandomUtils.getRandomInt(13, 19)
            val qranomInt3 = RandomUtils.getRandomInt(23, 31)
            LogUtils.i("mtg", "ranomInt：$ranomInt qranomInt2：$qranomInt2" + "qranomInt3：$qranomInt3" + "  ->" + i)
        }

    }

    /**
     * Builds a new range popup on every call and drops it under v.
     */
    private fun initRadarPopup(v: View) {
        val inflate = LayoutInflater.from(mainActivity).inflate(R.layout.menu_geofence, null);
        // The width of 80 dp is converted to pixels; the final true makes the popup focusable, so
        // it takes key and touch focus while it is shown.
        radarPopup = PopupWindow(inflate, DensityUtil.dip2px(mainActivity, 80f), ViewGroup.LayoutParams.WRAP_CONTENT, true)
        radarPopup!!.isOutsideTouchable = true
        radarPopup!!.isTouchable = true
        radarPopup!!.showAsDropDown(v, 0, 0)
        // Any touch inside the popup closes it
        inflate.setOnTouchListener { v, event ->

            if (radarPopup != null && radarPopup!!.isShowing) {
                radarPopup!!.dismiss()
                // The reference is cleared so a later check sees no open popup.
                radarPopup = null
            }
            // Returning false leaves the touch event unconsumed.
            false
        }
        btn50m = inflate.findViewById<View>(R.id.btn_50m) as Button
        btn100m = inflate.findViewById<View>(R.id.btn_100m) as Button
        btn200m = inflate.findViewById<View>(R.id.btn_200m) as Button
        btn500m = inflate.findViewById<View>(R.id.btn_500m) as Button
        btn50m!!.setOnClickListener(this)
        btn100m!!.setOnClickListener(this)
        btn200m!!.setOnClickListener(this)
        btn500m!!.setOnClickListener(this)
    }

    private fun showChest(marker: Marker) {
    }

    /**
     * Adds one animated marker per chest. Its frames come from MapIconUtil by the chest's type
     * code, and period(8) sets how often the marker switches between frames. The map is not
     * cleared here, so drawAll's clear() has to come first or the markers pile up.
     */
    fun drawChest() {
        chestMarkOptions.clear()
        chestMarkers.clear()

        for (i in chestList) {
            val chestLatitude = i.latitude
            val chestLongitude = i.longitude
            mlatitude=chestLatitude
            mlongitude=chestLongitude

            val chestAnimList = MapIconUtil.getChestIconByTypeCode(i.type)

            val ooA = MarkerOptions().position(LatLng(chestLatitude, chestLongitude))
                .icons(chestAnimList)
                .perspective(false).zIndex(Constant.ZINDEX).period(8)
            val bundle = Bundle()
            // iconType in the marker's extra info identifies the marker kind: 3 for chests, 4 for
            // monsters, 2 for mines, 1 for players.
            bundle.putInt("iconType", 3)
            ooA.extraInfo(bundle)
            chestMarkOptions.add(ooA)
        }
        // The returned overlays replace the cleared list, so chestMarkers matches the chests of
        // this call.
        val list = mBaiduMap.addOverlays(chestMarkOptions)
        chestMarkers = list
    }

    /**
     * Same flow as drawChest, but every monster gets the single bdPet icon.
     */
    fun drawMonster() {
        monsterMarkOptions.clear()
        monsterMarkers.clear()
        for (i in monsterList) {
            val monsterLatitude = i.latitude
            val monsterLongitude = i.longitude
            mlatitude=monsterLatitude
            mlongitude=monsterLongitude

            val ooA = MarkerOptions().position(LatLng(monsterLatitude, monsterLongitude))
                .icon(bdPet).perspective(false)
                .zIndex(Constant.ZINDEX)
            val bundle = Bundle()
            bundle.putInt("iconType", 4)
            ooA.extraInfo(bundle)
            monsterMarkOptions.add(ooA)
        }
        val list = mBaiduMap.addOverlays(monsterMarkOptions)
        monsterMarkers = list
    }

    /**
     * Same flow as drawMonster, with the bdMine icon and iconType 2; mineMarkers follows the order
     * of mineList, which the marker tap relies on.
     */
    fun drawMine() {
        mineMarkOptions.clear()
        mineMarkers.clear()
        for (i in mineList) {
            val ooA = MarkerOptions().position(LatLng(i.latitude, i.longitude))
                .icon(bdMine).perspective(false)
                .zIndex(Constant.ZINDEX)
            val bundle = Bundle()
            bundle.putInt("iconType", 2)
            ooA.extraInfo(bundle)
            mineMarkOptions.add(ooA)
        }
        val list = mBaiduMap.addOverlays(mineMarkOptions)
        mineMarkers = list
    }

    /**
     * Plays the explosion frames from the bundled zip once (repeat false) at the mine, centred and
     * drawn at twice the size. sequenceAnimationLayer must already exist.
     */
    fun drawImmediatelyBoom(mine: Base.Mine) {
        val playBoomOptions = SequenceAnimationOptions()
            .position(LatLng(mine.latitude, mine.longitude)).anchor(0.5f, 0.5f)
            .flat(false)
            .repeat(false)
            .period(3)
            .scale(2.0f)
            .perspective(false)
            .zipFilePath("assets/etczip/boom.zip")
        val playBoomAnimation = sequenceAnimationLayer!!.addAnimation(playBoomOptions)
        boomAnimationList.add(playBoomAnimation)
    }

    fun drawPlayers() {
        playerMarkOptions.clear()
        playerMarkers.clear()
        for (i in playerList) {
            // A new Bundle is made per player so markers do not share extra info.
            val bundle = Bundle()
            val playerLatitude = i.latitude
            val playerLongitude = i.longitude
            mlatitude=playerLatitude
            mlongitude=playerLongitude

            // Placeholder users are shown only part of the time
            if (i.deviceId == "!!random_user!!") {
                if (RandomUtils.getRandomInt(0, 100) > 40) {
                    continue
                }
            }
            val ooA = MarkerOptions()
                .position(LatLng(playerLatitude, playerLongitude))
                .icon(bdPlayer).zIndex(Constant.ZINDEX)
                .perspective(false)
            bundle.putInt("iconType", 1)
            ooA.extraInfo(bundle)
            playerMarkOptions.add(ooA)
        }
        val list = mBaiduMap.addOverlays(playerMarkOptions)
        playerMarkers = list
    }


    /**
     * Draws the range circle with radius AppSettings.RADAR_RANGER at position, then sends
     * that position with Player.uid over gRPC. Every redraw therefore also reports the position.
     */
    private fun drawCircle() {
        if (isJump) {
            val mCircle = CircleOptions().fillColor(accuracyCircleFillColor.toInt()).center(position)
                .stroke(Stroke(5, accuracyCircleStrokeColor.toInt())).radius(AppSettings.RADAR_RANGER)
            mBaiduMap.addOverlay(mCircle)

        } else {
            // A stroke width of 0 leaves only the fill visible.
            val mCircle = CircleOptions().center(position)
                .stroke(Stroke(0, accuracyCircleStrokeColor.toInt()))
                .fillColor(accuracyCircleFillColor.toInt()).radius(AppSettings.RADAR_RANGER)
            mBaiduMap.addOverlay(mCircle)
        }
        myGrpc.updatePlayerPosition(Player.uid,position.latitude,position.longitude)
    }


    /**
     * Redraws every map layer from the current data. Until the first-target guide step is past 0,
     * only the detector layer (player marker, circle, radar) is drawn.
     */
    fun drawAll() {
        val firstTargetStep = GuidUtil.getInstance().getStep(mainActivity, Constant.GuidStep_FIRSTTARGET)
        LogUtils.i("mtg--", "drawAll() mBaiduMap-> $mBaiduMap")
        // clear() removes every overlay, including the circle and all markers. This keeps repeated
        // calls from stacking duplicates, and the marker lists keep pointing at removed overlays
        // until each draw method replaces them.
        mBaiduMap.clear()
        if (firstTargetStep == 0) {
            drawGameDector()
            return
        }
        drawChest()
        drawMonster()
        drawMine()
        drawPlayers()
        drawCamp()
        drawOre()
        drawFlower()
        drawGameDector()
        drawRes()
        drawNearTerritory()
        drawCampPools()
        drawTrackMonster()
        drawJumpTrace()
    }

    /**
     * Draws the player's own layer; through drawCircle, each call also pushes the position to the
     * server.
     */
    fun drawGameDector() {
        drawJumpPlayMarker()
        drawCircle()
        drawRadar()
    }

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
                .zIndex(Constant.ZINDEX).period(3).draggable(false)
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
                    .perspective(false).zIndex(Constant.ZINDEX).draggable(false)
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
                    .perspective(false).zIndex(Constant.ZINDEX).draggable(false)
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
            val ooA = MarkerOptions().position(LatLng(mlatitude, mlongitude)).icon(bdBc).perspective(false).zIndex(Constant.ZINDEX)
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
            val ooA = MarkerOptions().position(LatLng(mlatitude, mlongitude)).zIndex(Constant.ZINDEX).draggable(false)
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
                val ooA = MarkerOptions().position(LatLng(mlatitude, mlongitude)).zIndex(Constant.ZINDEX).period(8).draggable(false)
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
            val ooA = MarkerOptions().position(LatLng(mlatitude, mlongitude)).zIndex(Constant.ZINDEX).period(8).draggable(false)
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
                    bundle.putSerializable("serializable", mResource as Serializable)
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
                if (mMapView == null) return@Runnable
                if (mMoveMarker != null) mMoveMarker!!.setPosition(finalTrackPoint)
                trackList[1] = LatLng(MrAPP.getLatitude(), MrAPP.getLongtitude())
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
            builder.overlook(Constant.MAP_OVERLOOK_ANGLE)//设置地图俯视角度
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
        builder2.overlook(Constant.MAP_OVERLOOK_ANGLE)//设置地图俯视角度为60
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
            var multipleWidth = (multipleWidth0 * imgRatio!!).toFloat()
            var multipleHeight = (multipleHeight0 * imgRatio!!).toFloat()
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
        myOrientationListener.stop()
        LogUtils.i("mtg", "广播已被销毁onDestroyView")
    }

    override fun onDestroy() {
        // The location layer is turned off before the map view is destroyed, and mMapView is then
        // cleared so that updateLocation returns early afterwards.
        lastPoiSearch?.destroy()
        lastPoiSearch = null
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
            builder.overlook(Constant.MAP_OVERLOOK_ANGLE)//设置地图俯视角度为60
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
    val position: LatLng get() {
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

    //定位图标设置
    fun setBtnLocationIcon(res: Int) {
        // Throws if ibtnLocatin has not been assigned yet.
        ibtnLocatin!!.setImageResource(res)
    }

    //显示我的界面的gif动画
    fun showGuidBtnMyWord() {
        mainActivity!!.runOnUiThread(object : Runnable {
            override fun run() {
                // The guide stays visible while the stored "myWorld" value is below zero;
                // disGuidBtnMyWord stores 1, so every later call hides it.
                if (sp.getInt("myWorld") < 0) {
                    guidLayoutMyWorld!!.visibility = View.VISIBLE
                    mainActivity!!.setAnimation(guidMyWorld!!)
                } else {
                    guidLayoutMyWorld!!.visibility = View.GONE
                }
            }
        })
    }

    fun showGuid2Dialog() {
        tipLayout!!.visibility = View.VISIBLE
        guidMarkerJumpLayout!!.visibility = View.VISIBLE
        mainActivity!!.setAnimation(guidImgJumpView!!)
    }

    fun disGuidBtnMyWord() {
        sp.setInt("myWorld", 1)
    }


    fun hideJumpGuid() {
        mainActivity!!.runOnUiThread(object : Runnable {
            override fun run() {
                mainActivity!!.removeAnimation(guidImgJumpView!!)
                guidMarkerJumpLayout!!.visibility = View.GONE
            }
        })
    }


    private fun initReceiver() {
        receiver = NotifyFightResultReveiver()
        val filter = IntentFilter(Constant.NOTIFY_FIGHT_RESULT)
        // The receiver is registered on the activity, not the fragment, so its lifetime follows
        // mainActivity.
        mainActivity!!.registerReceiver(receiver, filter)
        LogUtils.i("mtg", "注册广播了？")
    }


    private fun showMapInfoWindow(pt: LatLng) {
        // 创建InfoWindow展示的view

        val view = LayoutInflater.from(activity!!.applicationContext).inflate(R.layout.view_map_infowindow, null)
        val tvWindow = view.findViewById<TextView>(R.id.tv_infowindow)
        //创建InfoWindow , 传入 view， 地理坐标， y 轴偏移量
        val mInfoWindow = InfoWindow(tvWindow, pt, -47)
        //显示InfoWindow
        mBaiduMap.showInfoWindow(mInfoWindow)
    }


    //首次引导时弹出提示框，并在地图上显示气泡
    fun drawGuidTriangle() {
        val guid0 = SharedpreferencesHelp.search((activity as Context?),
                "com.mr.lbs.v2.playerprefs",
                "guid_0")


        // An empty stored guid_0 shows the intro dialog; the bubble below is still attempted on
        // every call.
        if (guid0.equals("")) {
            //显示弹框
            val info = "遇到了异灵把守的次元门，这可能是传送异灵的通道，消灭它们!"
            showChuiDialog(info, "没问题，开揍！开揍", "消灭占领3个次元门")

        }
        showChuiQiPao(guid0)

    }

    private fun showChuiQiPao(guid0: String) {
        val tempArray = ArrayList<Any>()
        tempArray.addAll(poolMarkers)
        //guid_0为"3"时不再显示气泡
        if (guid0 == "3") {


            return
        }

        val view = LayoutInflater.from((mainActivity as Context?)).inflate(R.layout.marker_infowindow, null)
        val textUser = view.findViewById<View>(R.id.marker_info_name) as TextView
        val rodom = ""
        when (rodom) {
            "" -> textUser.text = "A组：哼~长的这么造作也敢来我们地盘，看揍吧！(点击【次元之门】图标去揍这群嚣张的家伙们吧~)"
            "1" -> textUser.text = "B组：颜值即正义，A组那群家伙长得跟你一样呵呵，看揍吧！"
            "2" -> textUser.text = "C组：哎~我们就是“辣鸡”，没什么战斗力，就随便打打让你尸骨无存而已！"
        }


        val position = removeOrCreateGuidList()
        val o = LatLng.CREATOR
        val lng = LatLng(position!!.latitude, position!!.longitude)
        // -30 dp is converted to pixels for the current screen density, so the bubble sits the
        // same physical distance above the marker on any screen.
        val dip2px = DensityUtil.dip2px((mainActivity as Context?), -30f)

        val infoWindow = InfoWindow(view, lng, dip2px)
        mBaiduMap.showInfoWindow(infoWindow)
    }

    //该波次中是否有怪物（怪物列表中不全是null）
    fun mongsterSize(waveBean: WavesBean.WaveBean): Boolean {
        val monsters = waveBean.monsters
        if (monsters == null) {
            return false
        }

        // Serializes the monsters and counts how often the text "null" appears; when it appears
        // exactly four times the wave counts as empty. Any other count, such as 3, counts as
        // guarded.
        return StringUtils.appearCount(Gson().toJson(monsters), "null") != 4

    }


    //随机取一个有怪物把守的门的坐标
    fun removeOrCreateGuidList(): LatLng? {
        val copyLor = ArrayList<Overlay>()
        copyLor.addAll(poolMarkers)
        //          把静态的数据移除
        val tempArray = ArrayList<Overlay>()
        // Walks copyLor but reads poolList by the same index, so poolList must be at least as long
        // as poolMarkers.
        for (i in copyLor.indices) {
            val door = poolList[i]
            if (door.uid == 0L)
            //静态数据
            {
                tempArray.add(poolMarkers[i])
            } else {
                val desc = door.desc
                if (desc.equals("")) {
                    //data==""的要剔除掉
                    return  LatLng(0.0,0.0)//这里暂时不处理
                } else {
                    val gson = Gson()
                    val wavesBean = gson.fromJson(desc, WavesBean::class.java)
                    val p0 = mongsterSize(wavesBean.wave1)
                    val p1 = mongsterSize(wavesBean.wave2)
                    val p2 = mongsterSize(wavesBean.wave3)
                    val p3 = mongsterSize(wavesBean.wave4)

                    if (!p0 && !p1 && !p2 && !p3) {//四波都没有怪物的门剔除掉
                        tempArray.add(poolMarkers[i])
                    }
                }


            }

        }
        for (i in tempArray.indices) {
            // Removal is by object identity on the copy, so poolMarkers itself is left untouched.
            copyLor.remove(tempArray[i])
        }

        val ra = Random()
        val index= if (copyLor.size!=0){
            ra.nextInt(copyLor.size)

       } else{
            0
        }
        try {
            val marker = copyLor[index] as Marker
            return marker.position
        } catch (e: Exception) {
            return   LatLng(0.0,0.0)
        }

    }


    //如果是系统预设有3个。那这里就是3，没有就是0
    fun getGuidPoint(): LatLng? {
        val ra = Random()
        // Random.nextInt rejects a bound of zero, so poolMarkers must not be empty.
        val index = ra.nextInt(poolMarkers.size) + 0

        val door = poolList[index]
        val uid = door.uid
        val desc = door.desc
        LogUtils.i("mtg", "真的是：" + door.desc)

        val gson = Gson()
        val wavesBean = gson.fromJson(desc, WavesBean::class.java)

        LogUtils.i("mtg", "序列化完成？：" + door.desc)

        val p0 = mongsterSize(wavesBean.wave1)
        val p1 = mongsterSize(wavesBean.wave2)
        val p2 = mongsterSize(wavesBean.wave3)
        val p3 = mongsterSize(wavesBean.wave4)

        // Unlike removeOrCreateGuidList, this accepts a door only when all four waves have
        // monsters. Otherwise it recurses with a fresh random index until it finds such a door.
        if (!p0 || !p1 || !p2 || !p3) {//有一波没有怪物就重新选

            val candidates = poolMarkers.indices.filter { j ->
                val w = gson.fromJson(poolList[j].desc, WavesBean::class.java)
                mongsterSize(w.wave1) && mongsterSize(w.wave2) && mongsterSize(w.wave3) && mongsterSize(w.wave4)
            }
            if (candidates.isEmpty()) return null
            return (poolMarkers[candidates[ra.nextInt(candidates.size)]] as Marker).position

        } else {

            val o = poolMarkers[index] as Marker
            return o.position
        }
    }


    fun showChuiDialog(showInfo: String, btnTxt: String, tipsStr1: String) {

        // Uses the R.style.MyDialog theme and inflates a custom layout. Only the first tips row is
        // shown, and the source icon is hidden.
        val builder = AlertDialog.Builder(ContextThemeWrapper(activity as Context?, R.style.MyDialog))
        val view = LayoutInflater.from((activity as Context?)).inflate(R.layout.dialog_guid_1_view, null)

        val infoView = view.findViewById<XTextView>(R.id.tv_title)

        infoView.textSpacingAdd = 10f//间距
        infoView.textSpacingMult = 1.2f//倍数
        infoView.setStringLength(showInfo.length)
        val tvTips1 = view.findViewById<TextView>(R.id.tv_tips1)

        // The TextView and the dialog are held in Ref.ObjectRef boxes so that
        // ShowChuiDialogListener can reach the same instances once the text has finished playing.
        val btnTxtView = kotlin.jvm.internal.Ref.ObjectRef<TextView>()
        btnTxtView.element = view.findViewById<TextView>(R.id.btn_go)
        val icSource = view.findViewById<ImageView>(R.id.ic_source)
        icSource.visibility = View.GONE
        val layoutTips1 = view.findViewById<LinearLayout>(R.id.temp_layout_tips1)
        val layoutTips2 = view.findViewById<LinearLayout>(R.id.temp_layout_tips2)
        layoutTips1.visibility = View.VISIBLE
        layoutTips2.visibility = View.GONE

        btnTxtView.element!!.text = Html.fromHtml(btnTxt)
        // The button is made non-clickable while the text is still playing. Setting a click
        // listener in onEnd makes it clickable again.
        btnTxtView.element!!.isClickable = false
        tvTips1.text = tipsStr1
        tvTips1.setTextColor(Color.parseColor("#9f0616"))
        tvTips1.visibility = View.VISIBLE

        // With 150 ms per character, a 30-character message takes about 4.5 s before onEnd fires.
        infoView.setDelayPlayTime(150) //设置每个文字间的间隔
        infoView.setTextContent(Html.fromHtml(showInfo).toString())

        builder.setView(view)

        val create = kotlin.jvm.internal.Ref.ObjectRef<AlertDialog>()
        create.element = builder.create()
        create.element!!.setCanceledOnTouchOutside(false)
        // Cancel and outside-touch are both disabled, so only the button wired up in onEnd can
        // close the dialog.
        create.element!!.setCancelable(false)
        create.element!!.show()
        infoView.setOnEndListener(ShowChuiDialogListener(this, btnTxtView, create))

    }

    /**
     * Each call inflates a new popup and assigns it to searchPopWindow. It is shown over the
     * fragment's root view, so it needs onCreateView to have run.
     */
    private fun doMapSearchWindow() {
        val contentView: View = LayoutInflater.from(mainActivity).inflate(R.layout.view_map_poi_search, null)
        val tvToSearch = contentView.findViewById<View>(R.id.tvToSearch) as TextView
        val titleHistory = contentView.findViewById<View>(R.id.title_history) as RelativeLayout
        val edtTxt = contentView.findViewById<View>(R.id.edtSearch) as EditText
        val btnDel = contentView.findViewById<View>(R.id.btn_del) as ImageView
        val btnBack = contentView.findViewById<View>(R.id.ic_back) as ImageView
        val targetLayout = contentView.findViewById<View>(R.id.target_wrap_layout) as WrapLayout
        val historyLayout = contentView.findViewById<View>(R.id.history_wrap_layout) as WrapLayout
        targetLayout!!.setListener(this@DetectFragment)
        historyLayout!!.setListener(this@DetectFragment)
        // One chip per POI type, labelled with its shamType rather than its realType.
        for (i in ConstantPoiType.POI_ARRAY!!.indices) {
            val poiType: PoiTypeKVBean = ConstantPoiType.POI_ARRAY!!.get(i)
            val shameType = poiType!!.shamType
            createTextView(shameType!!, targetLayout!!)
        }
        val readHistoryWords: List<String?>? = readPoiHistoryWordsByList()
        // A null list hides the history title and chips. An empty list leaves them visible with no
        // chips.
        if (readHistoryWords != null) {
            for (i in readHistoryWords.indices) {
                createTextView(readHistoryWords!!.get(i)!!, historyLayout!!)
            }
        } else {
            titleHistory!!.visibility = View.GONE
            historyLayout!!.visibility = View.GONE
        }
        // The last argument makes the popup focusable, so the EditText can take keyboard input.
        searchPopWindow = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT ,ViewGroup.LayoutParams.MATCH_PARENT,true)
        searchPopWindow!!.isOutsideTouchable = true
        searchPopWindow!!.isTouchable = true
        searchPopWindow!!.showAtLocation(view, Gravity.CENTER, 0, 0)
        tvToSearch.setOnClickListener(View.OnClickListener {
            playerVoiceByClick1()
            val editMsg:String = edtTxt!!.text.toString()
            val searchTxt = editMsg!!.trim()
            // Input that is blank after trimming is ignored without any message.
            if (searchTxt ==""){
                return@OnClickListener
            }
            doSearchNX1(searchTxt,  searchTxt)
        })
        // The untrimmed text is used here, so a string of only spaces still starts a search.
        // Returning false leaves the IME action unconsumed.
        edtTxt.setOnEditorActionListener { v, actionId, event -> if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val keyWord: String = edtTxt!!.text.toString()
            if (TextUtils.isEmpty(keyWord)) {
                TipsDialog.showTipsDialog(mContext, (mContext as Activity).window.decorView, "搜索失败,您的搜索字符串为空")
            } else {
            doSearchNX1( keyWord,keyWord)
            }
            }
            false }
        btnDel.setOnClickListener(View.OnClickListener {
            playerVoiceByClick1()
            delHistoryWords(historyLayout, titleHistory)
        })
        btnBack.setOnClickListener(View.OnClickListener {
            playerVoiceByClick1()
            if (searchPopWindow!!.isShowing()) {
                searchPopWindow!!.dismiss()
            }
        })
    }

    /**
     * Maps a clicked chip label back to the keyword to search for, and stores the label in
     * history.
     */
    override fun onItemClickListener(childView: View?, tag: Any?) {
        LogUtils.i("mtg", "tag onItemClickListener" + tag)
        var searchStr = ""
        var shameType = tag.toString();
        for (i in ConstantPoiType.POI_ARRAY!!.indices) {
            val poiType: PoiTypeKVBean = ConstantPoiType.POI_ARRAY!!.get(i)
            val sham = poiType.shamType
            // For example, a tag equal to some entry's shamType searches that entry's realType. A
            // history word that matches no entry is searched as typed.
            if (tag.toString() == sham) {
                searchStr = poiType.realType!!
                shameType = sham
                break;
            }
            else
            {
                searchStr = tag.toString()
            }
        }
        doSearchNX1(searchStr,shameType)
    }

    /**
     * Both arguments are the same text when the search is typed. The first is the keyword sent to
     * the search and matched against each place's tag. The second is what gets saved to history.
     */
    private fun doSearchNX1(seartchTxt: String,shameTxt: String) {
        val bd = BitmapFactory.decodeResource(mContext!!.resources, R.drawable.ic_dot_green)
        // The green dot is passed through ImageUtil.zoomImg with factors of 0.08, and the result
        // serves as every marker's icon.
        val bdA: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(ImageUtil.zoomImg(bd, (0.08f), (0.08f)))
        val results = ArrayList<PoiInfo?>()
        // results and markerList are captured by the listener, so they build up across every page
        // and radius step of this one search.
        val markerList = ArrayList<OverlayOptions>()
        // 搜索半径
        var searchRadius = 500
        // The page index carries on across radius increases, because nothing resets it.
        var page = 0
        val pageSize = 20
        // 清空图像图层
        mBaiduMap.clear()
        drawAll()
        // 创建 POI 搜索实例
        lastPoiSearch?.destroy()
        val mPoiSearch = PoiSearch.newInstance()
        lastPoiSearch = mPoiSearch
        // 设置 POI 检索的监听者
        mPoiSearch.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
            override fun onGetPoiResult(poiResult: PoiResult?) {
                var allPoi: MutableList<PoiInfo?>? = null
                val count = 0;
                if (poiResult != null) {
                    allPoi = poiResult.allPoi
                    if (allPoi != null) {
                        var i = 0
                        // Filters the list in place. After a removal, i-- cancels the i++ so the
                        // element that moved into slot i is still checked.
                        while (i < allPoi.size) {
                            val detailInfo = allPoi[i]!!.poiDetailInfo
                            var tag = detailInfo!!.tag
                            if (!tag.contains(seartchTxt)) {
                                allPoi.removeAt(i)
                                i--
                            }
                            i++
                        }
                    }
                }
                when {
                    poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND -> {
                        // Widening happens only while no markers have been collected. Starting at
                        // 500, repeated not-found results try 1000, 1500, 2000 and then 2500. A
                        // not-found result at 2500 shows the toast instead.
                        if (markerList.size === count && searchRadius <=2000) {
                            searchRadius += 500
                            searchNearBy(seartchTxt,page,pageSize,searchRadius,mPoiSearch)
                        } else if (searchRadius > 2000) {
                            ToastUtils.showShortTaskToast(mContext,"暂未搜到任何信息")
                            if (searchPopWindow!!.isShowing()) {
                                searchPopWindow!!.dismiss()
                            }
                            savePoiHistoryWords(shameTxt)
                        }
                        // 添加图层到图层集合中
                        val poiOverlay : PoiOverlay2 = PoiOverlay2(mBaiduMap)
                        mBaiduMap.setOnMarkerClickListener(poiOverlay)
                        poiOverlay!!.setDataList(markerList)
                        poiOverlay!!.addToMap()
                        // 中心点移动到所有地点位置
                        poiOverlay!!.zoomToSpan()
                        // 隐藏popupWindow窗口
                        if (searchPopWindow!!.isShowing()) {
                            searchPopWindow!!.dismiss()
                        }
                        savePoiHistoryWords(shameTxt)
                    }
                }
                if (poiResult == null) { return }
                // A successful page adds its markers and immediately asks for the next page at the
                // same radius. Paging stops once a page returns not found. Any other error code
                // leaves both branches without drawing anything.
                if (poiResult!!.error == SearchResult.ERRORNO.NO_ERROR) {
                    if (allPoi == null) { throw  NullPointerException() }
                    setPoiData(allPoi!!,markerList)
                    results!!.addAll(allPoi!!)
                    // 继续搜索下一页数据
                    ++page
                    searchNearBy(seartchTxt, page, pageSize, searchRadius, mPoiSearch)
                }
            }

            // Skips places with no location, so the marker count can be lower than the number of
            // places kept.
            private fun setPoiData(allPoi: MutableList<PoiInfo?>,markerList: ArrayList<OverlayOptions>) {
                for (i in allPoi.indices) {
                    val poiInfo = allPoi[i]
                    if (poiInfo!!.location == null) continue
                    val bundle: Bundle? = Bundle()
                    // "index" is the position within this page's filtered list. Markers from
                    // different pages can therefore carry the same index.
                    bundle!!.putInt("index", i)
                    markerList.add(MarkerOptions().icon(bdA).zIndex(Constant.ZINDEX).extraInfo(bundle).position(poiInfo!!.location))
                }
            }

            override fun onGetPoiDetailResult(p0: PoiDetailSearchResult?) {
                TODO("not implemented")
            }

            override fun onGetPoiIndoorResult(p0: PoiIndoorResult?) {
                TODO("not implemented")
            }

            override fun onGetPoiDetailResult(p0: PoiDetailResult?) {
                TODO("not implemented")
            }
        })
        // 发起 POI 搜索
        searchNearBy( seartchTxt,page,pageSize,searchRadius,mPoiSearch)
        }

	/**
	 * 搜索当前周边
	 *
	 */
	private fun doSearch(seartchTxt: String) {
		// Clearing removes earlier POI markers and district outlines, so drawAll must come after
		// it to put back what it draws.
		mBaiduMap.clear()
		drawAll()
		val poiNearBySearch = PoiSearch.newInstance()

		// The city searcher is created before any request is sent so that the nearby listener can
		// pass it to citySearch as the fallback.
		val poiCitySearch = PoiSearch.newInstance()


		poiNearBySearch.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
			override fun onGetPoiIndoorResult(p0: PoiIndoorResult?) {

			}

			override fun onGetPoiResult(poiResult: PoiResult?) {
				// A null result or RESULT_NOT_FOUND sends the same keyword to the city-wide search
				// and returns early, so the city handler then deals with the popup and the
				// history.
				if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {

					citySearch(10, seartchTxt, poiCitySearch)

					return
				}
				// Any other error code draws nothing but still falls through, so the popup is
				// dismissed and the keyword is saved.
				if (poiResult.error === SearchResult.ERRORNO.NO_ERROR) {
					val overlay = PoiOverlay(mBaiduMap)
					mBaiduMap
							.setOnMarkerClickListener(overlay)
					overlay.setData(poiResult, seartchTxt)
					overlay.addToMap()
					overlay.zoomToSpan()

				}

				if (searchPopWindow!!.isShowing) {
					searchPopWindow!!.dismiss()
				}

				savePoiHistoryWords(seartchTxt)


			}

			override fun onGetPoiDetailResult(detailResult: PoiDetailResult?) {
				LogUtils.i("mtg", "onGetPoiDetailResult PoiDetailResult")

			}

			override fun onGetPoiDetailResult(detailSearchResult: PoiDetailSearchResult?) {
				LogUtils.i("mtg", "onGetPoiDetailResult PoiDetailSearchResult")

			}

		})


		poiCitySearch.setOnGetPoiSearchResultListener(object : OnGetPoiSearchResultListener {
			override fun onGetPoiIndoorResult(p0: PoiIndoorResult?) {

			}

			override fun onGetPoiResult(poiResult: PoiResult?) {
				// If the city search also finds nothing, a tips dialog is shown and neither the
				// popup nor the history changes; mContext must be an Activity for the cast to
				// succeed.
				if (poiResult == null || poiResult.error === SearchResult.ERRORNO.RESULT_NOT_FOUND) {
					TipsDialog.showTipsDialog(mContext, (mContext as Activity).window.decorView, "未查询到结果！！！")
					return
				}
				if (poiResult.error === SearchResult.ERRORNO.NO_ERROR) {
					val overlay = PoiOverlay(mBaiduMap)
					mBaiduMap
							.setOnMarkerClickListener(overlay)
					overlay.setData(poiResult, seartchTxt)
					overlay.addToMap()
					overlay.zoomToSpan()

					//增加行政区划
					addXingZhengQuan(city)

				}

				if (searchPopWindow!!.isShowing) {
					searchPopWindow!!.dismiss()
				}

				//保存历史查询记录
				savePoiHistoryWords(seartchTxt)


			}

			override fun onGetPoiDetailResult(detailResult: PoiDetailResult?) {
				LogUtils.i("mtg", "onGetPoiDetailResult PoiDetailResult")

			}

			override fun onGetPoiDetailResult(detailSearchResult: PoiDetailSearchResult?) {
				LogUtils.i("mtg", "onGetPoiDetailResult PoiDetailSearchResult")

			}

		})


		//周边搜索
		nearbySearch(10, seartchTxt, poiNearBySearch)


		poiNearBySearch.destroy()

	}

	/**
	 * 添加行政区域
	 *
	 */
	private fun addXingZhengQuan(districtName: String?) {
		LogUtils.i("mtg", "addXingZhengQuan")

		// When called from the city handler, districtName and cityName both receive city's value,
		// so the boundary of the whole city is requested.
		val districtSearchOption = DistrictSearchOption()
				.districtName(districtName)
				.cityName(city)


		// 百度地图行政检索
		val districtSearch = DistrictSearch.newInstance()
		// 行政区划检索监听
		districtSearch.setOnDistrictSearchListener(
				object : OnGetDistricSearchResultListener {
					override fun onGetDistrictResult(districtResult: DistrictResult) {
						// Results with any other error draw nothing, and a null polylines list
						// also returns without drawing.
						if (districtResult.error == SearchResult.ERRORNO.NO_ERROR) {

							val pointsList = districtResult.polylines
							if (pointsList == null) return
							run {
								val builder = LatLngBounds.Builder()
								var i = 0
								val polylineOptions = PolylineOptions().points
								// Each boundary ring gets two overlays at zIndex 1: a polyline 10
								// wide and a polygon with a stroke 5 wide and a fill. A district
								// returned as three rings therefore adds six overlays.
								while (i < pointsList.size) {
									var op: OverlayOptions? = PolylineOptions().width(10)
											.points(pointsList[i]).dottedLine(false).zIndex(1)
											.color(android.R.color.transparent)
									mBaiduMap!!.addOverlay(op)

									op = PolygonOptions()
											.points(pointsList[i])
											.stroke(Stroke(5, 0xAA00FF88.toInt()))
											.zIndex(1)
											.fillColor(0xa1FFFFFF.toInt())
									mBaiduMap!!.addOverlay(op)

									// Every ring point goes into builder, which grows a bounding
									// box that covers all rings.
									for (j in pointsList[i]!!.indices) {
										builder.include(pointsList[i]!![j])
									}
									i++

								}
							}

						}
					}
				})
		// 百度地图行政检索
		districtSearch.searchDistrict(districtSearchOption)

	}

	/**
	 * 搜索框周边距离搜索
	 *
	 * @param keyWord 搜索关键字
	 * @param page    搜索页数
	 * @param searchRadius  搜索半径
	 */
	private fun searchNearBy(keyWord: String, page: Int, pageSize: Int, searchRadius: Int, poiSearch: PoiSearch) {
		/**
		 * 以中心点搜索
		 */
		val option = PoiNearbySearchOption()
		// Centre choice matches nearbySearch: jumpPosition when set, else myPosition.
		option.let { it ->
			if (jumpPosition == null) {
				option.location(myPosition)
			} else {
				option.location(jumpPosition)
			}
			// Unlike nearbySearch, the caller supplies the radius and the page size, and the
			// keyword is also sent as the tag.
			option.radius(searchRadius)
					//poi  兴趣点
					.keyword(keyWord)
					//poi  兴趣点
					.tag(keyWord)
					//0：不返回POI详细信息  1：返回POI详细信息
					.scope(2)

					//一页多少个
					.pageCapacity(pageSize)
					//分页编号
					.pageNum(page)
			return@let option
		}
		poiSearch.searchNearby(option)
	}

	/**
	 * 周边距离搜索
	 *
	 * @param keyWord 搜索关键字
	 * @param page    搜索页数
	 */
	private fun nearbySearch(page: Int, keyWord: String, poiSearch: PoiSearch) {
		val option = PoiNearbySearchOption()
		// doSearch passes 10 as page, so the request asks for page number 10 within 5000 metres of
		// the chosen centre.
		option.let { it ->
			if (jumpPosition == null) {
				option.location(myPosition)
			} else {
				option.location(jumpPosition)
			}
			option.keyword(keyWord)
			//5公里内搜索
			option.radius(5000)
			option.pageNum(page)
		}

		poiSearch.searchNearby(option)

	}

	/**
	 * 行政区域搜索
	 *
	 * @param page    页数
	 * @param keyWord 关键字
	 */
	private fun citySearch(page: Int, keyWord: String, poiSearch: PoiSearch) {
		// This search sends no location; only city, the keyword and the page number narrow it.
		poiSearch.searchInCity(PoiCitySearchOption()
				.city(city)
				.keyword(keyWord)
				.pageNum(page)
		)
	}

	/**
	 * 添加历史查询view
	 *
	 * @param tagStr
	 */
	fun createTextView(tagStr: String, targetLayout: WrapLayout) {
		// Each history word becomes a TextView that holds the word both as its text and as its
		// tag.
		val view = LayoutInflater.from(mainActivity!!.applicationContext).inflate(R.layout.itemview_wraplayout, null) as TextView
		view.setTag(tagStr)
		view.setText(tagStr)
		targetLayout.addView(view)
	}


	/**
	 * 读取历史查询
	 */
	private fun readPoiHistoryWords(): String {
		// Returns the raw JSON string; savePoiHistoryWords treats an empty string as having no
		// history yet.
		return SharedpreferencesHelp.search(mainActivity, "poiHistory", "poiHistory")
	}

	/**
	 * 读取历史查询
	 */
	private fun readPoiHistoryWordsByList(): List<String>? {
		val readStr = SharedpreferencesHelp.search(mainActivity, "poiHistory", "poiHistory")
		val gson = Gson()
		// Gson returns null for empty input, which is why the return type is nullable.
		return gson.fromJson(readStr, object : TypeToken<List<String>>() {}.type)
	}

	/**
	 * 保存历史查询词
	 */
	private fun savePoiHistoryWords(saveStr: String) {
		val gson = Gson()
		val readStr = readPoiHistoryWords()
		val map: HashMap<String, String>?
		if (readStr == "") {
			val addStr = mutableListOf<String>()
			addStr.add(saveStr)
			val json = gson.toJson(addStr)
			map = HashMap()
			map.put("poiHistory", json)
		} else {
			val historyList: MutableList<String> = gson.fromJson(readStr, object : TypeToken<MutableList<String>>() {}.type)
			// A repeated word moves to the front instead of being added twice: saving "a" into [b,
			// a, c] gives [a, b, c].
			if (historyList.contains(saveStr)) {
				val tag = historyList.indexOf(saveStr)
				historyList.removeAt(tag)
				historyList.add(0, saveStr)
				var json = gson.toJson(historyList)
				map = HashMap()
				map.put("poiHistory", json)
			} else {
				// At ten entries the oldest, at index 9, is removed before the insert, so saving
				// "k" into [a..j] gives [k, a..i].
				if (historyList.size == 10) {
					historyList.removeAt(9)
				}
				historyList.add(0, saveStr)
				var json = gson.toJson(historyList)
				map = HashMap()
				map.put("poiHistory", json)
			}
		}

		// Every branch builds a map with the single key "poiHistory" that holds the new JSON list.
		SharedpreferencesHelp.save(mainActivity, "poiHistory", map)
	}

	private fun setWarnViewShow() {
		val shake = AnimationUtils.loadAnimation(mainActivity, R.anim.shake_view)
	}

	/**
	 * 删除历史记录
	 */
	private fun delHistoryWords(historyLayout: WrapLayout, titleHistory: RelativeLayout) {
		val builder = AlertDialog.Builder(mainActivity, R.style.MyDialog)

		val inflate = LayoutInflater.from(mainActivity!!.applicationContext).inflate(R.layout.view_dialog_tips, null)
		val cancell = inflate.findViewById<TextView>(R.id.dialog_cancell)
		val btnSure = inflate.findViewById<TextView>(R.id.dialog_sure)
		builder.setView(inflate)
		val dialog = builder.create()
		// With outside touches disabled, only the two buttons can close the dialog.
		dialog.setCanceledOnTouchOutside(false)
		dialog.show()
		cancell.setOnClickListener {
			if (dialog.isShowing) {
				dialog.dismiss()
			}
		}
		btnSure.setOnClickListener {
			playerVoiceByClick1()

			// Confirming deletes the stored history and hides both history views; cancelling
			// leaves both unchanged.
			SharedpreferencesHelp.delete(mainActivity, "poiHistory")
			historyLayout.visibility = View.GONE
			titleHistory.visibility = View.GONE
			if (dialog.isShowing) {
				dialog.dismiss()
			}

		}


	}

	fun test() {
		LogUtils.i("mtg", "deFrag初始化")

	}

	fun setIsFirstLoc(b: Boolean) {
		isFirstLoc = b
	}

	fun isFirstLoc() = isFirstLoc

	/**
	 * 在指定位置显示InfoWindow
	 */

	fun showInfoWindow(position: LatLng) {

		val contentView = LayoutInflater.from(mainActivity).inflate(R.layout.marker_infowindow, null)
		val textUser = contentView.findViewById<View>(R.id.marker_info_name) as TextView
		textUser.setText("长按宝箱" + resources.getString(R.string.str_jump_name) + "拾取")
		// The window is placed at a copy of position, with a y offset of -30 dp converted to
		// pixels.
		val mInfoWindow = InfoWindow(contentView, LatLng(position.latitude, position.longitude), DensityUtil.dip2px(MainActivity.mainActivity, -30f))

		// 显示InfoWindow
		mBaiduMap.showInfoWindow(mInfoWindow)
	}

	/**
	 * Java-style getter of the list, which is created with the fragment, so the null branch no
	 * longer runs; clearPolyGonItemList clears the same list.
	 */
	fun getPolyGonItemList(): ArrayList<Base.GeoPoint> {
		if (polyGonItemList == null) {
			polyGonItemList = ArrayList<Base.GeoPoint>()
		}
		return polyGonItemList!!
	}

	fun clearPolyGonItemList() {
		polyGonItemList!!.clear()
	}

    //文字播放结束后显示按钮，点击后关闭弹框并记录引导进度
    private inner class ShowChuiDialogListener(detectFragment: DetectFragment,
                                               private val btnTxtView: kotlin.jvm.internal.Ref.ObjectRef<TextView>,
                                               private val create: kotlin.jvm.internal.Ref.ObjectRef<AlertDialog>) : XTextView.txtDrawEndListener {

        /**
         * Called by XTextView once the last character has been drawn.
         */
        override fun onEnd() {
            btnTxtView.element!!.visibility = View.VISIBLE
            val animSet = AnimationSet(true)
            // Fades the button from opaque to fully transparent over 1500 ms; with fillAfter set,
            // it stays at the transparent end state.
            val alpha = AlphaAnimation(1f, 0f)
            alpha.duration = 1500
            alpha.fillAfter = true
            animSet.addAnimation(alpha)
            btnTxtView.element!!.animation = animSet
            animSet.startNow()
            btnTxtView.element!!.setOnClickListener {
                create.element!!.setOnDismissListener {

                    resetPoolToDefaultShow(false)
                    showGuidBtnMyWord()
                    // Writing "3" makes later drawGuidTriangle calls skip the bubble. The
                    // non-empty value also stops the intro dialog from showing again.
                    SharedpreferencesHelp.save((mainActivity as Context), "com.mr.lbs.v2.playerprefs", "guid_0", "3")
                }
                create.element!!.dismiss()
            }
        }
    }

	/**
	 * 广播接收器
	 */
	private inner class NotifyFightResultReveiver : BroadcastReceiver() {
		/**
		 * resPoolId defaults to -1 when the extra is absent, and only intents with another value
		 * are passed to initUnityFromData. warJson and processId are only logged, and a null
		 * intent throws on the !!.
		 */
		override fun onReceive(context: Context?, sendIntent: Intent?) {
			LogUtils.i("mtg", "广播收到" + sendIntent)

			var resPoolId = sendIntent!!.getLongExtra("resPoolId", -1);
			val warJson = sendIntent.getStringExtra("warJson")

			LogUtils.i("mtg", "广播NotifyFightResultReveiver：" + warJson)
			val processId = sendIntent.getIntExtra("processId", -1)
			LogUtils.i("mtg", "Unity processId：" + processId)

			if (resPoolId != -1L) {
				mainActivity!!.initUnityFromData(sendIntent)
			}

		}

	}
}
