/*
 * Tests the death flow from being caught by a beast through the death screen to reviving. The
 * helper die() seeds the server through GRPC with a hurt player, the given coins and 20 of each
 * SORTS item. It then lets ChaseJobTest's beast catch the player, checks that MainActivity asked
 * for DeadLostActivityDialog, and builds that screen from the very same intent. Each test then
 * presses one revive button and checks health, coins and the backpack on both the client and the
 * server. leave() puts back the static LocationUtil state, because reviving in place changes it.
 */
package com.mr.lbs.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.utils.LocationUtil;
import com.mr.lbs.model.Player;
import com.mr.lbs.mvp.view.kotlin.kotlin.ChaseJobTest;
import com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.network.GRPC;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import lbs.backpack.Backpack;
import lbs.base.Base;

/**
 * A player with little health is caught by a spirit beast and dies; MainActivity opens
 * the death screen (DeadLostActivityDialog), which takes some backpack items away, and the player
 * revives, for gold or back at the real location.
 */
@RunWith(RobolectricTestRunner.class)
public class DeathJobTest {

    /**
     * The three item sorts seeded at 20 each, so held() starts at 3 × 20 = 60 before anything is
     * lost.
     */
    private static final String[] SORTS = {"102001005", "107003001", "014008003"};

    @After
    public void leave() {
        ReturningPlayer.finishMain();
        // Reviving in place leaves its location callback set and closes the location updates for
        // the rest of the process; the next test starts a process afresh.
        LocationUtil.setCallBack(null);
        LocationUtil.falgClose = false;
    }

    @Test
    public void dyingLosesItemsAndGoldRevives() throws Exception {
        // 150 coins before reviving and 50 after means the gold revive here costs 150 − 50 = 100.
        DeadLostActivityDialog dead = die("dies-for-gold", 150);
        LinearLayout lost = dead.findViewById(R.id.container_dead_lost_layout);
        int lostCount = 0;
        // Adds up the tv_count of every row on the lost list: the number of items the screen says
        // were taken.
        for (int i = 0; i < lost.getChildCount(); i++) {
            lostCount += Integer.parseInt(((TextView) lost.getChildAt(i).findViewById(R.id.tv_count)).getText().toString());
        }
        assertTrue(lostCount > 0);
        // The lambda below needs an effectively final copy of the sum. If the screen shows 7 lost,
        // the server backpack must fall from 60 to 53.
        int shown = lostCount;
        assertTrue(GameHarness.runUntil(() -> held() == 3 * 20 - shown, 3000));

        dead.findViewById(R.id.btn_relive).performClick();
        assertTrue(GameHarness.runUntil(dead::isFinishing, 3000));
        // Reviving leaves 1 health, both in the static Player and on the server.
        assertEquals(1, Player.hp);
        assertEquals(50, Player.coin);
        assertEquals(1, GRPC.getInstance().getUserInfo(Player.uid).getHealth());
        assertEquals(50, ReturningPlayer.account("dies-for-gold").getCoin());
        // After a gold revive the rank panel stays closed, while a player who comes back already
        // dead gets it open (last test).
        assertEquals(false, MainActivity.mainActivity.isRankOpen());
    }

    @Test
    public void withoutGoldOnlyRevivingInPlaceIsLeft() throws Exception {
        // With 0 coins the gold revive is refused with a tip, and the screen stays open.
        DeadLostActivityDialog dead = die("dies-in-place", 0);
        dead.findViewById(R.id.btn_relive).performClick();
        assertEquals("余额不足!", ((TextView) GameHarness.latestPopup().getContentView().findViewById(R.id.tv_text_tip)).getText().toString());
        assertFalse(dead.isFinishing());

        // Reviving in place gets the longer bound of 5000. Afterwards the detect map's jump trace
        // list is empty and no coins are spent.
        dead.findViewById(R.id.btn_relive_originally).performClick();
        assertTrue(GameHarness.runUntil(dead::isFinishing, 5000));
        assertEquals(1, GRPC.getInstance().getUserInfo(Player.uid).getHealth());
        assertEquals(0, Player.coin);
        assertTrue(DetectFragment.Companion.get().getJumpTraceList().isEmpty());
    }

    @Test
    public void revivingInPlaceAfterTheMapStoppedLocationFinishes() throws Exception {
        DeadLostActivityDialog dead = die("dies-map-stopped", 0);
        // Stopping location first checks that the in-place revive still finishes when location
        // updates are already off.
        LocationUtil.stopLocation(); // as UnityActivity.onResume does
        dead.findViewById(R.id.btn_relive_originally).performClick();
        assertTrue(GameHarness.runUntil(dead::isFinishing, 5000));
    }

    @Test
    public void comingBackDeadOpensTheDeathScreen() throws Exception {
        GameHarness.ensureServer();
        // Setup: the server holds a player who died and left before reviving.
        GRPC.getInstance().updateHP(ReturningPlayer.uidOfUser("came-back-dead"), 0, 0, Constant.BLOOD_MONSTER_HIT);
        // No chase here: the death screen must be the next activity started as soon as the main
        // screen starts on a player the server holds at 0 health.
        MainActivity activity = ReturningPlayer.startMainAtCurrentPosition(GameHarness.signIn("came-back-dead"));

        assertEquals(DeadLostActivityDialog.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isRankOpen());
    }

    /** A player with 10 health, the given coins and 20 each of three items is caught by a beast. */
    private static DeadLostActivityDialog die(String userName, long coin) throws Exception {
        // Makes sure the server is up before any GRPC setup call.
        GameHarness.ensureServer();
        long uid = ReturningPlayer.uidOfUser(userName);
        // Setup, as the server holds a player who was hurt before and picked up items and coins.
        GRPC.getInstance().updateHP(uid, 0, 10, Constant.BLOOD_MONSTER_HIT);
        GRPC.getInstance().updateCoinRequest(uid, coin);
        List<Backpack.UpdateCmd> items = new ArrayList<>();
        for (String sort : SORTS) {
            // Each sort is seeded with count 20 and uses the sort string as its name.
            items.add(Backpack.UpdateCmd.newBuilder().setSort(sort).setCount(20).setCmdType(3).setName(sort).setDesc("no").build());
        }
        // The items go into the backpack whose id createBackpack returns for this player.
        GRPC.getInstance().updateBackpack(items, uid, GRPC.getInstance().createBackpack(uid).getId());

        MainActivity activity = ChaseJobTest.startChased(userName);
        ChaseJobTest.waitUntilCaught();
        assertEquals(0, Player.hp);
        // Consumes the started intent; the dialog is built from it below, so it gets the same
        // extras MainActivity sent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeadLostActivityDialog.class.getName(), intent.getComponent().getClassName());
        // The server writes the death after the client does, so poll until its health also reads
        // 0.
        assertTrue(GameHarness.runUntil(() -> GRPC.getInstance().getUserInfo(Player.uid).getHealth() == 0, 3000));

        DeadLostActivityDialog dead = Robolectric.buildActivity(DeadLostActivityDialog.class, intent).setup().get();
        assertEquals("兹有 【" + userName + "】在战斗中阵亡，背包中的部分物品已遗失。",
                ((TextView) dead.findViewById(R.id.dead_info)).getText().toString());
        LinearLayout lost = dead.findViewById(R.id.container_dead_lost_layout);
        // The lost rows fill in asynchronously; die() returns only after at least one row is
        // there.
        assertTrue(GameHarness.runUntil(() -> lost.getChildCount() > 0, 3000));
        return dead;
    }

    /**
     * Sums the counts of every treasure in the current player's server backpack.
     */
    private static int held() {
        int count = 0;
        for (Base.BackpackItem item : GRPC.getInstance().getBackpack(Player.uid).getTreasureList()) {
            count += item.getCount();
        }
        return count;
    }
}
