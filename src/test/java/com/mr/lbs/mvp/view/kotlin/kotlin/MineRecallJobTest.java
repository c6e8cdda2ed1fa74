/*
 * Lays a mine for the account about 44 m north of the point the player stands at, opens
 * MainActivity, and switches to the my-zone fragment with the imv_my_zong button. Once the
 * fragment holds one mine marker, the marker is clicked and the sheet's recall button is pressed.
 * The mine must then be gone from the server and from the fragment's marker list, and the backpack
 * must come to hold one "102001005" item.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.Button;

import com.baidu.mapapi.map.Marker;
import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.utils.network.GRPC;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** A returning player opens my dimension, taps one of the own mines and recalls it to the backpack. */
@RunWith(RobolectricTestRunner.class)
public class MineRecallJobTest {

    /**
     * 0.0004° of latitude above this point is about 44 m.
     */
    private static final double LAT = 40.415, LON = 116.404;

    @After
    public void leave() {
        ReturningPlayer.finishMain();
    }

    @Test
    public void recalledMineLeavesTheMapForTheBackpack() throws Exception {
        String login = ReturningPlayer.signInWithServerFaction("recall-mine-job", 9);
        long uid = ReturningPlayer.uid(login);
        // a mine the account laid earlier
        GRPC.getInstance().createMine(uid, LAT + 0.0004, LON, "一加一等于几？", "B", 0, "北京市东城区");
        ReturningPlayer.standAt(LAT, LON);
        MainActivity activity = ReturningPlayer.startOnMap(login);

        activity.findViewById(R.id.imv_my_zong).performClick();
        GameHarness.settle();
        // The fragment is taken from MainActivity's fragment list by the MYMINES_FRAGMENT index.
        MyZoneFragment zone = (MyZoneFragment) activity.getFragList().get(MainActivity.MYMINES_FRAGMENT);
        assertTrue(zone.isVisible());
        assertTrue(GameHarness.runUntil(() -> zone.mineMarkers.size() == 1, 10000));

        zone.mBaiduMap.performMarkerClick((Marker) zone.mineMarkers.get(0));
        GameHarness.settle();
        assertTrue(zone.popSheet.isShowing());
        // the sheet's own button (each row of its list carries a button of the same id)
        ViewGroup sheet = (ViewGroup) zone.popSheet.getContentView();
        Button recall = null;
        // Only direct children of the sheet are searched, so buttons with the same id inside list
        // rows are not reached.
        for (int i = 0; i < sheet.getChildCount(); i++) {
            if (sheet.getChildAt(i).getId() == R.id.btn_sheet_opration) recall = (Button) sheet.getChildAt(i);
        }
        assertEquals("回收当前地雷", recall.getText().toString());
        recall.performClick();
        GameHarness.settle();

        assertEquals(0, GRPC.getInstance().getMapMines(uid).size());
        assertTrue(zone.mineMarkers.isEmpty());
        // The backpack count is polled on the server for up to 10 s.
        assertTrue(GameHarness.runUntil(() -> ReturningPlayer.count(uid, "102001005") == 1, 10000));
    }
}
