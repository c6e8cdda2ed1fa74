package com.mr.lbs.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.Text;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.mr.lbs.GameHarness;
import com.mr.lbs.MapJobHarness;
import com.mr.lbs.R;
import com.mr.lbs.global.MrAPP;
import com.mr.lbs.model.Player;
import com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.network.GRPC;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Job 3: a returning player long-presses the map and jumps there, paying stamina. */
@RunWith(RobolectricTestRunner.class)
public class JumpJobTest {

    @After
    public void leave() {
        MapJobHarness.leave();
    }

    @Test
    public void longPressJumpsPaysStaminaDrawsTraceAndSavesPosition() throws Exception {
        String login = MapJobHarness.returningPlayer("jump-job", 1);
        MapJobHarness.standAt(40.015, 116.404);
        MainActivity activity = MapJobHarness.startOnMap(login);
        DetectFragment fragment = DetectFragment.Companion.get();
        BaiduMap map = fragment.getMBaiduMap();
        LatLng start = fragment.getMyPosition();
        float powerBefore = Player.power;
        LatLng target = new LatLng(start.latitude, start.longitude + 0.0035);
        double distance = DistanceUtil.getDistance(start, target);

        map.performMapLongClick(target);
        assertTrue(GameHarness.runUntil(() -> !activity.getSharedPreferences("MapLocation", Context.MODE_PRIVATE)
                .getString("KeyLocation", "").isEmpty(), 30000));
        GameHarness.settle();

        // stamina: 1 point per 50 m, kept by the server
        assertEquals(powerBefore - distance / 50, Player.power, 0.01);
        assertEquals((long) (powerBefore - distance / 50), (long) GRPC.getInstance().getUserInfo(Player.uid).getPhysicalStrength());
        // the player now stands at the landing point, the map centred on it
        assertTrue(fragment.isJump());
        assertEquals(target, fragment.getPosition());
        assertEquals(target, map.getMapStatus().target);
        assertEquals(target.latitude, MrAPP.getLatitude(), 1e-9);
        // the dotted trace with its distance label, and the floating stamina text
        List<Polyline> lines = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        for (Overlay o : map.getOverlays()) {
            if (o instanceof Polyline) lines.add((Polyline) o);
            if (o instanceof Text) texts.add((String) field(o, "text"));
        }
        assertEquals(1, lines.size());
        assertEquals(String.format(" %.1f米", distance), texts.get(0));
        ViewGroup relative = activity.findViewById(R.id.detect_relative);
        assertEquals(String.format("体力 - %.1f", distance / 50),
                ((TextView) relative.getChildAt(relative.getChildCount() - 1)).getText().toString());
        // the landing point saved for the next start
        assertEquals(target.latitude + ";" + target.longitude, activity.getSharedPreferences("MapLocation", Context.MODE_PRIVATE)
                .getString("KeyLocation", ""));
        assertEquals("2", new org.json.JSONObject(GRPC.getInstance().getUserIsOld(Player.uid).getGuideStep()).getString("GuidJump"));
    }

    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
