package com.mr.lbs;

import com.mr.lbs.constant.Constant;
import com.mr.lbs.utils.network.GRPC;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import lbs.backpack.Backpack;

/**
 * A player who has played before: signed in through the server stand-in with every guide step
 * done (saved through the app's own Passport/updateGuideStep call before MainActivity starts), so
 * the map's menu buttons get their listeners, and in faction 2. Items are given through the app's own
 * Backpack/update call, as the server would hold them.
 */
public final class ReturningPlayer {

    private ReturningPlayer() {
    }

    /** Signs the user in, marks the guide done and gives the login JSON. */
    public static String signIn(String userName) throws Exception {
        String loginJson = GameHarness.signIn(userName);
        JSONObject steps = new JSONObject();
        for (String step : new String[]{Constant.GuidStep_JUMP, Constant.GuidStep_All, Constant.GuidStep_FIRSTTARGET,
                Constant.GuidStep_TARGET, Constant.GuidStep_TASK, Constant.GuidStep_FOOD, Constant.GuidStep_BACKFOOD,
                Constant.GuidStep_SKILL, Constant.GuidStep_CIYUANMEN, Constant.GuidStep_GETRESOURE, Constant.GuidStep_BITE,
                Constant.GuidStep_GUIDJUMP, Constant.GuidStep_BATTLE}) {
            steps.put(step, "1");
        }
        GRPC.getInstance().updateGuideStepResponse(uid(loginJson), steps.toString());
        // the player's faction, as the app's own login (MainPresenter.doLogin) sets it: always 2
        JSONObject login = new JSONObject(loginJson);
        login.getJSONObject("loginJsonStr").put("factionType", 2);
        return login.toString();
    }

    public static long uid(String loginJson) throws Exception {
        return new JSONObject(loginJson).getJSONObject("loginJsonStr").getLong("userId");
    }

    /** Puts count of the item into the user's backpack (cmd 3), as the server would hold it. */
    public static void give(long uid, String sort, int count) {
        List<Backpack.UpdateCmd> cmds = new ArrayList<>();
        cmds.add(Backpack.UpdateCmd.newBuilder().setSort(sort).setCount(count).setCmdType(3).build());
        GRPC.getInstance().updateBackpack(cmds, uid, GRPC.getInstance().getBackpack(uid).getId());
    }

    /** The count of the item in the user's backpack on the server, 0 when absent. */
    public static int count(long uid, String sort) {
        for (lbs.base.Base.BackpackItem item : GRPC.getInstance().getBackpack(uid).getTreasureList()) {
            if (item.getSort().equals(sort)) {
                return item.getCount();
            }
        }
        return 0;
    }
}
