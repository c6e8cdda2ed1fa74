package com.mr.lbs.mvp.view.kotlin.kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mr.lbs.GameHarness;
import com.mr.lbs.MapJobHarness;
import com.mr.lbs.utils.network.GRPC;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import lbs.base.Base;
import lbs.mine.Mine;
import lbs.mine.MineServiceGrpc;

/**
 * Job 8: the owner of a mine that went off while away is told so when the map's first scan
 * (DetectorTask) pulls the exploded mines. MainPresenter.bgDetect and DanmuThread have no caller.
 */
@RunWith(RobolectricTestRunner.class)
public class MineExplosionJobTest {

    private static final double LAT = 40.515, LON = 116.404;

    @After
    public void leave() {
        MapJobHarness.leave();
    }

    @Test
    public void firstScanTellsWhoHitTheOwnersMine() throws Exception {
        String login = MapJobHarness.returningPlayer("mine-owner-job", 9);
        Base.Mine mine = GRPC.getInstance().createMine(MapJobHarness.uid(login), LAT + 0.01, LON, "一加一等于几？", "B", 0, "北京市东城区");
        // another player walked onto it: the game server set it off on that player
        long victim = MapJobHarness.uid(GameHarness.signIn("mine-victim-job"));
        ManagedChannel channel = ManagedChannelBuilder.forAddress("127.0.0.1", Integer.getInteger("lbs.server.port")).usePlaintext(true).build();
        MineServiceGrpc.newBlockingStub(channel).explodeMine(Mine.ExplodeMineRequest.newBuilder().setId(mine.getId()).setUid(victim).build());
        channel.shutdownNow();
        MapJobHarness.standAt(LAT, LON);

        MapJobHarness.startOnMap(login);
        assertTrue(GameHarness.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
        assertEquals("mine-victim-job被炸了", ShadowToast.getTextOfLatestToast());
        // pulled once: the next pull has nothing
        assertEquals(0, GRPC.getInstance().pullExplodeMine().size());
    }
}
