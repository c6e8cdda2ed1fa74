/*
 * Levels the player up when the locally held experience reaches the threshold for the current
 * level, reporting the new level and the leftover experience to the server and updating the static
 * Player fields. checkExp starts a user-info request and decides in its callback. riseLevel sends
 * both updates without waiting for their replies.
 */
package com.mr.lbs.manager;

import com.mr.lbs.model.Player;
import com.mr.lbs.utils.ComputeUtil;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;

import lbs.base.Base;

public class ExpPresenter  {

    static Boolean isRefreshs = false;

    public static void riseLevel(final long remainExp, final int nextLevelExp) {
        HttpUtils.getInstance().updateLevelRequest(Player.uid, (int) Player.level,
                new SimpleOberver<lbs.player.Player.UpdateLevelResponse>() {

                    @Override
                    public void onReqSucess(lbs.player.Player.UpdateLevelResponse data) {
                        EventBusManager.getInstance().postRisePlayerLevel();
                    }

                    @Override
                    public void onReqFail(Throwable throwable) {
                        Player.level -= 1;
                        Player.exp += nextLevelExp;
                        HttpUtils.getInstance().updateExpRequest(Player.uid, Player.exp,
                                new SimpleOberver<lbs.player.Player.UpdateExpResponse>() {
                                    @Override
                                    public void onReqSucess(lbs.player.Player.UpdateExpResponse data) {
                                    }

                                    @Override
                                    public void onReqFail(Throwable throwable) {
                                    }
                                });
                    }
                });
        // Player.level is raised locally right after the request is sent, not in its callback; the
        // level sent is the server's level plus one (login shows the server level plus one).
        Player.level += 1;
        // Example: remainExp 150 and nextLevelExp 100 leave 50, which is sent and stored as
        // Player.exp. Only one level is gained per call, even if the rest still reaches the next
        // threshold.
        final long utilExp = remainExp - nextLevelExp;
        HttpUtils.getInstance().updateExpRequest(Player.uid, utilExp, new SimpleOberver<lbs.player.Player.UpdateExpResponse>() {
            @Override
            public void onReqSucess(lbs.player.Player.UpdateExpResponse data) {

            }

            @Override
            public void onReqFail(Throwable throwable) {

            }
        });
        Player.exp = utilExp;
    }

    public static boolean checkExp() {
        HttpUtils.getInstance().getUserInfo(Player.uid, new SimpleOberver<Base.User>() {
            @Override
            public void onReqSucess(Base.User data) {
                // The returned user data is not read; the comparison uses the local Player.exp.
                long remainExp = Player.exp;
                final int nextLevelExp = ComputeUtil.getInstance().getPlayerMaxExpByLevel((int) Player.level);
                if (remainExp >= nextLevelExp) {
                    riseLevel(remainExp, nextLevelExp);
                    isRefreshs = true;
                } else {
                    Player.exp = remainExp;
                    isRefreshs = true;
                }
            }

            @Override
            public void onReqFail(Throwable throwable) {
            }
        });
        // Returns the static flag as it stands when this line runs; the callback above sets it to
        // true, and nothing here resets it.
        return isRefreshs;
    }

}
