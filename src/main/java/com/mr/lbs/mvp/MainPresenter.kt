/*
 * Signs the player in, loads the backpack, runs mine detection and sends backpack update commands,
 * all as top-level functions. A login reply with status 200 fills the shared Player object, and
 * every later call reads Player.uid from it, so login has to succeed before anything else.
 * Backpack edits are lists of UpdateCmd. The HTTP variants first fetch the backpack to learn its
 * id when none is given, then post the list and report back through SimpleOberver callbacks, and
 * in some variants also through a CallBack. checkBackpackNum, backpackCreate and bgDetect use gRPC
 * calls that return their results directly, on the calling thread.
 */
package com.mr.lbs.mvp

import com.mr.lbs.constant.CodeFactoryTest
import com.mr.lbs.manager.EventBusManager
import com.mr.lbs.model.Player
import com.mr.lbs.mvp.presenter.deFrag
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity
import com.mr.lbs.presenter.CallBack
import com.mr.lbs.utils.ComputeUtil
import com.mr.lbs.utils.LogUtils
import com.mr.lbs.utils.MyThreadPoolUntils
import com.mr.lbs.utils.ToastUtils
import com.mr.lbs.utils.Utils
import com.mr.lbs.utils.network.GRPC
import com.mr.lbs.utils.network.HttpUtils
import com.mr.lbs.utils.network.SimpleOberver

import lbs.backpack.Backpack
import lbs.base.Base
import lbs.passport.Passport

/**
 * Read once, when this file's top-level properties are initialised. It supplies the device id,
 * toasts and UI refreshes for every function below.
 */
var mainActivity = MainActivity.mainActivity
/**
 * One GRPC instance shared by all the functions here.
 */
var myGrpc = GRPC.getInstance()

/**
 * 登录
 */
fun login(name: String, psw: String): Boolean {
    // Any exception from the gRPC call or from doLogin is logged and turned into false, so callers
    // only ever see true or false.
    try {
        // The device id taken from mainActivity is sent together with the credentials.
        var resp: Passport.SigninResponse = myGrpc.login(Utils.getDeviceId(mainActivity), name, psw)
        return doLogin(resp)
    } catch (e: Exception) {
        LogUtils.i("mtg", "登录异常：" + e)
        return false
    }
}

/**
 * 具体登陆逻辑并加载数据
 */
private fun doLogin(resp: Passport.SigninResponse):Boolean {
    // Only status 200 counts as success. Any other status shows a toast and returns false, leaving
    // Player unchanged.
    if (resp.status == 200) {
        Player.uid = resp.uid
        Player.userName = resp.userName
        Player.exp = resp.exp
        Player.coin = resp.coin
        // A negative coin count is clamped, so -5 becomes 0.
        if(Player.coin < 0){
            Player.coin = 0
        }else {
            Player.coin = resp.coin
        }
        // The stored level is the server level plus one, so a server level of 0 becomes 1. The
        // max-HP lookup below uses this adjusted value.
        Player.level = resp.level + 1
        Player.score = resp.score
        Player.power = resp.physicalStrength
        Player.factionType = resp.factionType
        //获取该等级最大等级 血量
        val maxHp = ComputeUtil.getInstance().getPlayerMaxHpByLevel(Player.level.toInt())
        // Health is capped at the maximum for the level: with health 150 and maxHp 120, Player.hp
        // becomes 120.
        if (resp.health <= maxHp) {
            Player.hp = resp.health
        } else {
            Player.hp = maxHp.toLong()
        }
        Player.diamondCount = resp.diamondCount
        LogUtils.i("mtg", "登录成功+登录名:${Player.name} uid:${Player.uid}")
        return true
    } else {
        mainActivity.toast("登录失败")
    }
    return false
}
/**
 * Asynchronous HTTP version of login. The result of doLogin is dropped, so success shows up only
 * in the Player fields. A null response throws at t!!.
 */
fun logins(name: String, psw: String) {
    HttpUtils.getInstance().login(
        Utils.getDeviceId(mainActivity), name, psw,
        object : SimpleOberver<Passport.SigninResponse>() {
            override fun onReqFail(t: Throwable?) {
                LogUtils.i("mtg", "登录异常：$t")
            }

            override fun onReqSucess(t: Passport.SigninResponse?) {
                doLogin(t!!)
            }

        })

}

/**
 * 初始化背包
 */
fun initBackpack() {
    // Runs on the fixed thread pool, so the gRPC createBackpack call and the start of the HTTP
    // fetch both happen off the caller's thread.
    MyThreadPoolUntils.fixedThreadPool.execute(object:Runnable{
        override fun run() {
            LogUtils.i("mtg", "initBackPack" + " uid->" + Player.uid)
            // The create call is issued before the HTTP fetch starts, within the same task.
            myGrpc.createBackpack(Player.uid)

            //http回调获取背包
            HttpUtils.getInstance().getBackpack(Player.uid, object : SimpleOberver<Base.Backpack>() {
                override fun onReqSucess(bp: Base.Backpack?) {
                    var treasureList = bp!!.getTreasureList()
                    for (item in treasureList) {
                        // Only sort "102001005" is read, and its count becomes
                        // Player.unusedMineNumber. Other items are ignored, and if that sort
                        // appears more than once, the last entry wins.
                        when (item.getSort()) {
                            "102001005" -> Player.unusedMineNumber = item.getCount()
                        }
                    }
                }

                override fun onReqFail(t: Throwable?) {
                    ToastUtils.showShortTaskToast(mainActivity, "获取背包失败！")
                }

            })
        }
    })

}



/**
 * 地雷侦査
 */
fun bgDetect(distance: Long) {
    //定义心跳检测的id
    var did = GRPC.getInstance().getDetector(Player.uid).id
    //心跳检测反馈
    var resp = GRPC.getInstance().detect(did, Player.uid,
        deFrag!!.position.longitude,
        deFrag!!.position.latitude, distance.toDouble())
    // The detector id and detect result both come from blocking gRPC calls. deFrag!! throws if
    // deFrag is null. The lists in the reply count the mines and chests found within distance.
    val mineNum = resp.mineListList.size
    val chestNum = resp.chestListList.size
    if (mineNum > 0) {
        mainActivity.showMineAnimation(
            "你踩到" + mineNum + " 个地雷,扣" + mineNum + "*20 滴血",
            mainActivity)
        // Each mine costs 20 HP locally. For example, 3 mines take hp from 100 to 40. That value
        // is then sent with the uid of the last mine in the list, and the HP returned by the
        // server replaces Player.hp.
        Player.hp = (Player.hp - mineNum * 20)
        //走到地雷谁知血量需一次性到位
        Player.hp = GRPC.getInstance().updateHP(Player.uid, resp.mineListList[mineNum - 1].uid, Player.hp, 1).toLong()
        mainActivity.reFreshUi()
    }
    if (chestNum > 0) {
        // Any number of chests, one or many, adds a flat 10 to unusedMineNumber.
        Player.unusedMineNumber = Player.unusedMineNumber + 10
        mainActivity.reFreshUi()
    }
}

/**
 * 对当前背包操作
 * @param count 对应数值
 * @param cmdType  ：0查询背包  1：增加  2:减少 3:覆盖 4:不存在则创建  5:改名   6:扩容 7:减容
 * @param sort:道具类型
 * @param desc：道具类型描述
 */
fun backpackUpdate(count: Int, sort: String, cmdType: Int, desc: String) {
    // Wraps a single command. Its name is looked up from the sort through CodeFactoryTest.
    var upCmd: Backpack.UpdateCmd = Backpack.UpdateCmd.newBuilder()
        .setCount(count).setSort(sort).setCmdType(cmdType)
        .setDesc(desc).setName(CodeFactoryTest.getNameBySort(sort)).build()
    var list: ArrayList<Backpack.UpdateCmd> = ArrayList()
    list.add(upCmd)
    // The backpack is fetched over HTTP only to get its id, and the update is then posted with
    // that id. Once it is done the quick slots are rebuilt from the backpack.
    HttpUtils.getInstance().getBackpack(Player.uid, object : SimpleOberver<Base.Backpack>() {
        override fun onReqSucess(bp: Base.Backpack?) {
            HttpUtils.getInstance().updateBackpack(list, Player.uid,
                bp!!.getId(), object : SimpleOberver<Base.Backpack>() {
                    override fun onReqSucess(t: Base.Backpack?) {
                        EventBusManager.getInstance().postRefreshMyZoneLnkAndDOOR()
                    }

                    override fun onReqFail(t: Throwable?) {
                        ToastUtils.showShortTaskToast(mainActivity, "更新背包失败！")
                    }
                })
        }
        override fun onReqFail(t: Throwable?) {
            ToastUtils.showShortTaskToast(mainActivity, "获取背包失败！")
        }
    })

    when (sort) {
        "102001005" -> {
        }
        "107003001" -> {
        }
    }
}

/**
 * 批量对背包数据增加
 * List<Backpack.UpdateCmd>
 * uid
 */
fun backpackListOpration(list: ArrayList<Backpack.UpdateCmd>, bpId: Long) {
    //send
    if (list.size <= 0)
        // An empty list returns at once with no network call.
        return
    // A bpId of 0 means the id is unknown, so the backpack is fetched first. Any other id is used
    // directly. Only the direct path logs success.
    if (bpId == 0L) HttpUtils.getInstance()
        .getBackpack(Player.uid, object : SimpleOberver<Base.Backpack>() {
            override fun onReqSucess(bp: Base.Backpack?) {
                HttpUtils.getInstance().updateBackpack(list, Player.uid,
                    bp!!.getId(), object : SimpleOberver<Base.Backpack>() {
                        override fun onReqSucess(t: Base.Backpack?) {
                        }

                        override fun onReqFail(t: Throwable?) {
                            ToastUtils.showShortTaskToast(mainActivity, "更新背包失败！")
                        }
                    })
            }
            override fun onReqFail(t: Throwable?) {
                ToastUtils.showShortTaskToast(mainActivity, "获取背包失败！")
            }
        }) else HttpUtils.getInstance().updateBackpack(
        list, Player.uid, bpId, object : SimpleOberver<Base.Backpack>() {
            override fun onReqSucess(backpack: Base.Backpack?) {
                LogUtils.`in`("批量更新成功")
            }

            override fun onReqFail(t: Throwable?) {
                ToastUtils.showShortTaskToast(mainActivity, "更新背包失败！")
            }
        })
}

/**
 * 对用户背包写入操作 根据背包ID确定是否先查询背包
 * @param list 更新集合
 * @param bpId BackPack的Id 为0时先获取玩家背包
 */
fun backpackListOpration(list: ArrayList<Backpack.UpdateCmd>, bpId: Long, callBack: CallBack<Any, Any>) {
    //send
    if (list.size <= 0)
        // An empty list returns without calling callBack.
        return
    // Same branching on bpId as the overload above. On success callBack gets (true, backpack). The
    // failure paths never call it: an update failure on the fetch path is only logged, and the
    // others are ignored.
    if (bpId == 0L) HttpUtils.getInstance()
        .getBackpack(Player.uid, object : SimpleOberver<Base.Backpack>() {
            override fun onReqSucess(bp: Base.Backpack?) {
                HttpUtils.getInstance().updateBackpack(list, Player.uid,
                    bp!!.getId(), object : SimpleOberver<Base.Backpack>() {
                        override fun onReqSucess(t: Base.Backpack?) {
                            LogUtils.`in`("批量更新成功")
                            callBack.callback(true, t)
                        }

                        override fun onReqFail(t: Throwable?) {
                            LogUtils.i("msg---t","" + t!!.message)
                        }
                    })
            }
            override fun onReqFail(t: Throwable?) {}
        }) else HttpUtils.getInstance().updateBackpack(
        list, Player.uid, bpId, object : SimpleOberver<Base.Backpack>() {
            override fun onReqSucess(backpack: Base.Backpack?) {
                LogUtils.`in`("批量更新成功")
                callBack.callback(true, backpack)
            }

            override fun onReqFail(t: Throwable?) {
            }
        })
}

/**
 * 背包列表操作
 * @param list 更新集合
 * @return boolean
 */
fun bagListOpration(list: ArrayList<Backpack.UpdateCmd>): Boolean {
    //send
    if (list.size <= 0)
        return false
    // bool is assigned only inside the asynchronous success callback and is never read.
    var bool = false
    HttpUtils.getInstance().getBackpack(Player.uid, object : SimpleOberver<Base.Backpack>() {
        override fun onReqSucess(bp: Base.Backpack?) {
            HttpUtils.getInstance().updateBackpack(list, Player.uid,
                bp!!.getId(), object : SimpleOberver<Base.Backpack>() {
                    override fun onReqSucess(backpack: Base.Backpack?) {
                        LogUtils.`in`("批量更新成功")
                        bool = true
                    }

                    override fun onReqFail(t: Throwable?) {
                    }
                })
        }

        override fun onReqFail(t: Throwable?) {

        }

    })


    // The return value only tells whether the list was non-empty. The outcome of the update
    // arrives later, in the callbacks.
    return true
}

/**
 * 背包列表操作
 * @param list 更新集合
 * @param bagId 背包ID
 */
fun bagListOprationByListener(list: ArrayList<Backpack.UpdateCmd>,
                              bagId: Long,
                              callBack: CallBack<Any, Any>): Boolean {
    //send
    var bool = false
    // Uses bagId as given, with no backpack fetch.
    if (list.size <= 0)
        return false
    // The callback receives (backpack, true) on success and (throwable, false) on failure. This is
    // the reverse of the argument order used by backpackListOpration.
    HttpUtils.getInstance().updateBackpack(list, Player.uid,
        bagId, object : SimpleOberver<Base.Backpack>() {
            override fun onReqSucess(backpack: Base.Backpack?) {
                LogUtils.`in`("批量更新成功")
                bool = true
                callBack.callback(backpack, true)
            }

            override fun onReqFail(t: Throwable?) {
                callBack.callback(t, false)
            }
        })
    return true
}


/**
 * 按背包ID批量更新背包数据
 * List<UpdateCmd>
 * uid
 */
fun bagListOpration(list: ArrayList<Backpack.UpdateCmd>, bagId: Long): Boolean {
    //send
    if (list.size <= 0)
        return false

    // Posts straight to bagId, with no callback. Success is only logged and failure is ignored.
    HttpUtils.getInstance().updateBackpack(list, Player.uid,
        bagId, object : SimpleOberver<Base.Backpack>() {
            override fun onReqSucess(backpack: Base.Backpack?) {
                LogUtils.`in`("批量更新成功")
            }

            override fun onReqFail(t: Throwable?) {
            }
        })

    return true
}

/**
 * 背包创建道具
 */
fun backpackCreate(count: Int, sort: String, desc: String) {
    // Command type 3 is documented on backpackUpdate as overwrite.
    var upCmd = Backpack.UpdateCmd.newBuilder()
        .setCount(count)
        .setSort(sort)
        .setCmdType(3)
        .setDesc(desc)
        .setName(CodeFactoryTest.getNameBySort(sort))
        .build()


    var list: MutableList<Backpack.UpdateCmd> = ArrayList()
    list.add(upCmd)
    // The backpack id is fetched through a blocking gRPC call, and the update is sent with it on
    // the same thread.
    var reVal = myGrpc.getBackpack(Player.uid).id
    myGrpc.updateBackpack(list, Player.uid, reVal)

}

/**
 * 定位道具在玩家背包内的位置
 * @param sort:道具类型
 * @param updateList:跟新集合
 * @param num：数量
 * @return 道具在背包中的位置 不存在时为新增道具的位置
 */
fun checkBackpackNum(sort: String, num: Int, updateList: ArrayList<Backpack.UpdateCmd>): Int {
    // A linear scan of the current backpack returns the index of the first item whose sort
    // matches.
    var index = -1
    var back = myGrpc.getBackpack(Player.uid)
    var list = back.treasureList
    for (i in 0..list.size - 1) {
        if (list.get(i).sort == sort) {
            index = i
            return index
        }
    }
    // When nothing matches, a type-3 command for num items is appended to updateList, and the
    // current list size is returned as the new item's slot. For example, with 4 items and no match
    // the result is 4.
    if (index < 0) {
        var d = CodeFactoryTest.getDescBySort(sort!!)
        addPackWuPin(num, sort!!, d, updateList)
        index = list.size
    }
    return index
}

/**
 *  加入数据准备刷新UI
 *  int count 数量
 *  String sort  道具类型
 *  String desc 道具类型描述
 *  ArrayList<Backpack.UpdateCmd> updateList 集合
 */
fun addPackWuPin(count: Int, sort: String, desc: String, updateList: ArrayList<Backpack.UpdateCmd>) {
    // Only appends to updateList and sends nothing. The caller must pass the list to one of the
    // update functions above.
    var upCmd = Backpack.UpdateCmd.newBuilder()
        .setCount(count)
        .setSort(sort)
        .setCmdType(3)
        .setDesc(desc)
        .setName(CodeFactoryTest.getNameBySort(sort))
        .build()
    updateList.add(upCmd)
}
