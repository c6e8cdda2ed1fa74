/*
 * Runs keyword searches around a point on a Baidu map and keeps a short search history. doSearch
 * clears the map and redraws its base overlays, then runs a 5000 m nearby POI search around
 * jumpPosition, or myPosition when that is null. If the nearby search finds nothing, it runs a
 * city-wide search for the same keyword in city, and a hit there also outlines that district with
 * polygon overlays. Both success paths dismiss searchPopWindow and move the keyword to the front
 * of a JSON list of at most ten words stored under "poiHistory". get() always returns one shared
 * instance, and a broadcast receiver forwards intents that carry a resPoolId to MainActivity.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mr.lbs.R
import com.mr.lbs.utils.DensityUtil
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.SharedpreferencesHelp
import com.mr.lbs.utils.TipsDialog
import com.mr.lbs.utils.playerVoiceByClick1
import com.mr.lbs.widget.WrapLayout.WrapLayout
import com.mr.lbs.widget.overlayutil.PoiOverlay
import lbs.base.Base

/**
 * mBaiduMap is lateinit, so it must be assigned before doSearch, showInfoWindow or any district
 * drawing, or Kotlin throws UninitializedPropertyAccessException.
 */
class DetectFragment : Fragment(), View.OnClickListener,
		WrapLayout.OnItemClickListener {


	/**
	 * Both search result handlers dereference this with !!, so it must be set before doSearch
	 * runs.
	 */
	private var searchPopWindow: PopupWindow? = null
	lateinit var mBaiduMap: BaiduMap
	private var mainActivity: MainActivity? = null
	private var mContext: Context? = null

	/**
	 * A Kotlin object is initialised on first access, so the single instance is built only when
	 * get() is first called.
	 */
	private object Inner {

		val instance = DetectFragment()
		var isNull = true

		var REQUEST_CODE_KNAPSACK_MINE = 1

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
	 * Used both as the city filter for citySearch and as the district name passed to
	 * addXingZhengQuan.
	 */
	private var city: String? = null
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
	 * When this is non-null, both nearby search helpers centre on it instead of myPosition.
	 */
	private var jumpPosition: LatLng? = null//传送点

	private var myPosition: LatLng? = null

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
		val readStr = SharedpreferencesHelp.search(mainActivity, "poiHistory", "poiHistory")
		return readStr
	}

	/**
	 * 读取历史查询
	 */
	private fun readPoiHistoryWordsByList(): List<String>? {
		val readStr = SharedpreferencesHelp.search(mainActivity, "poiHistory", "poiHistory")
		val gson = Gson()
		// Gson returns null for empty input, which is why the return type is nullable.
		val historyList: List<String>? = gson.fromJson(readStr, object : TypeToken<List<String>>() {}.type)
		return historyList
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

	companion object {


		/**
		 * Every call returns the same Inner.instance.
		 */
		fun get(): DetectFragment {
			LogUtils.i("location", "object instance初始化")

			return Inner.instance
		}

	}


	/**
	 * Only the setter and getter below touch this flag; nothing else in the class reads it.
	 */
	private var isFirstLoc = false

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

	private var polyGonItemList: ArrayList<Base.GeoPoint>? = null
	/**
	 * Creates the list on first call, so callers always get a non-null list; clearPolyGonItemList
	 * uses !! and depends on this having run first.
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
