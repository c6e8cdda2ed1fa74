package com.mr.lbs.dialog.poi_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.dialog.dialogactivity.MsgDialogActivity;
import com.mr.lbs.model.ConsignSaleBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.model.ShopPoiBean;
import com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.network.GRPC;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import lbs.base.Base;

/**
 * A returning player (guide done, so the 美食 shop's 寄售 button answers) lists one 包子 of
 * the backpack for consignment at its own price, jumps on the map until the 4th-jump pass of
 * saveJumpGuid settles it (sold with the SecureRandom 33% roll, else it stays listed), and claims a
 * sale's proceeds in the messages' shell tab (领取).
 */
@RunWith(RobolectricTestRunner.class)
public class ConsignSellJobTest {

    private static final String BUN = "103001001";

    private static ShopPoiBean serverShop() {
        return new Gson().fromJson(GRPC.getInstance().getShopByPIdBackException("bd0001", Player.uid).getInfo(), ShopPoiBean.class);
    }

    static List<Base.Message> shellMessages() {
        return GRPC.getInstance().getmessageList(Player.uid, 3);
    }

    private static String guideJump() throws Exception {
        return new JSONObject(GRPC.getInstance().getUserIsOld(Player.uid).getGuideStep()).optString("GuidJump");
    }

    /** Opens the 美食 shop bd0001 of the map. */
    static PoiShopDialogActivity openShop(MainActivity main) {
        Intent intent = ReturningPlayer.tapPoi(main, "bd0001");
        PoiShopDialogActivity shop = Robolectric.buildActivity(PoiShopDialogActivity.class, intent).setup().get();
        assertTrue(GameHarness.runUntil(() -> {
            try {
                return serverShop() != null;
            } catch (Exception notYet) {
                return false;
            }
        }, 5000));
        GameHarness.settle();
        return shop;
    }

    /** 寄售 → the backpack popup of the food in the backpack; the bun, listed at its price, one piece. */
    static void listOneBun(PoiShopDialogActivity shop) {
        shop.findViewById(R.id.btn_shop_consign).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView back = pop.getContentView().findViewById(R.id.popwindow_back);
        assertEquals(1, back.getAdapter().getCount());
        back.performItemClick(null, 0, 0);
        Dialog item = ShadowDialog.getLatestDialog();
        ((RadioGroup) item.findViewById(R.id.shop_radio)).check(R.id.radio_jishou);
        GameHarness.settle();
        item.findViewById(R.id.btn_buy).performClick();
        assertEquals(1, ((GridView) pop.getContentView().findViewById(R.id.popwindow_chushou)).getAdapter().getCount());
        pop.getContentView().findViewById(R.id.popwindow_consign_shell).performClick();

        assertTrue(GameHarness.runUntil(() -> serverShop().getConsignSaleList().size() == 1, 5000));
    }

    @Test
    public void consignBunSettleOnFourthJumpAndClaim() throws Exception {
        MainActivity main = ReturningPlayer.startAmongPois("consign-sell", 1000, 50);
        ReturningPlayer.give(Player.uid, BUN, 3);
        PoiShopDialogActivity shop = openShop(main);

        listOneBun(shop);
        ConsignSaleBean listed = serverShop().getConsignSaleList().get(0);
        assertEquals(BUN, listed.getCode());
        assertEquals(10, listed.getOnePrice());
        assertEquals(10, listed.getSumPrice());
        assertTrue(GameHarness.runUntil(() -> ReturningPlayer.count(Player.uid, BUN) == 2, 5000));
        assertTrue(GRPC.getInstance().getTempFight(Player.uid).getPayload().contains("bd0001"));
        shop.finish();
        GameHarness.settle();

        // jumps: the guide's jump count starts at 1; the pass runs when the count before the jump is 4
        DetectFragment map = DetectFragment.Companion.get();
        LatLng start = map.getMyPosition();
        for (int n = Integer.parseInt(guideJump()); n <= 4; n++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
            map.getMBaiduMap().performMapLongClick(new LatLng(start.latitude, start.longitude + 0.0005 * n));
            String next = String.valueOf(n + 1);
            assertTrue(GameHarness.runUntil(() -> {
                try {
                    return next.equals(guideJump());
                } catch (Exception e) {
                    return false;
                }
            }, 30000));
            GameHarness.settle();
        }
        GameHarness.runUntil(() -> !shellMessages().isEmpty(), 5000);
        GameHarness.settle();

        if (shellMessages().isEmpty()) {
            // the roll was above 33: the bun stays listed (at its own price it never expires)
            assertEquals(1, serverShop().getConsignSaleList().size());
            return;
        }
        // sold: gone from the shop, and a type-3 message to the seller carries the proceeds
        assertTrue(serverShop().getConsignSaleList().isEmpty());
        Base.Message sold = shellMessages().get(0);
        assertEquals(1, sold.getStatus());
        ConsignSaleBean bean = new Gson().fromJson(sold.getContent(), ConsignSaleBean.class);
        assertEquals(1, bean.getIsSuccess());
        long coinBefore = ReturningPlayer.account("consign-sell").getCoin();

        // messages → the shell tab → the message's details → 领取
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        main.findViewById(R.id.btn_menu_msg).performClick();
        Intent msgIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(MsgDialogActivity.class.getName(), msgIntent.getComponent().getClassName());
        MsgDialogActivity msg = Robolectric.buildActivity(MsgDialogActivity.class, msgIntent).setup().get();
        msg.findViewById(R.id.rb_shell).performClick();
        GameHarness.settle();
        ListView list = msg.findViewById(R.id.lv_msg_shell_list);
        assertEquals(1, list.getAdapter().getCount());
        list.getAdapter().getView(0, null, list).findViewById(R.id.btn_info_detail).performClick();
        PopupWindow details = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View get = details.getContentView().findViewById(R.id.view_pop_get);
        assertEquals("领取", ((android.widget.TextView) get).getText().toString());
        get.performClick();

        assertTrue(GameHarness.runUntil(() -> ReturningPlayer.account("consign-sell").getCoin() == coinBefore + 10, 5000));
        assertEquals(2, shellMessages().get(0).getStatus());
    }
}
