package com.mr.lbs.mvp.view.kotlin.kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.Polygon;
import com.baidu.mapapi.model.LatLng;
import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.dialog.DialogDoorCreateActivity;
import com.mr.lbs.dialog.dialogactivity.KnapsackDialogActivity;
import com.mr.lbs.global.MrAPP;
import com.mr.lbs.model.BagItemModel;
import com.mr.lbs.utils.network.GRPC;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import lbs.base.Base;

/**
 * A returning player uses a territory voucher (014008003, which is also the dimension
 * energy the claim costs) from the knapsack, taps four corners on the map, names the territory,
 * pays its area in energy (a first try with too little energy is redone) and places the base camp
 * inside it. The vouchers are given through the app's own Backpack/update call, as the server
 * would hold them.
 */
@RunWith(RobolectricTestRunner.class)
public class TerritoryClaimJobTest {

    private static final String VOUCHER = "014008003";

    @After
    public void finish() {
        ReturningPlayer.finishMain();
    }

    @Test
    public void claimsATerritoryAndPlacesItsCamp() throws Exception {
        String login = ReturningPlayer.signIn("territory-26");
        long uid = ReturningPlayer.uid(login);
        ReturningPlayer.give(uid, VOUCHER, 1000);
        MainActivity main = ReturningPlayer.startMain(login);

        // knapsack → 其它 tab → the voucher → 使用
        main.findViewById(R.id.btn_backpack).performClick();
        Intent knapsackIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        KnapsackDialogActivity knapsack = Robolectric.buildActivity(KnapsackDialogActivity.class, knapsackIntent).setup().get();
        AdapterView<?> tabs = knapsack.findViewById(R.id.horizontalListView);
        AdapterView<?> grid = knapsack.findViewById(R.id.gridview_knapsack_content);
        GameHarness.runUntil(() -> tabs.getAdapter().getCount() > 5, 5000);
        tabs.performItemClick(null, 5, 5);
        assertTrue(GameHarness.runUntil(() -> position(grid, VOUCHER) >= 0, 5000));
        grid.performItemClick(null, position(grid, VOUCHER), 0);
        knapsack.findViewById(R.id.btn_use).performClick();
        assertTrue(knapsack.isFinishing());
        assertEquals(1, MrAPP.IS_DRAW_FLAG_POLYGON);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_map_edit).getVisibility());

        // four corners of about 44 m x 34 m around the player; a fifth is refused
        DetectFragment map = DetectFragment.Companion.get();
        double lat = ReturningPlayer.LAT, lon = ReturningPlayer.LON, d = 0.0002;
        int cost = drawAndConfirm(main, map, lat, lon, d);
        assertTrue("cost " + cost, cost > 1000 && cost < 2000);

        // 1000 energy is short of the area: 圈地失败, and 重新圈定 deletes the territory and the corners
        PopupWindow failed = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("资源不足,圈地失败!", ((TextView) failed.getContentView().findViewById(R.id.tv_text_tip)).getText().toString());
        failed.getContentView().findViewById(R.id.btn_str).performClick();
        assertTrue(GRPC.getInstance().GetTerritoryList(uid).getTerritoriesList().isEmpty());
        assertEquals(0, map.polyGonItemList.size());
        assertEquals(1000, ReturningPlayer.count(uid, VOUCHER));

        // with 5000 energy the same outline is claimed
        ReturningPlayer.give(uid, VOUCHER, 4000);
        assertEquals(cost, drawAndConfirm(main, map, lat, lon, d));

        Base.Territory territory = main.getCreateTerritory();
        assertNotNull(territory);
        List<Base.Territory> held = GRPC.getInstance().GetTerritoryList(uid).getTerritoriesList();
        assertEquals(1, held.size());
        assertEquals(4, held.get(0).getGeometry().getPointsCount());
        assertTrue(GameHarness.runUntil(() -> ReturningPlayer.count(uid, VOUCHER) == 5000 - cost, 5000));

        // the camp prompt; closing it switches to placing the camp
        PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("点击圈内设置一个大本营！\n(大本营有且只能有一个)",
                ((TextView) prompt.getContentView().findViewById(R.id.tv_text_tip)).getText().toString());
        prompt.getContentView().findViewById(R.id.btn_str).performClick();
        assertEquals(2, MrAPP.IS_DRAW_FLAG_POLYGON);
        assertEquals("设置大本营状态", main.getTvMapEditTitle().getText().toString());

        // a tap inside the territory opens the camp (door type 5) for it
        map.mBaiduMap.performMapClick(new LatLng(lat, lon));
        Intent campIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(DialogDoorCreateActivity.class.getName(), campIntent.getComponent().getClassName());
        assertEquals(5, campIntent.getIntExtra("doorType", 0));
        assertEquals(territory.getId(), campIntent.getLongExtra("territoryId", 0));
        DialogDoorCreateActivity camp = Robolectric.buildActivity(DialogDoorCreateActivity.class, campIntent).setup().get();
        camp.findViewById(R.id.door_create).performClick();
        assertTrue(GameHarness.runUntil(() -> MrAPP.IS_DRAW_FLAG_POLYGON == 0, 5000));
        assertEquals(View.GONE, main.findViewById(R.id.layout_map_edit).getVisibility());
        Base.Resource campHeld = null;
        for (Base.Resource r : GRPC.getInstance().resourceList(uid, 100, 1, 100)) {
            if (r.getType() == 5) campHeld = r;
        }
        assertNotNull(campHeld);
        assertEquals(territory.getId(), campHeld.getTerritoryId());

        // next time the player comes back, 领土 draws the nearby territories on the map
        ReturningPlayer.finishMain();
        MainActivity again = ReturningPlayer.startMain(login);
        assertTrue(GameHarness.runUntil(() -> !map.getTerritoryList().isEmpty(), 8000));
        int before = polygons(map);
        again.findViewById(R.id.imv_my_lingtu).performClick();
        assertEquals("关闭", ((TextView) again.findViewById(R.id.imv_my_lingtext)).getText().toString());
        assertEquals(before + 1, polygons(map));
    }

    /** Taps the four corners (and a refused fifth), 下一步, names the territory and confirms; gives the cost shown. */
    private static int drawAndConfirm(MainActivity main, DetectFragment map, double lat, double lon, double d) {
        LatLng[] corners = {new LatLng(lat - d, lon - d), new LatLng(lat - d, lon + d),
                new LatLng(lat + d, lon + d), new LatLng(lat + d, lon - d)};
        for (LatLng corner : corners) {
            map.mBaiduMap.performMapClick(corner);
        }
        map.mBaiduMap.performMapClick(new LatLng(lat + 2 * d, lon));
        assertEquals(4, map.polyGonItemList.size());
        main.findViewById(R.id.btn_do_next_encircle).performClick();
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        String energyText = ((TextView) content.findViewById(R.id.tv_cost_energy)).getText().toString();
        ((EditText) content.findViewById(R.id.edt_territory_name)).setText("我的领土");
        content.findViewById(R.id.btn_sure).performClick();
        return Integer.parseInt(energyText.replace("消耗次元能量：", ""));
    }

    private static int position(AdapterView<?> grid, String sort) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((BagItemModel) grid.getAdapter().getItem(i)).getSortCode().equals(sort)) return i;
        }
        return -1;
    }

    private static int polygons(DetectFragment map) {
        int n = 0;
        for (Object o : map.mBaiduMap.getOverlays()) {
            if (o instanceof Polygon) n++;
        }
        return n;
    }
}
