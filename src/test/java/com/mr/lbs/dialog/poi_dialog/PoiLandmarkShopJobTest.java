package com.mr.lbs.dialog.poi_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.google.gson.Gson;
import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.ShopPoiBean;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.network.GRPC;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import lbs.base.Base;

/**
 * A returning player (guide done; 1000 coins and 50 stamina set through Player/updateCoin and
 * updatePhysicalStrength) taps a village
 * (行政地标;村庄) 210 m away, within reach: the village shop is made on the first visit, its goods
 * show in the dialog's fragment container, and the user buys the first one with coins.
 */
@RunWith(RobolectricTestRunner.class)
public class PoiLandmarkShopJobTest {

    private static ShopPoiBean serverShop() {
        try {
            return new Gson().fromJson(GRPC.getInstance().getShopByPIdBackException("bd0007", Player.uid).getInfo(), ShopPoiBean.class);
        } catch (Exception notFound) {
            return null;
        }
    }

    @Test
    public void buyInVillageShop() throws Exception {
        MainActivity main = ReturningPlayer.startAmongPois("poi-village", 1000, 0, 50);
        Intent intent = ReturningPlayer.tapPoi(main, "bd0007");
        PoiLandmarkDialogActivity village = Robolectric.buildActivity(PoiLandmarkDialogActivity.class, intent).setup().get();
        assertTrue(GameHarness.runUntil(() -> serverShop() != null, 5000));
        GridView grid = village.findViewById(R.id.gridGoodsView);
        assertTrue(GameHarness.runUntil(() -> grid.getAdapter() != null, 5000));
        // the goods sit in the dialog's fragment container
        FrameLayout container = village.findViewById(R.id.frameLayout);
        assertSame(container, ((View) grid.getParent()).getParent());
        assertEquals(serverShop().getShopList().size(), grid.getAdapter().getCount());
        assertEquals(View.GONE, village.findViewById(R.id.poi_shop_tipgo).getVisibility());

        ShopPoiBean.ShopListBean item = (ShopPoiBean.ShopListBean) grid.getAdapter().getItem(0);
        grid.performItemClick(null, 0, 0);
        Dialog buy = ShadowDialog.getLatestDialog();
        buy.findViewById(R.id.add_buy).performClick();
        buy.findViewById(R.id.btn_buy).performClick();
        long price = Long.parseLong(item.getPay().getPrice());
        GameHarness.runUntil(() -> ReturningPlayer.account("poi-village").getCoin() == 1000 - price, 5000);
        assertEquals(1000 - price, ReturningPlayer.account("poi-village").getCoin());
        assertEquals(0, serverShop().getShopList().get(0).getAllCount());
        // village food is eaten at once: stamina rises by its effect
        assertTrue(GameHarness.runUntil(() -> ReturningPlayer.account("poi-village").getPhysicalStrength() == 50 + item.getEffect(), 5000));
    }
}
