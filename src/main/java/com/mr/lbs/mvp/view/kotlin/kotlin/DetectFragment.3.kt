/*
 * Hosts the detection screen on a Baidu map: it inflates the layout, and once the view exists it
 * reads guide progress, wires click listeners, requests the player's resource totals for three
 * labels, sets up hand-pointer animations, and then prepares location mode, map, orientation and
 * receiver. detector() sends its work to a background thread through Anko, and
 * changeDoorWild2Player may reassign a pooled resource to the current player through HttpUtils.
 * The lateinit fields mContext, mainActivity and mBaiduMap must be assigned before the methods
 * that read them run. Otherwise the first access throws.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.mr.lbs.R
import com.mr.lbs.constant.Constant
import com.mr.lbs.graphics.SequenceAnimationLayer
import com.mr.lbs.model.Player
import com.mr.lbs.mvp.presenter.deFrag
import com.mr.lbs.mvp.presenter.initDetectorMap
import com.mr.lbs.mvp.presenter.initLocationMode
import com.mr.lbs.utils.GuidUtil
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.MyOrientationListener
import com.mr.lbs.utils.RandomUtils
import com.mr.lbs.utils.SharedpreferencesHelp
import com.mr.lbs.utils.network.HttpUtils
import com.mr.lbs.utils.network.SimpleOberver
import com.mr.lbs.widget.WrapLayout.WrapLayout

import lbs.base.Base
import lbs.territory.Territory

import org.jetbrains.anko.doAsync

class DetectFragment : Fragment(), View.OnClickListener, WrapLayout.OnItemClickListener {

    private var ibtnLocatin: ImageView? = null
    private var ivTask: ImageView? = null
    var jumpPosition: LatLng? = null
    private var tvUfo: TextView? = null
    private var tvForce: TextView? = null
    private var tvNgo: TextView? = null

    /**
     * Starts at -1 and is overwritten with the jump guide step in onViewCreated.
     */
    private var step: Int? = -1;
    private var isFirstLoc: Boolean = false;
    var isJump = false

    lateinit var mContext: Context
    lateinit var mainActivity: MainActivity
    /**
     * Starts empty, so changeDoorWild2Player does nothing until something fills it.
     */
    private var poolList: MutableList<Base.Resource> = ArrayList();

    var menuLayout: RelativeLayout? = null;
    var sequenceAnimationLayer: SequenceAnimationLayer? = null;

    var mMapView: MapView? = null
    lateinit var mBaiduMap: BaiduMap

    internal lateinit var myOrientationListener: MyOrientationListener;
    var mCurrentAngle: Float = 0.0f;

    var ivMyTaskThumb: ImageView? = null
    var ivMiniTaskThumb: ImageView? = null
    var animationDrawable: AnimationDrawable? = null
    var animationDrawable2: AnimationDrawable? = null


    var tempLeftLayout: LinearLayout? = null
    var imvZongText: TextView? = null;
    var imvScoreText: TextView? = null;
    var ivTextPrompt: TextView? = null;
    var ivAllUiHide: ImageView? = null
    var btnMiniYao: TextView? = null;
    var btnMiniMenu: ImageView? = null
    var detectBlock: LinearLayout? = null

    var detectCamp: RelativeLayout? = null
    var detectRelative: RelativeLayout? = null
    var detectRedPoint: ImageView? = null

    var myPosition: LatLng? = null
    internal var answer: String = ""

    var shiliLayout: LinearLayout? = null;
    private var rootView: View? = null


    /**
     * Passes a DetectorAsyncTask built around this fragment as the task for doAsync, so the call
     * returns without waiting for the work.
     */
    fun detector() {
        doAsync(task = DetectorAsyncTask(this))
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


}
