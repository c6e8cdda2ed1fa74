/*
 * Checks jumping on the map against the server. The first test long-presses a point 0.0035 degrees
 * east and waits until the landing point is saved to preferences. It then checks the stamina cost
 * of one point per 50 m, both locally and on the server, along with the new position, the trace
 * and its distance label, the floating stamina text and the guide step. The second test aims two
 * points beyond the player's stamina and expects only the shortage tip. field reads a private
 * field of a map overlay by reflection.
 */
package com.mr.lbs.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.Text;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.global.MrAPP;
import com.mr.lbs.model.Player;
import com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.network.GRPC;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A returning player long-presses the map and jumps there, paying stamina. */
@RunWith(RobolectricTestRunner.class)
public class JumpJobTest {

    @After
    public void leave() {
        ReturningPlayer.finishMain();
    }

    @Test
    public void longPressJumpsPaysStaminaDrawsTraceAndSavesPosition() throws Exception {
        // the first jump is also a consignment pass of saveJumpGuid (jump count % 4 == 0), with no shop listed
        String login = ReturningPlayer.signInWithServerFaction("jump-job", 0);
        ReturningPlayer.standAt(40.015, 116.404);
        MainActivity activity = ReturningPlayer.startOnMap(login);
        DetectFragment fragment = DetectFragment.Companion.get();
        BaiduMap map = fragment.getMBaiduMap();
        LatLng start = fragment.getMyPosition();
        float powerBefore = Player.power;
        // At this latitude, 0.0035 degrees of longitude is roughly 300 m, which costs about 6
        // points of stamina.
        LatLng target = new LatLng(start.latitude, start.longitude + 0.0035);
        double distance = DistanceUtil.getDistance(start, target);

        // the floating stamina text lives a second on the map's layer
        List<String> floating = new ArrayList<>();
        ViewGroup relative = activity.findViewById(R.id.detect_relative);
        // Records the text of each view added to the map's layer; the cast expects only TextViews
        // to be added during the jump.
        relative.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                floating.add(((TextView) child).getText().toString());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });

        map.performMapLongClick(target);
        // Saving the landing location marks the jump as finished, so the test polls for it for up
        // to 30 s before checking anything else.
        assertTrue(GameHarness.runUntil(() -> !activity.getSharedPreferences("MapLocation", Context.MODE_PRIVATE)
                .getString("KeyLocation", "").isEmpty(), 30000));
        GameHarness.settle();

        // stamina: 1 point per 50 m, kept by the server
        assertEquals(powerBefore - distance / 50, Player.power, 0.01);
        // The server keeps a whole number, so both sides are truncated: 20 - 5.97 = 14.03 gives
        // 14.
        assertEquals((long) (powerBefore - distance / 50), (long) GRPC.getInstance().getUserInfo(Player.uid).getPhysicalStrength());
        // the player now stands at the landing point, the map centred on it
        assertTrue(fragment.isJump());
        assertEquals(target, fragment.getPosition());
        assertEquals(target, map.getMapStatus().target);
        assertEquals(target.latitude, MrAPP.getLatitude(), 1e-9);
        // the dotted trace with its distance label, and the floating stamina text
        List<Polyline> lines = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        // Collects the polylines and the text overlays; each label string is read from the
        // overlay's private text field.
        for (Overlay o : map.getOverlays()) {
            if (o instanceof Polyline) lines.add((Polyline) o);
            if (o instanceof Text) texts.add((String) field(o, "text"));
        }
        assertEquals(1, lines.size());
        // The DecimalFormat pattern ###.# keeps at most one decimal, so 298.43 m shows as 298.4;
        // the label starts with a space and ends in 米.
        assertEquals(" " + new DecimalFormat("###.#").format(distance) + "米", texts.get(0));
        // Exactly one floating text must have been added, showing the cost with the same
        // one-decimal format.
        assertEquals(Collections.singletonList("体力 - " + new DecimalFormat("###.#").format(distance / 50)), floating);
        // the landing point saved for the next start
        assertEquals(target.latitude + ";" + target.longitude, activity.getSharedPreferences("MapLocation", Context.MODE_PRIVATE)
                .getString("KeyLocation", ""));
        // The first jump writes GuidJump "1" into the server's guide step.
        assertEquals("1", new org.json.JSONObject(GRPC.getInstance().getUserIsOld(Player.uid).getGuideStep()).getString("GuidJump"));
    }

    /** One point of overdraw at most: a jump needing more stamina than that stays where it is. */
    @Test
    public void jumpBeyondStaminaOnlyShowsTheTip() throws Exception {
        String login = ReturningPlayer.signInWithServerFaction("jump-too-far-job", 1);
        ReturningPlayer.standAt(40.065, 116.404);
        ReturningPlayer.startOnMap(login);
        DetectFragment fragment = DetectFragment.Companion.get();
        LatLng start = fragment.getMyPosition();
        float power = Player.power;
        // 50 m a point: a jump of (power + 2) * 50 m
        double degrees = (power + 2) * 50 / DistanceUtil.getDistance(start, new LatLng(start.latitude, start.longitude + 1));

        fragment.getMBaiduMap().performMapLongClick(new LatLng(start.latitude, start.longitude + degrees));
        GameHarness.settle();

        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("体力不足", ((TextView) tip.getContentView().findViewById(R.id.dialog_title)).getText().toString());
        // Nothing is spent, no jump flag is set and no trace is kept.
        assertEquals(power, Player.power, 0);
        assertFalse(fragment.isJump());
        assertTrue(fragment.getJumpTraceList().isEmpty());
    }

    /**
     * Looks only at fields declared on the object's own class, not inherited ones, and throws
     * NoSuchFieldException if the name is absent.
     */
    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
