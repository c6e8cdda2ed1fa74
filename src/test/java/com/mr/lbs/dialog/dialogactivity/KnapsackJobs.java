package com.mr.lbs.dialog.dialogactivity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.model.ChestItemBean;
import com.mr.lbs.model.Player;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.BackPackUtils;
import com.mr.lbs.utils.network.GRPC;

import org.robolectric.Robolectric;

import java.util.ArrayList;

import lbs.base.Base;

/** For the knapsack jobs: items granted as a chest grants them, the backpack opened from the map's button. */
final class KnapsackJobs {

    private KnapsackJobs() {
    }

    /** Grants the items through BackPackUtils, the way chest rewards reach the backpack. */
    static void grant(ChestItemBean... items) {
        ArrayList<ChestItemBean> list = new ArrayList<>();
        for (ChestItemBean i : items) {
            list.add(i);
        }
        int before = GRPC.getInstance().getBackpack(Player.uid).getTreasureCount();
        BackPackUtils.getInstance().todoBackPackUpdate(list);
        GameHarness.runUntil(() -> GRPC.getInstance().getBackpack(Player.uid).getTreasureCount() >= before + items.length, 5000);
    }

    static int count(String sort) {
        for (Base.BackpackItem item : GRPC.getInstance().getBackpack(Player.uid).getTreasureList()) {
            if (item.getSort().equals(sort)) {
                return item.getCount();
            }
        }
        return 0;
    }

    /** The user taps the backpack button on the map. */
    static KnapsackDialogActivity open(MainActivity main) {
        main.findViewById(R.id.btn_backpack).performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        KnapsackDialogActivity bag = Robolectric.buildActivity(KnapsackDialogActivity.class, intent).setup().get();
        GameHarness.settle();
        return bag;
    }
}
