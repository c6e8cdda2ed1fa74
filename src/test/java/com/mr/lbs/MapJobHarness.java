package com.mr.lbs;

import android.content.Intent;

import com.mr.lbs.model.Player;
import com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.network.GRPC;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * What the map-job tests share: a returning player (the account's guide record on the server
 * says every guide step is done, so the map menu buttons get their listeners in
 * DetectFragment.onViewCreated), and MainActivity up with its first scan drawn.
 */
public final class MapJobHarness {

    private MapJobHarness() {
    }

    /** The guide keys the app reads from Passport/getGuideStep (GuidUtil.saveAllGuid's list plus battle). */
    private static final String[] GUIDE_KEYS = {"jump", "target", "firsttarget", "backfood", "food", "task",
            "skill", "ciyuanmen", "getresoure", "all", "bite", "battle"};

    /**
     * Signs the user in and stores, through the app's own Passport/updateGuideStep call, the guide
     * record a returning player holds: every step done ("1"); GuidJump counts jumps made.
     */
    public static String returningPlayer(String userName, int jumpsMade) throws Exception {
        GameHarness.ensureServer();
        String login = GameHarness.signIn(userName);
        JSONObject guide = new JSONObject();
        for (String key : GUIDE_KEYS) {
            guide.put(key, "1");
        }
        guide.put("GuidJump", String.valueOf(jumpsMade));
        GRPC.getInstance().updateGuideStepResponse(uid(login), guide.toString());
        return login;
    }

    public static long uid(String loginJson) throws JSONException {
        return new JSONObject(loginJson).getJSONObject("loginJsonStr").getLong("userId");
    }

    /**
     * Puts the device (the location stand-in) at a point of its own, so what other tests leave on
     * the shared server stand-in lies outside the radar; {@link #leave()} puts it back.
     */
    public static void standAt(double lat, double lon) {
        System.setProperty("lbs.lat", String.valueOf(lat));
        System.setProperty("lbs.lon", String.valueOf(lon));
    }

    /**
     * Closes the MainActivity {@link #startOnMap} opened (DetectFragment is a process-wide
     * singleton, so the next test's MainActivity can take it only once this one is gone) and puts
     * the device back at its default point.
     */
    public static void leave() {
        if (main != null) {
            main.pause().stop().destroy();
            main = null;
        }
        noJumpYet();
        System.clearProperty("lbs.lat");
        System.clearProperty("lbs.lon");
    }

    private static ActivityController<MainActivity> main;

    /** As in a new app process: no jump made yet in the process-wide map fragment. */
    private static void noJumpYet() {
        DetectFragment detect = DetectFragment.Companion.get();
        detect.setJump(false);
        detect.setJumpPosition(null);
        detect.getJumpTraceList().clear();
    }

    /** Starts MainActivity as CeShiActivity does and waits until the first location fix has been scanned and drawn. */
    public static MainActivity startOnMap(String loginJson) {
        noJumpYet();
        Player.bdLocation = null;
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("loginJson", loginJson)).setup();
        MainActivity activity = main.get();
        DetectFragment fragment = DetectFragment.Companion.get();
        GameHarness.runUntil(() -> Player.bdLocation != null && fragment.getMyPosition() != null
                && fragment.getMyPosition().latitude == Player.bdLocation.getLatitude()
                && !fragment.getMBaiduMap().getMarkers().isEmpty(), 20000);
        GameHarness.settle();
        return activity;
    }
}
