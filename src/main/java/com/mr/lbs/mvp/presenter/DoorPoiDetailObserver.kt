/*
 * Decides what to open after a door resource is looked up for a map POI. A successful lookup picks
 * an edit or battle dialog, fills the Intent with the POI location, the resource and the lock
 * level, and starts it. A "[]" result is turned into a NOT_FOUND failure, so it takes the same
 * path as a real NOT_FOUND, which calls createDoorData with the POI's details. The Intent and lock
 * level are shared through Ref holders that the caller owns.
 */
package com.mr.lbs.mvp.presenter

import android.content.Intent
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.mr.lbs.dialog.DialogDoorBattleActivity
import com.mr.lbs.dialog.DialogDoorEditActivity
import com.mr.lbs.model.Player
import com.mr.lbs.mvp.mainActivity
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.TipsDialog
import com.mr.lbs.utils.network.SimpleOberver
import io.grpc.Status
import io.grpc.StatusRuntimeException
import java.io.Serializable
import kotlin.jvm.internal.Ref
import lbs.base.Base

class DoorPoiDetailObserver(private val intent: Ref.ObjectRef<Intent?>,
                            private val poiDetail: PoiDetailResult?,
                            private val lockLv: Ref.ObjectRef<Int?>) : SimpleOberver<Base.Resource>(){

    override fun onReqFail(t: Throwable) {
        LogUtils.i("mtg", "永久次元门异常："+t)
        var sre = t as StatusRuntimeException
        // Only a NOT_FOUND code leads to creation; any other status code shows the collapse tips
        // dialog.
        if (sre.status.code.value()==Status.NOT_FOUND.code.value())
        {
            //不存在该元素，则去创建
            createDoorData(2L,poiDetail!!.location.latitude,poiDetail.location.longitude,
                    poiDetail.name,intent.element!!,poiDetail.uid, 3)
        }
        else
        {
            TipsDialog.showTipsDialog(mainActivity,mainActivity.window.decorView,"啊哦！当前结界发生了塌陷！")
        }
    }

    override fun onReqSucess(resource: Base.Resource) {
        LogUtils.i("mtg", "次元门id正常:"+resource.desc)
        // An empty list in desc means no door exists here, so it goes to the creation branch.
        if (resource.desc.equals("[]")){
            //不存在该元素
            var sre = StatusRuntimeException(Status.fromCode(Status.Code.NOT_FOUND))
            onReqFail(sre)
        }else{
            // A door whose uid matches the current player opens the edit dialog; anyone else's
            // door opens the battle dialog.
            intent.element = if(resource.uid == Player.uid) Intent(mainActivity, DialogDoorEditActivity::class.java)
            else Intent(mainActivity, DialogDoorBattleActivity::class.java)
            intent.element!!.putExtra("lat", poiDetail!!.location.latitude)
            intent.element!!.putExtra("lon", poiDetail.location.longitude)
            intent.element!!.putExtra("operation", 2)
            intent.element!!.putExtra("resource", resource as Serializable)
            // lockLv must already hold a value when success arrives, or the non-null assertion
            // throws.
            intent.element!!.putExtra("lockLev", lockLv.element!!)
            mainActivity.startActivity(intent.element)
        }
    }
}
