/*
 * Drives the first-run guide on a Baidu map screen, where each door marker in poolMarkers pairs by
 * index with a Base.Resource in poolList. drawGuidTriangle shows a typed-out dialog and then a
 * speech bubble over a door that some monster wave still guards; that door is chosen by parsing
 * each resource's desc into WavesBean and testing its four waves. Guide progress lives in shared
 * preferences: "myWorld" through sp, and "guid_0" under the playerprefs file. mainActivity,
 * mBaiduMap and the nullable views must be assigned before any method here is called, because they
 * are used through !! or lateinit.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.app.AlertDialog
import android.content.Context
import android.content.IntentFilter
import android.graphics.Color
import android.support.v4.app.Fragment
import android.text.Html
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.model.LatLng
import com.google.gson.Gson
import com.mr.lbs.R
import com.mr.lbs.constant.Constant
import com.mr.lbs.model.WavesBean
import com.mr.lbs.utils.DensityUtil
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.SPHepler
import com.mr.lbs.utils.SharedpreferencesHelp
import com.mr.lbs.utils.StringUtils
import com.mr.lbs.widget.WrapLayout.WrapLayout
import com.mr.lbs.widget.XTextView.XTextView
import java.util.Random
import lbs.base.Base

class DetectFragment : Fragment(), View.OnClickListener, WrapLayout.OnItemClickListener {

    var mainActivity: MainActivity? = null


    lateinit var mBaiduMap: BaiduMap//百度地图api对象

    private val sp = SPHepler()

    private lateinit var receiver: NotifyFightResultReveiver

    var guidImgJumpView: ImageView? = null
    var guidMarkerJumpLayout: LinearLayout? = null
    var ibtnLocatin: ImageView? = null


    //守关怪遮罩
    private var tipLayout: LinearLayout? = null


    private var guidLayoutMyWorld: LinearLayout? = null
    private var guidMyWorld: ImageView? = null

    //地图上的标记及其对应的资源数据，下标一一对应
    private var poolMarkers: MutableList<Overlay> = ArrayList()
    /**
     * Kept in step with poolMarkers, so poolList[i] holds the data for poolMarkers[i], and the
     * door-picking loops rely on that.
     */
    private var poolList: MutableList<Base.Resource> = ArrayList()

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

            return getGuidPoint()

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
                create.element!!.dismiss()
                create.element!!.setOnDismissListener {

                    resetPoolToDefaultShow(false)
                    showGuidBtnMyWord()
                    // Writing "3" makes later drawGuidTriangle calls skip the bubble. The
                    // non-empty value also stops the intro dialog from showing again.
                    SharedpreferencesHelp.save((mainActivity as Context), "com.mr.lbs.v2.playerprefs", "guid_0", "3")
                }
            }
        }
    }

}
