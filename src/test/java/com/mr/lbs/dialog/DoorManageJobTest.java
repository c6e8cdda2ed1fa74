package com.mr.lbs.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.mr.lbs.DoorJobSteps;
import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.mvp.view.kotlin.kotlin.MyZoneFragment;
import com.mr.lbs.utils.network.GRPC;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lbs.base.Base;

/** Job 15: manage my door from my zone: garrison a pet, later collect the energy it drew. */
@RunWith(RobolectricTestRunner.class)
public class DoorManageJobTest {

    @After
    public void finish() {
        DoorJobSteps.finishPrevious();
    }

    /** My zone → my door's marker → the sheet's 打开当前次元门 → the door screen. */
    static DialogDoorEditActivity openMyDoor(MainActivity activity, Base.Resource door) {
        MyZoneFragment myZone = (MyZoneFragment) activity.getFragList().get(MainActivity.MYMINES_FRAGMENT);
        BaiduMap map = ((MapView) myZone.getView().findViewById(R.id.bMyMapView)).getMap();
        Marker marker = null;
        for (Marker m : map.getMarkers()) {
            if (Math.abs(m.getPosition().latitude - door.getLatitude()) < 1e-9
                    && Math.abs(m.getPosition().longitude - door.getLongitude()) < 1e-9) {
                marker = m;
            }
        }
        map.performMarkerClick(marker);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.btn_sheet_opration).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("operation", -1));
        DialogDoorEditActivity edit = Robolectric.buildActivity(DialogDoorEditActivity.class, intent).setup().get();
        GameHarness.settle();
        return edit;
    }

    @Test
    public void aPetGarrisonedInMyDoorDrawsEnergyThatICollect() throws Exception {
        long uid = DoorJobSteps.uid("keeper-15");
        // my door as the server holds it after I threw it empty
        Base.Resource door = GRPC.getInstance().resouceCreate(0, uid, "[]", DoorJobSteps.LAT + 0.001,
                DoorJobSteps.LON - 0.001, 2, "我的门", 20, 2);
        MainActivity activity = DoorJobSteps.startReturningPlayer("keeper-15", 2);
        DoorJobSteps.giveItems(uid, 1, "101001002"); // a B-grade battle card, through the app's backpack call
        activity.findViewById(R.id.imv_my_zong).performClick();
        GameHarness.settle();

        DialogDoorEditActivity edit = openMyDoor(activity, door);
        assertEquals("我的次元门", ((TextView) edit.findViewById(R.id.door_title)).getText().toString());
        DoorJobSteps.pickPet(edit.findViewById(R.id.dragView), R.id.rb_b);
        edit.findViewById(R.id.door_edit).performClick(); // 确定
        GameHarness.runUntil(() -> GRPC.getInstance().resourceShow(uid, door.getId()).getDesc().contains("101001002")
                && DoorJobSteps.count(uid, "101001002") == 0, 10000);
        assertTrue(GRPC.getInstance().resourceShow(uid, door.getId()).getDesc().contains("101001002"));
        assertEquals(0, DoorJobSteps.count(uid, "101001002"));
        assertTrue(edit.isFinishing());

        // two hours later the B-grade pet has drawn 20 × 120 / 240 = 10 energy
        System.setProperty("lbs.server.clockAheadMs", String.valueOf(2 * 60 * 60 * 1000));
        GameHarness.settle();
        DialogDoorEditActivity collect = openMyDoor(activity, door);
        assertEquals("10", ((TextView) collect.findViewById(R.id.tv_out_coin)).getText().toString());
        View getCoin = collect.findViewById(R.id.btn_get_coin);
        assertEquals(View.VISIBLE, getCoin.getVisibility());
        getCoin.performClick();
        PopupWindow got = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("已获得：10次元能量", ((TextView) got.getContentView().findViewById(R.id.tv_text_tip)).getText().toString());
        got.getContentView().findViewById(R.id.btn_str).performClick();
        GameHarness.runUntil(() -> DoorJobSteps.count(uid, "014008003") == 10
                && GRPC.getInstance().resourceShow(uid, door.getId()).getCount() == 10, 10000);
        assertEquals(10, DoorJobSteps.count(uid, "014008003"));
        assertEquals(10, GRPC.getInstance().resourceShow(uid, door.getId()).getCount()); // what is left to draw
    }
}
