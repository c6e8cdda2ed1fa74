/*
 * Signs in, writes a finished guide record for the account on the server, then builds MainActivity
 * from a login intent and works three controls on the map fragment. The location button switches
 * the map from NORMAL to COMPASS mode and centres it on the fragment's position. The hide-all
 * button toggles the menu and the activity's top bar together. The menu button collapses and
 * expands the menu and its arrow's tag. The main field is shared with the @After method, which
 * destroys MainActivity only while the map fragment singleton is attached to it.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.utils.network.GRPC;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Recentre in compass mode, hide and show all UI, collapse the menu (a player past the guide). */
@RunWith(RobolectricTestRunner.class)
public class MapControlsJobTest {

    /**
     * Null until setup runs; close checks for that.
     */
    private ActivityController<MainActivity> main;

    /** Ends the activity, so the next test's MainActivity gets the map fragment (a singleton) afresh. */
    @After
    public void close() {
        // Skipped when no MainActivity was built or the singleton fragment belongs to another
        // activity.
        if (main != null && DetectFragment.Companion.get().getActivity() == main.get()) {
            main.pause().stop().destroy();
        }
    }

    @Test
    public void locationHideAllAndMenuButtons() throws Exception {
        GameHarness.ensureServer();
        String loginJson = GameHarness.signIn("map-controls");
        long uid = new JSONObject(loginJson).getJSONObject("loginJsonStr").getLong("userId");
        // a returning player: the account's guide record on the server has jump and firsttarget done
        GRPC.getInstance().updateGuideStepResponse(uid, "{\"jump\":\"1\",\"firsttarget\":\"1\",\"target\":\"1\"}");
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("loginJson", loginJson)).setup();
        GameHarness.settle();
        MainActivity activity = main.get();
        View root = DetectFragment.Companion.get().getView();
        BaiduMap map = DetectFragment.Companion.get().getMBaiduMap();

        assertEquals(MyLocationConfiguration.LocationMode.NORMAL, map.getMyLocationConfiguration().locationMode);
        root.findViewById(R.id.ibtn_detector_location).performClick();
        assertEquals(MyLocationConfiguration.LocationMode.COMPASS, map.getMyLocationConfiguration().locationMode);
        // Both points are compared as strings.
        assertEquals(DetectFragment.Companion.get().getPosition().toString(), map.getMapStatus().target.toString());

        View menu = root.findViewById(R.id.menu_layout);
        View top = activity.findViewById(R.id.layout_main_top);
        root.findViewById(R.id.iv_all_ui_hide).performClick();
        GameHarness.settle();
        // The test does not assume which state the first click gives, only that menu and top bar
        // match; the second click must flip both.
        int first = menu.getVisibility();
        assertEquals(first, top.getVisibility());
        root.findViewById(R.id.iv_all_ui_hide).performClick();
        GameHarness.settle();
        assertNotEquals(first, menu.getVisibility());
        assertEquals(menu.getVisibility(), top.getVisibility());
        // The hide button itself stays visible in both states.
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_all_ui_hide).getVisibility());

        // The collapse check below needs the menu shown first, so one more toggle is made when the
        // two clicks left it hidden.
        if (menu.getVisibility() != View.VISIBLE) {
            root.findViewById(R.id.iv_all_ui_hide).performClick();
        }
        root.findViewById(R.id.btn_menu_layout).performClick();
        assertEquals(View.GONE, menu.getVisibility());
        // The arrow's tag records which way it points.
        assertEquals(activity.getString(R.string.arrow_tag_up), root.findViewById(R.id.imv_arrow).getTag());
        root.findViewById(R.id.btn_menu_layout).performClick();
        assertTrue(menu.getVisibility() == View.VISIBLE);
    }
}
