package com.mr.lbs;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import com.mr.lbs.constant.Constant;
import com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.network.GRPC;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import kotlin.UninitializedPropertyAccessException;

import java.lang.reflect.Field;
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

    /**
     * Where the returning players of these tests stand (the location setting while their
     * MainActivity runs): away from the default position, so what they leave on the shared server
     * stand-in is not near the players of other tests.
     */
    public static final double LAT = 31.2304, LON = 121.4737;

    private static ActivityController<MainActivity> started;

    /**
     * MainActivity started as CeShiActivity starts it (as GameHarness.startMain), after letting go of a MainActivity that an earlier test of this JVM
     * started: DetectFragment is one instance per process, so it leaves that activity's fragments,
     * and the activity leaves the EventBus, before the new MainActivity adds it.
     */
    public static MainActivity startMain(String loginJson) {
        MainActivity old = null;
        try {
            old = MainActivity.Companion.getMainActivity();
        } catch (UninitializedPropertyAccessException e) {
            // no MainActivity yet in this JVM
        }
        if (old != null) {
            if (EventBus.getDefault().isRegistered(old)) {
                EventBus.getDefault().unregister(old);
            }
            DetectFragment map = DetectFragment.Companion.get();
            if (map.getFragmentManager() != null) {
                // its battle-result receiver was registered in the earlier test's application,
                // which this test's no longer knows; the fragment unregisters it when it leaves
                try {
                    Field receiver = DetectFragment.class.getDeclaredField("receiver");
                    receiver.setAccessible(true);
                    if (receiver.get(map) != null) {
                        old.registerReceiver((BroadcastReceiver) receiver.get(map), new IntentFilter());
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                map.getFragmentManager().beginTransaction().remove(map).commitNowAllowingStateLoss();
            }
        }
        System.setProperty("lbs.lat", String.valueOf(LAT));
        System.setProperty("lbs.lon", String.valueOf(LON));
        started = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("loginJson", loginJson)).setup();
        GameHarness.settle();
        return started.get();
    }

    /** Ends the MainActivity that startMain started (for a test's @After), so the next test can start its own. */
    public static void finishMain() {
        if (started != null) {
            started.pause().stop().destroy();
            started = null;
            System.clearProperty("lbs.lat");
            System.clearProperty("lbs.lon");
        }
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
