package com.mr.lbs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.search.core.PoiTable;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.dialog.dialogactivity.KnapsackDialogActivity;
import com.mr.lbs.dialog.dialogactivity.ShortcutKeyBagDialogActivity;
import com.mr.lbs.model.BagItemModel;
import com.mr.lbs.model.BottomLnkBean;
import com.mr.lbs.model.ChestItemBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.BackPackUtils;
import com.mr.lbs.utils.network.GRPC;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lbs.backpack.Backpack;
import lbs.base.Base;
import lbs.passport.Passport;

/**
 * A player who has played before: signed in through the server stand-in with every guide step
 * done (saved through the app's own Passport/updateGuideStep call before MainActivity starts), so
 * the map's menu buttons get their listeners; MainActivity started as CeShiActivity starts it and
 * closed in the test's @After; items given and counted in his backpack; and the steps the map, POI,
 * backpack and door jobs take with him.
 */
public final class ReturningPlayer {

    private ReturningPlayer() {
    }

    /**
     * Where the returning players of these tests stand (the location setting while their
     * MainActivity runs): away from the default position, so what they leave on the shared server
     * stand-in is not near the players of other tests.
     */
    public static final double LAT = 31.2304, LON = 121.4737;

    /** Where the my-zone and dimension-door tests play, away from the other tests' players and doors (same server). */
    public static final double DOOR_LAT = 39.990, DOOR_LON = 116.310;

    private static ActivityController<MainActivity> started;

    /** Signs the user in (the account is made on first use) and gives his uid. */
    public static long uidOfUser(String userName) throws Exception {
        GameHarness.ensureServer(); // first: the app's classes open their channel at the setting's port
        return uid(GameHarness.signIn(userName));
    }

    public static long uid(String loginJson) throws JSONException {
        return new JSONObject(loginJson).getJSONObject("loginJsonStr").getLong("userId");
    }

    /** What the server holds for the user (coins, diamonds, stamina, hp, level, exp), read through the sign-in answer. */
    public static Passport.SigninResponse account(String userName) {
        return GRPC.getInstance().login("robolectric", userName, "");
    }

    /** Stores the guide record of a player who went through the whole guide: every step done ("1"); GuidJump counts jumps made. */
    public static void finishGuide(long uid, int jumpsMade) throws JSONException {
        JSONObject steps = new JSONObject();
        for (String step : new String[]{Constant.GuidStep_JUMP, Constant.GuidStep_All, Constant.GuidStep_FIRSTTARGET,
                Constant.GuidStep_TARGET, Constant.GuidStep_TASK, Constant.GuidStep_FOOD, Constant.GuidStep_BACKFOOD,
                Constant.GuidStep_SKILL, Constant.GuidStep_CIYUANMEN, Constant.GuidStep_GETRESOURE, Constant.GuidStep_BITE,
                Constant.GuidStep_BATTLE}) {
            steps.put(step, "1");
        }
        steps.put(Constant.GuidStep_GUIDJUMP, String.valueOf(jumpsMade));
        GRPC.getInstance().updateGuideStepResponse(uid, steps.toString());
    }

    /** Signs the user in, marks the guide done and gives the login JSON, in the faction the server gave him. */
    public static String signInWithServerFaction(String userName, int jumpsMade) throws Exception {
        GameHarness.ensureServer();
        String loginJson = GameHarness.signIn(userName);
        finishGuide(uid(loginJson), jumpsMade);
        return loginJson;
    }

    /** Signs the user in, marks the guide done and gives the login JSON, in faction 2 (鬼斧). */
    public static String signIn(String userName) throws Exception {
        // the login JSON names faction 2, whatever the server gave
        JSONObject login = new JSONObject(signInWithServerFaction(userName, 1));
        login.getJSONObject("loginJsonStr").put("factionType", 2);
        return login.toString();
    }

    /** Puts the device (the location stand-in) at a point of its own; {@link #finishMain()} puts it back. */
    public static void standAt(double lat, double lon) {
        System.setProperty("lbs.lat", String.valueOf(lat));
        System.setProperty("lbs.lon", String.valueOf(lon));
    }

    /** MainActivity started as CeShiActivity starts it (GameHarness.startMain), with the device at LAT, LON. */
    public static MainActivity startMain(String loginJson) {
        return startMain(loginJson, LAT, LON);
    }

    public static MainActivity startMain(String loginJson, double lat, double lon) {
        standAt(lat, lon);
        return startMainAtCurrentPosition(loginJson);
    }

    /** MainActivity started with the device where it is: the location stand-in's default position unless standAt moved it. */
    public static MainActivity startMainAtCurrentPosition(String loginJson) {
        started = GameHarness.startMain(loginJson);
        return started.get();
    }

    /** A returning player (signIn) started in MainActivity at DOOR_LAT, DOOR_LON. */
    public static MainActivity signInAndStartAtDoors(String userName) throws Exception {
        return startMain(signIn(userName), DOOR_LAT, DOOR_LON);
    }

    /**
     * A returning player (signIn) holding the coins, diamonds and stamina set through the app's own
     * Player/updateCoin, updateDiamondCount and updatePhysicalStrength calls, started at the
     * stand-in's default position among the Beijing POIs of its table.
     */
    public static MainActivity startAmongPois(String userName, long coin, int diamonds) throws Exception {
        return startAmongPois(userName, coin, diamonds, 100);
    }

    public static MainActivity startAmongPois(String userName, long coin, int diamonds, int power) throws Exception {
        long uid = uidOfUser(userName);
        GRPC.getInstance().updatePhysicalStrength(uid, power);
        GRPC.getInstance().updateCoinRequest(uid, coin);
        GRPC.getInstance().updateDiamondRequest(uid, diamonds);
        return startMainAtCurrentPosition(signIn(userName));
    }

    /**
     * MainActivity started where the device is, as in a new app process (no jump made yet in the
     * process-wide map fragment), once the first location fix has been scanned and drawn.
     */
    public static MainActivity startOnMap(String loginJson) {
        DetectFragment detect = DetectFragment.Companion.get();
        detect.setJump(false);
        detect.setJumpPosition(null);
        detect.getJumpTraceList().clear();
        Player.bdLocation = null;
        MainActivity activity = startMainAtCurrentPosition(loginJson);
        GameHarness.runUntil(() -> Player.bdLocation != null && detect.getMyPosition() != null
                && detect.getMyPosition().latitude == Player.bdLocation.getLatitude()
                && !detect.getMBaiduMap().getMarkers().isEmpty(), 20000);
        GameHarness.settle();
        return activity;
    }

    /**
     * Ends the MainActivity started here (DetectFragment is a process-wide singleton, so the next
     * test's MainActivity can take it only once this one is gone) and puts the settings back
     * (call from @After).
     */
    public static void finishMain() {
        if (started != null) {
            started.pause().stop().destroy();
            started = null;
        }
        System.clearProperty("lbs.lat");
        System.clearProperty("lbs.lon");
        System.clearProperty("lbs.server.clockAheadMs");
    }

    /** Puts count of the item into the user's backpack (cmd 3), as the server would hold it. */
    public static void give(long uid, String sort, int count) {
        List<Backpack.UpdateCmd> cmds = new ArrayList<>();
        cmds.add(Backpack.UpdateCmd.newBuilder().setSort(sort).setCount(count).setCmdType(3).build());
        GRPC.getInstance().updateBackpack(cmds, uid, GRPC.getInstance().getBackpack(uid).getId());
    }

    /** Puts count and sort pairs into the backpack through the app, as giveThroughApp(uid, ChestItemBean...) does. */
    public static void giveThroughApp(long uid, Object... countAndSort) {
        ChestItemBean[] items = new ChestItemBean[countAndSort.length / 2];
        for (int i = 0; i < countAndSort.length; i += 2) {
            items[i / 2] = new ChestItemBean((Integer) countAndSort[i], (String) countAndSort[i + 1]);
        }
        giveThroughApp(uid, items);
    }

    /** Puts items into the backpack with the app's own call, as a chest reward does (MainActivity must be up). */
    public static void giveThroughApp(long uid, ChestItemBean... items) {
        BackPackUtils.getInstance().todoBackPackUpdate(new ArrayList<>(Arrays.asList(items)));
        GameHarness.runUntil(() -> {
            for (ChestItemBean item : items) {
                if (count(uid, item.getChestSort()) < item.getChestNum()) {
                    return false;
                }
            }
            return true;
        }, 10000);
    }

    /** The count of the item in the user's backpack on the server, 0 when absent. */
    public static int count(long uid, String sort) {
        for (Base.BackpackItem item : GRPC.getInstance().getBackpack(uid).getTreasureList()) {
            if (item.getSort().equals(sort)) {
                return item.getCount();
            }
        }
        return 0;
    }

    /** The user's doors (and camps) that the server holds. */
    public static List<Base.Resource> doors(long uid) {
        return GRPC.getInstance().resourceList(uid, 100, 1, 100);
    }

    /** The user taps the backpack button on the map. */
    public static KnapsackDialogActivity openBackpack(MainActivity main) {
        main.findViewById(R.id.btn_backpack).performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        KnapsackDialogActivity bag = Robolectric.buildActivity(KnapsackDialogActivity.class, intent).setup().get();
        GameHarness.settle();
        return bag;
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

    /** Binds quick slot 0 of my zone to the sort through ShortcutKeyBagDialogActivity (as a player binds it). */
    public static void bindSlot(Activity main, GridView slots, int tab, String sort) {
        slots.performItemClick(null, 0, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        Activity bag = Robolectric.buildActivity(ShortcutKeyBagDialogActivity.class, intent).setup().get();
        GameHarness.settle();
        ((AdapterView<?>) bag.findViewById(R.id.horizontalListView)).performItemClick(null, tab, tab);
        GridView items = bag.findViewById(R.id.gridview_shorcut_bag_content);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (sort.equals(((BagItemModel) items.getAdapter().getItem(i)).getSortCode())) {
                items.performItemClick(null, i, i);
            }
        }
        GameHarness.runUntil(() -> sort.equals(((BottomLnkBean) slots.getAdapter().getItem(0)).getSort())
                && ((BottomLnkBean) slots.getAdapter().getItem(0)).getCount() > 0, 5000);
    }

    /** Picks the first backpack pet of the grade tab (rb_s .. rb_d) in the door screens' pet picker. */
    public static void pickPet(GridView doorGrid, int gradeTab) {
        doorGrid.performItemClick(null, doorGrid.getAdapter().getCount() - 1, 0); // the "+" cell
        PopupWindow picker = GameHarness.latestPopup();
        picker.getContentView().findViewById(gradeTab).performClick();
        ((GridView) picker.getContentView().findViewById(R.id.monster_list)).performItemClick(null, 0, 0);
    }
}
