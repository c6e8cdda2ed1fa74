/*
 * Tests seizing a rival's door whose guards are gone. The door is seeded through
 * DoorBattleJobTest's helpers, marked with the occupy flag and read back, so the tapped resource
 * carries the mark. The battle screen then offers seizure instead of a fight. Pressing it must
 * hand the door to this player on the server, emptied and in faction 2. My zone's map must then
 * draw it.
 */
package com.mr.lbs.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.Marker;
import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.mvp.view.kotlin.kotlin.MyZoneFragment;
import com.mr.lbs.utils.network.GRPC;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lbs.base.Base;

/** Occupy an empty door from its battle screen. */
@RunWith(RobolectricTestRunner.class)
public class DoorOccupyJobTest {

    @After
    public void finish() {
        ReturningPlayer.finishMain();
    }

    @Test
    public void anEmptiedRivalDoorIsSeizedForMyFaction() throws Exception {
        // a rival's door whose guards are gone: the server holds it with the occupy mark (nothing in the
        // app writes that mark; the battle outside the app does), written here with the app's GRPC call
        Base.Resource door = DoorBattleJobTest.rivalDoor("rival-14", DoorBattleJobTest.GUARD);
        GRPC.getInstance().resourceUpdateDesc(door.getUid(), door.getId(), Constant.ZHAN_LING_FLAG);
        // Read back so the local door carries the occupy mark in its desc.
        door = GRPC.getInstance().resourceShow(door.getUid(), door.getId());
        MainActivity activity = ReturningPlayer.signInAndStartAtDoors("seize-14");
        long uid = ReturningPlayer.uidOfUser("seize-14");

        Intent intent = DoorBattleJobTest.tapDoor(activity, door);
        assertEquals(DialogDoorBattleActivity.class.getName(), intent.getComponent().getClassName());
        DialogDoorBattleActivity battle = Robolectric.buildActivity(DialogDoorBattleActivity.class, intent).setup().get();
        GameHarness.settle();
        assertEquals(View.GONE, battle.findViewById(R.id.door_battle).getVisibility());
        View seize = battle.findViewById(R.id.door_seize);
        assertEquals(View.VISIBLE, seize.getVisibility());

        seize.performClick();
        // door is reassigned above, so lambdas can't capture it; its id and latitude are copied
        // into locals.
        long doorId = door.getId();
        GameHarness.runUntil(() -> GRPC.getInstance().resourceShow(uid, doorId).getUid() == uid, 10000);
        Base.Resource mine = GRPC.getInstance().resourceShow(uid, doorId);
        assertEquals(uid, mine.getUid());
        // A seized door takes faction 2, has no guards ("[]") and is in status 2.
        assertEquals(2, mine.getFactionType());
        assertEquals("[]", mine.getDesc());
        assertEquals(2, mine.getStatus());
        GameHarness.settle();
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("占领成功，请进入我的次元查看！",
                ((TextView) tip.getContentView().findViewById(R.id.tv_text_tip)).getText().toString());
        assertTrue(battle.isFinishing());
        // my zone shows it
        activity.findViewById(R.id.imv_my_zong).performClick();
        MyZoneFragment zone = (MyZoneFragment) activity.getFragList().get(MainActivity.MYMINES_FRAGMENT);
        double lat = door.getLatitude();
        // The new door's marker is found by exact latitude equality with the seized door.
        assertTrue(GameHarness.runUntil(() -> zone.mBaiduMap.getOverlays().stream()
                .anyMatch(o -> o instanceof Marker && ((Marker) o).getPosition().latitude == lat), 10000));
    }
}
