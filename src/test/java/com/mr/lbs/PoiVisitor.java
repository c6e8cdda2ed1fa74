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
 * Test setup for the POI jobs: a returning player (ReturningPlayer.signIn: guide done) with coins,
 * diamonds and stamina set through the app's own Player/updateCoin, updateDiamondCount and
 * updatePhysicalStrength calls, started at the stand-in's default position among the Beijing POIs
 * of its table; and the user's tap on one of those POIs.
 */
public final class PoiVisitor {

    private PoiVisitor() {
    }

    /** Signs the account in once (it is made), gives it stamina, coins and diamonds, and a finished guide. */
    public static String signIn(String name, long coin, int diamonds, int power) throws Exception {
        long uid = new JSONObject(GameHarness.signIn(name)).getJSONObject("loginJsonStr").getLong("userId");
        GRPC.getInstance().updatePhysicalStrength(uid, power);
        GRPC.getInstance().updateCoinRequest(uid, coin);
        GRPC.getInstance().updateDiamondRequest(uid, diamonds);
        return ReturningPlayer.signIn(name);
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
