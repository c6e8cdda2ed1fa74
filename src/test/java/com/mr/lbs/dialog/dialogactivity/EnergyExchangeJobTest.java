/*
 * Tests exchanging energy for gold at a map POI's shop. The player starts at a known POI and is
 * given 10 energy. Tapping the POI starts the shop, and the shop starts the exchange screen for a
 * result. Exchanging 6 must move the server's coin up by 6 and leave 4 energy. The result is then
 * handed back to the shop, whose tip popup names the amount.
 */
package com.mr.lbs.dialog.dialogactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiTable;
import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.dialog.poi_dialog.PoiShopDialogActivity;
import com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.network.GRPC;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Exchange dimension energy for gold from a shop at a map POI. */
@RunWith(RobolectricTestRunner.class)
public class EnergyExchangeJobTest {

    /**
     * The request code the shop must use when it starts the exchange screen; checked against the
     * started intent.
     */
    static final int REQUEST_EXC_GOLD = 1;

    @After
    public void finish() {
        ReturningPlayer.finishMain();
    }

    /** The coin the server holds (its sign-in answer carries it). */
    static long serverCoin() {
        // Each call makes a fresh sign-in request and reads the coin from its reply.
        return GRPC.getInstance().login("robolectric", "trader-16", "").getCoin();
    }

    @Test
    public void energyFromTheBackpackBecomesGold() throws Exception {
        PoiTable.Poi village = PoiTable.byUid("bd0001"); // 全聚德烤鸭店, 美食;中餐厅
        MainActivity activity = ReturningPlayer.startMain(ReturningPlayer.signIn("trader-16"),
                village.location.latitude, village.location.longitude);
        // The uid is looked up after sign-in and used for the backpack grant and count.
        long uid = ReturningPlayer.uidOfUser("trader-16");
        ReturningPlayer.giveThroughApp(uid, 10, "014008003"); // energy, as collecting at a door gives it
        // Taken after all setup, so the later rise comes from the exchange alone.
        long coin = serverCoin();

        DetectFragment.Companion.get().mBaiduMap.performMapPoiClick(new MapPoi(village.name, village.location, village.uid));
        // The return value is not checked here; the component assert on the next started activity
        // catches a shop that never opened.
        GameHarness.runUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 5000);
        Intent shopIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PoiShopDialogActivity.class.getName(), shopIntent.getComponent().getClassName());
        PoiShopDialogActivity shop = Robolectric.buildActivity(PoiShopDialogActivity.class, shopIntent).setup().get();
        GameHarness.settle();

        shop.findViewById(R.id.btn_toExChange).performClick();
        ShadowActivity.IntentForResult toExchange = GameHarness.nextForResult(shop, ExChangeDialogActivity.class);
        assertEquals(REQUEST_EXC_GOLD, toExchange.requestCode);
        ExChangeDialogActivity exchange = Robolectric.buildActivity(ExChangeDialogActivity.class, toExchange.intent).setup().get();
        GameHarness.settle();
        // The 10 shown here comes from the grant above.
        assertEquals("持有能量：10", ((TextView) exchange.findViewById(R.id.tv_energy)).getText().toString());
        ((EditText) exchange.findViewById(R.id.etx_energy)).setText("6");
        exchange.findViewById(R.id.btn_do_exchenge).performClick();

        // Both waits ignore their return values; the asserts below check the outcome.
        GameHarness.runUntil(exchange::isFinishing, 10000);
        GameHarness.runUntil(() -> serverCoin() == coin + 6, 5000);
        // 10 held minus 6 exchanged leaves 4.
        assertEquals(4, ReturningPlayer.count(uid, "014008003"));
        assertEquals(coin + 6, serverCoin());
        ShadowActivity exchangeShadow = shadowOf(exchange);
        // The exchange ends with result code 2, not RESULT_OK, and that code is what the shop
        // receives.
        assertEquals(2, exchangeShadow.getResultCode());
        // Robolectric does not deliver the result by itself, so it is passed to the shop here; the
        // tip read next depends on this.
        shadowOf(shop).receiveResult(toExchange.intent, 2, exchangeShadow.getResultIntent());
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("恭喜兑换6金币成功！", ((TextView) tip.getContentView().findViewById(R.id.tv_text_tip)).getText().toString());
    }
}
