/*
 * Tests the ranking screen opened from the map's score-board button, and the helper that merges
 * ranking entries. Three accounts get scores through the shared GRPC client. The player's own
 * account sits between the other two, so it should come second. The screen's list rows and the
 * player's own line outside the list are then read back and compared. The second test calls the
 * merge helper directly on a hand-built list.
 */
package com.mr.lbs.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.network.GRPC;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import lbs.player.Player;

/**
 * The ranking from the map's score-board button. Scores are put through the app's own
 * Player/updateScore call, as the server would hold them after battles.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingJobTest {

    /**
     * Runs before each test, so the server is available before any sign-in or score update.
     */
    @Before
    public void server() throws Exception {
        GameHarness.ensureServer();
    }

    @After
    public void finish() {
        ReturningPlayer.finishMain();
    }

    @Test
    public void showsTheRankingWithThePlayersPlace() throws Exception {
        // The scores are 9000002, 9000001 for the player and 9000000. The row asserts below hold
        // only if these three accounts rank above every other account on the server.
        GRPC.getInstance().updateScore(9_000_002, ReturningPlayer.uid(GameHarness.signIn("ranking-first")));
        GRPC.getInstance().updateScore(9_000_000, ReturningPlayer.uid(GameHarness.signIn("ranking-third")));
        GRPC.getInstance().updateScore(9_000_001, ReturningPlayer.uid(ReturningPlayer.signIn("ranking-32")));
        MainActivity main = ReturningPlayer.startMain(ReturningPlayer.signIn("ranking-32"));

        main.findViewById(R.id.imv_score_board).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The board must be asked for the normal-score ranking; -1 would mean the extra was
        // missing.
        assertEquals(Constant.NORMAL_SCORE, intent.getIntExtra("which", -1));
        ScoreboardActivity board = Robolectric.buildActivity(ScoreboardActivity.class, intent).setup().get();
        ListView list = board.findViewById(R.id.list_ranking);
        // The adapter is set only once the ranking reply arrives, so this waits up to 5000 ms.
        assertTrue(GameHarness.runUntil(() -> list.getAdapter() != null, 5000));
        // Robolectric lays out no list rows by itself; without this, getChildAt would return null.
        shadowOf(list).populateItems();

        assertEquals("ranking-first", ((TextView) list.getChildAt(0).findViewById(R.id.text_ranking_uid)).getText().toString());
        assertEquals("ranking-third", ((TextView) list.getChildAt(2).findViewById(R.id.text_ranking_uid)).getText().toString());
        assertEquals("关闭", ((TextView) board.findViewById(R.id.btn_revive)).getText().toString());
        // the player's own line under the list: name, score and place
        View root = board.findViewById(android.R.id.content);
        // The player's own line reuses the row layout's ids, so a search that skips the ListView
        // is needed to reach it rather than a row.
        TextView[] mine = {outsideList(root, R.id.text_ranking_uid), outsideList(root, R.id.text_ranking_score),
                outsideList(root, R.id.text_ranking_sort)};
        assertEquals("ranking-32", mine[0].getText().toString());
        assertEquals("9000001", mine[1].getText().toString());
        // Place 2 follows from the scores: 9000001 lies between 9000002 and 9000000.
        assertEquals("2", mine[2].getText().toString());
    }

    /** The view with the id that is not one of the list's rows. */
    private static TextView outsideList(View view, int id) {
        // Depth-first search in pre-order, returning the first view whose id matches. A match that
        // is not a TextView throws ClassCastException.
        if (view.getId() == id) return (TextView) view;
        // ListView subtrees are never entered, so views with the same id inside rows are skipped.
        if (view instanceof ViewGroup && !(view instanceof ListView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = outsideList(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        // Null when no view outside a list has the id.
        return null;
    }

    @Test
    public void mergeKeepsTheFirstEntryOfEachName() {
        List<Player.RankingUser> ranks = new ArrayList<>();
        // Each score is the list size before the add, giving a0, b1, a2, c3, b4. After the
        // in-place merge, a must keep score 0, so the first entry of each name survives.
        for (String name : new String[]{"a", "b", "a", "c", "b"}) {
            ranks.add(Player.RankingUser.newBuilder().setUserName(name).setScore(ranks.size()).build());
        }
        ScoreboardActivity.mergeRankList(ranks);
        assertEquals(3, ranks.size());
        assertEquals("a", ranks.get(0).getUserName());
        assertEquals(0, ranks.get(0).getScore());
        assertEquals("b", ranks.get(1).getUserName());
        assertEquals("c", ranks.get(2).getUserName());
    }
}
