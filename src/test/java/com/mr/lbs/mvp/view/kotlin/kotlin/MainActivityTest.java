package com.mr.lbs.mvp.view.kotlin.kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.model.Player;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MainActivity started with a login JSON against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void server() throws Exception {
        GameHarness.ensureServer();
    }

    @Test
    public void startsWithThePlayersData() throws Exception {
        MainActivity activity = GameHarness.startMain(GameHarness.signIn("main-activity"));
        assertEquals("main-activity", Player.name);
        assertEquals(1, Player.level);
        assertTrue(activity.getSupportFragmentManager().getFragments().contains(DetectFragment.Companion.get()));
        assertEquals(String.valueOf(Player.coin), ((TextView) activity.findViewById(R.id.tv_coin)).getText().toString());
    }
}
