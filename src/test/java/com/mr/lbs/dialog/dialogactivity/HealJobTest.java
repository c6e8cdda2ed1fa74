package com.mr.lbs.dialog.dialogactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.dialog.poi_dialog.PoiHospital1DialogActivity;
import com.mr.lbs.model.BagItemModel;
import com.mr.lbs.model.ChestItemBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.ComputeUtil;
import com.mr.lbs.utils.network.GRPC;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * A returning player hurt by 80 HP (set through the app's Player/updateHp call) who holds a
 * pet card and a 小血包 (granted as a chest grants them) opens the backpack, picks the medicine tab
 * and the 小血包, uses it and picks himself among the hurt: HP rises by its effect (50) and the
 * medicine is spent. The hospital (PoiHospital1DialogActivity, started by nothing in the app)
 * opens at a 医疗 POI with its built-in rooms, all empty.
 */
@RunWith(RobolectricTestRunner.class)
public class HealJobTest {

    @After
    public void leave() {
        ReturningPlayer.finishMain();
    }

    @Test
    public void medicineHealsThePlayer() throws Exception {
        int maxHp = useMedicineOnSelf("heal", 80, false);
        assertTrue(GameHarness.runUntil(() -> ReturningPlayer.account("heal").getHealth() == maxHp - 30, 5000));
        assertTrue(GameHarness.runUntil(() -> ReturningPlayer.count(Player.uid, "104001001") == 0, 5000));
    }

    @Test
    public void medicineHealsNoFurtherThanTheMaximum() throws Exception {
        int maxHp = useMedicineOnSelf("heal-little", 20, false);
        // Hurt by 20, the +50 medicine heals only up to the maximum, on screen and on the server.
        assertEquals(maxHp, Player.hp);
        assertTrue(GameHarness.runUntil(() -> ReturningPlayer.account("heal-little").getHealth() == maxHp, 5000));
    }

    @Test
    public void theChosenMedicineIsSpentAfterATabChange() throws Exception {
        useMedicineOnSelf("heal-tab", 80, true);
        // The pet tab's first card sits where the medicine sat; the medicine is still the one used.
        assertTrue(GameHarness.runUntil(() -> ReturningPlayer.count(Player.uid, "104001001") == 0, 5000));
        assertEquals(1, ReturningPlayer.count(Player.uid, "101002006"));
    }

    /**
     * A player hurt by the given HP uses a 小血包 on himself from the backpack, after a look at the
     * pet tab when asked; returns the max HP.
     */
    private static int useMedicineOnSelf(String userName, int damage, boolean petTabFirst) throws Exception {
        long uid = ReturningPlayer.uidOfUser(userName);
        int maxHp = ComputeUtil.getInstance().getPlayerMaxHpByLevel(1);
        GRPC.getInstance().updateHP(uid, 0, maxHp - damage, Constant.BLOOD_RECOVER);
        MainActivity main = ReturningPlayer.startAmongPois(userName, 0, 0);
        ReturningPlayer.giveThroughApp(Player.uid, new ChestItemBean(1, "104001001", "", "小血包"), new ChestItemBean(1, "101002006", "", ""));
        KnapsackDialogActivity bag = ReturningPlayer.openBackpack(main);

        AdapterView<?> tabs = bag.findViewById(R.id.horizontalListView);
        tabs.performItemClick(null, 3, 3);
        GridView grid = bag.findViewById(R.id.gridview_knapsack_content);
        assertEquals("104001001", ((BagItemModel) grid.getAdapter().getItem(0)).getSortCode());
        grid.performItemClick(null, 0, 0);
        if (petTabFirst) {
            tabs.performItemClick(null, 0, 0);
        }
        bag.findViewById(R.id.btn_use).performClick();

        PopupWindow hurt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView hurtGrid = hurt.getContentView().findViewById(R.id.gridHP);
        assertEquals(1, hurtGrid.getAdapter().getCount());
        assertEquals("014001011", ((BagItemModel) hurtGrid.getAdapter().getItem(0)).getSortCode());
        hurtGrid.performItemClick(null, 0, 0);
        return maxHp;
    }

    @Test
    public void hospitalShowsItsEmptyRooms() throws Exception {
        ReturningPlayer.startAmongPois("hospital", 0, 0);
        Intent intent = new Intent().putExtra("uuid", "bd0008").putExtra("typeName", "医疗");
        // Closed before its replies arrive, the hospital lets them pass.
        List<Runnable> waiting = new ArrayList<>();
        ActivityController<PoiHospital1DialogActivity> early = GameHarness.withRequestsWaiting(waiting,
                () -> Robolectric.buildActivity(PoiHospital1DialogActivity.class, intent).setup());
        early.get().findViewById(R.id.btn_close).performClick();
        early.pause().stop().destroy();
        waiting.forEach(Runnable::run);
        GameHarness.settle();
        PoiHospital1DialogActivity hospital = Robolectric.buildActivity(PoiHospital1DialogActivity.class, intent).setup().get();
        GridView rooms = hospital.findViewById(R.id.gridView);
        assertTrue(GameHarness.runUntil(() -> rooms.getAdapter().getCount() == 9, 5000));
        View icu = rooms.getAdapter().getView(0, null, rooms);
        assertEquals("ICU", ((TextView) icu.findViewById(R.id.departmentRoom)).getText().toString());
        assertEquals(View.GONE, icu.findViewById(R.id.pb_hp).getVisibility());
    }
}
