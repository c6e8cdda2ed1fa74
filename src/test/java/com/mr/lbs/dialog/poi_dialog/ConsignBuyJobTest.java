/*
 * Checks consignment buying between two players at shop bd0001, reusing the open and list helpers
 * of ConsignSellJobTest. The seller lists one bun and leaves, then a buyer opens the shop's second
 * page and buys the first entry. The test passes when the seller's type-3 messages hold exactly
 * one entry and shellMessages is empty. The second test shows page 1 while the shop's requests are
 * held, releases them, and checks that the sell grid gets an adapter.
 */
package com.mr.lbs.dialog.poi_dialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.utils.network.GRPC;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Another player buys a consigned 包子 from the shop's second page; the sale message is the seller's. */
@RunWith(RobolectricTestRunner.class)
public class ConsignBuyJobTest {

    @After
    public void leave() {
        ReturningPlayer.finishMain();
    }

    @Test
    public void anotherPlayersPurchasePaysTheSeller() throws Exception {
        // The seller's uid is captured here, before any sign-in, so the message check still names
        // the seller after the buyer signs in.
        long seller = ReturningPlayer.uidOfUser("consign-seller");
        ReturningPlayer.give(seller, "103001001", 1);
        ConsignSellJobTest.listOneBun(ConsignSellJobTest.openShop(ReturningPlayer.startAmongPois("consign-seller", 1000, 50)));
        // The seller's main activity is closed before the buyer starts their own session.
        ReturningPlayer.finishMain();

        // another player opens the shop's second page and buys it
        PoiShopDialogActivity shop = ConsignSellJobTest.openShop(ReturningPlayer.startAmongPois("consign-buyer", 1000, 50));
        ((ViewPager) shop.findViewById(R.id.frameLayout)).setCurrentItem(1);
        GameHarness.settle();
        ((GridView) shop.findViewById(R.id.sell_grid)).performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_buy).performClick();

        assertTrue(GameHarness.runUntil(() -> GRPC.getInstance().getmessageList(seller, 3).size() == 1, 5000));
        // shellMessages reads Player.uid, not the captured seller, so the sale message must not
        // appear there.
        assertTrue(ConsignSellJobTest.shellMessages().isEmpty());
    }

    /** The second page, opened while the new shop is still being made, lists once the shop is there. */
    @Test
    public void secondPageBeforeTheShopLoads() throws Exception {
        Intent intent = ReturningPlayer.tapPoi(ReturningPlayer.startAmongPois("consign-early", 1000, 50), "bd0001");
        List<Runnable> waiting = new ArrayList<>();
        // The list passed in is filled while the lambda runs and is run only afterwards, so page 1
        // is shown before the shop exists.
        PoiShopDialogActivity shop = GameHarness.withRequestsWaiting(waiting, () -> {
            PoiShopDialogActivity opened = Robolectric.buildActivity(PoiShopDialogActivity.class, intent).setup().get();
            ((ViewPager) opened.findViewById(R.id.frameLayout)).setCurrentItem(1);
            return opened;
        });
        waiting.forEach(Runnable::run);
        GameHarness.settle();
        ViewPager pages = shop.findViewById(R.id.frameLayout);
        // Leaving page 1 and coming back shows it again now that the shop has loaded.
        pages.setCurrentItem(0);
        pages.setCurrentItem(1);
        assertNotNull(((GridView) shop.findViewById(R.id.sell_grid)).getAdapter());
    }
}
