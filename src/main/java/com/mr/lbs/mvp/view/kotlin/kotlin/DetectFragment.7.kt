/*
 * Draws the game map for the player's surroundings on a BaiduMap: chests, monsters and other
 * players as markers, a range circle around the player's position, and one-shot explosion
 * animations at mines. It also shows a chest-reward dialog, a mini-task panel and a popup for
 * picking the range. drawAll clears the whole map and then calls each layer's draw method. Each
 * draw method rebuilds its options list from the matching data list and keeps the overlays that
 * addOverlays returns. mBaiduMap, sequenceAnimationLayer, ivMiniTaskThumb and animationDrawable
 * must be assigned before the methods that use them run, since they are read with lateinit or !!.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.google.gson.Gson
import com.mr.lbs.R
import com.mr.lbs.adapter.ChestDialogAdapter
import com.mr.lbs.adapter.DayTaskGiftAdapter
import com.mr.lbs.constant.Constant
import com.mr.lbs.global.AppSettings
import com.mr.lbs.global.MrAPP
import com.mr.lbs.graphics.SequenceAnimation
import com.mr.lbs.graphics.SequenceAnimationLayer
import com.mr.lbs.graphics.SequenceAnimationOptions
import com.mr.lbs.manager.MobClickAgentManager
import com.mr.lbs.model.ChestItemBean
import com.mr.lbs.model.Player
import com.mr.lbs.model.TaskBean
import com.mr.lbs.utils.DensityUtil
import com.mr.lbs.utils.GuidUtil
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.MapIconUtil
import com.mr.lbs.utils.RandomUtils
import com.mr.lbs.utils.network.GRPC
import com.mr.lbs.widget.MyView.TypefaceView
import com.mr.lbs.widget.WrapLayout.WrapLayout
import java.security.SecureRandom
import java.util.ArrayList
import lbs.base.Base

/**
 * The fragment registers itself as the click listener of the four range buttons in the popup, so
 * their clicks all arrive in this class's onClick.
 */
class DetectFragment : Fragment(), View.OnClickListener, WrapLayout.OnItemClickListener {

    /**
     * Shared gRPC client; drawCircle uses it to report the player's position each time the circle
     * is drawn.
     */
    private val myGrpc = GRPC.getInstance()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so no draw
     * method may run before the map is bound.
     */
    lateinit var mBaiduMap: BaiduMap

    /**
     * Context used to inflate the chest dialog, build its adapter and read colour resources.
     */
    internal var mContext: Context? = null
    /**
     * Used to inflate the range popup and to look up the guide step in drawAll.
     */
    internal var mainActivity: MainActivity? = null

    /**
     * Frame animation behind the mini-task thumbnail; setShineMiniTaskBg dereferences it with !!.
     */
    private var animationDrawable: AnimationDrawable? = null
    private var ivMiniTaskThumb: ImageView? = null


    private val bdPlayer: BitmapDescriptor

    private val bdPet: BitmapDescriptor


    /**
     * Every explosion started by drawImmediatelyBoom is appended here, and nothing in this class
     * removes entries.
     */
    private var boomAnimationList = mutableListOf<SequenceAnimation>()
    private var sequenceAnimationLayer: SequenceAnimationLayer? = null

    /**
     * Each draw loop overwrites these with the coordinates of the item it is processing, so after
     * a loop they hold the last item's position.
     */
    private var mlatitude = 0.0
    private var mlongitude = 0.0


    /**
     * The options list is rebuilt on every drawPlayers call, and playerMarkers is replaced by the
     * overlays made from it.
     */
    private var playerMarkOptions = mutableListOf<OverlayOptions>()
    private var playerMarkers = mutableListOf<Overlay>()
    private var playerList = listOf<Base.User>()


    private var chestMarkOptions = mutableListOf<OverlayOptions>()
    private var chestMarkers = mutableListOf<Overlay>()
    private var chestList: List<Base.Chest> = listOf<Base.Chest>()

    private var monsterMarkOptions = mutableListOf<OverlayOptions>()
    private var monsterMarkers = mutableListOf<Overlay>()
    private var monsterList: List<Base.Monster> = listOf<Base.Monster>()

    /**
     * When true, drawCircle draws the range circle with a 5-pixel outline; otherwise it draws the
     * fill only.
     */
    private var isJump = false


    /**
     * Kept as Long because an ARGB literal with a high alpha, such as 0xFF000000, is larger than
     * Int.MAX_VALUE; toInt() keeps the low 32 bits, which is the colour int the map expects.
     */
    private val accuracyCircleFillColor: Long
    private val accuracyCircleStrokeColor: Long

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
     * Range buttons, assigned each time initRadarPopup builds the popup.
     */
    private var btn50m: Button? = null
    private var btn100m: Button? = null
    private var btn200m: Button? = null
    private var btn500m: Button? = null

    private var radarPopup: PopupWindow? = null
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
                .perspective(false).zIndex(9).period(8)
            val bundle = Bundle()
            // iconType in the marker's extra info identifies the marker kind: 3 for chests, 4 for
            // monsters, 1 for players.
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
                .zIndex(9)
            val bundle = Bundle()
            bundle.putInt("iconType", 4)
            ooA.extraInfo(bundle)
            monsterMarkOptions.add(ooA)
        }
        val list = mBaiduMap.addOverlays(monsterMarkOptions)
        monsterMarkers = list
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
                .icon(bdPlayer).zIndex(9)
                .perspective(false)
            bundle.putInt("iconType", 1)
            ooA.extraInfo(bundle)
            playerMarkOptions.add(ooA)
        }
        val list = mBaiduMap.addOverlays(playerMarkOptions)
        playerMarkers = list
    }


    /**
     * Draws the range circle with radius AppSettings.RADAR_RANGER at getPosition(), then sends
     * that position with Player.uid over gRPC. Every redraw therefore also reports the position.
     */
    private fun drawCircle() {
        if (isJump) {
            val mCircle = CircleOptions().fillColor(accuracyCircleFillColor.toInt()).center(getPosition())
                .stroke(Stroke(5, accuracyCircleStrokeColor.toInt())).radius(AppSettings.RADAR_RANGER)
            mBaiduMap.addOverlay(mCircle)

        } else {
            // A stroke width of 0 leaves only the fill visible.
            val mCircle = CircleOptions().center(getPosition())
                .stroke(Stroke(0, accuracyCircleStrokeColor.toInt()))
                .fillColor(accuracyCircleFillColor.toInt()).radius(AppSettings.RADAR_RANGER)
            mBaiduMap.addOverlay(mCircle)
        }
        myGrpc.updatePlayerPosition(Player.uid,getPosition().latitude,getPosition().longitude)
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
}
