package com.mr.lbs.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.manager.EventBusManager;
import com.mr.lbs.model.BottomLnkBean;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.mvp.view.kotlin.kotlin.MyZoneBrowseJobTest;
import com.mr.lbs.mvp.view.kotlin.kotlin.MyZoneFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import lbs.base.Base;

/** Throw a dimension door with pets from my zone's quick slot. */
@RunWith(RobolectricTestRunner.class)
public class DoorCreateJobTest {

    @After
    public void finish() {
        ReturningPlayer.finishMain();
    }

    @Test
    public void slotThenMapTapThrowsADoorGuardedByABackpackPet() throws Exception {
        MainActivity activity = ReturningPlayer.signInAndStartAtDoors("door-12");
        long uid = ReturningPlayer.uidOfUser("door-12");
        // a door and two B-grade battle cards (D and C grades yield nothing), put in the backpack with the app's own backpack call
        ReturningPlayer.giveThroughApp(uid, 1, "107003001", 2, "101001002");
        activity.findViewById(R.id.imv_my_zong).performClick();
        MyZoneFragment myZone = (MyZoneFragment) activity.getFragList().get(MainActivity.MYMINES_FRAGMENT);
        GridView slots = myZone.getView().findViewById(R.id.gridLnk);
        ReturningPlayer.bindSlot(activity, slots, 1, "107003001");

        LatLng spot = new LatLng(ReturningPlayer.DOOR_LAT + 0.002, ReturningPlayer.DOOR_LON + 0.002);
        ((MapView) myZone.getView().findViewById(R.id.bMyMapView)).getMap().performMapClick(spot);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DialogDoorCreateActivity.class.getName(), intent.getComponent().getClassName());
        DialogDoorCreateActivity create = Robolectric.buildActivity(DialogDoorCreateActivity.class, intent).setup().get();
        GameHarness.settle();

        // the "+" cell opens the pet picker (D grade shown first); the B tab, then the card
        GridView grid = create.findViewById(R.id.dragView);
        ReturningPlayer.pickPet(grid, R.id.rb_b);
        TextView power = create.findViewById(R.id.door_create_combat_power);
        String onePet = power.getText().toString();
        // a second card, then its ✕: the power is one card's again
        ReturningPlayer.pickPet(grid, R.id.rb_b);
        GameHarness.settle();
        grid.getChildAt(1).findViewById(R.id.iv_x).performClick();
        assertEquals(onePet, power.getText().toString());
        create.findViewById(R.id.door_create).performClick();

        GameHarness.runUntil(() -> !ReturningPlayer.doors(uid).isEmpty() && ReturningPlayer.count(uid, "107003001") == 0, 10000);
        GameHarness.settle();
        assertEquals("创建成功！", ShadowToast.getTextOfLatestToast());
        List<Base.Resource> doors = ReturningPlayer.doors(uid);
        assertEquals(1, doors.size());
        Base.Resource door = doors.get(0);
        assertEquals(2, door.getType());
        assertEquals(2, door.getFactionType());
        assertEquals(onePet, "战斗力：" + door.getFightingCapacity()); // the power sent is the one shown
        assertEquals(spot.latitude, door.getLatitude(), 1e-9);
        assertTrue(door.getDesc(), door.getDesc().contains("101001002"));
        assertTrue(door.getCount() > 0);
        assertEquals(0, ReturningPlayer.count(uid, "107003001"));
        assertEquals(1, ReturningPlayer.count(uid, "101001002"));
        assertTrue(create.isFinishing());
        // my zone shows the new door and the slot's count went down
        assertNotNull(MyZoneBrowseJobTest.markerAt(
                ((MapView) myZone.getView().findViewById(R.id.bMyMapView)).getMap(), spot.latitude, spot.longitude));
        GameHarness.runUntil(() -> ((BottomLnkBean) slots.getAdapter().getItem(0)).getCount() == 0, 5000);
        assertEquals(0, ((BottomLnkBean) slots.getAdapter().getItem(0)).getCount());
        // every door screen that closes posts the same refresh (DialogDoorEditActivity.onDestroy): the slot keeps the backpack's count
        EventBusManager.getInstance().postRefreshMyZoneLnkAndDOOR();
        GameHarness.settle();
        assertEquals(0, ((BottomLnkBean) slots.getAdapter().getItem(0)).getCount());
    }
}
