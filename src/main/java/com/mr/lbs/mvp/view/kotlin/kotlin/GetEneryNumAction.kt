/*
 * Anko async task that fetches the player's backpack over GRPC, finds the first treasure with the
 * fixed sort code, and sends one update command for it.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import com.mr.lbs.model.Player
import com.mr.lbs.utils.network.GRPC
import lbs.backpack.Backpack
import org.jetbrains.anko.AnkoAsyncContext

class GetEneryNumAction(private val costCount: Int) : Function1<AnkoAsyncContext<DetectFragment>, Unit> {

    override fun invoke(receiver: AnkoAsyncContext<DetectFragment>) {
        val tempUpdateList = ArrayList<Backpack.UpdateCmd>()
        val backpack = GRPC.getInstance().getBackpack(Player.uid)
        for (treasure in backpack.treasureOrBuilderList) {
            if (treasure.sort == "014008003") {
                val currentCount = treasure.count
                val surplusCount = currentCount - costCount
                // The command has type 2 and count costCount, and copies the sort, desc and name
                // of the matched treasure.
                val updateCmd = Backpack.UpdateCmd.newBuilder()
                        .setCount(costCount)
                        .setSort(treasure.sort)
                        .setCmdType(2)
                        .setDesc(treasure.desc)
                        .setName(treasure.name).build()
                tempUpdateList.add(updateCmd)

                GRPC.getInstance().updateBackpack(tempUpdateList, Player.uid, backpack.id)

                // Only the first match is updated; when nothing matches, no update is sent.
                break
            }

        }
    }
}
