/*
 * Tests keeping my own door from my zone: garrisoning a pet, then collecting the energy it drew.
 * openMyDoor goes my zone's manage button → popup sheet → door screen, checks that operation 1 was
 * sent, and returns the controller so the caller can drive the screen's later lifecycle. The test
 * seeds an empty door with 1000 energy, garrisons a B-grade card and checks the server lock was
 * given back. It then moves the server clock two hours ahead and collects 50 energy.
 */
package com.mr.lbs.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.mvp.view.kotlin.kotlin.MyZoneFragment;
import com.mr.lbs.utils.network.GRPC;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import lbs.base.Base;

/** Manage my door from my zone: garrison a pet, later collect the energy it drew. */
@RunWith(RobolectricTestRunner.class)
public class DoorManageJobTest {

    @After
    public void finish() {
        ReturningPlayer.finishMain();
    }

    /** My zone's 管理 button → the sheet on my door → 打开当前次元门 → the door screen. */
    static ActivityController<DialogDoorEditActivity> openMyDoor(MainActivity activity) {
        // My zone must already be the shown tab; its view holds the manage button.
        MyZoneFragment myZone = (MyZoneFragment) activity.getFragList().get(MainActivity.MYMINES_FRAGMENT);
        myZone.getView().findViewById(R.id.btn_manager).performClick();
        // The sheet is the newest popup; its address line shows the name the door was created
        // with.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("我的门", ((TextView) sheet.getContentView().findViewById(R.id.sheet_adress)).getText().toString());
        sheet.getContentView().findViewById(R.id.btn_sheet_opration).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("operation", -1));
        // A controller, not the activity, is returned so the test can pause, stop and destroy the
        // finished screen.
        ActivityController<DialogDoorEditActivity> edit = Robolectric.buildActivity(DialogDoorEditActivity.class, intent).setup();
        GameHarness.settle();
        return edit;
    }

    @Test
    public void aPetGarrisonedInMyDoorDrawsEnergyThatICollect() throws Exception {
        long uid = ReturningPlayer.uidOfUser("keeper-15");
        // my door as the server holds it: empty, with 1000 energy left to draw
        Base.Resource door = GRPC.getInstance().resouceCreate(0, uid, "[]", ReturningPlayer.DOOR_LAT + 0.001,
                ReturningPlayer.DOOR_LON - 0.001, 2, "我的门", 1000, 2);
        MainActivity activity = ReturningPlayer.signInAndStartAtDoors("keeper-15");
        ReturningPlayer.giveThroughApp(uid, 1, "101001002"); // a B-grade battle card, through the app's backpack call
        activity.findViewById(R.id.imv_my_zong).performClick();
        GameHarness.settle();

        ActivityController<DialogDoorEditActivity> screen = openMyDoor(activity);
        DialogDoorEditActivity edit = screen.get();
        assertEquals("我的次元门", ((TextView) edit.findViewById(R.id.door_title)).getText().toString());
        GridView grid = edit.findViewById(R.id.dragView);
        ReturningPlayer.pickPet(grid, R.id.rb_b);
        // its ✕ puts the only card back: the picker lists it once, count 1, and it is picked anew
        GameHarness.settle();
        grid.getChildAt(0).findViewById(R.id.iv_x).performClick();
        // Position 0 is the "+" cell again, because removing the only pet emptied the grid.
        grid.performItemClick(null, 0, 0); // the "+" cell
        View picker = GameHarness.latestPopup().getContentView();
        picker.findViewById(R.id.rb_b).performClick();
        GridView pets = picker.findViewById(R.id.monster_list);
        // One entry with count 1: the removed card went back to the picker once, not twice.
        assertEquals(1, pets.getAdapter().getCount());
        assertEquals(1, ((Base.BackpackItem) pets.getAdapter().getItem(0)).getCount());
        pets.performItemClick(null, 0, 0);
        edit.findViewById(R.id.door_edit).performClick(); // 确定
        // Both must hold: the server door lists the card, and the backpack no longer has it.
        GameHarness.runUntil(() -> GRPC.getInstance().resourceShow(uid, door.getId()).getDesc().contains("101001002")
                && ReturningPlayer.count(uid, "101001002") == 0, 10000);
        assertTrue(GRPC.getInstance().resourceShow(uid, door.getId()).getDesc().contains("101001002"));
        assertEquals(0, ReturningPlayer.count(uid, "101001002"));
        assertTrue(edit.isFinishing());
        Base.Resource released = GRPC.getInstance().resourceShow(uid, door.getId()); // the screen gave its lock back
        assertEquals(2, released.getStatus()); // Constant.RESOURCE_LOCK_STATUS_UNUSE
        assertEquals("", released.getLock());
        screen.pause().stop().destroy(); // the finished screen goes, my zone reloads its doors
        GameHarness.settle();

        // two hours later the B-grade pet (level 5, worth 100 per 240 minutes) has drawn 100 × 120 / 240 = 50
        System.setProperty("lbs.server.clockAheadMs", String.valueOf(2 * 60 * 60 * 1000));
        GameHarness.settle();
        DialogDoorEditActivity collect = openMyDoor(activity).get();
        // A new screen is opened so it reads the door after the clock change.
        assertEquals("50", ((TextView) collect.findViewById(R.id.tv_out_coin)).getText().toString());
        View getCoin = collect.findViewById(R.id.btn_get_coin);
        assertEquals(View.VISIBLE, getCoin.getVisibility());
        getCoin.performClick();
        PopupWindow got = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("已获得：50次元能量", ((TextView) got.getContentView().findViewById(R.id.tv_text_tip)).getText().toString());
        got.getContentView().findViewById(R.id.btn_str).performClick();
        // Collecting moves the energy: 50 of sort 014008003 into the backpack and 1000 − 50 = 950
        // left on the door.
        GameHarness.runUntil(() -> ReturningPlayer.count(uid, "014008003") == 50
                && GRPC.getInstance().resourceShow(uid, door.getId()).getCount() == 950, 10000);
        assertEquals(50, ReturningPlayer.count(uid, "014008003"));
        assertEquals(950, GRPC.getInstance().resourceShow(uid, door.getId()).getCount()); // what is left to draw
    }
}
