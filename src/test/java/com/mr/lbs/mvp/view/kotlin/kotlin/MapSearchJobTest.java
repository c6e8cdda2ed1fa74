/*
 * Two tests start a returning player on the map and use the search popup opened by the menu's
 * search button. In the first, the 美食 chip, found by its tag, must close the popup, put markers
 * carrying an "index" extra all at place bd0001, and store the word as a JSON array in shared
 * preferences, where the reopened popup lists it. In the second, a typed word padded with spaces
 * must close the popup, show the nothing-found toast and be stored trimmed. Each test leaves
 * MainActivity to ReturningPlayer.finishMain in the @After method.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.search.core.PoiTable;
import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.utils.SharedpreferencesHelp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * A returning player opens the map search, taps the 美食 chip, and the nearest 美食 place
 * (bd0001, about 530 m off, so the search widens from 500 m to 1000 m) is marked on the map.
 */
@RunWith(RobolectricTestRunner.class)
public class MapSearchJobTest {

    @After
    public void leave() {
        ReturningPlayer.finishMain();
    }

    @Test
    public void chipSearchMarksNearbyPlacesAndKeepsHistory() throws Exception {
        // The second argument, 9, goes to signInWithServerFaction as it stands.
        MainActivity activity = ReturningPlayer.startOnMap(ReturningPlayer.signInWithServerFaction("map-search-job", 9));
        DetectFragment fragment = DetectFragment.Companion.get();

        activity.findViewById(R.id.btn_menu_search).performClick();
        // The popup is taken as the application's latest popup window, so it must be read right
        // after the click that opens it.
        PopupWindow search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(search.isShowing());
        chip(search, R.id.target_wrap_layout, "美食").performClick();
        GameHarness.settle();

        assertFalse(search.isShowing());
        List<Marker> found = new ArrayList<>();
        // Only markers whose extras hold an "index" key are counted as search results.
        for (Marker m : fragment.getMBaiduMap().getMarkers()) {
            if (m.getExtraInfo() != null && m.getExtraInfo().containsKey("index")) found.add(m);
        }
        assertFalse(found.isEmpty());
        for (Marker m : found) {
            assertEquals(PoiTable.byUid("bd0001").location, m.getPosition());
        }
        // History is kept as a JSON array under the "poiHistory" key.
        assertEquals("[\"美食\"]", SharedpreferencesHelp.search(activity, "poiHistory", "poiHistory"));

        // the word shows under the history when the search opens again
        activity.findViewById(R.id.btn_menu_search).performClick();
        PopupWindow again = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(View.VISIBLE, again.getContentView().findViewById(R.id.history_wrap_layout).getVisibility());
        // chip throws an AssertionError when no child carries the tag, so the call alone is the
        // check.
        chip(again, R.id.history_wrap_layout, "美食");
    }

    /** A typed word with no place within 2500 m ends in a toast, and is kept in the history all the same. */
    @Test
    public void typedSearchWithNothingAroundSaysSo() throws Exception {
        MainActivity activity = ReturningPlayer.startOnMap(ReturningPlayer.signInWithServerFaction("map-search-none-job", 9));

        activity.findViewById(R.id.btn_menu_search).performClick();
        PopupWindow search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) search.getContentView().findViewById(R.id.edtSearch)).setText(" 加油站 ");
        search.getContentView().findViewById(R.id.tvToSearch).performClick();
        GameHarness.settle();

        assertFalse(search.isShowing());
        assertEquals("暂未搜到任何信息", ShadowToast.getTextOfLatestToast());
        assertEquals("[\"加油站\"]", SharedpreferencesHelp.search(activity, "poiHistory", "poiHistory"));
    }

    /**
     * Matches children by tag, not by shown text, and returns the first match.
     */
    private static View chip(PopupWindow window, int layout, String tag) {
        ViewGroup chips = window.getContentView().findViewById(layout);
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (tag.equals(chips.getChildAt(i).getTag())) return chips.getChildAt(i);
        }
        throw new AssertionError("no chip " + tag);
    }
}
