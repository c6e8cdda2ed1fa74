/*
 * Drives the map screen's overlay controls. It binds click handling for the menu, backpack,
 * message, search, score, territory and camp buttons, and sends each tap through one onClick
 * switch that opens dialog activities, switches fragments or toggles parts of the layout. One
 * shared instance is handed out through get(). mainActivity, mContext, mMapView and the view
 * fields must be assigned before initEvent, noClick or hideMapView run, since each dereferences
 * them with !!. showFightWinDialog uses a stored last-fight time and the resource's protect time
 * to decide whether a fight may start now.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.app.Fragment
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ZoomControls
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapView
import com.mr.lbs.R
import com.mr.lbs.constant.Constant
import com.mr.lbs.dialog.DayTaskDialogActivity
import com.mr.lbs.dialog.ScoreboardActivity
import com.mr.lbs.dialog.dialogactivity.KnapsackDialogActivity
import com.mr.lbs.dialog.dialogactivity.MsgDialogActivity
import com.mr.lbs.global.MrAPP
import com.mr.lbs.manager.MobClickAgentManager
import com.mr.lbs.model.Player
import com.mr.lbs.mvp.presenter.setLocMode
import com.mr.lbs.presenter.CallBack
import com.mr.lbs.utils.GuidUtil
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.MsgGeoUntils
import com.mr.lbs.utils.MyThreadPoolUntils
import com.mr.lbs.utils.ShakeClickUtils
import com.mr.lbs.utils.TipsDialog
import com.mr.lbs.utils.playerVoiceByClick1
import com.mr.lbs.widget.WrapLayout.WrapLayout
import lbs.base.Base

class DetectFragment : Fragment(), View.OnClickListener, WrapLayout.OnItemClickListener {
    private var btnMenuLayout: FrameLayout? = null
    var isShow = false
    var mContext: Context? = null

    companion object {
        /**
         * Always returns the one instance held in Inner, which is created when Inner is first
         * touched, so every caller shares the same fragment and its view fields. Each call also
         * writes a log line.
         */
        fun get(): DetectFragment {
            LogUtils.i("location", "object instance初始化")
            return Inner.instance
        }
    }

    private object Inner {
        val instance = DetectFragment()
        var isNull = true
        /**
         * Request code sent with the backpack dialog activity, so its result can be told apart
         * from request code 0, which the Unity screen uses.
         */
        val REQUEST_CODE_KNAPSACK_MINE = 1
    }

    private var ivMyZone: ImageView? = null

    /**
     * Must be assigned before the location button is tapped, because reading a lateinit property
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBaiduMap: BaiduMap
    private var mMapView: MapView? = null
    /**
     * Host activity: onClick reads its handler and calls its switchFragment, so a tap that arrives
     * before it is set throws.
     */
    var mainActivity: MainActivity? = null

    private var ibtnLocatin: ImageView? = null
    private var ibtnReturn: ImageButton? = null
    private var ivArrow: ImageView? = null
    private var ivBackPack: ImageView? = null

    private var ivMenu: ImageView? = null
    private var ivMsg: ImageView? = null
    private var ivSearch: ImageView? = null
    private var ivStudy: ImageView? = null
    private var ivTask: ImageView? = null
    private var menuLayout: RelativeLayout? = null
    private var ivScoreBoard: ImageView? = null
    private var ivAllUiHide: ImageView? = null
    private var btnMiniMenu: ImageView? = null
    private var shiliLayout: LinearLayout? = null//势力
    private var btnMiniYao: TextView? = null
    private var detectCamp: RelativeLayout? = null//阵营
    private var imvMyLingtu: ImageView? = null//领土
    private var imvMyLingText: TextView? = null//领土

    private var linearLayout6: LinearLayout? = null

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

    /*战斗赢了界面*/
    fun showFightWinDialog(resource: Base.Resource) {
        // jump(position) runs before the dialog is shown, whether or not the player later
        // confirms.
        com.mr.lbs.mvp.presenter.jump(position)
        TipsDialog.showTipsDialog(mainActivity, mainActivity!!.window.decorView, "战斗胜利！", "次元门可以通过派驻宠物换取资源，是否立即占领？", object : CallBack {
            override fun confirm() {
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
            override fun cancel() {
            }
        })
    }

}
