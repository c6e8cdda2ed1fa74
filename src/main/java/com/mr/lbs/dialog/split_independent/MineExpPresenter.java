/*
 * Level-up check for the stand-alone pet upgrade dialog. Like manager.ExpPresenter.checkExp, it
 * asks the server for the user and, in the reply, compares the locally held Player.exp with the
 * threshold of the current level; reaching it raises the level through ExpPresenter.riseLevel.
 * The level-up notice that MainActivity shows for the main screen is shown here as a tip on the
 * given activity, because this dialog runs without MainActivity.
 */
package com.mr.lbs.dialog.split_independent;

import android.app.Activity;

import com.mr.lbs.manager.ExpPresenter;
import com.mr.lbs.model.Player;
import com.mr.lbs.utils.ComputeUtil;
import com.mr.lbs.utils.TipsDialog;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;

import lbs.base.Base;

public class MineExpPresenter {

    public static void checkExp(final Activity activity) {
        HttpUtils.getInstance().getUserInfo(Player.uid, new SimpleOberver<Base.User>() {
            @Override
            public void onReqSucess(Base.User data) {
                long remainExp = Player.exp;
                int nextLevelExp = ComputeUtil.getInstance().getPlayerMaxExpByLevel((int) Player.level);
                if (remainExp >= nextLevelExp) {
                    ExpPresenter.riseLevel(remainExp, nextLevelExp);
                    if (!activity.isFinishing()) {
                        TipsDialog.showTipsDialog(activity, activity.getWindow().getDecorView(), "恭喜升级", "等级提升至 LV." + Player.level);
                    }
                }
            }

            @Override
            public void onReqFail(Throwable throwable) {
            }
        });
    }
}
