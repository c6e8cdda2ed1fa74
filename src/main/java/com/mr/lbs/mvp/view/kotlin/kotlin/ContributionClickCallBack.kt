/*
 * Wires a view so that a click adds one to the contribution stored in the player's temporary fight
 * payload, then closes the popup.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.view.View
import android.widget.PopupWindow
import com.google.gson.Gson
import com.mr.lbs.model.Player
import com.mr.lbs.model.UserPayLoadBean
import com.mr.lbs.presenter.CallBack
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.MsgGeoUntils
import com.mr.lbs.utils.network.GRPC

/**
 * 功能：点击后贡献值加一并关闭弹窗
 *
 */
class ContributionClickCallBack : CallBack<View, PopupWindow> {

    override fun callback(t1: View?, t2: PopupWindow?) {
        t1!!.setOnClickListener {
            val tempFight = GRPC.getInstance().getTempFight(Player.uid)
            val gson = Gson()
            // The payload JSON is read, incremented and written back in full under the same uid.
            var payLoadBean = gson.fromJson(tempFight.payload, UserPayLoadBean::class.java);
            payLoadBean.contribution += 1
            LogUtils.i("msg---contribution", "" + payLoadBean.contribution)
            GRPC.getInstance().setTempFight(Player.uid, Gson().toJson(payLoadBean))
            MsgGeoUntils.getInstance().addFationType()
            if (t2!!.isShowing) {
                t2!!.dismiss()
            }
        }
    }


}
