/*
 * Tests the knapsack's pet and food tabs, and opening the knapsack directly with a login. The
 * first test writes one pet card and three of a food to a new server backpack. It opens the
 * knapsack from the map's backpack button. It then checks the pet card's level and count, the
 * detail panel shown on a tap, and the food tab's single entry. The second test builds the
 * knapsack activity straight from a login extra and checks that it stays open with its grid
 * visible.
 */
package com.mr.lbs.dialog.dialogactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.dialog.split_independent.MineKnapsackDialogActivity;
import com.google.gson.Gson;
import com.mr.lbs.model.BagItemModel;
import com.mr.lbs.model.BagMonsterBean;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.network.GRPC;
import com.mr.lbs.widget.MyView.HorizontalListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import lbs.backpack.Backpack;

/**
 * The backpack button of the map opens the knapsack; its pet tab shows the pet cards
 * (BagItemPetAdapter) and a tapped card shows the pet's details; the food tab lists the food.
 */
@RunWith(RobolectricTestRunner.class)
public class KnapsackJobTest {

    @After
    public void leave() {
        ReturningPlayer.finishMain();
    }

    @Test
    public void backpackShowsPetCardsAndTheirDetails() throws Exception {
        GameHarness.ensureServer();
        long uid = ReturningPlayer.uidOfUser("knapsack");
        ReturningPlayer.finishGuide(uid, 1);
        // Setup, as the server holds a backpack with a pet card (its starting desc, as the game
        // writes it) and some food.
        String pet = "101001001";
        String food = "103001001";
        // The items are written into the backpack that createBackpack returns, identified by its
        // id.
        GRPC.getInstance().updateBackpack(Arrays.asList(
                Backpack.UpdateCmd.newBuilder().setSort(pet).setCount(1).setCmdType(3)
                        .setName(CodeFactoryTest.getNameBySort(pet)).setDesc(CodeFactoryTest.getDescBySort(pet)).build(),
                Backpack.UpdateCmd.newBuilder().setSort(food).setCount(3).setCmdType(3)
                        .setName(CodeFactoryTest.getNameBySort(food)).setDesc(CodeFactoryTest.getDescBySort(food)).build()),
                uid, GRPC.getInstance().createBackpack(uid).getId());
        MainActivity main = ReturningPlayer.startMainAtCurrentPosition(GameHarness.signIn("knapsack"));

        main.findViewById(R.id.btn_backpack).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(KnapsackDialogActivity.class.getName(), intent.getComponent().getClassName());
        KnapsackDialogActivity knapsack = Robolectric.buildActivity(KnapsackDialogActivity.class, intent).setup().get();
        GridView grid = knapsack.findViewById(R.id.gridview_knapsack_content);
        // The opening tab must show only the pet card; the food is expected on another tab.
        assertTrue(GameHarness.runUntil(() -> grid.getAdapter().getCount() == 1, 5000));

        // The row view is built directly from the adapter, since no layout pass has run.
        View card = grid.getAdapter().getView(0, null, grid);
        // The level is read from the same JSON desc written at setup. For example, a desc with
        // level 1 must show "1级" on the card and "Lv.1" in the details.
        int level = new Gson().fromJson(CodeFactoryTest.getDescBySort(pet), BagMonsterBean.class).getLevel();
        assertEquals(level + "级", ((TextView) card.findViewById(R.id.pet_card_level)).getText().toString());
        assertEquals("1", ((TextView) card.findViewById(R.id.card_count)).getText().toString());
        // The built card is passed as the clicked view, in case the click handler reads from it.
        grid.performItemClick(card, 0, 0);
        assertEquals(View.VISIBLE, knapsack.findViewById(R.id.layout_card_4_pet).getVisibility());
        assertEquals("喷火娃 Lv." + level, ((TextView) knapsack.findViewById(R.id.tv_name_level)).getText().toString());

        HorizontalListView tabs = knapsack.findViewById(R.id.horizontalListView);
        // The tab's view is built from the tab adapter so the click carries a real view for tab 2.
        tabs.performItemClick(tabs.getAdapter().getView(2, null, tabs), 2, 2);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals(food, ((BagItemModel) grid.getAdapter().getItem(0)).getSortCode());
        // The 3 matches the count written at setup.
        assertEquals(3, ((BagItemModel) grid.getAdapter().getItem(0)).getNumber());
    }

    @Test
    public void unityOpensTheKnapsackWithTheLogin() throws Exception {
        GameHarness.ensureServer();
        // The knapsack takes the sign-in answer through the loginJson extra instead of being
        // started from the map.
        Intent intent = new Intent().putExtra("loginJson", GameHarness.signIn("knapsack-unity"));
        MineKnapsackDialogActivity knapsack = Robolectric.buildActivity(MineKnapsackDialogActivity.class, intent).setup().get();
        // Both must hold: the activity did not finish during setup, and the grid is on screen.
        assertTrue(!knapsack.isFinishing() && knapsack.findViewById(R.id.gridview_knapsack_content).isShown());
    }
}
