/*
 * Checks the player card. A second account reports a position just north of the first player, who
 * then starts on the map. Tapping that player's marker must open a card whose title and text
 * match. The distance in the text is the truncated number of metres between the stand point and
 * the marker.
 */
package com.mr.lbs.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment;
import com.mr.lbs.utils.network.GRPC;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A returning player taps another player's marker and reads that player's card. */
@RunWith(RobolectricTestRunner.class)
public class PlayerCardJobTest {

    private static final double LAT = 40.215, LON = 116.404;

    @After
    public void leave() {
        ReturningPlayer.finishMain();
    }

    @Test
    public void tappedPlayerShowsTheCard() throws Exception {
        String login = ReturningPlayer.signInWithServerFaction("card-job", 9);
        // another player, whose own client has reported a position 120 m north
        long other = ReturningPlayer.uid(GameHarness.signIn("card-job-other"));
        // 0.00108 degrees of latitude is about 120 m north.
        GRPC.getInstance().updatePlayerPosition(other, LAT + 0.00108, LON);
        ReturningPlayer.standAt(LAT, LON);
        ReturningPlayer.startOnMap(login);
        DetectFragment fragment = DetectFragment.Companion.get();
        // The other player is expected to be the first player marker; iconType 1 is the value the
        // marker's extra info holds for a player.
        Marker marker = (Marker) fragment.getPlayerMarkers().get(0);
        assertEquals(1, marker.getExtraInfo().getInt("iconType"));

        fragment.getMBaiduMap().performMarkerClick(marker);
        GameHarness.settle();

        PopupWindow card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(card.isShowing());
        assertEquals("玩家信息", ((TextView) card.getContentView().findViewById(R.id.dialog_title)).getText().toString());
        // The card's distance is matched as a prefix of whole metres, and anything up to 米 may
        // follow it.
        long metres = (long) DistanceUtil.getDistance(new LatLng(LAT, LON), marker.getPosition());
        String text = ((TextView) card.getContentView().findViewById(R.id.tv_text_tip)).getText().toString();
        // (?s) lets .* match across newlines, and the faction must be one of the three names.
        assertTrue(text, text.matches("(?s)姓名:card-job-other\n阵营:(逸灵|鬼斧|净空)\n距离:" + metres + ".*"));
        // The coordinates are shown rounded: 40.21608 as 40.22 and 116.404 as 116.4.
        assertTrue(text, text.endsWith("米\n纬度:40.22\n经度:116.4\n"));
    }
}
