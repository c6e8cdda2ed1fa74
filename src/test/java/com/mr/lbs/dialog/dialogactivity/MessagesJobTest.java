package com.mr.lbs.dialog.dialogactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.model.MsgGeoMapBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.mvp.view.kotlin.kotlin.ContributionClickCallBack;
import com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.network.GRPC;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import lbs.base.Base;

/**
 * The weekly reward and the messages. The player stands in 河北省石家庄市长安区 (the location fix names the area,
 * and the app records it as a geomap), has contributed to its faction there (through the app's own
 * ContributionClickCallBack, which nothing in the tree shows) and taps 摇一摇: the week's
 * area-faction reward becomes a type-5 message. The messages dialog shows it under 地图 and
 * 领取 puts the energy in the backpack; a returned listing and two sold-goods messages (type 3, as
 * the consignment pass writes them) are claimed under 贝壳 (取回 gives the goods back, 领取 the
 * coins), and the map's red dot stays while one is still unread.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobTest {

    @Before
    public void standInChangAnDistrict() {
        System.setProperty("lbs.province", "河北省");
        System.setProperty("lbs.city", "石家庄市");
        System.setProperty("lbs.district", "长安区");
    }

    @After
    public void clear() {
        ReturningPlayer.finishMain();
        System.clearProperty("lbs.province");
        System.clearProperty("lbs.city");
        System.clearProperty("lbs.district");
    }

    @Test
    public void weeklyRewardAndMessages() throws Exception {
        String login = ReturningPlayer.signIn("messages-30");
        long uid = ReturningPlayer.uid(login);
        ReturningPlayer.give(uid, "014008003", 1);
        // the one bun held went on sale: its row stays at 0
        ReturningPlayer.give(uid, "103001001", 1);
        ReturningPlayer.give(uid, "103001001", -1);
        GRPC.getInstance().createMessage(uid, "{\"useruid\":" + uid + ",\"isSuccess\":2,\"sumPrice\":50,"
                + "\"code\":\"103001001\",\"name\":\"包子\",\"num\":1,\"originalNum\":1}", 3);
        for (int i = 0; i < 2; i++) {
            GRPC.getInstance().createMessage(uid, "{\"useruid\":" + uid + ",\"isSuccess\":1,\"sumPrice\":50,"
                    + "\"code\":\"103001001\",\"num\":1,\"originalNum\":1}", 3);
        }
        MainActivity main = ReturningPlayer.startMain(login);
        assertTrue(GameHarness.runUntil(() -> area() != null, 5000));
        View contribute = new View(main);
        new ContributionClickCallBack().callback(contribute, new PopupWindow(main));
        contribute.performClick();

        // 31: 摇一摇
        main.findViewById(R.id.btn_mini_yao).performClick();
        assertTrue(GameHarness.runUntil(() -> GRPC.getInstance().getmessageList(uid, 5).size() == 1, 5000));
        Base.Message week = GRPC.getInstance().getmessageList(uid, 5).get(0);
        MsgGeoMapBean reward = new Gson().fromJson(week.getContent(), MsgGeoMapBean.class);
        assertEquals("014008003", reward.getCode());
        assertEquals(100, reward.getPresentcount());
        assertEquals(1, week.getStatus());

        // 30: the messages, battle tab first (no battles yet). The lists are fetched off the main
        // thread, so the screen opens before the replies.
        main.findViewById(R.id.btn_menu_msg).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        List<Runnable> waiting = new ArrayList<>();
        MsgDialogActivity msg = GameHarness.withRequestsWaiting(waiting,
                () -> Robolectric.buildActivity(MsgDialogActivity.class, intent).setup().get());
        View heldShell = msg.getSupportFragmentManager().findFragmentByTag("3").getView();
        assertEquals(0, ((ListView) heldShell.findViewById(R.id.lv_msg_shell_list)).getAdapter().getCount());
        waiting.forEach(Runnable::run);
        GameHarness.settle();

        // 地图: the weekly reward, 领取
        msg.findViewById(R.id.rb_geomap).performClick();
        GameHarness.settle();
        View geo = msg.getSupportFragmentManager().findFragmentByTag("4").getView();
        ListView geoList = geo.findViewById(R.id.lv_msg_geomap_list);
        assertTrue(GameHarness.runUntil(() -> geoList.getAdapter().getCount() == 1, 5000));
        shadowOf(geoList).populateItems();
        geoList.getChildAt(0).findViewById(R.id.btn_info_detail).performClick();
        View pop = latestPopup().getContentView();
        assertEquals("每周奖励", ((TextView) pop.findViewById(R.id.view_pop_toptitle)).getText().toString());
        assertEquals("X 100", ((TextView) pop.findViewById(R.id.view_pop_num)).getText().toString());
        pop.findViewById(R.id.view_pop_get).performClick();
        assertTrue(GameHarness.runUntil(() -> ReturningPlayer.count(uid, "014008003") == 101, 5000));
        assertTrue(GameHarness.runUntil(() -> GRPC.getInstance().getmessageList(uid, 5).get(0).getStatus() == 2, 5000));

        // 贝壳: two sold goods; the red dot stays until both are claimed
        msg.findViewById(R.id.rb_shell).performClick();
        GameHarness.settle();
        View shell = msg.getSupportFragmentManager().findFragmentByTag("3").getView();
        ListView shellList = shell.findViewById(R.id.lv_msg_shell_list);
        assertEquals(3, shellList.getAdapter().getCount());
        View dot = DetectFragment.Companion.get().getDetectRedPoint();
        long coin = Player.coin;
        // the unsold one first: 取回 gives the bun back, no coins
        claimShell(shellList);
        assertTrue(GameHarness.runUntil(() -> ReturningPlayer.count(uid, "103001001") == 1, 5000));
        assertEquals(coin, Player.coin);
        claimShell(shellList);
        assertTrue(GameHarness.runUntil(() -> dot.getVisibility() == View.VISIBLE, 5000));
        claimShell(shellList);
        assertTrue(GameHarness.runUntil(() -> dot.getVisibility() == View.GONE, 5000));
        assertEquals(coin + 100, Player.coin);
        for (Base.Message m : GRPC.getInstance().getmessageList(uid, 3)) {
            assertEquals(2, m.getStatus());
        }
    }

    @Test
    public void aWeeklyRewardOfEnergyNotHeldPaysToo() throws Exception {
        String login = ReturningPlayer.signIn("weekly-30");
        long uid = ReturningPlayer.uid(login);
        // the week's reward as 摇一摇 writes it; the player holds no energy yet
        GRPC.getInstance().createMessage(uid, "{\"code\":\"014008003\",\"presentcount\":100}", 5);
        MainActivity main = ReturningPlayer.startMain(login);
        main.findViewById(R.id.btn_menu_msg).performClick();
        MsgDialogActivity msg = Robolectric.buildActivity(MsgDialogActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        msg.findViewById(R.id.rb_geomap).performClick();
        ListView geoList = msg.getSupportFragmentManager().findFragmentByTag("4").getView().findViewById(R.id.lv_msg_geomap_list);
        assertTrue(GameHarness.runUntil(() -> geoList.getAdapter().getCount() == 1, 5000));
        shadowOf(geoList).populateItems();
        geoList.getChildAt(0).findViewById(R.id.btn_info_detail).performClick();
        latestPopup().getContentView().findViewById(R.id.view_pop_get).performClick();
        assertTrue(GameHarness.runUntil(() -> ReturningPlayer.count(uid, "014008003") == 100, 5000));
        assertTrue(GameHarness.runUntil(() -> GRPC.getInstance().getmessageList(uid, 5).get(0).getStatus() == 2, 5000));
    }

    @Test
    public void aMineKillTrophyPaysAndTheTopBarShowsIt() throws Exception {
        String login = ReturningPlayer.signIn("trophy-30");
        long uid = ReturningPlayer.uid(login);
        // the server's note that my mine killed a player, its reward unclaimed (type 1)
        GRPC.getInstance().createMessage(uid, "{\"mine\":{\"explodeType\":2,\"status\":3},\"victim\":{\"HP\":\"0\","
                + "\"name\":\"v\",\"score\":\"0\",\"userId\":\"1\"},\"murderer\":{\"userId\":\"" + uid + "\",\"name\":\"me\",\"score\":\"0\"}}", 1);
        MainActivity main = ReturningPlayer.startMain(login);
        long coin = Player.coin;
        main.findViewById(R.id.btn_menu_msg).performClick();
        MsgDialogActivity msg = Robolectric.buildActivity(MsgDialogActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        msg.findViewById(R.id.rb_mine).performClick();
        GameHarness.settle();
        ListView mines = msg.getSupportFragmentManager().findFragmentByTag("1").getView().findViewById(R.id.lv_msg_mine_list);
        shadowOf(mines).populateItems();
        mines.getChildAt(0).findViewById(R.id.layout_kill_trophy).performClick();
        TextView topCoin = main.findViewById(R.id.tv_coin);
        assertTrue(GameHarness.runUntil(() -> String.valueOf(coin + 1000).equals(topCoin.getText().toString()), 5000));
    }

    private static void claimShell(ListView shellList) {
        shadowOf(shellList).populateItems();
        shellList.getChildAt(0).findViewById(R.id.btn_info_detail).performClick();
        latestPopup().getContentView().findViewById(R.id.view_pop_get).performClick();
        GameHarness.settle();
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static Base.Geomap area() {
        List<Base.Geomap> maps = GRPC.getInstance().GeomapList();
        for (Base.Geomap g : maps) {
            if (g.getArea().equals("长安区")) return g;
        }
        return null;
    }
}
