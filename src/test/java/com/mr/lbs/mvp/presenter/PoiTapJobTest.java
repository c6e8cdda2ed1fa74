package com.mr.lbs.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.search.core.PoiTable;
import com.mr.lbs.GameHarness;
import com.mr.lbs.dialog.poi_dialog.PoiShopDialogActivity;
import com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.network.GRPC;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 17: a returning player taps a map POI and the dialog its tag selects opens. */
@RunWith(RobolectricTestRunner.class)
public class PoiTapJobTest {

    @Before
    public void server() throws Exception {
        GameHarness.ensureServer();
    }

    @Test
    public void foodPoiOpensShopWithLock() throws Exception {
        String login = GameHarness.signIn("poi-tap");
        long uid = new JSONObject(login).getJSONObject("loginJsonStr").getLong("userId");
        GRPC.getInstance().updateGuideStepResponse(uid, "{\"jump\":\"1\"}");
        MainActivity activity = GameHarness.startMain(login);
        PoiTable.Poi poi = PoiTable.byUid("bd0001");
        DetectFragment.Companion.get().mBaiduMap.performMapPoiClick(new MapPoi(poi.name, poi.location, poi.uid));
        final Intent[] started = new Intent[1];
        GameHarness.runUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null, 5000);
        assertNotNull(started[0]);
        assertEquals(PoiShopDialogActivity.class.getName(), started[0].getComponent().getClassName());
    }
}
