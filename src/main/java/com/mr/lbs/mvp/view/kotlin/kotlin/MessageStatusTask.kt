/*
 * Runs in the background, fetches the player's message list and reports through handler whether
 * any message has status 1.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import com.mr.lbs.model.Player
import com.mr.lbs.mvp.presenter.handler
import com.mr.lbs.utils.network.GRPC
import org.jetbrains.anko.AnkoAsyncContext

/**
 * 功能：检查消息状态，通过 handler 发送结果【1--有 status 为 1 的消息 2--否】
 *
 */
object MessageStatusTask : (AnkoAsyncContext<DetectFragment>) -> Unit {
    override fun invoke(context: AnkoAsyncContext<DetectFragment>) {
        val getmessageList = GRPC.getInstance().getmessageList(Player.uid, 3)
        // Each non-1 message before a status-1 one sends a 2 first: statuses 0, 0, 1 send 2, 2, 1,
        // and an empty list sends nothing.
        for (i in getmessageList){
            if (i.status==1){
                handler.sendEmptyMessage(1)
                return
            }else{
                handler.sendEmptyMessage(2)
            }
        }
    }

}
