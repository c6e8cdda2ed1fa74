/*
 * The main screen. It reads the login JSON into Player, hosts DetectFragment (the map) and
 * MyZoneFragment and switches between them, shows the top bar (level, faction, power, coins,
 * diamonds), and is the EventBus subscriber for the MessageEvents that EventBusManager posts: it
 * refreshes the bar, saves coins, diamonds, experience, HP and power to the server, and forwards
 * map redraws to the fragments. It also runs the monster chase, the territory drawing, the guide
 * popups and the battle result coming back from Unity.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.baidu.location.BDLocation
import com.baidu.mapapi.model.LatLng
import com.google.gson.Gson
import com.mr.lbs.CeShiActivity
import com.mr.lbs.R
import com.mr.lbs.constant.CodeFactoryTest
import com.mr.lbs.constant.Constant
import com.mr.lbs.constant.eventbus.MessageEvent
import com.mr.lbs.dialog.DeadLostActivityDialog
import com.mr.lbs.dialog.dialogactivity.ExpUpgradeLvDialogActivity
import com.mr.lbs.global.MrAPP
import com.mr.lbs.guide.p.GuidPresenter
import com.mr.lbs.guide.v.GuidMainActivityView
import com.mr.lbs.manager.ExpPresenter
import com.mr.lbs.manager.MapMonsterTrackPlayerManager
import com.mr.lbs.model.ChestItemBean
import com.mr.lbs.model.MapTrackUserBean
import com.mr.lbs.model.MsgPetFightBean
import com.mr.lbs.model.Player
import com.mr.lbs.mvp.bgDetect
import com.mr.lbs.mvp.initBackpack
import com.mr.lbs.presenter.CallBack
import com.mr.lbs.utils.ComputeUtil
import com.mr.lbs.utils.FactionTypeUtil
import com.mr.lbs.utils.GuidUtil
import com.mr.lbs.utils.LocationUtil
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.MapActionIcons
import com.mr.lbs.utils.SoundUtils
import com.mr.lbs.utils.TipsDialog
import com.mr.lbs.utils.network.GRPC
import com.mr.lbs.utils.network.HttpUtils
import com.mr.lbs.utils.network.SimpleOberver
import com.mr.lbs.widget.BarrageView
import kotlin.jvm.internal.Ref
import lbs.base.Base
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONObject
import java.util.Random
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * The companion keeps process-wide state (the current instance, the chase-timer flag, the
 * mine-detection thread) that outlives any one MainActivity. The views, handlers and flags
 * declared below belong to each instance.
 */
class MainActivity : FragmentActivity(), GuidMainActivityView {

    companion object {
        /**
         * Points to the most recently created instance and is overwritten in each onCreate.
         * Reading it before the first onCreate throws UninitializedPropertyAccessException.
         */
        lateinit var mainActivity: MainActivity

        //我的次元在 fragList 中的位置
        const val MYMINES_FRAGMENT = 1

        //怪物追击计时器每个进程只启动一次
        private var isTrackStarted = false

        //地雷侦查一次只跑一个，按位置到达的先后（每个进程一个线程）
        private val mineDetectExecutor = Executors.newSingleThreadExecutor()
    }

    //0：探测地图  1：我的次元
    val fragList = ArrayList<Fragment>()

    //6：长时间未跳跃，提示长按地图跳跃
    val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only what 6 is acted on; any other message is ignored.
            if (msg.what == 6) {
                showLongPressTip()
            }
        }
    }

    //怪物追击结果：3 已逃脱  4 被追上
    val chaseResultHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                3 -> {
                    // endTrack clears the chase flag and hides the chase bar before either
                    // outcome's follow-up.
                    endTrack()
                    toast("成功摆脱了追击！")
                }
                4 -> {
                    endTrack()
                    //被追上扣血
                    Player.hp = Player.hp - mapTrackUserBean!!.hurt
                    // mapTrackUserBean must still be set here, since endTrack does not clear it.
                    // Worked example: hp 30 and hurt 50 give -20, which is clamped to 0. The
                    // reFreshUi below then sees hp <= 0 and opens the death screen.
                    if (Player.hp < 0) {
                        Player.hp = 0
                    }
                    // Sends the clamped total HP, not the damage taken.
                    HttpUtils.getInstance().updateHP(Player.uid, 0, Player.hp, Constant.BLOOD_MONSTER_HIT, LogObserver<Any>("updateHP"))
                    reFreshUi()
                }
            }
        }
    }

    //死亡界面是否已打开
    var isRankOpen = false

    /**
     * lateinit: set by initView and read by reFreshUi. onCreate calls initView first; any
     * reFreshUi before that would throw.
     */
    lateinit var pgbPower: ProgressBar
    lateinit var tvPowerNum: TextView
    var shopGoldRelative: View? = null
    var shopDiamondRelative: View? = null
    lateinit var imgChest: ImageView
    lateinit var llChest: View

    //怪物追击
    var mapTrackUserBean: MapTrackUserBean? = null
    var ivRaidMonster: ImageView? = null
    var tvWarnTime: TextView? = null
    var layoutTrackUser: View? = null
    var tvEndDistance: TextView? = null

    //圈地
    @JvmField
    var createTerritory: Base.Territory? = null
    /**
     * Starts at 0.
     */
    var enerycount: Int? = 0
    var btnDoEnCircle: View? = null
    var tvMapEditTitle: TextView? = null

    private var layoutTop: View? = null
    private var layoutMapEdit: View? = null
    private var tvCoin: TextView? = null
    private var tvZuanshi: TextView? = null
    private var tvLeve: TextView? = null
    private var tvFaction: TextView? = null
    private var tvGoldAnim: TextView? = null
    private var tvDiamondAnim: TextView? = null
    private var tvChestTip: TextView? = null
    private var barrageView: BarrageView? = null
    private var loadingView: View? = null
    /**
     * Per instance, so a recreated activity starts location once more.
     */
    private var locationStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so that code run during creation already finds this instance
        // in both static references.
        mainActivity = this
        com.mr.lbs.mvp.mainActivity = this
        super.onCreate(savedInstanceState)
        // Player is filled from the login extra before the backpack, layout and requests below,
        // which read Player.uid and the other values.
        initLoginData()
        initBackpack()
        setContentView(R.layout.activity_main_version1)
        initView()

        // fragList order is fixed here, map first, and onMessageEvent casts fragList[1] to
        // MyZoneFragment, so inserting a fragment ahead of it breaks those casts. Both fragments
        // are added once and the second is hidden; switchFragment only toggles visibility, so each
        // keeps its state.
        fragList.add(DetectFragment.get())
        fragList.add(MyZoneFragment())
        supportFragmentManager.beginTransaction()
                .add(R.id.fl_main_content, fragList[0])
                .add(R.id.fl_main_content, fragList[1])
                .hide(fragList[1])
                .commit()

        // Registered after fragList is filled, because the event handlers index fragList[1].
        EventBus.getDefault().register(this)

        //怪物追击计时（初始为暂停状态）
        if (!isTrackStarted) {
            isTrackStarted = true
            //计时器跨 MainActivity 实例存在，回调给当前的主界面
            MapMonsterTrackPlayerManager.getInstance().TrackPlayer(CallBack<ScheduledExecutorService, Int> { t1, t2 -> BeAttackCallBack(mainActivity).callback(t1, t2) })
        }
        //主线任务
        HttpUtils.getInstance().getTaskListRequest(Player.uid, 2, InitTestTaskObserver())
        // Arms the 30-second idle tip from the moment the screen opens.
        startTimer()
        reFreshUi()
        //结束加载页的进度条（加载页未运行过时其静态成员为空）
        try {
            CeShiActivity.closeProgressDialog()
        } catch (e: NullPointerException) {
            LogUtils.i("mtg", "CeShiActivity 未运行")
        }
    }

    /**
     * onStart runs on each return to the foreground; the flag limits startLocation to the first
     * start of this instance.
     */
    override fun onStart() {
        super.onStart()
        //地图创建后开始定位
        if (!locationStarted) {
            locationStarted = true
            LocationUtil.startLocation()
        }
    }

    override fun onDestroy() {
        // Unregistering stops events reaching this instance, and removeCallbacksAndMessages(null)
        // drops every pending idle tip.
        EventBus.getDefault().unregister(this)
        mHandler.removeCallbacksAndMessages(null)
        // Pauses the process-wide chase timer. isTrackStarted stays true, so a later onCreate
        // starts no second timer.
        MapMonsterTrackPlayerManager.TRACK_STATUS = MapMonsterTrackPlayerManager.TRACK_PAUSE
        super.onDestroy()
    }

    /**
     * 读取登录信息，与 split_independent 中各界面的读取方式相同
     */
    private fun initLoginData() {
        // Without the extra, Player keeps whatever values it already held.
        val loginJson = intent.getStringExtra("loginJson") ?: return
        // Any failing read, for example a missing key, jumps to the catch. Fields assigned before
        // it keep their new values; later ones keep their old values.
        try {
            val loginObject = JSONObject(loginJson).getJSONObject("loginJsonStr")
            Player.uid = loginObject.getLong("userId")
            Player.name = loginObject.getString("userName")
            Player.score = loginObject.getLong("score")
            Player.hp = loginObject.getLong("hp")
            Player.guideStep = loginObject.getString("guideStep")
            // The shown level is one above the login value: 0 in the JSON displays as Lv.1.
            Player.level = loginObject.getLong("level") + 1
            Player.coin = loginObject.getLong("coin")
            Player.exp = loginObject.getLong("exp")
            Player.factionType = loginObject.getInt("factionType")
            Player.diamondCount = loginObject.getInt("diamondCount")
            // The long from the JSON becomes Player's Float power, the type the power branch of
            // onMessageEvent adds to.
            Player.power = loginObject.getLong("physicalStrength").toFloat()
            //全新注册的账号：服务器上还没有引导记录，写入初始的引导记录
            if (GRPC.getUserIsOld(Player.uid).guideStep.isEmpty()) {
                GuidUtil.getInstance().saveAllGuid()
            }
        } catch (e: Exception) {
            toast("登录校验异常")
            LogUtils.i("mtg", "登录校验异常：$e")
        }
    }

    private fun initView() {
        layoutTop = findViewById(R.id.layout_main_top)
        tvLeve = findViewById(R.id.tv_leve)
        tvFaction = findViewById(R.id.tv_faction)
        tvCoin = findViewById(R.id.tv_coin)
        tvZuanshi = findViewById(R.id.tv_zuanshi)
        pgbPower = findViewById<ProgressBar>(R.id.pgb_power)!!
        tvPowerNum = findViewById<TextView>(R.id.tv_power_num)!!
        findViewById<View>(R.id.main_head)!!.setOnClickListener(HeadViewClickListener)
        //野怪来袭
        findViewById<View>(R.id.wild_monster)!!.setOnClickListener { doAsync(task = AttackLambda(this)) }

        shopGoldRelative = findViewById(R.id.layout_gold_anim)
        tvGoldAnim = findViewById(R.id.tv_gold_anim)
        shopDiamondRelative = findViewById(R.id.layout_diamond_anim)
        tvDiamondAnim = findViewById(R.id.tv_diamond_anim)

        llChest = findViewById<View>(R.id.ll_chest)!!
        imgChest = findViewById<ImageView>(R.id.img_chest)!!
        tvChestTip = findViewById(R.id.text_chest_animator_tip)

        layoutTrackUser = findViewById(R.id.layout_track_user)
        ivRaidMonster = findViewById(R.id.iv_raid_monster)
        tvWarnTime = findViewById(R.id.tv_warn_time)
        tvEndDistance = findViewById(R.id.tv_end_distance)

        layoutMapEdit = findViewById(R.id.layout_map_edit)
        tvMapEditTitle = findViewById(R.id.tv_map_edit_title)
        btnDoEnCircle = findViewById(R.id.btn_do_next_encircle)
        // The button's tag, "next" or "end", decides whether nextEncircle acts.
        btnDoEnCircle!!.setOnClickListener { nextEncircle() }
        findViewById<View>(R.id.btn_exit_map_edit)!!.setOnClickListener {
            TipsDialog.showTipsDialog(this, window.decorView, "退出圈地", "确定退出圈地吗？", ViewClickCallback(this))
        }

        barrageView = findViewById(R.id.barrageView)
    }

    /**
     * 刷新顶部信息栏；血量降到 0 时打开死亡界面（只打开一次，复活后由死亡界面 setRankOpen(false)）
     */
    fun reFreshUi() {
        // Everything runs through runOnUiThread, so network callbacks and background threads may
        // call this. The power cap is recomputed from the current level on each call.
        runOnUiThread {
            val maxPower = ComputeUtil.getInstance().getPlayerMaxPowerByLevel(Player.level.toInt())
            tvLeve!!.text = "Lv." + Player.level
            tvFaction!!.text = FactionTypeUtil.getNameByType(Player.factionType)
            tvCoin!!.text = Player.coin.toString()
            tvZuanshi!!.text = Player.diamondCount.toString()
            pgbPower.max = maxPower
            pgbPower.progress = Player.power.toInt()
            tvPowerNum.text = Player.power.toInt().toString() + "/" + maxPower
            if (Player.hp <= 0 && !isRankOpen) {
                // The flag makes repeated refreshes while hp is 0 start DeadLostActivityDialog
                // only once.
                isRankOpen = true
                startActivity(Intent(this, DeadLostActivityDialog::class.java))
            }
        }
    }

    /**
     * 可在任意线程调用
     */
    fun toast(msg: String) {
        runOnUiThread { Toast.makeText(this, msg, Toast.LENGTH_SHORT).show() }
    }

    fun startLoading() {
        // The loading view is inflated once and laid over fl_main_root. A later call while it is
        // visible returns without changing the tip.
        if (loadingView == null) {
            loadingView = LayoutInflater.from(this).inflate(R.layout.view_loading, null)
            findViewById<FrameLayout>(R.id.fl_main_root)!!.addView(loadingView,
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        } else if (loadingView!!.visibility == View.VISIBLE) {
            return
        }
        //随机显示一条提示语
        val tips = Constant.tipsStr.filter { it != "" }
        // Random.nextInt needs a positive bound, so Constant.tipsStr must hold at least one
        // non-empty string.
        loadingView!!.findViewById<TextView>(R.id.tv_loading_tip)!!.text = tips[Random().nextInt(tips.size)]
        loadingView!!.visibility = View.VISIBLE
    }

    fun dissLoading() {
        if (loadingView != null) {
            // Only hides the view; it stays attached and is reused by the next startLoading.
            loadingView!!.visibility = View.GONE
        }
    }

    /**
     * 体力耗尽
     */
    fun showSellHP() {
        TipsDialog.showTipsDialog3Btn(this, window.decorView, "体力不足",
                "体力已耗尽！可以使用背包中的食物或到神力工坊补充体力。", SellHpCallback(this))
    }

    /**
     * 体力耗尽时选择返回：提示下线休息恢复体力
     */
    fun closeApp() {
        TipsDialog.showTipsDialog(this, window.decorView, "下线休息",
                "体力会在下线休息时慢慢恢复，是否退出游戏？", object : CallBack<View, PopupWindow> {
            override fun callback(t: View, d: PopupWindow) {
                t.setOnClickListener(CloseAppClickListener)
            }
        })
    }

    /**
     * 踩到地雷的提示动画，2 秒后消失；可在任意线程调用
     */
    fun showMineAnimation(msg: String, ctx: Context) {
        runOnUiThread {
            // A new popup per call. It is not focusable, so it does not take focus from the screen
            // beneath.
            val view = LayoutInflater.from(ctx).inflate(R.layout.dialog_mine_anim, null)
            view.findViewById<TextView>(R.id.dialog_mine_anim_text)!!.text = msg
            val shake = android.view.animation.AnimationUtils.loadAnimation(ctx, R.anim.shake_view)
            view.findViewById<ImageView>(R.id.dialog_mine_anim_img)!!.startAnimation(shake)
            val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
            popupWindow.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
            // The popup may already be gone when the 2 seconds pass, hence the isShowing check.
            window.decorView.postDelayed({
                if (popupWindow.isShowing) {
                    popupWindow.dismiss()
                }
            }, 2000)
        }
    }

    /**
     * 开宝箱动画，并显示获得的物品
     */
    fun showChestAnimation(list: ArrayList<ChestItemBean>) {
        runOnUiThread {
            // Builds, for example, "获得：【A】x2 【B】x1 ", one bracket per item with a trailing space;
            // an empty list leaves just "获得：".
            val sb = StringBuilder("获得：")
            for (item in list) {
                sb.append("【").append(CodeFactoryTest.getNameBySort(item.chestSort)).append("】x").append(item.chestNum).append(" ")
            }
            tvChestTip!!.text = sb.toString()
            imgChest.setImageResource(R.drawable.ic_chest2)
            llChest.visibility = View.VISIBLE
            // Scales the chest image from 1 to 1.5 on both axes together over 800 ms.
            // ChestAnimationListener receives the animation's events.
            val set = AnimatorSet()
            set.playTogether(ObjectAnimator.ofFloat(imgChest, "scaleX", 1f, 1.5f),
                    ObjectAnimator.ofFloat(imgChest, "scaleY", 1f, 1.5f))
            set.duration = 800
            set.addListener(ChestAnimationListener(this))
            set.start()
        }
    }

    /**
     * 被怪物追上的提示；关闭后恢复玩家原来的动画组
     */
    fun showHurtUserPopView(costtime: Int) {
        val view = LayoutInflater.from(this).inflate(R.layout.view_map_monster_track_player, null)
        view.findViewById<TextView>(R.id.tv_behurt_user_name)!!.text =
                "你被【" + CodeFactoryTest.getNameBySort(mapTrackUserBean!!.code) + "】追上了！"
        view.findViewById<TextView>(R.id.tv_hurt_hp)!!.text = "生命值 -" + mapTrackUserBean!!.hurt
        // Focusable, so it takes touches and back-key dismissal. However it is closed, the dismiss
        // listener sets SHOW_FLAG to costtime and redraws the map.
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        view.findViewById<View>(R.id.btn_sure)!!.setOnClickListener(HurtUserPopClickListener(popupWindow))
        popupWindow.setOnDismissListener {
            MapActionIcons.SHOW_FLAG = costtime
            DetectFragment.get().drawAll()
        }
        popupWindow.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
    }

    fun switchFragment(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // Shows only the fragment at index and hides the rest; an index outside fragList hides
        // them all.
        for (i in fragList.indices) {
            if (i == index) {
                transaction.show(fragList[i])
            } else {
                transaction.hide(fragList[i])
            }
        }
        // commitAllowingStateLoss does not throw after onSaveInstanceState, which a plain commit
        // would.
        transaction.commitAllowingStateLoss()
        //我的次元有自己的返回键和标题，顶部信息栏只在地图上显示
        layoutTop!!.visibility = if (index == 0) MrAPP.getFlagMainUIIsSHow() else View.GONE
    }

    /**
     * 重新开始计时：30 秒内没有点击或跳跃就提示长按跳跃
     */
    fun startTimer() {
        // Dropping the pending what 6 first keeps at most one tip queued, so the tip comes 30 s
        // after the latest call.
        mHandler.removeMessages(6)
        mHandler.sendEmptyMessageDelayed(6, 30000)
    }

    private fun showLongPressTip() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_longpress_tip, null)
        // Full-screen and focusable; GuideCallBack wires its button to this popup.
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        GuideCallBack(this).callback(view.findViewById<View>(R.id.btn_tips)!!, popupWindow)
        popupWindow.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
    }

    /**
     * 追击弹窗关闭后，怪物从出现距离外向玩家移动（在后台线程逐步移动）
     */
    fun escape() {
        // escape, showHurtUserPopView and the caught branch of chaseResultHandler all read
        // mapTrackUserBean with !!, so it must be set before any of them runs.
        val trackUserBean = mapTrackUserBean!!
        val position = DetectFragment.get().position
        // Places the monster appearDistance metres due north, at about 111000 m per degree of
        // latitude: 222 m becomes +0.002°.
        val start = LatLng(position.latitude + trackUserBean.appearDistance / 111000.0, position.longitude)
        // goTrackMonster runs on a background thread. trackUserBean is captured first, so the run
        // keeps this chase's bean.
        DetectFragment.get().doAsync {
            DetectFragment.get().goTrackMonster(trackUserBean, start, true, FollowMonsterCallback(this@MainActivity))
        }
    }

    private fun endTrack() {
        // Clears the shared Constant.isChaseActive flag before hiding the chase bar and countdown.
        Constant.isChaseActive = false
        layoutTrackUser!!.visibility = View.GONE
        tvWarnTime!!.visibility = View.GONE
    }

    /**
     * 开始圈地（使用了领地券）
     */
    private fun startDrawTerritory() {
        // Setting IS_DRAW_FLAG_POLYGON to 1 puts the map into polygon drawing.
        MrAPP.IS_DRAW_FLAG_POLYGON = 1
        // Cleared so that a fresh drawing never reuses the previous territory.
        // createPolygonTerritory sets it only on success.
        createTerritory = null
        DetectFragment.get().polyGonItemList.clear()
        switchFragment(0)
        tvMapEditTitle!!.text = "圈地状态"
        btnDoEnCircle!!.tag = "next"
        btnDoEnCircle!!.visibility = View.VISIBLE
        layoutMapEdit!!.visibility = View.VISIBLE
        TipsDialog.showTipsDialog(this, window.decorView, "圈地", "点击地图选择3~4个点圈定领土，然后点击【下一步】确认图形！")
    }

    private fun nextEncircle() {
        // Does nothing once the tag is "end"; startDrawTerritory resets it to "next".
        if (btnDoEnCircle!!.tag == "end") {
            return
        }
        val points = DetectFragment.get().polyGonItemList
        // Fewer than three points enclose no area, so the user is told and nothing else happens.
        if (points.size < 3) {
            TipsDialog.showTipsDialog(this, window.decorView, "至少需要3个点才能圈地哦！")
            return
        }
        val areaM2 = calculateArea(points)
        //圈地消耗的次元能量等于领土面积
        val cost = Ref.IntRef()
        // Rounded up: 120.3 m² costs 121. The IntRef lets the click listener share this same
        // holder.
        cost.element = Math.ceil(areaM2).toInt()
        val view = LayoutInflater.from(this).inflate(R.layout.view_territory_create_show, null)
        val edtName = view.findViewById<EditText>(R.id.edt_territory_name)!!
        view.findViewById<TextView>(R.id.tv_cost_area)!!.text = "领土面积：" + areaM2.toLong() + "平方米"
        view.findViewById<TextView>(R.id.tv_cost_energy)!!.text = "消耗次元能量：" + cost.element
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        view.findViewById<Button>(R.id.btn_sure)!!.setOnClickListener(
                CreateTerritoryClickListener(this, edtName, points, cost, popupWindow))
        view.findViewById<View>(R.id.cancel_tv)!!.setOnClickListener(PopupCloseClickListener(popupWindow))
        popupWindow.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
    }

    //多边形面积（平方米），以第一个点为原点投影到平面
    private fun calculateArea(points: List<Base.GeoPoint>): Double {
        // Applies the shoelace formula on local metres. x is the longitude difference × cos(lat0)
        // × 111320 and y the latitude difference × 110540. (i + 1) % size closes the ring back to
        // the first point, and abs makes the winding direction irrelevant. Example: a 0.001° by
        // 0.001° square at the equator gives 111.32 × 110.54 ≈ 12305 m².
        val lat0 = points[0].lat
        val lng0 = points[0].lng
        val cosLat = Math.cos(Math.toRadians(lat0))
        var sum = 0.0
        for (i in points.indices) {
            val a = points[i]
            val b = points[(i + 1) % points.size]
            val ax = (a.lng - lng0) * cosLat * 111320.0
            val ay = (a.lat - lat0) * 110540.0
            val bx = (b.lng - lng0) * cosLat * 111320.0
            val by = (b.lat - lat0) * 110540.0
            sum += ax * by - bx * ay
        }
        return Math.abs(sum) / 2
    }

    /**
     * 在服务器创建领土，出错时返回 true
     */
    fun createPolygonTerritory(points: ArrayList<Base.GeoPoint>): Boolean {
        // Blocking server call. On success createTerritory holds the reply; on failure it keeps
        // its previous value and a dialog is shown.
        try {
            val polygon = Base.GeoPolygon.newBuilder().addAllPoints(points).build()
            createTerritory = GRPC.getInstance().createTerritory(Player.uid, polygon)
            return false
        } catch (e: Exception) {
            LogUtils.i("mtg", "createTerritory异常：$e")
            TipsDialog.showTipsDialog(this, window.decorView, "圈地失败，请稍后再试！")
            return true
        }
    }

    fun getCreateTerritory(): Base.Territory? {
        return createTerritory
    }

    /**
     * 从背包扣除圈地消耗的次元能量
     */
    fun deductEnergy(area: Int) {
        // GetEneryNumAction gets the rounded area as the amount and runs off the main thread.
        DetectFragment.get().doAsync(task = GetEneryNumAction(area))
    }

    fun exitMapTerritoryEdit() {
        // Leaves drawing mode and clears the points; createTerritory is kept.
        MrAPP.IS_DRAW_FLAG_POLYGON = 0
        DetectFragment.get().polyGonItemList.clear()
        layoutMapEdit!!.visibility = View.GONE
        DetectFragment.get().drawAll()
    }

    /**
     * 引导提示的循环动画
     */
    fun setAnimation(v: ImageView) {
        // Moves the view 20 px up and back, 500 ms each way, until removeAnimation clears it.
        val animation = TranslateAnimation(0f, 0f, 0f, -20f)
        animation.duration = 500
        animation.repeatCount = Animation.INFINITE
        animation.repeatMode = Animation.REVERSE
        v.startAnimation(animation)
    }

    fun removeAnimation(v: ImageView) {
        v.clearAnimation()
    }

    /**
     * Unity 战斗结束：攻击方胜利时提示占领该次元门
     */
    fun initUnityFromData(intent: Intent) {
        // -1 when the extra is missing; then no pool resource matches, and a win shows only the
        // plain tip.
        val resPoolId = intent.getLongExtra("resPoolId", -1)
        val warJson = intent.getStringExtra("warJson")
        LogUtils.i("mtg", "initUnityFromData：$resPoolId $warJson")
        val fightBean = Gson().fromJson(warJson, MsgPetFightBean::class.java)
        val resource = DetectFragment.get().poolList.firstOrNull { it.id == resPoolId }
        // Three outcomes. A win with the door still in poolList asks to occupy it. A win without
        // the door just congratulates. Anything else counts as a loss.
        if (Constant.WIN == fightBean.attacker.fightResult && resource != null) {
            //占领界面用服务器上此刻的次元门（地图上的副本还有被击败的守卫）
            HttpUtils.getInstance().resourceShow(Player.uid, resPoolId, object : SimpleOberver<Base.Resource>() {
                override fun onReqSucess(t: Base.Resource?) {
                    TipsDialog.showTipsDialog(this@MainActivity, window.decorView, "战斗胜利！",
                            "次元门可以通过派驻宠物换取资源，是否立即占领？", FightWinCallback(this@MainActivity, t!!))
                }

                override fun onReqFail(t: Throwable?) {
                    LogUtils.i("mtg", "resourceShow异常：$t")
                }
            })
        } else if (Constant.WIN == fightBean.attacker.fightResult) {
            TipsDialog.showTipsDialog(this, window.decorView, "战斗胜利！")
        } else {
            TipsDialog.showTipsDialog(this, window.decorView, "战斗失败", "再接再厉，提升灵兽后再来挑战吧！")
        }
        // The redraw runs at once, not after the resourceShow reply.
        DetectFragment.get().drawAll()
    }

    /**
     * 新手引导 A1：欢迎页，看完操作手册后进入下一步
     */
    override fun guidA1ShowWelcome(msg: String, btnCodeIndex: Int) {
        val view = LayoutInflater.from(this).inflate(R.layout.guid_welcome_view, null)
        view.findViewById<TextView>(R.id.tv_guid_welcome)!!.text = Constant.OPERATE_SUMMARY
        val btn = Ref.ObjectRef<TextView>()
        btn.element = view.findViewById<TextView>(R.id.btn_guid_welcome)!!
        // The button starts unclickable; DownDismissTimer receives it together with the dialog and
        // the values 5000 and 1000.
        btn.element!!.isClickable = false
        val dialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create()
        // setCancelable(false) blocks back and outside taps, and the step advances on dismiss
        // however the dialog closes.
        dialog.setOnDismissListener { GuidPresenter(this).riseStep(msg, btnCodeIndex) }
        dialog.show()
        DownDismissTimer(this, btn, dialog, 5000, 1000).start()
    }

    /**
     * 新手引导 A2：跳跃提示
     */
    override fun guidA2ShowJumpTipView(msg: String, btnCodeIndex: Int) {
        showGuidTip("新手引导", "长按地图任意位置，就可以瞬移到那里！", msg, btnCodeIndex)
    }

    /**
     * 新手引导 A3：领取第一次奖励（下一次跳跃时进入下一步）
     */
    override fun guidA3GetChestView(msg: String, btnCodeIndex: Int) {
        TipsDialog.showTipsDialog(this, window.decorView, "新手引导", "附近出现了宝箱，点击宝箱领取第一份奖励吧！")
    }

    /**
     * 新手引导 B1：对战提示
     */
    override fun guidB1ShowBattle(msg: String, btnCodeIndex: Int) {
        showGuidTip("新手引导", "点击地图上的次元门，派出灵兽去挑战吧！", msg, btnCodeIndex)
    }

    private fun showGuidTip(title: String, tip: String, bigStep: String, miniStep: Int) {
        TipsDialog.showTipsDialog(this, window.decorView, title, tip, object : CallBack<View, PopupWindow> {
            override fun callback(t: View, d: PopupWindow) {
                // Both the button and any other dismissal end in the dismiss listener, so the
                // guide step rises either way.
                t.setOnClickListener { d.dismiss() }
                d.setOnDismissListener { GuidPresenter(this@MainActivity).riseStep(bigStep, miniStep) }
            }
        })
    }

    /**
     * EventBusManager 发送的所有消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        LogUtils.i("mtg", "onMessageEvent：" + event.type)
        // Runs on the main thread (ThreadMode.MAIN), so every branch may touch views.
        when (event.type) {
            //金币（Player.coin 已更新）
            MessageEvent.REFRESH_UI_GOLD -> {
                //MsgMineAdapter 发送的是已保存的金币数（Long），只刷新
                val map = event.msg as? HashMap<*, *>
                if (map != null) {
                    // The map must carry isDing as a Boolean; a missing key gives null and the
                    // cast throws. The saved value is Player.coin's total, not the change.
                    if (map["isDing"] as Boolean) {
                        SoundUtils.playShortMedia(R.raw.little_gold)
                    }
                    HttpUtils.getInstance().updateCoinRequest(Player.uid, Player.coin, LogObserver<Any>("updateCoin"))
                }
                reFreshUi()
            }
            //血量（Player.hp 已更新）
            MessageEvent.REFRESH_UI_HP -> {
                // Saves the current Player.hp total under Constant.BLOOD_RECOVER.
                HttpUtils.getInstance().updateHP(Player.uid, 0, Player.hp, Constant.BLOOD_RECOVER, LogObserver<Any>("updateHP"))
                reFreshUi()
            }
            //体力变化量
            MessageEvent.REFRESH_UI_POWER -> {
                val map = event.msg as HashMap<*, *>
                val change = map["power"] as Float
                val maxPowerByLevel = Ref.IntRef()
                maxPowerByLevel.element = ComputeUtil.getInstance().getPlayerMaxPowerByLevel(Player.level.toInt())
                val startValue = Ref.FloatRef()
                startValue.element = Player.power
                val power = Ref.FloatRef()
                power.element = Player.power + change
                // Only gains are capped, and only when the cap is above 0. With power 95 and cap
                // 100, +10 gives 100, while -10 gives 85 with no lower bound here.
                if (change > 0 && maxPowerByLevel.element > 0 && power.element > maxPowerByLevel.element) {
                    power.element = maxPowerByLevel.element.toFloat()
                }
                // Player.power is not changed in this branch; the new value, the old value and the
                // cap go to PowerUpdateObserver. The server gets the value truncated, so 85.7 is
                // sent as 85.
                HttpUtils.getInstance().updatePlayerPower(Player.uid, power.element.toLong(),
                        PowerUpdateObserver(this, power, startValue, maxPowerByLevel))
                if (map["isTip"] as Boolean) {
                    val barrage = Ref.ObjectRef<BarrageView?>()
                    barrage.element = barrageView
                    // The barrage shows the whole-number size of the change: -3.6 shows as 3.
                    PowerThread(this, change, barrage, Math.abs(change).toInt().toString()).start()
                }
            }
            //经验增加量
            MessageEvent.REFRESH_UI_EXP -> {
                val map = event.msg as HashMap<*, *>
                // The map carries the gain as a Long, and the new total is saved.
                // ExpPresenter.checkExp runs only after the server confirms.
                Player.exp += map["exp"] as Long
                HttpUtils.getInstance().updateExpRequest(Player.uid, Player.exp, object : SimpleOberver<lbs.player.Player.UpdateExpResponse>() {
                    override fun onReqSucess(t: lbs.player.Player.UpdateExpResponse?) {
                        //判断玩家是否升级
                        ExpPresenter.checkExp()
                    }

                    override fun onReqFail(t: Throwable?) {
                        LogUtils.i("mtg", "updateExp异常：$t")
                    }
                })
                reFreshUi()
            }
            //快捷栏（8：放置或获得快捷栏物品后，同时刷新我的次元地图），数量按背包显示
            MessageEvent.REFRESH_UI_LNK, MessageEvent.REFRESH_UI_MYZONG_RESOURCE_LNK_AND_DRAW -> {
                // Both quick-bar events refresh from a fresh backpack read; only the second also
                // redraws the zone map first.
                val myZone = fragList[1] as MyZoneFragment
                if (event.type == MessageEvent.REFRESH_UI_MYZONG_RESOURCE_LNK_AND_DRAW) {
                    myZone.refreshMyZooeMap()
                }
                HttpUtils.getInstance().getBackpack(Player.uid, object : SimpleOberver<Base.Backpack>() {
                    override fun onReqSucess(t: Base.Backpack?) {
                        // t!! assumes a non-null backpack on success.
                        myZone.initGridLink(t!!.treasureList)
                    }

                    override fun onReqFail(t: Throwable?) {
                        LogUtils.i("mtg", "getBackpack异常：$t")
                    }
                })
            }
            MessageEvent.REFRESH_UI_MYZONG_RESOURCE_SHEETLIST_AND_DRAW -> (fragList[1] as MyZoneFragment).refreshMyZooeMap()
            MessageEvent.UPDATE_MYZONG_LOCATION -> {
                (fragList[1] as MyZoneFragment).updateLocation(event.msg as BDLocation)
                // Each location update queues one bgDetect on mineDetectExecutor, whose single
                // thread runs them one at a time in arrival order.
                doAsync(executorService = mineDetectExecutor) { bgDetect(Constant.MINE_RESPONSE_RANGE.toLong()) }
            }
            //跳跃里程（里程在落点生效前发出，地雷侦查排在这次跳跃之后，在新位置进行）
            MessageEvent.UPDATE_PLAYER_MILEAGE -> {
                // post delays the submit until the main thread finishes its current work, so the
                // detection is queued behind this event's handling.
                mHandler.post { doAsync(executorService = mineDetectExecutor) { bgDetect(Constant.MINE_RESPONSE_RANGE.toLong()) } }
                Player.jumpTotalDistance += (event.msg as Long).toDouble()
                Player.jumpTimes++
                reFreshUi()
            }
            MessageEvent.REDRAW_DETECT_FRAGMENT_MAP -> DetectFragment.get().drawAll()
            MessageEvent.HIDE_ALL_MAIN_UI -> {
                val map = event.msg as HashMap<*, *>
                // isShow must be an Int visibility constant such as View.VISIBLE or View.GONE.
                layoutTop!!.visibility = map["isShow"] as Int
            }
            //钻石：变化量，-1 表示已扣除并保存，只刷新
            MessageEvent.REFRESH_UI_DIAMONDCOUNT -> {
                val map = event.msg as HashMap<*, *>
                val zuanshi = map["zuanshi"] as Int
                // Any other value, 0 included, is added and saved: 20 diamonds plus 5 saves 25. A
                // real change of exactly -1 cannot be sent this way.
                if (zuanshi != -1) {
                    Player.diamondCount += zuanshi
                    HttpUtils.getInstance().updateDiamondRequest(Player.uid, Player.diamondCount,
                            LogObserver<lbs.player.Player.UpdateDiamondCountResponse>("updateDiamond"))
                }
                if (map["isDing"] as Boolean) {
                    SoundUtils.playShortMedia(R.raw.little_gold)
                }
                reFreshUi()
            }
            MessageEvent.RISE_PLAYER_LEVEL -> {
                reFreshUi()
                // The bar is refreshed before the level-up dialog opens over it.
                startActivity(Intent(this, ExpUpgradeLvDialogActivity::class.java))
            }
            MessageEvent.SHOW_MINI_TASK_SHINE -> {
                val map = event.msg as HashMap<*, *>
                DetectFragment.get().setShineMiniTaskBg(map["isShowShine"] as Boolean)
            }
            //占领成功：提示去我的次元
            MessageEvent.SHOW_OCCUPY_SUCCESS -> {
                val map = event.msg as HashMap<*, *>
                if (map["isShowShine"] as Boolean) {
                    DeFragStartRunnable.run()
                } else {
                    DetectFragment.get().ivMyTaskThumb!!.visibility = View.GONE
                }
            }
            MessageEvent.SHOW_DRAW_TERRITORY_BUTTON -> startDrawTerritory()
            MessageEvent.REFRESH_END_CREATE_CAMP_LOGIC -> exitMapTerritoryEdit()
            //引导步骤完成，保存到服务器
            MessageEvent.UPDATE_PLAY_GUIDESTEP -> {
                val map = event.msg as HashMap<*, *>
                val step = map["name"] as String
                doAsync {
                    // getStep is read before saveGuid, so isFirst is true only if the step was 0
                    // before this save. Both run off the main thread.
                    val isFirst = GuidUtil.getInstance().getStep(this@MainActivity, step) == 0
                    GuidUtil.getInstance().saveGuid(step, "1", this@MainActivity)
                    //第一次派驻灵兽：等待灵兽汲取资源
                    if (isFirst && step == Constant.GuidStep_CIYUANMEN) {
                        uiThread { DetectFragment.get().doAsync(task = TimerAsyncCallback(it)) }
                    }
                }
            }
            //消息红点
            MessageEvent.UPDATE_MESSAGE_SHOW -> DetectFragment.get().doAsync(task = MessageStatusTask)
            MessageEvent.COST_GOLD -> {
                val map = event.msg as HashMap<*, *>
                // flag true shows "+" and false shows "-", so price 50 shows "+50" or "-50".
                // Resetting translation and alpha first lets a new event restart from the visible
                // state.
                tvGoldAnim!!.text = (if (map["flag"] as Boolean) "+" else "-") + map["price"]
                shopGoldRelative!!.translationY = 0f
                shopGoldRelative!!.alpha = 1f
                shopGoldRelative!!.visibility = View.VISIBLE
                doAsync(task = GoldAnimStartCallback(this))
            }
            MessageEvent.COST_DIAMOND -> {
                val map = event.msg as HashMap<*, *>
                // Same as the gold case, for the diamond label, started by DiamondAnimStarter.
                tvDiamondAnim!!.text = (if (map["flag"] as Boolean) "+" else "-") + map["price"]
                shopDiamondRelative!!.translationY = 0f
                shopDiamondRelative!!.alpha = 1f
                shopDiamondRelative!!.visibility = View.VISIBLE
                doAsync(task = DiamondAnimStarter(this))
            }
        }
    }

    /**
     * 只记录结果的服务器保存回调
     */
    private class LogObserver<T>(private val what: String) : SimpleOberver<T>() {
        override fun onReqSucess(t: T) {
            LogUtils.i("mtg", "$what 成功")
        }

        override fun onReqFail(t: Throwable?) {
            LogUtils.i("mtg", "$what 异常：$t")
        }
    }
}
