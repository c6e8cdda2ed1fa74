/*
 * Checks the daily scratch card at POI bd0006. The test opens the dialog, waits for the card, rubs
 * the ScratchView with synthesized touches and presses tv_get. It then waits for one piece of the
 * card's code in the backpack and for HeroDialogActivity to start with that code. Last, it checks
 * that the card's remain count is 0 and the refresh button shows. Native graphics mode lets the
 * view draw with real canvas code.
 */
package com.mr.lbs.dialog.poi_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.dialog.HeroDialogActivity;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.ShopPoiBean;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.network.GRPC;
import com.mr.lbs.widget.MyView.ScratchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;


/**
 * A returning player taps a government office (政府机构): the day's card is made on the
 * first visit, the user rubs it open and claims the fragment under it, which goes into the backpack
 * and is shown in HeroDialogActivity; the card is then used up for the day.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchCardJobTest {

    /**
     * Returns null while the lookup throws, so runUntil can poll until the card is made.
     */
    private static ShopPoiBean serverCard() {
        try {
            return new Gson().fromJson(GRPC.getInstance().getShopByPIdBackException("bd0006", Player.uid).getInfo(), ShopPoiBean.class);
        } catch (Exception notFound) {
            return null;
        }
    }

    /** Rubs the whole card in lines 20 px apart. */
    private static void rub(ScratchView card) {
        // A single time base is used, with down, move and up at t, t+10 and t+20.
        long t = SystemClock.uptimeMillis();
        // Strokes run from 0 to the height inclusive, e.g. a height of 100 gives six strokes at 0,
        // 20 … 100, and a height of 0 gives one stroke at 0.
        for (int y = 0; y <= card.getHeight(); y += 20) {
            // Each stroke runs from the left edge to the full width with meta state 0.
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, y, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, card.getWidth(), y, 0));
            card.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, card.getWidth(), y, 0));
        }
    }

    @Test
    public void scratchAndClaimTheFragment() throws Exception {
        MainActivity main = ReturningPlayer.startAmongPois("scratch-card", 0, 0);
        Intent intent = ReturningPlayer.tapPoi(main, "bd0006");
        PoiScratchDialogActivity office = Robolectric.buildActivity(PoiScratchDialogActivity.class, intent).setup().get();
        assertTrue(GameHarness.runUntil(() -> serverCard() != null, 5000));
        GameHarness.settle();
        String code = serverCard().getShopList().get(0).getCode();
        // The claim button is already visible before rubbing.
        assertEquals(View.VISIBLE, office.findViewById(R.id.tv_get).getVisibility());

        rub(office.findViewById(R.id.scratch_view));
        office.findViewById(R.id.tv_get).performClick();
        assertTrue(GameHarness.runUntil(() -> ReturningPlayer.count(Player.uid, code) == 1, 5000));
        // peekNextStartedActivity does not consume the intent, so getNextStartedActivity can still
        // take it next.
        assertTrue(GameHarness.runUntil(() -> shadowOf(office).peekNextStartedActivity() != null, 5000));
        Intent hero = shadowOf(office).getNextStartedActivity();
        assertEquals(HeroDialogActivity.class.getName(), hero.getComponent().getClassName());
        // The petCode extra must equal the code read from the card.
        assertEquals(code, hero.getStringExtra("petCode"));
        assertTrue(GameHarness.runUntil(() -> serverCard().getShopList().get(0).getRemainCount() == 0, 5000));
        // Once the card is used up, the refresh button appears.
        assertTrue(GameHarness.runUntil(() -> office.findViewById(R.id.btn_refresh).getVisibility() == View.VISIBLE, 5000));
    }
}
