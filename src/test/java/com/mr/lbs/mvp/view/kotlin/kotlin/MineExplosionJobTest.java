package com.mr.lbs.mvp.view.kotlin.kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.model.Player;
import com.mr.lbs.utils.network.GRPC;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import lbs.base.Base;
import lbs.mine.Mine;
import lbs.mine.MineServiceGrpc;

/**
 * A player who steps on another's mine loses 20 HP (MainActivity runs MainPresenter.bgDetect
 * at each location fix and jump), and the owner of a mine that went off while away is told so when
 * the map's first scan (DetectorTask) pulls the exploded mines. DanmuThread has no caller.
 */
@RunWith(RobolectricTestRunner.class)
public class MineExplosionJobTest {

    private static final double LAT = 40.515, LON = 116.404;

    @After
    public void leave() {
        ReturningPlayer.finishMain();
    }

    @Test
    public void firstScanTellsWhoHitTheOwnersMine() throws Exception {
        String login = ReturningPlayer.signInWithServerFaction("mine-owner-job", 9);
        Base.Mine mine = GRPC.getInstance().createMine(ReturningPlayer.uid(login), LAT + 0.01, LON, "一加一等于几？", "B", 0, "北京市东城区");
        // another player walked onto it: the game server set it off on that player
        long victim = ReturningPlayer.uid(GameHarness.signIn("mine-victim-job"));
        ManagedChannel channel = ManagedChannelBuilder.forAddress("127.0.0.1", Integer.getInteger("lbs.server.port")).usePlaintext(true).build();
        MineServiceGrpc.newBlockingStub(channel).explodeMine(Mine.ExplodeMineRequest.newBuilder().setId(mine.getId()).setUid(victim).build());
        channel.shutdownNow();
        ReturningPlayer.standAt(LAT, LON);

        ReturningPlayer.startOnMap(login);
        assertTrue(GameHarness.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
        assertEquals("mine-victim-job被炸了", ShadowToast.getTextOfLatestToast());
        // pulled once: the next pull has nothing
        assertEquals(0, GRPC.getInstance().pullExplodeMine().size());
    }

    @Test
    public void aPlayerWhoJumpsOntoAMineIsHurtOnceAndItsOwnerIsTold() throws Exception {
        double lat = LAT + 0.1;
        String owner = ReturningPlayer.signInWithServerFaction("mine-layer-job", 9);
        GRPC.getInstance().createMine(ReturningPlayer.uid(owner), lat + 0.001, LON, "一加一等于几？", "B", 0, "北京市东城区");
        // in the walker's radar after the jump, 220 m from where it lands: only the mine stepped on goes off
        GRPC.getInstance().createMine(ReturningPlayer.uid(owner), lat + 0.003, LON, "一加一等于几？", "B", 0, "北京市东城区");
        String walker = ReturningPlayer.signInWithServerFaction("mine-walker-job", 9);
        ReturningPlayer.standAt(lat, LON);
        ReturningPlayer.startOnMap(walker);
        long hp = Player.hp;

        DetectFragment.Companion.get().getMBaiduMap().performMapLongClick(new LatLng(lat + 0.001, LON));
        assertTrue(GameHarness.runUntil(() -> Player.hp == hp - 20, 10000));
        PopupWindow anim = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("你踩到1 个地雷,扣1*20 滴血", ((TextView) anim.getContentView().findViewById(R.id.dialog_mine_anim_text)).getText().toString());
        GameHarness.settle();
        assertEquals(hp - 20, Player.hp);
        assertEquals(hp - 20, GRPC.getInstance().getHp(ReturningPlayer.uid(walker)));
        assertEquals(1, GRPC.getInstance().getMapMines(ReturningPlayer.uid(owner)).size());

        ReturningPlayer.finishMain();
        ReturningPlayer.standAt(lat, LON);
        ReturningPlayer.startOnMap(owner);
        assertTrue(GameHarness.runUntil(() -> "mine-walker-job被炸了".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }
}
