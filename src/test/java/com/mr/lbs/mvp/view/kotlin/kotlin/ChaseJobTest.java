package com.mr.lbs.mvp.view.kotlin.kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.global.MrAPP;
import com.mr.lbs.model.Player;
import com.mr.lbs.utils.network.GRPC;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A spirit beast chases the player (野怪来袭 on the main screen, as the chase timer does
 * when it rolls one): the chase popup and panel, then the beast walks at the player from its
 * appearing distance. Jumping away escapes it; a player who stays put is caught and hurt.
 */
@RunWith(RobolectricTestRunner.class)
public class ChaseJobTest {

    @After
    public void leave() {
        // MainActivity.onDestroy pauses the chase timer, whose thread lives on for the next test.
        ReturningPlayer.finishMain();
    }

    @Test
    public void jumpingAwayEscapesTheBeast() throws Exception {
        MainActivity activity = startChased("chase-escape");
        long hp = Player.hp;
        DetectFragment map = DetectFragment.Companion.get();
        LatLng here = new LatLng(MrAPP.getLatitude(), MrAPP.getLongtitude());

        map.getMBaiduMap().performMapLongClick(new LatLng(here.latitude - 0.002, here.longitude));

        assertTrue(GameHarness.runUntil(() -> !Constant.isChaseActive, 8000));
        assertEquals(View.GONE, activity.findViewById(R.id.layout_track_user).getVisibility());
        assertEquals("成功摆脱了追击！", ShadowToast.getTextOfLatestToast());
        assertEquals(hp, GRPC.getInstance().getUserInfo(Player.uid).getHealth());
    }

    @Test
    public void stayingPutGetsThePlayerHurt() throws Exception {
        MainActivity activity = startChased("chase-hurt");
        long hp = Player.hp;
        int hurtBy = activity.getMapTrackUserBean().getHurt();

        waitUntilCaught();
        PopupWindow hurt = GameHarness.latestPopup();
        assertTrue(hurt.isShowing());
        assertEquals("生命值 -" + hurtBy,
                ((TextView) hurt.getContentView().findViewById(R.id.tv_hurt_hp)).getText().toString());
        assertEquals(hp - hurtBy, Player.hp);
        assertTrue(GameHarness.runUntil(() -> GRPC.getInstance().getUserInfo(Player.uid).getHealth() == hp - hurtBy, 3000));
        hurt.getContentView().findViewById(R.id.btn_sure).performClick();
        assertFalse(hurt.isShowing());
    }

    /** The beast takes its track time (30 s in TrackUser.json) to reach a player who stays put. */
    public static void waitUntilCaught() {
        assertTrue(GameHarness.runUntil(() -> !Constant.isChaseActive, 45000));
    }

    /** MainActivity up, 野怪来袭 pressed, the chase popup closed: the beast is on its way. */
    public static MainActivity startChased(String userName) throws Exception {
        MainActivity activity = ReturningPlayer.startMainAtCurrentPosition(ReturningPlayer.signInWithServerFaction(userName, 1));
        DetectFragment map = DetectFragment.Companion.get();
        // The first location fix has come (it stores the player's city, which a jump reads).
        assertTrue(GameHarness.runUntil(() -> !GRPC.getInstance().getTempFight(Player.uid).getPayload().isEmpty(), 5000));

        activity.findViewById(R.id.wild_monster).performClick();
        assertTrue(GameHarness.runUntil(() -> Constant.isChaseActive, 5000));
        PopupWindow chase = GameHarness.latestPopup();
        assertEquals("遭遇不明物体追击", ((TextView) chase.getContentView().findViewById(R.id.dialog_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_track_user).getVisibility());
        assertEquals("与灵兽拉开" + activity.getMapTrackUserBean().getEndTrackDistance() + "米，就可以摆脱哦！",
                ((TextView) activity.findViewById(R.id.tv_end_distance)).getText().toString());

        chase.getContentView().findViewById(R.id.btn_str).performClick();
        assertTrue(GameHarness.runUntil(() -> map.getMMoveMarker() != null && map.getTrackList()[0].latitude != -1.0, 5000));
        return activity;
    }
}
