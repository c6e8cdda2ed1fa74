/*
 * Seeds the game server with a door, a mine, and a territory with its camp for one account. It
 * then signs that account in and drives the my-zone screen. The test opens my zone from the main
 * map and checks for markers and a polygon on that zone's own map. It taps the door marker to open
 * the bottom sheet, switches the sheet's tabs, recalls the mine through the sheet, and goes back.
 * After each click whose effect the next assertions read, GameHarness.settle runs first.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polygon;
import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.utils.network.GRPC;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lbs.base.Base;

/** Browse my zone (my mines, doors, camps and territories) and go back to the map. */
@RunWith(RobolectricTestRunner.class)
public class MyZoneBrowseJobTest {

    /**
     * Every seeded item is placed 0.001 or 0.0015 degrees off this point, so each marker can be
     * found by its position alone.
     */
    static final double LAT = ReturningPlayer.DOOR_LAT, LON = ReturningPlayer.DOOR_LON;

    /**
     * Runs after every test, whether it passed or failed, so the main activity is finished before
     * the next test starts.
     */
    @After
    public void finish() {
        ReturningPlayer.finishMain();
    }

    /**
     * Returns the first marker whose latitude and longitude each lie within 1e-9 degrees of the
     * point, or null if none does.
     */
    public static Marker markerAt(BaiduMap map, double lat, double lon) {
        for (Marker m : map.getMarkers()) {
            if (Math.abs(m.getPosition().latitude - lat) < 1e-9 && Math.abs(m.getPosition().longitude - lon) < 1e-9) {
                return m;
            }
        }
        return null;
    }

    @Test
    public void myZoneShowsMyMinesDoorsAndCampsAndOpensTheSheet() throws Exception {
        // What the server holds after earlier play: a door I threw, a mine I put, a territory with its camp
        long uid = ReturningPlayer.uidOfUser("zone-9");
        GRPC grpc = GRPC.getInstance();
        // The door is seeded with territory id 0 and the address "我的门前", which the bottom sheet
        // must show later.
        grpc.resouceCreate(0, uid, "[]", LAT + 0.001, LON, 2, "我的门前", 100, 2);
        grpc.createMine(uid, LAT, LON + 0.001, "问题", "A", 0, "雷区");
        Base.GeoPolygon.Builder polygon = Base.GeoPolygon.newBuilder();
        // Three corners, each 0.001 to 0.002 degrees south-west of the door point, make a
        // triangle.
        for (double[] p : new double[][]{{LAT - 0.002, LON - 0.002}, {LAT - 0.002, LON - 0.001}, {LAT - 0.001, LON - 0.001}}) {
            polygon.addPoints(Base.GeoPoint.newBuilder().setLat(p[0]).setLng(p[1]).build());
        }
        Base.Territory territory = grpc.createTerritory(uid, polygon.build());
        // The camp takes the id the server gave the territory, which ties the camp to it.
        grpc.resouceCreate(territory.getId(), uid, "[]", LAT - 0.0015, LON - 0.0015, 5, "大本营", 0, 2);

        MainActivity activity = ReturningPlayer.signInAndStartAtDoors("zone-9");
        MyZoneFragment myZone = (MyZoneFragment) activity.getFragList().get(MainActivity.MYMINES_FRAGMENT);
        // MYMINES_FRAGMENT indexes the activity's fragment list, and my zone must start out
        // hidden.
        assertTrue(myZone.isHidden());

        activity.findViewById(R.id.imv_my_zong).performClick();
        GameHarness.settle();
        assertFalse(myZone.isHidden());
        assertTrue(DetectFragment.Companion.get().isHidden());
        // the top bar makes way for my zone's own back button and title
        assertEquals(View.GONE, activity.findViewById(R.id.layout_main_top).getVisibility());

        // Markers are looked up on my zone's own MapView, not on the detector's map.
        BaiduMap map = ((MapView) myZone.getView().findViewById(R.id.bMyMapView)).getMap();
        Marker door = markerAt(map, LAT + 0.001, LON);
        assertNotNull("my door", door);
        assertNotNull("my mine", markerAt(map, LAT, LON + 0.001));
        assertNotNull("my camp", markerAt(map, LAT - 0.0015, LON - 0.0015));
        boolean territoryDrawn = false;
        // This passes if any Polygon overlay is on the map; it does not check which territory the
        // polygon belongs to.
        for (Overlay o : map.getOverlays()) {
            territoryDrawn |= o instanceof Polygon;
        }
        assertTrue("my territory", territoryDrawn);

        // tapping my door opens the bottom sheet on it
        map.performMarkerClick(door);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        View content = sheet.getContentView();
        assertEquals("打开当前次元门", ((Button) content.findViewById(R.id.btn_sheet_opration)).getText().toString());
        assertEquals("我的门前", ((TextView) content.findViewById(R.id.sheet_adress)).getText().toString());
        // the 大本营 tab lists my camp with the camp's own address
        content.findViewById(R.id.rb_camp).performClick();
        ListView rows = content.findViewById(R.id.lv_sheet);
        // The camp row is built by asking the adapter directly for position 0, so the list does
        // not need to be laid out first.
        View camp = rows.getAdapter().getView(0, null, rows);
        assertEquals("大本营", ((TextView) camp.findViewById(R.id.sheet_adress)).getText().toString());
        // the 地雷 tab's button then recalls my mine, not the door
        content.findViewById(R.id.rb_landmine).performClick();
        Button recall = content.findViewById(R.id.btn_sheet_opration);
        assertEquals("回收当前地雷", recall.getText().toString());
        recall.performClick();
        GameHarness.settle();
        // The recall is checked on the server: the account's map mine list must be empty
        // afterwards.
        assertEquals(0, grpc.getMapMines(uid).size());
        sheet.dismiss();

        // Back must hide my zone, show the detector again and bring the top bar back.
        myZone.getView().findViewById(R.id.btn_back).performClick();
        GameHarness.settle();
        assertTrue(myZone.isHidden());
        assertFalse(DetectFragment.Companion.get().isHidden());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_main_top).getVisibility());
    }
}
