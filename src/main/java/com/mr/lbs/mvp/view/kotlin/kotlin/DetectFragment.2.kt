/*
 * Holds the map state of a detection screen built on the Baidu map SDK. For each kind of game
 * object it keeps the model list, the OverlayOptions that describe its markers and the Overlay
 * handles placed on the map, along with shared marker icons and some optional views. Every
 * lateinit field must be assigned before it is read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.support.v4.app.Fragment
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.mr.lbs.graphics.SequenceAnimation
import com.mr.lbs.model.MapTrackUserBean
import com.mr.lbs.widget.WrapLayout.WrapLayout
import lbs.base.Base

class DetectFragment : Fragment(), View.OnClickListener, WrapLayout.OnItemClickListener {

    /**
     * Options and overlays come in pairs for each object kind. OverlayOptions only describe a
     * marker, while the Overlay returned when the map adds it is the handle needed later to remove
     * or update that marker, so the two lists should be kept in step.
     */
    internal lateinit var mineMarkOptions: List<OverlayOptions>
    internal lateinit var mineMarkers: List<Overlay>
    lateinit var mineEditSort: String //当前编辑的地雷列表名
    lateinit var mineList: List<Base.Mine>
    /**
     * Finds the on-map Marker for a given mine without scanning mineMarkers; lookups depend on how
     * Base.Mine defines equality.
     */
    lateinit var mineMarkerMap: Map<Base.Mine, Marker>
    lateinit var countdownBoomList: List<Base.Mine>
    lateinit var boomAnimationList: List<SequenceAnimation>//当前地图上所有地雷的爆炸倒计时动画
    internal lateinit var playerMarkOptions: List<OverlayOptions>
    internal lateinit var playerMarkers: List<Overlay>
    lateinit var playerList: List<Base.User>
    lateinit var chestMarkOptions: List<OverlayOptions>
    lateinit var chestMarkers: List<Overlay>
    lateinit var chestList: List<Base.Chest>
    internal lateinit var monsterMarkOptions: List<OverlayOptions>
    internal lateinit var monsterMarkers: List<Overlay>
    lateinit var monsterList: List<Base.Monster>
    internal lateinit var campMarkOptions: List<OverlayOptions>
    internal lateinit var campMarkers: List<Overlay>
    lateinit var campList: List<Base.Camp>
    internal lateinit var territoryMarkOptions: List<OverlayOptions>
    internal lateinit var territoryMarkers: List<Overlay>
    lateinit var territoryList: List<Base.Territory>
    lateinit var poolCampMarkOptions: List<OverlayOptions>
    lateinit var poolCampMarkers: List<Overlay>
    lateinit var poolCampList: List<Base.Resource>
    internal lateinit var oreMarkOptions: List<OverlayOptions>
    internal lateinit var oreMarkers: List<Overlay>
    /**
     * The setter is private, so other classes can read this list but cannot replace it.
     */
    lateinit var oreList: List<Base.Resource>
        private set
    internal lateinit var seedMarkOptions: List<OverlayOptions>
    internal lateinit var seedMarkers: List<Overlay>
    lateinit var seedList: List<Base.Resource>
        private set
    lateinit var trackMonsterMarkOptions: List<OverlayOptions>
    lateinit var trackMonsterMarkers: List<Overlay>
    lateinit var trackMonsterList: List<Base.Resource>
    /**
     * trackList is an Array, so its length is fixed once assigned, unlike the List fields around
     * it.
     */
    lateinit var trackList: Array<LatLng>
    lateinit var poolMarkOptions: List<OverlayOptions>
    lateinit var poolMarkers: List<Overlay>
    lateinit var poolList: List<Base.Resource>
    lateinit var jumpTraceList: List<LatLng>


    /**
     * A plain Int with a default of zero, so unlike the lateinit fields it can be read at any
     * time.
     */
    var mineEditCount: Int = 0

    /**
     * The view fields are nullable and start as null, so callers need a null check or safe call
     * before using them.
     */
    var btnMenuLayout: FrameLayout? = null


    var ivTask: ImageView? = null
    var ibtnLocatin: ImageView? = null
    var ibtnReturn: ImageButton? = null
    /**
     * These icons can only be assigned inside this class; other classes may read them, but only
     * after assignment.
     */
    lateinit var poolForce: BitmapDescriptor
        private set
    lateinit var poolFoe: BitmapDescriptor
        private set
    lateinit var poolMe: BitmapDescriptor
        private set
    lateinit var poolUnknow: BitmapDescriptor
        private set

    var guidImgJumpView: ImageView? = null
    var guidMarkerJumpLayout: LinearLayout? = null
    lateinit var gamePlayerIcon1: BitmapDescriptor
        private set
    lateinit var gamePlayerIcon2: BitmapDescriptor
        private set
    lateinit var gamePlayerIcon3: BitmapDescriptor
        private set
    lateinit var gamePlayerIcon4: BitmapDescriptor
        private set
    /**
     * Another options-and-marker pair, nullable so that the absence of a moving marker is
     * expressed as null.
     */
    var moveMarkerOptions: MarkerOptions? = null
    var mMoveMarker: Marker? = null
    /**
     * Null by default, so code that reads it must handle the case where it was never set.
     */
    var mapTrackUserBean: MapTrackUserBean? = null

    lateinit var gamePlayerIcon5: BitmapDescriptor
        private set
    lateinit var gamePlayerIcon6: BitmapDescriptor
        private set
    lateinit var gamePlayerIcon7: BitmapDescriptor
        private set
    lateinit var gamePlayerIcon8: BitmapDescriptor
        private set
    lateinit var gamePlayerIcon9: BitmapDescriptor
        private set
    lateinit var gamePlayerIcon10: BitmapDescriptor
        private set
    lateinit var gamePlayerIcon11: BitmapDescriptor
        private set

}
