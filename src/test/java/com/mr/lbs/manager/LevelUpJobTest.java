/*
 * Checks the level-up path by posting experience through EventBusManager to a running
 * MainActivity. Enough experience starts ExpUpgradeLvDialogActivity with the level raised; too
 * little leaves the level alone. Both tests read the Player statics set at sign-in, so the
 * baseline level is taken after MainActivity starts. The after-hook finishes MainActivity so that
 * each test starts fresh.
 */
package com.mr.lbs.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.dialog.dialogactivity.ExpUpgradeLvDialogActivity;
import com.mr.lbs.model.Player;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.ComputeUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Experience gained (posted as a pet upgrade at an education POI posts it) reaches
 * MainActivity, which saves it; ExpPresenter then raises the level on the server and the level-up
 * screen shows the old and new level with their health and stamina caps.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelUpJobTest {

    @After
    public void leave() {
        ReturningPlayer.finishMain();
    }

    @Test
    public void enoughExperienceRaisesTheLevel() throws Exception {
        MainActivity main = ReturningPlayer.startMainAtCurrentPosition(ReturningPlayer.signInWithServerFaction("levels-up", 1));
        long level = Player.level;
        // The experience cap for the current level. Posting 30 more than the cap must carry 30
        // into the next level: with a cap of 200, posting 230 leaves level + 1 with exp 30.
        int needed = ComputeUtil.getInstance().getPlayerMaxExpByLevel((int) level);
        // Clears earlier starts so that the next started activity can only come from this
        // experience post.
        shadowOf(main).clearNextStartedActivities();

        EventBusManager.getInstance().postUpdatePlayerExp(false, needed + 30);

        // Waits until an activity start is queued, then takes that intent.
        assertTrue(GameHarness.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ExpUpgradeLvDialogActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(level + 1, Player.level);
        assertEquals(30, Player.exp);
        assertEquals("Lv." + (level + 1), ((TextView) main.findViewById(R.id.tv_leve)).getText().toString());
        assertTrue(GameHarness.runUntil(() -> ReturningPlayer.account("levels-up").getExp() == 30, 3000));
        // the server holds the level that login reads back plus one: signing in again shows Lv.(level + 1)
        assertEquals(level, ReturningPlayer.account("levels-up").getLevel());

        // The level-up screen is built from the captured intent and shows the old and new levels,
        // plus the new level's health and stamina caps from ComputeUtil.
        ExpUpgradeLvDialogActivity screen = Robolectric.buildActivity(ExpUpgradeLvDialogActivity.class, intent).setup().get();
        assertEquals(String.valueOf(level), text(screen, R.id.tv_player_lv_current));
        assertEquals(String.valueOf(level + 1), text(screen, R.id.tv_player_lv_upgrade));
        assertEquals(String.valueOf(ComputeUtil.getInstance().getPlayerMaxHpByLevel((int) level + 1)), text(screen, R.id.tv_player_next_hp));
        assertEquals(String.valueOf(ComputeUtil.getInstance().getPlayerMaxPowerByLevel((int) level + 1)), text(screen, R.id.tv_player_next_power));
        screen.findViewById(R.id.btn_return).performClick();
        // btn_return finishes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tooLittleExperienceKeepsTheLevel() throws Exception {
        GameHarness.ensureServer();
        MainActivity main = ReturningPlayer.startMainAtCurrentPosition(GameHarness.signIn("stays-level"));
        long level = Player.level;
        shadowOf(main).clearNextStartedActivities();
        // Reset here so the wait below only passes once ExpPresenter sets the flag again after
        // handling this post.
        ExpPresenter.isRefreshs = false;

        EventBusManager.getInstance().postUpdatePlayerExp(false, 1);

        assertTrue(GameHarness.runUntil(() -> ExpPresenter.isRefreshs, 5000));
        // Settling lets any activity start that would follow the refresh run before the test
        // asserts that none came.
        GameHarness.settle();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(level, Player.level);
        assertEquals(1, Player.exp);
    }

    /**
     * Reads the text of a TextView on the level-up screen by its id.
     */
    private static String text(ExpUpgradeLvDialogActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
