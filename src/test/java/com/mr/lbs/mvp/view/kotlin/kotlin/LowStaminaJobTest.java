/*
 * Zeroes a player's stamina on the server, opens MainActivity at the current position and
 * long-presses a point about 0.002° north three times. Each press must show the stamina popup
 * without adding to the jump trace, and each time a different one of its three buttons is clicked.
 * The first two clicks are read back as activity starts from the shadow's queue. The third opens
 * the quit popup, whose button marks the process as killed, so it has to come last.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.dialog.dialogactivity.KnapsackDialogActivity;
import com.mr.lbs.dialog.poi_dialog.GodPowerDialogActivity;
import com.mr.lbs.global.MrAPP;
import com.mr.lbs.utils.network.GRPC;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

/**
 * With no stamina left, a long press on the map (a jump) opens the stamina popup of
 * MainActivity.showSellHP: 背包 opens the knapsack on the food tab, 神力工坊 the god-power
 * workshop, and 返回 the rest-and-quit popup whose button ends the app.
 */
@RunWith(RobolectricTestRunner.class)
public class LowStaminaJobTest {

    @After
    public void leave() {
        ReturningPlayer.finishMain();
    }

    @Test
    public void noStaminaLeftOffersFoodWorkshopOrQuitting() throws Exception {
        GameHarness.ensureServer();
        // The uid is looked up before signing in, so the stamina can be zeroed before MainActivity
        // loads the player.
        long uid = ReturningPlayer.uidOfUser("low-stamina");
        // Setup: the server holds no stamina for this player (what Player/updatePhysicalStrength
        // stores after the jumps that used it up).
        GRPC.getInstance().updatePhysicalStrength(uid, 0);
        MainActivity activity = ReturningPlayer.startMainAtCurrentPosition(GameHarness.signIn("low-stamina"));
        DetectFragment map = DetectFragment.Companion.get();
        // The target below is taken from MrAPP's coordinates, so the map is given up to 5 s to get
        // a position first.
        assertTrue(GameHarness.runUntil(() -> map.getMyPosition() != null, 5000));
        // 0.002° of latitude is about 222 m north.
        LatLng target = new LatLng(MrAPP.getLatitude() + 0.002, MrAPP.getLongtitude());

        PopupWindow popup = longPress(map, target);
        assertEquals("体力不足", ((TextView) popup.getContentView().findViewById(R.id.dialog_title)).getText().toString());
        // An empty trace shows the jump was refused, not made.
        assertTrue(map.getJumpTraceList().isEmpty());
        popup.getContentView().findViewById(R.id.btn_str2).performClick();
        Intent knapsack = shadowOf(activity).getNextStartedActivity();
        assertEquals(KnapsackDialogActivity.class.getName(), knapsack.getComponent().getClassName());
        // sideIndex 2 selects the food tab.
        assertEquals(2, knapsack.getIntExtra("sideIndex", 0));
        assertFalse(popup.isShowing());

        // Each press opens a new popup, so the variable is replaced before the next button is
        // clicked.
        popup = longPress(map, target);
        popup.getContentView().findViewById(R.id.btn_str3).performClick();
        assertEquals(GodPowerDialogActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        popup = longPress(map, target);
        popup.getContentView().findViewById(R.id.btn_str).performClick();
        PopupWindow quit = GameHarness.latestPopup();
        assertEquals("下线休息", ((TextView) quit.getContentView().findViewById(R.id.dialog_title)).getText().toString());
        assertFalse(popup.isShowing());
        quit.getContentView().findViewById(R.id.btn_str).performClick();
        // ShadowProcess only records the kill, so the test's JVM keeps running.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    private static PopupWindow longPress(DetectFragment map, LatLng target) {
        map.getMBaiduMap().performMapLongClick(target);
        GameHarness.settle();
        // Only the newest popup is checked; the isShowing assert fails when it is not showing.
        PopupWindow popup = GameHarness.latestPopup();
        assertTrue(popup.isShowing());
        return popup;
    }
}
