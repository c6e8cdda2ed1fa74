package com.mr.lbs.mvp.view.kotlin.kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Circle;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.model.Player;
import com.mr.lbs.utils.network.GRPC;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import lbs.base.Base;

/**
 * The first fix centres the map and runs the detector; what another player's app stored near
 * the player (its position, a chest, a door) shows as markers.
 */
@RunWith(RobolectricTestRunner.class)
public class SeeMapJobTest {

    private ActivityController<MainActivity> main;

    /** Ends the activity, so the next test's MainActivity gets the map fragment (a singleton) afresh. */
    @After
    public void close() {
        if (main != null && DetectFragment.Companion.get().getActivity() == main.get()) {
            main.pause().stop().destroy();
        }
    }

    @Test
    public void markersShowWhatTheServerHoldsNearThePlayer() throws Exception {
        GameHarness.ensureServer();
        double lat = Double.parseDouble(System.getProperty("lbs.lat", "39.915"));
        double lon = Double.parseDouble(System.getProperty("lbs.lon", "116.404"));
        GRPC grpc = GRPC.getInstance();
        // another player's app: its position, a chest it generated, a door it created
        long other = new JSONObject(GameHarness.signIn("see-map-other")).getJSONObject("loginJsonStr").getLong("userId");
        grpc.updatePlayerPosition(other, lat + 0.0004, lon);
        // (60 m off, out of the 10 m the detector picks up by itself)
        long chestId = grpc.randomGenChest(lon, lat + 0.0006, 1, 20, other, "110005002").get(0);
        Base.Resource door = grpc.resourceCreate(0, other, "次元门", lat - 0.0004, lon + 0.0004, 2, 0, "", 10);

        String loginJson = GameHarness.signIn("see-map");
        long uid = new JSONObject(loginJson).getJSONObject("loginJsonStr").getLong("userId");
        // a player past the first guide steps (the account's guide record on the server)
        grpc.updateGuideStepResponse(uid, "{\"jump\":\"1\",\"firsttarget\":\"1\",\"target\":\"1\"}");
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("loginJson", loginJson)).setup();
        MainActivity activity = main.get();
        BaiduMap map = DetectFragment.Companion.get().getMBaiduMap();
        assertTrue(GameHarness.runUntil(() -> hasMarker(map, 5, door.getLatitude(), door.getLongitude()), 20000));

        assertEquals(lat, map.getMapStatus().target.latitude, 1e-9);
        assertEquals(lon, map.getMapStatus().target.longitude, 1e-9);
        assertTrue(hasMarker(map, 1, lat + 0.0004, lon));
        Base.Chest chest = grpc.getChestById(chestId);
        assertTrue(hasMarker(map, 3, chest.getLatitude(), chest.getLongitude()));
        assertTrue(hasMarker(map, 5, door.getLatitude(), door.getLongitude()));
        // the server now holds the player's position, as the other player's detector sees it
        assertTrue(grpc.detect(3616L, other, lon, lat, 100).getPlayerListList().stream().anyMatch(u -> u.getUid() == uid));
        assertEquals(uid, Player.uid);
        assertEquals("逸灵:0", ((TextView) activity.findViewById(R.id.ufo)).getText().toString());
    }

    @Test
    public void aPlayerInTheGuideSeesOnlyTheirOwnLayer() throws Exception {
        GameHarness.ensureServer();
        double lat = Double.parseDouble(System.getProperty("lbs.lat", "39.915"));
        double lon = Double.parseDouble(System.getProperty("lbs.lon", "116.404"));
        long other = new JSONObject(GameHarness.signIn("see-map-guide-other")).getJSONObject("loginJsonStr").getLong("userId");
        GRPC.getInstance().updatePlayerPosition(other, lat + 0.0002, lon);

        // a new account: no guide step done
        String loginJson = GameHarness.signIn("see-map-guide");
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("loginJson", loginJson)).setup();
        BaiduMap map = DetectFragment.Companion.get().getMBaiduMap();
        assertTrue(GameHarness.runUntil(() -> map.getOverlays().stream().anyMatch(o -> o instanceof Circle), 20000));
        GameHarness.settle();

        assertNull(marker(map, 1));
        assertEquals(new LatLng(lat, lon).toString(), marker(map, 9).getPosition().toString());
    }

    /** A marker of the icon type at the position (other tests' things may be on the map too). */
    private static boolean hasMarker(BaiduMap map, int iconType, double lat, double lon) {
        String at = new LatLng(lat, lon).toString();
        return map.getMarkers().stream().anyMatch(m -> m.getExtraInfo() != null
                && m.getExtraInfo().getInt("iconType", -1) == iconType && m.getPosition().toString().equals(at));
    }

    private static Marker marker(BaiduMap map, int iconType) {
        for (Marker m : map.getMarkers()) {
            if (m.getExtraInfo() != null && m.getExtraInfo().getInt("iconType", -1) == iconType) {
                return m;
            }
        }
        return null;
    }
}
