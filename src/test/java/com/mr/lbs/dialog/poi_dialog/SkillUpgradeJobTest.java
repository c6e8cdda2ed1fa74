/*
 * Drives a skill upgrade at an out-of-reach POI end to end against the game server. The first
 * dialog only travels there with 前往, which makes the server create the shop's daily skill list.
 * serverShop polls that list, and pet reads a granted pet back from the server backpack. The test
 * then grants the pet of the first listed skill, reopens the dialog and upgrades the skill. It
 * checks that the pet's level, the player's coins and the remaining count all change together.
 */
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
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lbs.base.Base;

/**
 * A returning player (guide done; 5000 coins set through Player/updateCoin) taps a research
 * institute (教育培训;科研机构) out of reach, goes there with 前往; the day's skill list is made on the
 * first visit. The player then gets the pet of the first skill (granted through BackPackUtils, as a
 * chest grants it), comes back and upgrades that skill with coins.
 */
@RunWith(RobolectricTestRunner.class)
public class SkillUpgradeJobTest {

    /**
     * Skill types in the order of a pet's skill-level list, so indexOf of the listed type gives
     * the slot to read: "skillA" reads get(1), and a type not in the list gives -1.
     */
    private static final List<String> SKILLS = Arrays.asList("skillS", "skillA", "skillB", "skillC");

    /**
     * Returns shop bd0004 as the server holds it for Player.uid, or null while the server throws
     * because the shop has not been made yet; that null is what lets runUntil poll for it.
     */
    private static ShopPoiBean serverShop() {
        try {
            return new Gson().fromJson(GRPC.getInstance().getShopByPIdBackException("bd0004", Player.uid).getInfo(), ShopPoiBean.class);
        } catch (Exception notFound) {
            return null;
        }
    }

    /**
     * Scans the server backpack of Player.uid for the first treasure whose sort equals the given
     * code and parses its desc JSON as the pet; returns null when nothing matches.
     */
    private static BagMonsterBean pet(String sort) {
        for (Base.BackpackItem item : GRPC.getInstance().getBackpack(Player.uid).getTreasureList()) {
            if (item.getSort().equals(sort)) {
                return new Gson().fromJson(item.getDesc(), BagMonsterBean.class);
            }
        }
        return null;
    }

    @Test
    public void upgradeSkillWithCoins() throws Exception {
        MainActivity main = ReturningPlayer.startAmongPois("skill-upgrade", 5000, 0);
        Intent intent = ReturningPlayer.tapPoi(main, "bd0004");
        assertEquals(8, intent.getIntExtra("container", 0));
        PoiSkillUpgradeDialogActivity first = Robolectric.buildActivity(PoiSkillUpgradeDialogActivity.class, intent).setup().get();
        // The shop only exists on the server after the dialog's open request lands, so the test
        // waits up to 5 s for it before checking the out-of-reach tip.
        assertTrue(GameHarness.runUntil(() -> serverShop() != null, 5000));
        assertEquals(View.VISIBLE, first.findViewById(R.id.poi_shop_tipgo).getVisibility());
        // Pressing 前往 moves the player to the POI; once that settles, the out-of-reach tip is
        // hidden.
        first.findViewById(R.id.btn_toGo).performClick();
        GameHarness.settle();
        assertEquals(View.GONE, first.findViewById(R.id.poi_shop_tipgo).getVisibility());
        first.finish();

        // The first listed skill is the one upgraded, and its code is also the sort of the pet
        // that owns that skill.
        ShopPoiBean.ShopListBean skill = serverShop().getShopList().get(0);
        String code = skill.getCode();
        int slot = SKILLS.indexOf(skill.getType());
        ArrayList<ChestItemBean> grant = new ArrayList<>();
        // One unit of the pet's code, applied the same way a chest's loot is applied to the
        // backpack.
        grant.add(new ChestItemBean(1, code, "", ""));
        BackPackUtils.getInstance().todoBackPackUpdate(grant);
        assertTrue(GameHarness.runUntil(() -> pet(code) != null, 5000));
        // The level before the upgrade, read at the slot matching the skill's type.
        int before = Integer.parseInt(pet(code).getSkillLevel().get(slot).getLevel());

        PoiSkillUpgradeDialogActivity institute = Robolectric.buildActivity(PoiSkillUpgradeDialogActivity.class, ReturningPlayer.tapPoi(main, "bd0004")).setup().get();
        GameHarness.settle();
        GridView grid = institute.findViewById(R.id.gridView);
        ShopPoiBean.ShopListBean item = (ShopPoiBean.ShopListBean) grid.getAdapter().getItem(0);
        // The grid item's tag must show the pet's current level for that skill.
        assertEquals(String.valueOf(before), item.getTag());
        long price = Long.parseLong(item.getPay().getPrice());
        // getView builds a fresh row for item 0, and clicking its layout opens the upgrade dialog,
        // which is then fetched as the latest dialog.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.layout_shop_show).performClick();
        Dialog upgrade = ShadowDialog.getLatestDialog();
        upgrade.findViewById(R.id.btn_skill_upgrade).performClick();

        // On the server, the level must rise by exactly one and the coins must drop by the listed
        // price from 5000; a price of 1200, for example, leaves 3800.
        assertTrue(GameHarness.runUntil(() -> Integer.parseInt(pet(code).getSkillLevel().get(slot).getLevel()) == before + 1, 5000));
        assertTrue(GameHarness.runUntil(() -> ReturningPlayer.account("skill-upgrade").getCoin() == 5000 - price, 5000));
        // After one upgrade, the listed skill has no count left.
        assertEquals(0, serverShop().getShopList().get(0).getRemainCount());
        // the success popup starts from the level the skill had
        assertEquals("Lv." + before, ((TextView) GameHarness.latestPopup().getContentView().findViewById(R.id.tv_skill_lv_current)).getText().toString());
    }
}
