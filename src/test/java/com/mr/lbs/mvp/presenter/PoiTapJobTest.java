/*
 * Checks that tapping a map POI opens the dialog chosen by the POI's tag, carrying its lock level
 * and other extras. tapPoi returns the intent of the started dialog, while tapPoiAtOnce returns
 * null for a tap made right after another. One placeholder dialog is also built to check its
 * unlock note and its title.
 */
package com.mr.lbs.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.constant.NumValueFactory;
import com.mr.lbs.dialog.poi_dialog.PoiLandmarkDialogActivity;
import com.mr.lbs.dialog.poi_dialog.PoiPetUpgradeDialogActivity;
import com.mr.lbs.dialog.poi_dialog.PoiShopDialogActivity;
import com.mr.lbs.dialog.poi_dialog.PoiShoppingDialogActivity;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A returning player (guide done, set through Passport/updateGuideStep) taps map POIs; the
 * POI detail search gives the tag, and the tag picks the dialog, with the lock level from
 * NumValueFactory.
 */
@RunWith(RobolectricTestRunner.class)
public class PoiTapJobTest {

    @Test
    public void tagPicksTheDialog() throws Exception {
        MainActivity main = ReturningPlayer.startAmongPois("poi-tap", 0, 0);

        Intent food = ReturningPlayer.tapPoi(main, "bd0001");
        assertEquals(PoiShopDialogActivity.class.getName(), food.getComponent().getClassName());
        assertEquals("美食;中餐厅", food.getStringExtra("tagName"));
        // The lock level is the NumValueFactory entry for the first part of the tag, 美食 for
        // 美食;中餐厅.
        assertEquals((int) NumValueFactory.getLockPoiObject().getInteger("美食"), food.getIntExtra("lockLev", -1));

        // a second tap at once is ignored
        assertNull(ReturningPlayer.tapPoiAtOnce(main, "bd0010"));
        // Tapping the same POI again in the normal way opens its dialog.
        Intent shopping = ReturningPlayer.tapPoi(main, "bd0010");
        assertEquals(PoiShoppingDialogActivity.class.getName(), shopping.getComponent().getClassName());
        int lock = NumValueFactory.getLockPoiObject().getInteger("购物");
        assertEquals(lock, shopping.getIntExtra("lockLev", -1));
        // the placeholder shows its unlock rule
        PoiShoppingDialogActivity placeholder = Robolectric.buildActivity(PoiShoppingDialogActivity.class, shopping).setup().get();
        // A lock above 1 names its level (lock 5 gives 注：等级 Lv.5 解锁！), while a lock of 1 or less
        // gives the not-yet-unlocked note.
        assertEquals(lock > 1 ? "注：等级 Lv." + lock + " 解锁！" : "注：目前尚未解锁",
                ((TextView) placeholder.findViewById(R.id.tv_tips)).getText().toString());
        assertEquals("王府井百货大楼", ((TextView) placeholder.findViewById(R.id.title)).getText().toString());

        Intent school = ReturningPlayer.tapPoi(main, "bd0003");
        assertEquals(PoiPetUpgradeDialogActivity.class.getName(), school.getComponent().getClassName());
        // This POI opens pet upgrade with container 9 and isS set to noS.
        assertEquals(9, school.getIntExtra("container", 0));
        assertEquals("noS", school.getStringExtra("isS"));

        Intent village = ReturningPlayer.tapPoi(main, "bd0007");
        assertEquals(PoiLandmarkDialogActivity.class.getName(), village.getComponent().getClassName());
        // The landmark dialog carries lock level 1.
        assertEquals(1, village.getIntExtra("lockLev", -1));
    }
}
