package com.mr.lbs;

import com.mr.lbs.constant.Constant;
import com.mr.lbs.model.ChestItemBean;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.BackPackUtils;
import com.mr.lbs.utils.network.GRPC;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import lbs.base.Base;

/**
 * Steps the my-zone and dimension-door job tests share: a returning player (guide done, through the
 * app's own guide-step call) started in MainActivity at a spot of his own, items put in his backpack
 * through the app's own backpack call, and reading what the server then holds.
 */
public final class DoorJobSteps {

    /** Where these tests play, away from the other tests' players and doors (same server). */
    public static final double LAT = 39.990, LON = 116.310;

    private static ActivityController<MainActivity> current;

    private DoorJobSteps() {
    }

    /**
     * Signs the user in as the Unity scene does, with the faction he chose there (鬼斧, 2), marks every
     * guide step done on the server through GRPC (a returning player) and starts MainActivity.
     * A MainActivity left by an earlier test is destroyed first: DetectFragment is a process-wide
     * singleton that can only join a new MainActivity once the old one let it go.
     */
    public static MainActivity startReturningPlayer(String name, int faction) throws Exception {
        return startReturningPlayer(name, faction, LAT, LON);
    }

    /** The same, with the device at the given position. */
    public static MainActivity startReturningPlayer(String name, int faction, double lat, double lon) throws Exception {
        GameHarness.ensureServer(); // first: the app's classes open their channel at the setting's port
        finishPrevious();
        System.setProperty("lbs.lat", String.valueOf(lat));
        System.setProperty("lbs.lon", String.valueOf(lon));
        JSONObject login = new JSONObject(GameHarness.signIn(name));
        JSONObject user = login.getJSONObject("loginJsonStr").put("factionType", faction);
        JSONObject guide = new JSONObject();
        for (String step : new String[]{Constant.GuidStep_JUMP, Constant.GuidStep_TARGET, Constant.GuidStep_FIRSTTARGET,
                Constant.GuidStep_BACKFOOD, Constant.GuidStep_FOOD, Constant.GuidStep_TASK, Constant.GuidStep_SKILL,
                Constant.GuidStep_CIYUANMEN, Constant.GuidStep_GETRESOURE, Constant.GuidStep_All, Constant.GuidStep_BITE,
                Constant.GuidStep_GUIDJUMP, Constant.GuidStep_BATTLE}) {
            guide.put(step, "1");
        }
        GRPC.getInstance().updateGuideStepResponse(user.getLong("userId"), guide.toString());
        current = Robolectric.buildActivity(MainActivity.class,
                new android.content.Intent().putExtra("loginJson", login.toString())).setup();
        GameHarness.settle();
        return current.get();
    }

    /** The user's id on the server (signs him in, as the Unity scene does before the map opens). */
    public static long uid(String name) throws Exception {
        GameHarness.ensureServer();
        return new JSONObject(GameHarness.signIn(name)).getJSONObject("loginJsonStr").getLong("userId");
    }

    /** Destroys the MainActivity this class started and puts the settings back (call from @After). */
    public static void finishPrevious() {
        System.clearProperty("lbs.lat");
        System.clearProperty("lbs.lon");
        System.clearProperty("lbs.server.clockAheadMs");
        if (current != null) {
            try {
                current.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already gone
            }
            current = null;
        }
        // a MainActivity another test left up still holds the map fragment: let it go
        com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment map = com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment.Companion.get();
        if (map.getFragmentManager() != null) {
            android.app.Activity old = map.getActivity();
            try { // the earlier test's receivers are gone with its run; the fragment's unregister needs its own
                java.lang.reflect.Field receiver = map.getClass().getDeclaredField("receiver");
                receiver.setAccessible(true);
                old.registerReceiver((android.content.BroadcastReceiver) receiver.get(map),
                        new android.content.IntentFilter(Constant.NOTIFY_FIGHT_RESULT));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            map.getFragmentManager().beginTransaction().remove(map).commitNowAllowingStateLoss();
            if (old != null && org.greenrobot.eventbus.EventBus.getDefault().isRegistered(old)) {
                org.greenrobot.eventbus.EventBus.getDefault().unregister(old);
            }
        }
    }

    /** Puts items into the backpack with the app's own call, as a chest reward does (MainActivity must be up). */
    public static void giveItems(long uid, Object... countAndSort) {
        ArrayList<ChestItemBean> items = new ArrayList<>();
        for (int i = 0; i < countAndSort.length; i += 2) {
            items.add(new ChestItemBean((Integer) countAndSort[i], (String) countAndSort[i + 1]));
        }
        BackPackUtils.getInstance().todoBackPackUpdate(items);
        GameHarness.runUntil(() -> {
            for (int i = 0; i < countAndSort.length; i += 2) {
                if (count(uid, (String) countAndSort[i + 1]) < (Integer) countAndSort[i]) {
                    return false;
                }
            }
            return true;
        }, 10000);
    }

    /** Binds quick slot 0 of my zone to the sort through ShortcutKeyBagDialogActivity (job 11's way). */
    public static void bindSlot(android.app.Activity main, android.widget.GridView slots, int tab, String sort) {
        slots.performItemClick(null, 0, 0);
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        android.app.Activity bag = Robolectric.buildActivity(
                com.mr.lbs.dialog.dialogactivity.ShortcutKeyBagDialogActivity.class, intent).setup().get();
        GameHarness.settle();
        ((android.widget.AdapterView<?>) bag.findViewById(R.id.horizontalListView)).performItemClick(null, tab, tab);
        android.widget.GridView items = bag.findViewById(R.id.gridview_shorcut_bag_content);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (sort.equals(((com.mr.lbs.model.BagItemModel) items.getAdapter().getItem(i)).getSortCode())) {
                items.performItemClick(null, i, i);
            }
        }
        GameHarness.runUntil(() -> sort.equals(((com.mr.lbs.model.BottomLnkBean) slots.getAdapter().getItem(0)).getSort())
                && ((com.mr.lbs.model.BottomLnkBean) slots.getAdapter().getItem(0)).getCount() > 0, 5000);
    }

    /**
     * The next activity started for a result of the given class (Robolectric also lists plain
     * starts among those started for a result, with request code -1).
     */
    public static org.robolectric.shadows.ShadowActivity.IntentForResult nextForResult(android.app.Activity from, Class<?> cls) {
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(from);
        org.robolectric.shadows.ShadowActivity.IntentForResult next;
        while ((next = shadow.getNextStartedActivityForResult()) != null) {
            if (next.intent.getComponent().getClassName().equals(cls.getName())) {
                return next;
            }
        }
        return null;
    }

    /** The user's doors (and camps) that the server holds. */
    public static java.util.List<Base.Resource> doors(long uid) {
        return GRPC.getInstance().resourceList(uid, 100, 1, 100);
    }

    /** Picks the first backpack pet of the grade tab (rb_s .. rb_d) in the door screens' pet picker. */
    public static void pickPet(android.widget.GridView doorGrid, int gradeTab) {
        doorGrid.performItemClick(null, doorGrid.getAdapter().getCount() - 1, 0); // the "+" cell
        android.widget.PopupWindow picker = org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        picker.getContentView().findViewById(gradeTab).performClick();
        ((android.widget.GridView) picker.getContentView().findViewById(R.id.monster_list)).performItemClick(null, 0, 0);
    }

    /** How many of the sort the server's backpack holds for the user. */
    public static int count(long uid, String sort) {
        int n = 0;
        for (Base.BackpackItem item : GRPC.getInstance().getBackpack(uid).getTreasureList()) {
            if (item.getSort().equals(sort)) {
                n += item.getCount();
            }
        }
        return n;
    }
}
