/*
 * Runs a keyword search for nearby places on a Baidu map from a full-screen popup, and marks the
 * matching places on the map. doMapSearchWindow builds the popup with chips for the POI types in
 * ConstantPoiType.POI_ARRAY and for saved history words. Typed text, the search button and chip
 * clicks all lead to doSearchNX1. doSearchNX1 pages through results one request at a time and
 * keeps only places whose detail tag contains the keyword. When a page comes back not found, it
 * either widens the radius or draws every marker collected so far and closes the popup.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.mr.lbs.R
import com.mr.lbs.constant.map.ConstantPoiType
import com.mr.lbs.model.PoiTypeKVBean
import com.mr.lbs.utils.ImageUtil
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.TipsDialog
import com.mr.lbs.utils.ToastUtils
import com.mr.lbs.utils.playerVoiceByClick1
import com.mr.lbs.widget.WrapLayout.WrapLayout
import com.mr.lbs.widget.overlayutil.PoiOverlay2

/**
 * Acts as its own click handler for the chips in both WrapLayouts. mainActivity, mBaiduMap and
 * mContext must be set before the popup opens.
 */
class DetectFragment : Fragment(), View.OnClickListener, WrapLayout.OnItemClickListener {
    /**
     * Set by doMapSearchWindow. The back button and the search-result callback both dismiss it.
     */
    private var searchPopWindow: PopupWindow? = null
    /**
     * Used for resources, toasts and dialogs. The editor-action path casts it to Activity, so it
     * must hold an Activity there.
     */
    var mContext: Context? = null
    lateinit var mainActivity: MainActivity
    lateinit var mBaiduMap: BaiduMap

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
        val mPoiSearch = PoiSearch.newInstance()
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
                if (poiResult == null) { throw   NullPointerException() }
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
                    markerList.add(MarkerOptions().icon(bdA).zIndex(9).extraInfo(bundle).position(poiInfo!!.location))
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


}
