/*
 * Applies item rewards to the player's server-side backpack. Both update paths first fetch the
 * current backpack for Player.uid through HttpUtils. In the success callback, each ChestItemBean
 * becomes a Backpack.UpdateCmd. An item already present gets cmdType 4 with the summed count
 * capped by ComputeUtil.limitBagMaxNum. An absent item gets cmdType 3 with the reward count, and
 * its name and description come from CodeFactoryTest. The commands go to
 * MainPresenterKt.backpackListOpration with the backpack id, and httpBackPack also credits coins
 * and posts EventBus notifications.
 */
package com.mr.lbs.utils;

import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.global.MrAPP;
import com.mr.lbs.manager.EventBusManager;
import com.mr.lbs.model.ChestItemBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.mvp.MainPresenterKt;
import com.mr.lbs.mvp.presenter.DetectorPresenterKt;
import com.mr.lbs.presenter.CallBack;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;

import java.util.ArrayList;
import java.util.List;

import lbs.backpack.Backpack;
import lbs.base.Base;

public class BackPackUtils {

    /**
     * Created lazily on the first getInstance call and kept in this public static field. The class
     * holds no other state.
     */
    public static BackPackUtils instance;

    public static BackPackUtils getInstance() {
        if (instance == null) {

            instance = new BackPackUtils();
        }
        return instance;
    }

    /**
     * Overload that applies the same update without a completion callback.
     */
    public void todoBackPackUpdate(ArrayList<ChestItemBean> updateList) {
        todoBackPackUpdate(updateList, null);
    }

    //背包更新方法
    public void todoBackPackUpdate(ArrayList<ChestItemBean> updateList, CallBack callBack) {
        // Returns before the backpack is fetched, because these command lists are filled only
        // inside the asynchronous success callback.
        ArrayList<Backpack.UpdateCmd> tempUpdateList = new ArrayList<>();
        ArrayList<Backpack.UpdateCmd> tempCreateList = new ArrayList<>();
        HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>() {
            @Override
            public void onReqSucess(Base.Backpack backpack) {
                List<Base.BackpackItem> itemList = backpack.getTreasureList();
                for (ChestItemBean i : updateList) {
                    int chestNum = i.getChestNum();
                    String chestSort = i.getChestSort();
                    LogUtils.i("mtg", "sort:" + chestSort + " num:" + chestNum);
                    boolean isInbag = DetectorPresenterKt.isInBackPack(itemList, chestSort);
                    if (isInbag) {
                        //更新逻辑
                        for (Base.BackpackItem j : itemList) {
                            // Matching here uses exact sort equality, and each equal bag item
                            // yields its own command. Its count comes from that item's current
                            // count, so 7 held plus 3 rewarded asks limitBagMaxNum for 10.
                            if (chestSort.equals(j.getSort())) {
                                Backpack.UpdateCmd updateCmd = Backpack.UpdateCmd.newBuilder()
                                        .setCount(ComputeUtil.getInstance().limitBagMaxNum(j.getCount() + chestNum))
                                        .setSort(chestSort).setCmdType(4).setDesc(j.getDesc())
                                        .setName(CodeFactoryTest.getNameBySort(chestSort)).build();
                                tempUpdateList.add(updateCmd);
                            }
                        }
                    } else {
                        String desc = CodeFactoryTest.getDescBySort(chestSort);
                        Backpack.UpdateCmd updateCmd = Backpack.UpdateCmd.newBuilder().setCount(chestNum).setSort(chestSort)
                                .setCmdType(3).setDesc(desc)
                                .setName(CodeFactoryTest.getNameBySort(chestSort)).build();
                        tempCreateList.add(updateCmd);
                    }
                }
                // Updates and creations go out as two separate operations on the same backpack id,
                // with the updates sent first.
                MainPresenterKt.backpackListOpration(tempUpdateList, backpack.getId());
                MainPresenterKt.backpackListOpration(tempCreateList, backpack.getId());

                // Runs only after a successful fetch and passes the caller's original list in both
                // arguments. onReqFail does nothing, so on failure the callback is never called.
                if (callBack != null) {
                    callBack.callback(updateList, updateList);
                }
            }

            @Override
            public void onReqFail(Throwable t) {

            }
        });
    }

    /**
     * Works on copies: each input bean is rebuilt from its count and sort before
     * ComputeUtil.mergeChestList, so the caller's beans never reach the merge.
     */
    public void httpBackPack(ArrayList<ChestItemBean> httpUpdateList) {
        ArrayList tempUpdateList = new ArrayList<Backpack.UpdateCmd>();
        ArrayList tempCreateList = new ArrayList<Backpack.UpdateCmd>();
        ArrayList<ChestItemBean> dataMergeChestList = new ArrayList<ChestItemBean>();
        for (int i = 0; i < httpUpdateList.size(); i++) {
            ChestItemBean itemBean = httpUpdateList.get(i);
            dataMergeChestList.add(new ChestItemBean(itemBean.getChestNum(), itemBean.getChestSort()));
        }
        // The reassignment here means this variable is no longer effectively final. The anonymous
        // observer therefore reads the copy held in finalDataMergeChestList.
        dataMergeChestList = ComputeUtil.getInstance().mergeChestList(dataMergeChestList);
        //玩家背包更新
        ArrayList<ChestItemBean> finalDataMergeChestList = dataMergeChestList;
        HttpUtils.getInstance().getBackpack(Player.uid, new SimpleOberver<Base.Backpack>() {
            @Override
            public void onReqSucess(Base.Backpack backpack) {
                List<Base.BackpackItem> bp = backpack.getTreasureList();
                for (int i = 0; i < finalDataMergeChestList.size(); i++) {
                    ChestItemBean itemBean = finalDataMergeChestList.get(i);
                    int chestNum = itemBean.getChestNum();
                    String chestSort = itemBean.getChestSort();
                    // Sort 110004003 is added straight to Player.coin and announced through gold
                    // refresh and removal events. It is then skipped, so it never becomes a
                    // backpack command.
                    if (chestSort.equals("110004003")) {
                        Player.coin += chestNum;
                        EventBusManager.getInstance().postRefreshGold(false);
                        //金币移除
                        EventBusManager.getInstance().postRemoveGold(chestNum, true);
                        continue;
                    }
                    // Sort 110004005 posts a power update, but with no continue it also goes
                    // through the normal backpack handling below.
                    if (chestSort.equals("110004005")) {
                        //宝箱有power奖励时执行
                        EventBusManager.getInstance().postUpdatePower(chestNum, false);
                    }

                    // Presence is tested with isInBackPack, which checks that the bag sort ends
                    // with chestSort. The loop below uses the reverse test, chestSort ending with
                    // the bag sort, and both hold when the sorts are equal.
                    if (isInBackPack(chestSort, (ArrayList<Base.BackpackItem>) bp)) {
                        //更新逻辑
                        for (int j = 0; j < bp.size(); j++) {
                            if (chestSort.endsWith(bp.get(j).getSort())) {
                                Base.BackpackItem backpackItem = bp.get(j);
                                String desc = backpackItem.getDesc();
                                int count = backpackItem.getCount();
                                Backpack.UpdateCmd updateCmd = Backpack.UpdateCmd.newBuilder()
                                        .setCount(ComputeUtil.getInstance().limitBagMaxNum(count + chestNum)).setSort(chestSort).
                                                setCmdType(4).setDesc(desc).
                                                setName(CodeFactoryTest.getNameBySort(chestSort)).build();
                                tempUpdateList.add(updateCmd);
                            }
                        }
                    } else {
                        String desc = CodeFactoryTest.getDescBySort(chestSort);
                        Backpack.UpdateCmd updateCmd = Backpack.UpdateCmd.newBuilder().setCount(chestNum).setSort(chestSort).
                                setCmdType(3).setDesc(desc).setName(CodeFactoryTest.getNameBySort(chestSort)).build();
                        tempCreateList.add(updateCmd);
                    }
                    // Compares the sort with values found through SharedpreferencesHelp.search
                    // under the package name and the keys Constant.KEY_LNK followed by 0 to 3.
                    // Each match posts a zone refresh, so a sort stored under two keys posts it
                    // twice.
                    for (int j = 0; j < 4; j++) {
                        String s = Constant.KEY_LNK + j;
                        String packageName = MrAPP.getContext().getPackageName();
                        String sheetSort = SharedpreferencesHelp.search(MrAPP.getContext(), MrAPP.getContext().getPackageName(), Constant.KEY_LNK + j);
                        if (chestSort.equals(sheetSort)) {
                            EventBusManager.getInstance().postRefreshMyZoneLnkAndDOOR();
                        }
                    }
                }
                ArrayList<Backpack.UpdateCmd> doList = new ArrayList<>();
                doList.addAll(tempUpdateList);
                doList.addAll(tempCreateList);

                MainPresenterKt.backpackListOpration(doList, backpack.getId());
            }

            @Override
            public void onReqFail(Throwable t) {
                // Coins, events and commands are applied only on success, so a failed fetch shows
                // this toast and changes nothing else locally.
                ToastUtils.showToast(MrAPP.getContext(), "数据更新失败");
            }
        });
    }

    /**
     * Returns true when any bag item's sort ends with judgeSort, so bag sort 110004005 matches
     * judgeSort 004005. An empty bag gives false.
     */
    public boolean isInBackPack(String judgeSort, ArrayList<Base.BackpackItem> bp) {

        for (Base.BackpackItem item : bp) {
            //找到其中相同的道具
            if (item.getSort().endsWith(judgeSort)) {
                return true;
            }
        }
        return false;
    }
}
