/*
 * Checks the guided jump. Before MainActivity starts, the server's guide-step JSON is rewritten
 * with jump set to 0. A long press 0.002 degrees of longitude east then drives the guide path. The
 * test waits for the tutorial chest marker and checks that it sits 0.0002 degrees north and east
 * of the landing point. Opening the chest must play the animation while the server backpack stays
 * empty.
 */
package com.mr.lbs.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.mr.lbs.GameHarness;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.R;
import com.mr.lbs.utils.network.GRPC;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jumping and the chest while the jump guide runs (guide step jump = 0): the long press goes through
 * guideJump and GuideJumpCallback; the second guide jump lays the tutorial chest, which opens
 * with its animation but puts nothing in the backpack.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideJumpTest {

    /**
     * The fixed stand point; the jump target lies 0.002 degrees of longitude east of it.
     */
    private static final double LAT = 40.615, LON = 116.404;

    @After
    public void leave() {
        ReturningPlayer.finishMain();
    }

    @Test
    public void secondGuideJumpLaysTheTutorialChestThatGivesNothing() throws Exception {
        String login = ReturningPlayer.signInWithServerFaction("guide-jump-job", 1);
        long uid = ReturningPlayer.uid(login);
        // Keeps the other keys of the stored guide step and resets only jump, so only the jump
        // step is rewound.
        JSONObject guide = new JSONObject(GRPC.getInstance().getUserIsOld(uid).getGuideStep()).put("jump", "0");
        GRPC.getInstance().updateGuideStepResponse(uid, guide.toString());
        ReturningPlayer.standAt(LAT, LON);
        MainActivity activity = ReturningPlayer.startOnMap(login);
        DetectFragment fragment = DetectFragment.Companion.get();
        LatLng target = new LatLng(LAT, LON + 0.002);

        fragment.getMBaiduMap().performMapLongClick(target);
        // The tutorial chest appears only after the guided jump has run, so the test waits for up
        // to 30 s.
        assertTrue(GameHarness.runUntil(() -> !fragment.getChestMarkers().isEmpty(), 30000));
        GameHarness.settle();

        // GuideJumpCallback moved the view to the landing point; long presses wait for the chest
        assertEquals(target, fragment.getMBaiduMap().getMapStatus().target);
        assertTrue(DetectorPresenterKt.getChestShow());
        Marker chest = (Marker) fragment.getChestMarkers().get(0);
        // The chest is laid at a fixed offset of 0.0002 degrees from the target on both axes.
        assertEquals(target.latitude + 0.0002, chest.getPosition().latitude, 1e-9);
        assertEquals(target.longitude + 0.0002, chest.getPosition().longitude, 1e-9);

        fragment.getMBaiduMap().performMarkerClick(chest);
        PopupWindow dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        dialog.getContentView().findViewById(R.id.btn_open_chest).performClick();
        GameHarness.settle();

        assertEquals(View.VISIBLE, activity.llChest.getVisibility());
        // chestShow turns false once the chest is opened.
        assertFalse(DetectorPresenterKt.getChestShow());
        // Nothing from the tutorial chest is stored on the server.
        assertEquals(0, GRPC.getInstance().getBackpack(uid).getTreasureCount());
    }
}
