/*
 * Checks, end to end under Robolectric, that one mine in the backpack can be laid on the map with
 * a question. The test puts the mine on the server through the shared GRPC client and opens the
 * map at a fixed point. It takes the mine out of the knapsack, whose result is handed back to the
 * main activity by hand. A map tap then opens the dialog, which is filled in and submitted. Last,
 * it checks the server's mines and the backpack count, and that a second tap with no mine left
 * opens no new dialog.
 */
package com.mr.lbs.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import com.baidu.mapapi.model.LatLng;
import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.dialog.dialogactivity.KnapsackDialogActivity;
import com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.network.GRPC;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.List;

import lbs.backpack.Backpack;
import lbs.base.Base;

/** A returning player takes a mine from the knapsack, taps the map and lays it with a question; placement then ends. */
@RunWith(RobolectricTestRunner.class)
public class PutMineJobTest {

    /**
     * The player's fixed position; each map tap below is offset from it by 0.0005 degrees.
     */
    private static final double LAT = 40.315, LON = 116.404;

    /**
     * JUnit runs this after each test, even when an assertion has failed.
     */
    @After
    public void leave() {
        ReturningPlayer.finishMain();
    }

    @Test
    public void mineFromKnapsackIsLaidWhereTheMapIsTapped() throws Exception {
        // The returned login string feeds both the uid lookup and startOnMap.
        String login = ReturningPlayer.signInWithServerFaction("put-mine-job", 9);
        long uid = ReturningPlayer.uid(login);
        // the account holds one mine
        GRPC.getInstance().updateBackpack(Collections.singletonList(Backpack.UpdateCmd.newBuilder()
                .setSort("102001005").setCount(1).setCmdType(3).setName("地雷").build()), uid, GRPC.getInstance().getBackpack(uid).getId());
        // Set before startOnMap, so the position is already in place when the map opens.
        ReturningPlayer.standAt(LAT, LON);
        MainActivity activity = ReturningPlayer.startOnMap(login);

        // knapsack → 设备 tab → the mine → 使用
        activity.findViewById(R.id.btn_backpack).performClick();
        // The intent is kept so that the result can be handed back for this same request further
        // down.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(KnapsackDialogActivity.class.getName(), started.intent.getComponent().getClassName());
        KnapsackDialogActivity knapsack = Robolectric.buildActivity(KnapsackDialogActivity.class, started.intent).setup().get();
        AdapterView<?> tabs = knapsack.findViewById(R.id.horizontalListView);
        GridView grid = knapsack.findViewById(R.id.gridview_knapsack_content);
        // The tab click is repeated on each poll, so backpack contents that arrive after an
        // earlier click are still shown; this gives up after 10000 ms.
        assertTrue(GameHarness.runUntil(() -> {
            tabs.performItemClick(null, 1, 1);
            return grid.getAdapter().getCount() == 1;
        }, 10000));
        grid.performItemClick(null, 0, 0);
        knapsack.findViewById(R.id.btn_use).performClick();
        // Using the item must both finish the knapsack and set RESULT_OK.
        assertTrue(knapsack.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(knapsack).getResultCode());
        // Robolectric does not pass results between activities by itself, so the knapsack's result
        // intent is fed to the main activity here; without this step the map would never learn
        // which item was chosen.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(knapsack).getResultIntent());

        // a tap on the map opens the mine dialog for that point
        LatLng spot = new LatLng(LAT + 0.0005, LON + 0.0005);
        DetectFragment.Companion.get().getMBaiduMap().performMapClick(spot);
        GameHarness.settle();
        PutMineDialog dialog = null;
        // If more than one PutMineDialog is attached, the last one in the list is the one kept.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PutMineDialog) dialog = (PutMineDialog) f;
        }
        assertNotNull(dialog);
        View view = dialog.getView();
        ((EditText) view.findViewById(R.id.dialog_putmine_question)).setText("一加一等于几？");
        view.findViewById(R.id.dialog_putmine_b).performClick();
        view.findViewById(R.id.dialog_putmine_submit).performClick();
        GameHarness.settle();
        // Either form of closing passes: no dialog left at all, or a dialog that is no longer
        // showing.
        assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());

        // the server holds the mine, and the mine has left the backpack
        List<Base.Mine> mines = GRPC.getInstance().getMapMines(uid);
        assertEquals(1, mines.size());
        assertEquals("一加一等于几？", mines.get(0).getQuestion());
        // The 1e-9 tolerance needs the tapped point, here LAT + 0.0005 = 40.3155, to come back
        // from the server unchanged apart from floating-point rounding.
        assertEquals(spot.latitude, mines.get(0).getLatitude(), 1e-9);
        assertEquals(spot.longitude, mines.get(0).getLongitude(), 1e-9);
        // The backpack update may land after the dialog closes, so the count is polled for up to
        // 10000 ms.
        assertTrue(GameHarness.runUntil(() -> ReturningPlayer.count(uid, "102001005") == 0, 10000));

        // with no mine left, a further tap opens no mine dialog
        DetectFragment.Companion.get().getMBaiduMap().performMapClick(new LatLng(LAT - 0.0005, LON));
        GameHarness.settle();
        // The earlier dialog instance may still be listed, but any other PutMineDialog fails the
        // test.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            assertTrue(f == dialog || !(f instanceof PutMineDialog));
        }
    }
}
