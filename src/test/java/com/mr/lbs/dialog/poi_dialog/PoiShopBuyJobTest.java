package com.mr.lbs.dialog.poi_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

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

import lbs.passport.Passport;

/**
 * A returning player (guide done; 1000 coins and 50 diamonds set through the app's own
 * Player/updateCoin and updateDiamondCount calls) taps a 美食 POI, the shop is made on the first
 * visit, goes there with 前往, buys the first dish with coins and refreshes the stock.
 */
@RunWith(RobolectricTestRunner.class)
public class PoiShopBuyJobTest {

    private static ShopPoiBean serverShop() {
        try {
            return new Gson().fromJson(GRPC.getInstance().getShopByPIdBackException("bd0001", Player.uid).getInfo(), ShopPoiBean.class);
        } catch (Exception notFound) {
            return null;
        }
    }

    private static Passport.SigninResponse serverUser() {
        return ReturningPlayer.account("poi-shop-buy");
    }

    @Test
    public void buyInFoodShopAndRefresh() throws Exception {
        MainActivity main = ReturningPlayer.startAmongPois("poi-shop-buy", 1000, 50);
        assertEquals(null, serverShop());
        Intent intent = ReturningPlayer.tapPoi(main, "bd0001");
        PoiShopDialogActivity shop = Robolectric.buildActivity(PoiShopDialogActivity.class, intent).setup().get();
        assertTrue(GameHarness.runUntil(() -> serverShop() != null, 5000));
        GridView grid = shop.findViewById(R.id.gridGoodsView);
        assertTrue(GameHarness.runUntil(() -> grid.getAdapter() != null, 5000));
        assertEquals(serverShop().getShopList().size(), grid.getAdapter().getCount());
        // out of reach (about 530 m): the lock shows and the goods do not answer
        assertEquals(View.VISIBLE, shop.findViewById(R.id.poi_shop_tipgo).getVisibility());
        assertEquals(null, grid.getOnItemClickListener());

        shop.findViewById(R.id.btn_toGo).performClick();
        assertEquals(View.GONE, shop.findViewById(R.id.poi_shop_tipgo).getVisibility());
        // the jump there costs stamina (1 per 50 m)
        assertTrue(GameHarness.runUntil(() -> Player.power < 100, 5000));
        float powerBefore = serverUser().getPhysicalStrength();

        ShopPoiBean.ShopListBean dish = (ShopPoiBean.ShopListBean) grid.getAdapter().getItem(0);
        grid.performItemClick(null, 0, 0);
        Dialog buy = ShadowDialog.getLatestDialog();
        assertEquals(dish.getName(), ((TextView) buy.findViewById(R.id.tv_buy_name)).getText().toString());
        buy.findViewById(R.id.add_buy).performClick();
        buy.findViewById(R.id.btn_buy).performClick();
        long price = Long.parseLong(dish.getPay().getPrice());
        GameHarness.runUntil(() -> serverUser().getCoin() == 1000 - price, 5000);
        assertEquals(1000 - price, serverUser().getCoin());
        assertEquals(0, serverShop().getShopList().get(0).getAllCount());
        // a dish is eaten at once: stamina rises by its effect
        assertTrue(GameHarness.runUntil(() -> serverUser().getPhysicalStrength() > powerBefore, 5000));

        // the first refresh is free, the next costs 10 diamonds (the shop's button, below the goods)
        View refresh = ((View) shop.findViewById(R.id.tv_refresh_cutdown).getParent()).findViewById(R.id.btn_do_refresh);
        refresh.performClick();
        assertTrue(GameHarness.runUntil(() -> serverShop().getRefershJewel() == 10, 5000));
        assertEquals(1, serverShop().getShopList().get(0).getAllCount());
        refresh.performClick();
        assertTrue(GameHarness.runUntil(() -> serverShop().getRefershJewel() == 20, 5000));
        assertEquals(40, serverUser().getDiamondCount());
        GameHarness.settle();
        assertEquals("20", ((TextView) refresh.findViewById(R.id.tv_refresh_zuanshi)).getText().toString());
    }
}
