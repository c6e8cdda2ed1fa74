package com.mr.lbs.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.ListView;
import android.widget.TextView;

import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.constant.CodeFactoryTest;
import com.mr.lbs.model.Player;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.network.GRPC;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import lbs.base.Base;

/**
 * Daily tasks and value cards from the map's 任务 button. The first open finds no daily tasks and creates
 * three from template 001000000; once one is done (its progress is put through the app's own
 * Task/updateStatus call, as the server would hold it) the reopened list offers 领取, which pays the
 * award and marks the task rewarded (status 6). The twelve value cards, given through the
 * app's own Backpack/update call, are studied on the second page for an S-grade pet fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class DayTaskJobTest {

    private static final String USER = "day-task-27";

    @After
    public void finish() {
        ReturningPlayer.finishMain();
    }

    @Test
    public void createsClaimsAndStudies() throws Exception {
        String login = ReturningPlayer.signIn(USER);
        long uid = ReturningPlayer.uid(login);
        for (String card : CodeFactoryTest.marxisCodeArray) {
            ReturningPlayer.give(uid, card, 1);
        }
        MainActivity main = ReturningPlayer.startMain(login);

        // 27: first open, three tasks are made from the template, none done yet
        DayTaskDialogActivity tasks = openTasks(main);
        ListView list = tasks.findViewById(R.id.task_lv);
        assertTrue(GameHarness.runUntil(() -> list.getAdapter().getCount() == 3, 5000));
        List<Base.Task> held = GRPC.getInstance().getTaskListRequest(uid, 2).getTaskListList();
        assertEquals(3, held.size());
        assertEquals("001000000", held.get(0).getTaskCode());
        shadowOf(list).populateItems();
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.btn_ok).getVisibility());
        tasks.findViewById(R.id.bp_ibtn_close).performClick();
        assertTrue(tasks.isFinishing());

        // the task is done on the server; the reopened list offers 领取
        GRPC.getInstance().updateTaskStatusRequest(3, uid, 1, held.get(0).getId());
        SystemClock.sleep(1600);
        tasks = openTasks(main);
        ListView list2 = tasks.findViewById(R.id.task_lv);
        assertTrue(GameHarness.runUntil(() -> list2.getAdapter().getCount() == 3, 5000));
        shadowOf(list2).populateItems();
        int row = -1;
        for (int i = 0; i < 3; i++) {
            TextView ok = list2.getChildAt(i).findViewById(R.id.btn_ok);
            if (ok.getVisibility() == View.VISIBLE) {
                assertEquals("领取", ok.getText().toString());
                row = i;
            }
        }
        long coin = Player.coin;
        View rowView = list2.getChildAt(row);
        rowView.findViewById(R.id.btn_ok).performClick();
        endAnimation(rowView);
        assertEquals(coin + 100, Player.coin);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(GameHarness.runUntil(() -> status(uid, held.get(0).getId()) == 6, 5000));
        assertTrue(GameHarness.runUntil(() -> accountCoin() == coin + 100, 5000));
        // the reload after the claim holds the two others once each, the claimed one gone
        GameHarness.settle();
        assertEquals(2, list2.getAdapter().getCount());

        // 28: second page, 好好学习 with all twelve cards
        ViewPager pager = tasks.findViewById(R.id.vPager);
        pager.setCurrentItem(1);
        GameHarness.settle();
        assertEquals("好好学习", ((TextView) tasks.findViewById(R.id.task_title)).getText().toString());
        View study = tasks.findViewById(R.id.btnStudy);
        assertTrue(GameHarness.runUntil(study::isClickable, 5000));
        study.performClick();
        Intent hero = shadowOf(tasks).getNextStartedActivity();
        assertEquals(HeroDialogActivity.class.getName(), hero.getComponent().getClassName());
        assertEquals(2, hero.getIntExtra("get", 0));
        String fragment = hero.getStringExtra("petCode");
        assertTrue(GameHarness.runUntil(() -> ReturningPlayer.count(uid, fragment) == 1
                && ReturningPlayer.count(uid, CodeFactoryTest.marxisCodeArray[0]) == 0, 5000));
        for (String card : CodeFactoryTest.marxisCodeArray) {
            assertEquals(0, ReturningPlayer.count(uid, card));
        }
    }

    @Test
    public void studyStaysOffUntilTheBackpackArrives() throws Exception {
        String login = ReturningPlayer.signIn(USER + "-slow");
        long uid = ReturningPlayer.uid(login);
        for (String card : CodeFactoryTest.marxisCodeArray) {
            ReturningPlayer.give(uid, card, 1);
        }
        MainActivity main = ReturningPlayer.startMain(login);
        // The requests wait, as on a slow network, while the pages open.
        List<Runnable> waiting = new ArrayList<>();
        DayTaskDialogActivity tasks = GameHarness.withRequestsWaiting(waiting, () -> openTasks(main));
        View study = tasks.findViewById(R.id.btnStudy);
        assertFalse(study.isClickable());
        waiting.forEach(Runnable::run);
        assertTrue(GameHarness.runUntil(study::isClickable, 5000));
    }

    @Test
    public void aBackpackArrivingAfterLeavingIsDropped() throws Exception {
        MainActivity main = ReturningPlayer.startMain(ReturningPlayer.signIn(USER + "-left"));
        List<Runnable> waiting = new ArrayList<>();
        ActivityController<DayTaskDialogActivity> tasks = GameHarness.withRequestsWaiting(waiting, () -> {
            main.findViewById(R.id.btn_menu_task).performClick();
            return Robolectric.buildActivity(DayTaskDialogActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        });
        tasks.pause().stop().destroy();
        // the replies reach pages that are gone; touching them would throw here
        waiting.forEach(Runnable::run);
        GameHarness.settle();
        assertTrue(tasks.get().isDestroyed());
    }

    private static DayTaskDialogActivity openTasks(MainActivity main) {
        main.findViewById(R.id.btn_menu_task).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DayTaskDialogActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DayTaskDialogActivity.class, intent).setup().get();
    }

    /** Runs the row's collapse to its end, as the frames drawing it would. */
    private static void endAnimation(View rowView) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Animation a = rowView.getAnimation();
        if (a != null && !a.hasEnded()) {
            long now = AnimationUtils.currentAnimationTimeMillis();
            a.getTransformation(now, new Transformation());
            a.getTransformation(now + 1000, new Transformation());
        }
        GameHarness.settle();
    }

    private static int status(long uid, long id) {
        for (Base.Task t : GRPC.getInstance().getTaskListRequest(uid, 2).getTaskListList()) {
            if (t.getId() == id) return t.getStatus();
        }
        return -1;
    }

    /** The coins the server holds for the player, as its sign-in answers them. */
    private static long accountCoin() {
        return GRPC.getInstance().login("robolectric", USER, "").getCoin();
    }
}
