/*
 * Checks pet upgrades at POI bd0003. A first visit opens and at once closes the dialog so that the
 * shop is made, and the first listed pet code is then granted through BackPackUtils. A second
 * visit reads card 0 and presses the upgrade button in its popup. The test then waits for the
 * level to rise by one, for coins to drop by the price, for the offer's remain count to reach 0
 * and for exp to grow by the card's attr. Both helpers return null until their target exists, so
 * they serve as polling conditions.
 */
package com.mr.lbs.dialog.poi_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.model.BagMonsterBean;
import com.mr.lbs.model.ChestItemBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.ShopPoiBean;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.BackPackUtils;
import com.mr.lbs.utils.network.GRPC;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import lbs.base.Base;

/**
 * A returning player (guide done; 5000 coins set through Player/updateCoin) taps a primary
 * school (教育培训;小学, 360 m away, within reach): the day's pet list is made on the first visit.
 * The player then gets one of those pets (granted through BackPackUtils, as a chest grants it),
 * comes back, opens the pet and upgrades it with coins.
 */
@RunWith(RobolectricTestRunner.class)
public class PetUpgradeJobTest {

    /**
     * Parses the shop's JSON info, returning null while the lookup throws so callers can poll
     * until the shop exists.
     */
    private static ShopPoiBean serverShop() {
        try {
            return new Gson().fromJson(GRPC.getInstance().getShopByPIdBackException("bd0003", Player.uid).getInfo(), ShopPoiBean.class);
        } catch (Exception notFound) {
            return null;
        }
    }

    /**
     * Scans the treasure list by sort and returns the first match, or null when none matches.
     */
    private static Base.BackpackItem pet(String sort) {
        for (Base.BackpackItem item : GRPC.getInstance().getBackpack(Player.uid).getTreasureList()) {
            if (item.getSort().equals(sort)) {
                return item;
            }
        }
        return null;
    }

    @Test
    public void upgradePetWithCoins() throws Exception {
        // Coins start at 5000, which the coin check later counts down from.
        MainActivity main = ReturningPlayer.startAmongPois("pet-upgrade", 5000, 0);
        Intent intent = ReturningPlayer.tapPoi(main, "bd0003");
        // The dialog is built and finished at once, only so that the server makes the shop.
        Robolectric.buildActivity(PoiPetUpgradeDialogActivity.class, intent).setup().get().finish();
        assertTrue(GameHarness.runUntil(() -> serverShop() != null, 5000));
        String code = serverShop().getShopList().get(0).getCode();

        ArrayList<ChestItemBean> grant = new ArrayList<>();
        // Grants quantity 1 of the first listed code.
        grant.add(new ChestItemBean(1, code, "", ""));
        BackPackUtils.getInstance().todoBackPackUpdate(grant);
        assertTrue(GameHarness.runUntil(() -> pet(code) != null, 5000));
        // The level comes from the item's desc JSON read as a BagMonsterBean.
        int before = new Gson().fromJson(pet(code).getDesc(), BagMonsterBean.class).getLevel();

        PoiPetUpgradeDialogActivity school = Robolectric.buildActivity(PoiPetUpgradeDialogActivity.class, ReturningPlayer.tapPoi(main, "bd0003")).setup().get();
        GameHarness.settle();
        GridView grid = school.findViewById(R.id.gridView);
        ShopPoiBean.ShopListBean item = (ShopPoiBean.ShopListBean) grid.getAdapter().getItem(0);
        // The card's tag shows the current level as a string, e.g. level 1 gives "1".
        assertEquals(String.valueOf(before), item.getTag());
        long price = Long.parseLong(item.getPay().getPrice());
        // Player.exp is read before the upgrade, e.g. 100 plus an attr of 30 expects 130.
        long exp = Player.exp + Long.parseLong(item.getAttr()); // the exp this upgrade gives, as shown
        View card = grid.getAdapter().getView(0, null, grid);
        card.findViewById(R.id.layout_shop_show).performClick();
        PopupWindow detail = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        detail.getContentView().findViewById(R.id.btn_skill_upgrade).performClick();

        assertTrue(GameHarness.runUntil(() -> new Gson().fromJson(pet(code).getDesc(), BagMonsterBean.class).getLevel() == before + 1, 5000));
        // For example, a price of 300 expects 4700 coins.
        assertTrue(GameHarness.runUntil(() -> ReturningPlayer.account("pet-upgrade").getCoin() == 5000 - price, 5000));
        assertEquals(0, serverShop().getShopList().get(0).getRemainCount());
        assertTrue(GameHarness.runUntil(() -> ReturningPlayer.account("pet-upgrade").getExp() == exp, 5000));
    }
}
