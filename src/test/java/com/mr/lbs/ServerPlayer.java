package com.mr.lbs;

import android.content.Intent;
import android.widget.PopupWindow;

import com.mr.lbs.constant.Constant;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.network.GRPC;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests of jobs 36 to 40 share: a player account on the server stand-in, set up through
 * the app's own GRPC calls as the server would hold it for a player who has played a while
 * (guide finished), the main screen started and closed, and the popup the app showed last.
 */
public final class ServerPlayer {

    private ServerPlayer() {
    }

    /** Signs the user in (the account is made on first use) and gives its uid. */
    public static long uid(String userName) throws JSONException {
        return new JSONObject(GameHarness.signIn(userName)).getJSONObject("loginJsonStr").getLong("userId");
    }

    /** What the server holds for the user, as sign-in gives it (coin, hp, level, exp...). */
    public static JSONObject account(String userName) throws JSONException {
        return new JSONObject(GameHarness.signIn(userName)).getJSONObject("loginJsonStr");
    }

    /** The guide record of a player who went through the whole guide, as GuidUtil.saveGuid writes it. */
    public static void finishGuide(long uid) throws JSONException {
        JSONObject steps = new JSONObject();
        for (String step : new String[]{Constant.GuidStep_JUMP, Constant.GuidStep_TARGET, Constant.GuidStep_FIRSTTARGET,
                Constant.GuidStep_BACKFOOD, Constant.GuidStep_FOOD, Constant.GuidStep_TASK, Constant.GuidStep_SKILL,
                Constant.GuidStep_CIYUANMEN, Constant.GuidStep_GETRESOURE, Constant.GuidStep_All, Constant.GuidStep_BITE,
                Constant.GuidStep_GUIDJUMP, Constant.GuidStep_BATTLE}) {
            steps.put(step, "1");
        }
        GRPC.getInstance().updateGuideStepResponse(uid, steps.toString());
    }

    private static ActivityController<MainActivity> main;

    /** Starts MainActivity as GameHarness.startMain does, keeping its controller to close it. */
    public static MainActivity startMain(String loginJson) {
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("loginJson", loginJson)).setup();
        GameHarness.settle();
        return main.get();
    }

    /** Closes the main screen the test started, as leaving the app does. */
    public static void closeMain() {
        if (main != null) {
            main.pause().stop().destroy();
            main = null;
        }
    }

    /** The popup window the app showed last. */
    public static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
