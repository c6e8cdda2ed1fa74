package com.mr.lbs.dialog.dialogactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AdapterView;
import android.widget.GridView;

import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.model.BagItemModel;
import com.mr.lbs.model.ChestItemBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A returning player with 50 stamina (set through Player/updatePhysicalStrength) who holds
 * two 包子 (granted as a chest grants them) opens the backpack, picks the food tab and the 包子, and
 * uses one: stamina rises by its effect (10) and one 包子 is left.
 */
@RunWith(RobolectricTestRunner.class)
public class EatFoodJobTest {

    @Test
    public void eatFoodRestoresStamina() throws Exception {
        MainActivity main = ReturningPlayer.startAmongPois("eat-food", 0, 0, 50);
        ReturningPlayer.giveThroughApp(Player.uid, new ChestItemBean(2, "103001001", "", "包子"));
        assertEquals(2, ReturningPlayer.count(Player.uid, "103001001"));
        KnapsackDialogActivity bag = ReturningPlayer.openBackpack(main);

        AdapterView<?> tabs = bag.findViewById(R.id.horizontalListView);
        tabs.performItemClick(null, 2, 2);
        GridView grid = bag.findViewById(R.id.gridview_knapsack_content);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("103001001", ((BagItemModel) grid.getAdapter().getItem(0)).getSortCode());
        grid.performItemClick(null, 0, 0);
        bag.findViewById(R.id.btn_use).performClick();

        assertTrue(GameHarness.runUntil(() -> ReturningPlayer.account("eat-food").getPhysicalStrength() == 60, 5000));
        assertTrue(GameHarness.runUntil(() -> ReturningPlayer.count(Player.uid, "103001001") == 1, 5000));
    }
}
