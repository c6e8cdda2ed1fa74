/*
 * Drives the login path across three activities under Robolectric: an account is signed in on the
 * test server, UnityActivity receives the login JSON and finishes after recording an intent for
 * CeShiActivity, and CeShiActivity is then built from that intent and polled until it starts
 * MainActivity for a result. MainActivity is built from that recorded intent. The test waits until
 * the server returns the player's backpack, then compares the Player statics and the top-bar texts
 * with the fields of the sign-in reply. The main field is shared with the @After method, which
 * tears MainActivity down only while the map fragment singleton still belongs to it.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mr.lbs.CeShiActivity;
import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.model.Player;
import com.mr.lbs.utils.ComputeUtil;
import com.mr.lbs.utils.network.GRPC;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The Unity scene's login goes through the loading screen to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class EnterGameJobTest {

    /**
     * Stays null when the test fails before MainActivity is built, which the null check in close
     * handles.
     */
    private ActivityController<MainActivity> main;

    /** Ends the activity, so the next test's MainActivity gets the map fragment (a singleton) afresh. */
    @After
    public void close() {
        // Teardown is skipped when no MainActivity was built, or when the singleton fragment is
        // attached to some other activity.
        if (main != null && DetectFragment.Companion.get().getActivity() == main.get()) {
            main.pause().stop().destroy();
        }
    }

    @Test
    public void unityLoginShowsTheLoadingScreenThenThePlayersData() throws Exception {
        GameHarness.ensureServer();
        String loginJson = GameHarness.signIn("enter-game");
        // The raw loginJson string is what gets forwarded and compared unchanged; the nested
        // "loginJsonStr" object only supplies the expected values.
        JSONObject user = new JSONObject(loginJson).getJSONObject("loginJsonStr");

        UnityActivity unity = Robolectric.buildActivity(UnityActivity.class).setup().get();
        // Called as the Unity scene calls it; the method must both finish UnityActivity and record
        // the next start, which the two asserts check.
        unity.LoginMainActivity(loginJson);
        assertTrue(unity.isFinishing());
        Intent ceShiIntent = shadowOf(unity).getNextStartedActivity();
        assertEquals(CeShiActivity.class.getName(), ceShiIntent.getComponent().getClassName());

        ActivityController<CeShiActivity> ceShi = Robolectric.buildActivity(CeShiActivity.class, ceShiIntent).setup();
        ceShi.windowFocusChanged(true);
        ProgressBar bar = ceShi.get().findViewById(R.id.main_progress);
        // A one-element array, because the polling lambda cannot assign a local; it keeps the
        // match found on the last poll.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        assertTrue(GameHarness.runUntil(() -> (started[0] = startedForResult(ceShi.get(), MainActivity.class)) != null, 15000));
        // The bar only has to be at 70 or more when MainActivity is requested; it reaches 100 only
        // after CeShiActivity pauses.
        assertTrue(bar.getProgress() >= 70);
        assertEquals(3, started[0].requestCode);
        assertEquals(MainActivity.class.getName(), started[0].intent.getComponent().getClassName());
        assertEquals(loginJson, started[0].intent.getStringExtra("loginJson"));

        main = Robolectric.buildActivity(MainActivity.class, started[0].intent).setup();
        // MainActivity is built before CeShiActivity pauses, the order Android gives when one
        // activity covers another.
        ceShi.pause();
        assertTrue(ceShi.get().isFinishing());
        assertEquals(100, bar.getProgress());

        long uid = user.getLong("userId");
        // Each poll asks the server again, for up to 10 s; a backpack id other than 0 shows the
        // account's data has arrived.
        assertTrue(GameHarness.runUntil(() -> GRPC.getInstance().getBackpack(uid).getId() != 0, 10000));
        MainActivity activity = main.get();
        assertEquals(uid, Player.uid);
        assertEquals("enter-game", Player.name);
        // The label shows one more than the stored level, so a stored level of 0 reads "Lv.1".
        assertEquals("Lv." + (user.getLong("level") + 1), text(activity, R.id.tv_leve));
        assertEquals(String.valueOf(user.getLong("coin")), text(activity, R.id.tv_coin));
        assertEquals(String.valueOf(user.getInt("diamondCount")), text(activity, R.id.tv_zuanshi));
        // The cap comes from the level Player holds after the cast to int; with 50 stamina and a
        // cap of 100 the label reads "50/100".
        int maxPower = ComputeUtil.getInstance().getPlayerMaxPowerByLevel((int) Player.level);
        assertEquals(user.getLong("physicalStrength") + "/" + maxPower, text(activity, R.id.tv_power_num));
        assertNotNull(DetectFragment.Companion.get().getView());
    }

    /** The next activity started for a result of the given class, skipping others recorded before. */
    private static ShadowActivity.IntentForResult startedForResult(CeShiActivity activity, Class<?> cls) {
        ShadowActivity.IntentForResult next;
        // Each call takes an entry off the shadow's queue, so entries passed over here are gone
        // for later calls.
        while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            // Entries with request code -1 and intents with no explicit component are passed over.
            if (next.requestCode != -1 && next.intent.getComponent() != null
                    && cls.getName().equals(next.intent.getComponent().getClassName())) {
                return next;
            }
        }
        // Null once the queue is drained; runUntil then polls again.
        return null;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
