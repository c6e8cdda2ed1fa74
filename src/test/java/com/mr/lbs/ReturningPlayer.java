package com.mr.lbs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.search.core.PoiTable;
import com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.network.GRPC;

import org.json.JSONObject;

import java.time.Duration;

import lbs.passport.Passport;

/**
 * Test setup for the POI jobs: an account whose guide is done (every guide key "1", set through the
 * app's own Passport/updateGuideStep call as the server would hold it for a returning player), with
 * coins, diamonds and stamina set through the app's own Player/updateCoin, updateDiamondCount and
 * updatePhysicalStrength calls, signed
 * in again and started; and the user's tap on a POI of the stand-in's table.
 */
public final class ReturningPlayer {

    public static final String GUIDE_DONE = "{\"jump\":\"1\",\"all\":\"1\",\"firsttarget\":\"1\",\"target\":\"1\","
            + "\"task\":\"1\",\"food\":\"1\",\"backfood\":\"1\",\"skill\":\"1\",\"ciyuanmen\":\"1\","
            + "\"getresoure\":\"1\",\"bite\":\"1\",\"GuidJump\":\"1\",\"battle\":\"1\"}";

    private ReturningPlayer() {
    }

    /** Signs the account in once (it is made), gives it a finished guide, coins and diamonds, signs in again. */
    public static String signIn(String name, long coin, int diamonds, int power) throws Exception {
        long uid = new JSONObject(GameHarness.signIn(name)).getJSONObject("loginJsonStr").getLong("userId");
        GRPC.getInstance().updateGuideStepResponse(uid, GUIDE_DONE);
        GRPC.getInstance().updatePhysicalStrength(uid, power);
        GRPC.getInstance().updateCoinRequest(uid, coin);
        GRPC.getInstance().updateDiamondRequest(uid, diamonds);
        return GameHarness.signIn(name);
    }

    public static MainActivity start(String name, long coin, int diamonds) throws Exception {
        return start(name, coin, diamonds, 100);
    }

    /** Also with the stamina (Player/updatePhysicalStrength) the account holds. */
    public static MainActivity start(String name, long coin, int diamonds, int power) throws Exception {
        GameHarness.ensureServer();
        return GameHarness.startMain(signIn(name, coin, diamonds, power));
    }

    /** What the server holds for the account (coins, diamonds, stamina, hp), read through the sign-in answer. */
    public static Passport.SigninResponse account(String name) {
        return GRPC.getInstance().login("robolectric", name, "");
    }

    /**
     * The user taps the POI on the map (more than 3 s after any earlier tap, as taps closer together
     * are ignored); gives the activity the tap starts.
     */
    public static Intent tapPoi(Activity main, String uid) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        GameHarness.runUntil(() -> false, 3100);
        return tapPoiAtOnce(main, uid);
    }

    public static Intent tapPoiAtOnce(Activity main, String uid) {
        PoiTable.Poi poi = PoiTable.byUid(uid);
        DetectFragment.Companion.get().mBaiduMap.performMapPoiClick(new MapPoi(poi.name, poi.location, poi.uid));
        final Intent[] started = new Intent[1];
        GameHarness.runUntil(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null, 5000);
        return started[0];
    }
}
