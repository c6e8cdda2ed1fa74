package com.mr.lbs.mvp.view.kotlin.kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.Marker;
import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.utils.network.GRPC;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A player sees a neighbour's mine on the map, taps it for its owner and question, and answers it. */
@RunWith(RobolectricTestRunner.class)
public class MineInspectJobTest {

    private static final double LAT = 40.715, LON = 116.404;

    @After
    public void leave() {
        ReturningPlayer.finishMain();
    }

    @Test
    public void aNeighboursMineIsShownAndTappedForItsOwnerAndQuestion() throws Exception {
        String owner = ReturningPlayer.signInWithServerFaction("mine-inspect-owner", 9);
        // about 71 m north of the player: in the map's scan, out of the 10 m the mine hurts in
        GRPC.getInstance().createMine(ReturningPlayer.uid(owner), LAT + 0.00064, LON, "天上有几个太阳？", "A", 0, "北京市东城区");
        String walker = ReturningPlayer.signInWithServerFaction("mine-inspect-walker", 9);
        ReturningPlayer.standAt(LAT, LON);
        ReturningPlayer.startOnMap(walker);
        DetectFragment fragment = DetectFragment.Companion.get();
        assertTrue(GameHarness.runUntil(() -> fragment.getMineMarkers().size() == 1, 10000));
        Marker mine = (Marker) fragment.getMineMarkers().get(0);
        assertTrue(fragment.getMBaiduMap().getOverlays().contains(mine));
        assertEquals(2, mine.getExtraInfo().getInt("iconType"));

        fragment.getMBaiduMap().performMarkerClick(mine);
        GameHarness.settle();
        PopupWindow dialog = GameHarness.latestPopup();
        assertTrue(dialog.isShowing());
        View card = dialog.getContentView();
        assertEquals("mine-inspect-owner", text(card, R.id.textUser));
        assertEquals("距离：71", text(card, R.id.textDistance));
        assertEquals("天上有几个太阳？", text(card, R.id.detect_text_question));
        assertEquals("A", text(card, R.id.detect_btn_a));
        assertEquals("B", text(card, R.id.detect_btn_b));
        assertEquals("C", text(card, R.id.detect_btn_c));

        // a wrong letter leaves the mine on the server and on the map
        long ownerUid = ReturningPlayer.uid(owner);
        card.findViewById(R.id.detect_btn_b).performClick();
        card.findViewById(R.id.btn_delete).performClick();
        GameHarness.settle();
        assertEquals("答案错误", ShadowToast.getTextOfLatestToast());
        assertEquals(1, GRPC.getInstance().getMapMines(ownerUid).size());
        assertEquals(1, fragment.getMineMarkers().size());

        // the right letter, A, is a new popup's default: 删除 with no choice clears it from both
        fragment.getMBaiduMap().performMarkerClick((Marker) fragment.getMineMarkers().get(0));
        GameHarness.settle();
        card = GameHarness.latestPopup().getContentView();
        card.findViewById(R.id.btn_delete).performClick();
        GameHarness.settle();
        assertEquals(0, GRPC.getInstance().getMapMines(ownerUid).size());
        assertEquals(0, fragment.getMineMarkers().size());
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }
}
