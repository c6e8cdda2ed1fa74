/*
 * Drives the app under Robolectric to check that a quick-bar slot in the my-zone fragment binds to
 * a backpack item and tracks its count. The first test gives items through the app, opens my zone
 * and taps slot 0. It builds the bag dialog from the intent the slot started, taps the only item
 * on the second tab, and checks the stored binding and the slot's shown count. The second test
 * binds a mine and lays it by tapping the map. It checks that the slot drops to zero and that a
 * further tap offers no mine dialog.
 */
package com.mr.lbs.dialog.dialogactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.baidu.mapapi.model.LatLng;
import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.dialog.PutMineDialog;
import com.mr.lbs.model.BottomLnkBean;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.mvp.view.kotlin.kotlin.MyZoneFragment;
import com.mr.lbs.utils.SharedpreferencesHelp;
import com.mr.lbs.widget.MyView.HorizontalListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Bind a quick-bar slot of my zone to a backpack item. */
@RunWith(RobolectricTestRunner.class)
public class QuickSlotBindJobTest {

    @After
    public void finish() {
        // Runs after each test, even a failing one, and closes the main activity that
        // ReturningPlayer started.
        ReturningPlayer.finishMain();
    }

    @Test
    public void aDimensionDoorFromTheTerritoryTabGoesIntoTheSlot() throws Exception {
        // The same user name goes to uidOfUser below, so the given items land in this signed-in
        // player's backpack.
        MainActivity activity = ReturningPlayer.signInAndStartAtDoors("slot-11");
        // a door and a mine in the backpack, put there with the app's backpack call as a chest reward is
        ReturningPlayer.giveThroughApp(ReturningPlayer.uidOfUser("slot-11"), 2, "107003001", 1, "102001005");
        activity.findViewById(R.id.imv_my_zong).performClick();
        // The fragment is taken from the activity's list by the MYMINES_FRAGMENT index only after
        // imv_my_zong has been clicked.
        MyZoneFragment myZone = (MyZoneFragment) activity.getFragList().get(MainActivity.MYMINES_FRAGMENT);
        GridView slots = myZone.getView().findViewById(R.id.gridLnk);
        // The slot grid fills later, so this polls for up to 5000 ms; without it, the click at
        // position 0 could hit an empty adapter.
        GameHarness.runUntil(() -> slots.getAdapter().getCount() > 0, 5000);

        // Robolectric only records the activity this tap starts, so it is fetched from the shadow
        // and built by hand from that intent.
        slots.performItemClick(null, 0, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShortcutKeyBagDialogActivity.class.getName(), intent.getComponent().getClassName());
        ShortcutKeyBagDialogActivity bag = Robolectric.buildActivity(ShortcutKeyBagDialogActivity.class, intent).setup().get();
        GameHarness.settle();

        HorizontalListView tabs = bag.findViewById(R.id.horizontalListView);
        GridView items = bag.findViewById(R.id.gridview_shorcut_bag_content);
        // Only one of the two given items belongs on this tab, so exactly one entry is expected.
        tabs.performItemClick(null, 1, 1); // 领土
        assertEquals(1, items.getAdapter().getCount());
        items.performItemClick(null, 0, 0);

        // The binding is kept in the package's shared preferences under KEY_LNK followed by the
        // slot index, so slot 0 uses KEY_LNK + 0.
        assertEquals("107003001", SharedpreferencesHelp.search(activity, activity.getPackageName(), Constant.KEY_LNK + 0));
        // The grid refreshes later, so this waits until item 0 carries the bound code before it is
        // read.
        GameHarness.runUntil(() -> "107003001".equals(((BottomLnkBean) slots.getAdapter().getItem(0)).getSort()), 5000);
        BottomLnkBean slot = (BottomLnkBean) slots.getAdapter().getItem(0);
        assertEquals("107003001", slot.getSort());
        // The count 2 is the quantity passed just before that code to giveThroughApp.
        assertEquals(2, slot.getCount());
    }

    @Test
    public void aMineLaidFromTheSlotLeavesTheSlotWithWhatTheBackpackHolds() throws Exception {
        MainActivity activity = ReturningPlayer.signInAndStartAtDoors("slot-mine-11");
        long uid = ReturningPlayer.uidOfUser("slot-mine-11");
        ReturningPlayer.giveThroughApp(uid, 1, "102001005");
        activity.findViewById(R.id.imv_my_zong).performClick();
        MyZoneFragment myZone = (MyZoneFragment) activity.getFragList().get(MainActivity.MYMINES_FRAGMENT);
        GridView slots = myZone.getView().findViewById(R.id.gridLnk);
        GameHarness.runUntil(() -> slots.getAdapter().getCount() > 0, 5000);
        // The helper does the binding that the first test does step by step, here for slot 0 and
        // the mine code.
        ReturningPlayer.bindSlot(activity, slots, 0, "102001005");

        // This taps 0.0005 degrees of latitude north of the door, and the mine dialog is then
        // found among the fragments by its type.
        myZone.mBaiduMap.performMapClick(new LatLng(ReturningPlayer.DOOR_LAT + 0.0005, ReturningPlayer.DOOR_LON));
        GameHarness.settle();
        ((PutMineDialog) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PutMineDialog).findFirst().get()).getView().findViewById(R.id.dialog_putmine_submit).performClick();
        // This waits up to 10000 ms for the slot to fall from 1 to 0, then checks the server-side
        // backpack agrees.
        assertTrue(GameHarness.runUntil(() -> ((BottomLnkBean) slots.getAdapter().getItem(0)).getCount() == 0, 10000));
        assertEquals(0, ReturningPlayer.count(uid, "102001005"));
        // with none left, a tap offers no other mine
        myZone.mBaiduMap.performMapClick(new LatLng(ReturningPlayer.DOOR_LAT - 0.0005, ReturningPlayer.DOOR_LON));
        GameHarness.settle();
        // This tap is south of the door, and no PutMineDialog may be left among the fragments
        // afterwards.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof PutMineDialog));
    }
}
