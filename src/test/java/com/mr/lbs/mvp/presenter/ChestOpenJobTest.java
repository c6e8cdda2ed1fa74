/*
 * Runs the chest flow on the map against the server. A chest is generated near a fixed position,
 * its marker is tapped, and the card's open button is pressed. The loot shown by the presenter is
 * then summed per sort and compared with the server backpack. One sort is taken out of that
 * comparison and checked against Player.coin instead. The after-hook finishes MainActivity between
 * tests.
 */
package com.mr.lbs.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.Marker;
import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.global.AppSettings;
import com.mr.lbs.model.ChestItemBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.network.GRPC;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import lbs.base.Base;

/** A returning player taps a chest on the map, opens it and gets its loot. */
@RunWith(RobolectricTestRunner.class)
public class ChestOpenJobTest {

    /**
     * The fixed stand point; the chest is generated within RADAR_RANGER of it.
     */
    private static final double LAT = 40.115, LON = 116.404;

    @After
    public void leave() {
        ReturningPlayer.finishMain();
    }

    @Test
    public void tappedChestOpensIntoBackpackAndCoins() throws Exception {
        String login = ReturningPlayer.signInWithServerFaction("chest-job", 9);
        long uid = ReturningPlayer.uid(login);
        ReturningPlayer.standAt(LAT, LON);
        // a chest the server generated near the player's position
        GRPC.getInstance().randomGenChest(LON, LAT, 1, AppSettings.RADAR_RANGER, uid, "110005002");
        MainActivity activity = ReturningPlayer.startOnMap(login);
        DetectFragment fragment = DetectFragment.Companion.get();
        // Chest markers only appear after the nearby-chest search returns, so the test polls for
        // up to 10 s.
        assertTrue(GameHarness.runUntil(() -> !fragment.getChestMarkers().isEmpty(), 10000));
        long coinBefore = Player.coin;
        Marker chest = (Marker) fragment.getChestMarkers().get(0);
        // iconType 3 is the value the marker's extra info holds for a chest.
        assertEquals(3, chest.getExtraInfo().getInt("iconType"));

        fragment.getMBaiduMap().performMarkerClick(chest);
        GameHarness.settle();
        PopupWindow dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(dialog.isShowing());
        View card = dialog.getContentView();
        assertEquals(CodeFactoryTest.getNameBySort("110005002"), ((TextView) card.findViewById(R.id.dialog_title)).getText().toString());
        card.findViewById(R.id.btn_open_chest).performClick();
        // Opening the chest closes the card.
        assertFalse(dialog.isShowing());

        // the loot shows in MainActivity's chest animation
        GameHarness.settle();
        assertEquals(View.VISIBLE, activity.llChest.getVisibility());
        TextView tip = activity.findViewById(R.id.text_chest_animator_tip);
        assertTrue(tip.getText().toString().startsWith("获得："));
        // the chest is taken off the server, the loot is in the backpack (coins on the player)
        Map<String, Integer> loot = new HashMap<>();
        for (ChestItemBean item : DetectorPresenterKt.getShowUIChestList()) {
            // merge sums the counts of a sort listed more than once: two entries of 5 give 10.
            loot.merge(item.getChestSort(), item.getChestNum(), Integer::sum);
        }
        // This sort is removed from the expected backpack and, when present, checked against the
        // coin total instead.
        Integer coins = loot.remove("110004003");
        // Polls until every looted sort appears, then compares the maps exactly, so extra sorts or
        // wrong counts fail.
        assertTrue(GameHarness.runUntil(() -> backpack(uid).keySet().containsAll(loot.keySet()), 10000));
        assertEquals(loot, backpack(uid));
        // Searches at twice the radar range so that any chest still nearby is counted; none may
        // remain.
        assertEquals(0, GRPC.getInstance().nearChest(uid, LON, LAT, AppSettings.RADAR_RANGER * 2).size());
        if (coins != null) {
            assertEquals(coinBefore + coins, Player.coin);
            // The server's coin total must catch up with the local one.
            assertTrue(GameHarness.runUntil(() -> GRPC.getInstance().login("robolectric", "chest-job", "").getCoin() == Player.coin, 5000));
        }
        // the animation ends and the chest layout hides again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.INVISIBLE, activity.llChest.getVisibility());
    }

    /**
     * Returns the server backpack of uid as a map from sort to summed count, the same shape as the
     * loot map.
     */
    private static Map<String, Integer> backpack(long uid) {
        Map<String, Integer> held = new HashMap<>();
        for (Base.BackpackItem item : GRPC.getInstance().getBackpack(uid).getTreasureList()) {
            held.merge(item.getSort(), item.getCount(), Integer::sum);
        }
        return held;
    }
}
