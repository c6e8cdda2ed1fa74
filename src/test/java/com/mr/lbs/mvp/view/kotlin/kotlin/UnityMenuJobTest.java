/*
 * Signs in a returning player and taps the mini menu. It checks that UnityActivity is started for
 * a result while the map activity keeps running. It then taps return and checks that UnityActivity
 * is started again and that the map activity is finishing.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Leave the map for the Unity main menu. */
@RunWith(RobolectricTestRunner.class)
public class UnityMenuJobTest {

    @After
    public void finish() {
        ReturningPlayer.finishMain();
    }

    @Test
    public void miniMenuOpensUnityForAResultAndReturnLeavesTheMap() throws Exception {
        MainActivity activity = ReturningPlayer.signInAndStartAtDoors("menu-42");
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.btn_mini_menu).performClick();
        ShadowActivity.IntentForResult forResult = GameHarness.nextForResult(activity, UnityActivity.class);
        assertEquals(0, forResult.requestCode & 0xffff); // the fragment index rides in the high bits
        assertTrue(!activity.isFinishing());

        // Empties the shadow's queue of started intents, so the next getNextStartedActivity
        // returns only what the return button starts.
        while (shadow.getNextStartedActivity() != null) {
            // drop what was started before
        }
        activity.findViewById(R.id.ibtn_return).performClick();
        Intent unity = shadow.getNextStartedActivity();
        assertEquals(UnityActivity.class.getName(), unity.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
