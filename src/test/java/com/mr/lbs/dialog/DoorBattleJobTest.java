/*
 * Tests fighting a rival's dimension door. rivalDoor seeds a guarded door through GRPC just off
 * DOOR_LAT/DOOR_LON. clickDoor waits until the detect map lists that door and has drawn its
 * marker, then clicks the marker, and tapDoor returns the screen this starts. Tests build
 * DialogDoorBattleActivity from that intent, press battle, and take the for-result intent aimed at
 * UnityActivity. They then play Unity's side by calling WarEnd with a Win or Lose JSON. The static
 * helpers are shared with DoorOccupyJobTest.
 */
package com.mr.lbs.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.Marker;
import com.google.gson.Gson;
import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.constant.Constant;
import com.mr.lbs.model.UserPayLoadBean;
import com.mr.lbs.mvp.view.kotlin.kotlin.DetectFragment;
import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.mvp.view.kotlin.kotlin.UnityActivity;
import com.mr.lbs.utils.network.GRPC;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import lbs.base.Base;

/** Fight a dimension door; the battle itself is Unity's, played here by calling WarEnd. */
@RunWith(RobolectricTestRunner.class)
public class DoorBattleJobTest {

    /**
     * One guard entry of sort 101001004. This is the same sort the win test gives the player as a
     * battle card.
     */
    static final String GUARD = "[{\"order\":0,\"sort\":\"101001004\",\"level\":1,\"hp\":100,\"count\":1,\"segment\":0}]";

    @After
    public void finish() {
        ReturningPlayer.finishMain();
    }

    /** A rival's door guarded by a pet, near the player, as the server holds it after the rival threw it. */
    static Base.Resource rivalDoor(String rival, String desc) throws Exception {
        // Faction 1 by default. The same-faction test passes 2 and expects neither fight nor
        // seizure.
        return rivalDoor(rival, desc, 1);
    }

    static Base.Resource rivalDoor(String rival, String desc, int faction) throws Exception {
        long rivalUid = ReturningPlayer.uidOfUser(rival);
        // The door sits 0.0005° north and east of the door spot, close enough for the detect scan
        // to list it.
        return GRPC.getInstance().resouceCreate(0, rivalUid, desc, ReturningPlayer.DOOR_LAT + 0.0005, ReturningPlayer.DOOR_LON + 0.0005,
                2, "对手的门", 100, faction);
    }

    /** Taps the door's marker on the detect map once the scan has drawn it; gives the screen started. */
    static Intent tapDoor(MainActivity activity, Base.Resource door) {
        clickDoor(door);
        // The result of runUntil is ignored. If nothing starts within 5000, getNextStartedActivity
        // returns null and the caller's assertions fail.
        GameHarness.runUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 5000);
        return shadowOf(activity).getNextStartedActivity();
    }

    static boolean clickDoor(Base.Resource door) {
        DetectFragment map = DetectFragment.Companion.get();
        // indexOf is recomputed on every poll because the pool list can be reloaded by a scan. The
        // marker list must also be long enough to hold the door's index.
        GameHarness.runUntil(() -> indexOf(map, door) >= 0 && map.getPoolMarkers().size() > indexOf(map, door), 10000);
        // A marker is looked up at the same index as its resource in the pool list; the call
        // returns whether the map handled the click.
        return map.mBaiduMap.performMarkerClick((Marker) map.getPoolMarkers().get(indexOf(map, door)));
    }

    /**
     * Linear search by resource id; returns −1 while the door is not listed.
     */
    static int indexOf(DetectFragment map, Base.Resource door) {
        for (int i = 0; i < map.getPoolList().size(); i++) {
            if (map.getPoolList().get(i).getId() == door.getId()) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void battleGoesToUnityAndAWinOffersToOccupyTheDoor() throws Exception {
        Base.Resource door = rivalDoor("rival-13", GUARD);
        MainActivity activity = ReturningPlayer.signInAndStartAtDoors("hero-13");
        long uid = ReturningPlayer.uidOfUser("hero-13");
        ReturningPlayer.giveThroughApp(uid, 1, "101001004"); // a battle card, through the app's backpack call

        // The door is fetched again off the main thread: the tap returns before the reply.
        List<Runnable> waiting = new ArrayList<>();
        // Requests made during the click are held in waiting, so the null check below proves the
        // screen waits for the door's reply. Running them releases it.
        GameHarness.withRequestsWaiting(waiting, () -> clickDoor(door));
        assertNull(shadowOf(activity).peekNextStartedActivity());
        waiting.forEach(Runnable::run);
        GameHarness.runUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 5000);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DialogDoorBattleActivity.class.getName(), intent.getComponent().getClassName());
        DialogDoorBattleActivity battle = Robolectric.buildActivity(DialogDoorBattleActivity.class, intent).setup().get();
        GameHarness.settle();
        assertEquals("rival-13的次元门", ((TextView) battle.findViewById(R.id.door_title)).getText().toString());

        // Power is read before the fight so its cost can be checked. It drops by exactly 10, but
        // asynchronously, hence the poll.
        float power = com.mr.lbs.model.Player.power;
        battle.findViewById(R.id.door_battle).performClick();
        GameHarness.runUntil(battle::isFinishing, 10000);
        // The battle screen finishes itself and asks for Unity with request code 0.
        ShadowActivity.IntentForResult toUnity = GameHarness.nextForResult(battle, UnityActivity.class);
        assertEquals(0, toUnity.requestCode);
        // what Unity reads: the door locked for the fight and the fight's container and opponent
        assertEquals(1, GRPC.getInstance().resourceShow(uid, door.getId()).getStatus());
        UserPayLoadBean payload = new Gson().fromJson(GRPC.getInstance().getTempFight(uid).getPayload(), UserPayLoadBean.class);
        assertEquals(door.getId(), payload.getContainerId());
        assertEquals(door.getUid(), payload.getOpponentId());
        GameHarness.runUntil(() -> com.mr.lbs.model.Player.power < power, 5000);
        assertEquals(power - 10, com.mr.lbs.model.Player.power, 0.01);

        // Unity's scene ends the fight; the guards are beaten and the server holds the door emptied (written outside the app)
        GRPC.getInstance().resourceUpdateDesc(door.getUid(), door.getId(), Constant.ZHAN_LING_FLAG);
        // Unity is built from the intent the battle screen sent, so it sees the same extras.
        UnityActivity unity = Robolectric.buildActivity(UnityActivity.class, toUnity.intent).setup().get();
        // A Win for this attacker on this door id sends the player back to MainActivity, where the
        // win popup shows.
        unity.WarEnd("{\"MessageId\":\"1\",\"Attacker\":{\"FightResult\":\"Win\",\"UserId\":\"" + uid + "\"}}", door.getId());
        assertEquals(MainActivity.class.getName(), shadowOf(unity).getNextStartedActivity().getComponent().getClassName());
        GameHarness.settle();

        PopupWindow win = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(win.isShowing());
        assertEquals("战斗胜利！", ((TextView) win.getContentView().findViewById(R.id.dialog_title)).getText().toString());
        Button occupy = win.getContentView().findViewById(R.id.btn_str);
        assertEquals("立即占领", occupy.getText().toString());
        // Occupying opens the edit screen with operation 2 (managing my own door uses 1). It
        // carries the door with its occupy mark in desc.
        occupy.performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(DialogDoorEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(2, edit.getIntExtra("operation", -1));
        assertEquals(door.getId(), ((Base.Resource) edit.getSerializableExtra("resource")).getId());
        assertEquals(Constant.ZHAN_LING_FLAG, ((Base.Resource) edit.getSerializableExtra("resource")).getDesc());

    }

    @Test
    public void withoutABattleCardTheFightIsRefusedAndUnityNotStarted() throws Exception {
        Base.Resource door = rivalDoor("rival-13b", GUARD);
        MainActivity activity = ReturningPlayer.signInAndStartAtDoors("nocard-13");
        // This player was given no battle card, so pressing battle must show a tip instead of
        // reaching Unity.
        DialogDoorBattleActivity battle = Robolectric.buildActivity(DialogDoorBattleActivity.class, tapDoor(activity, door)).setup().get();
        GameHarness.settle();
        float power = com.mr.lbs.model.Player.power;

        battle.findViewById(R.id.door_battle).performClick();
        GameHarness.runUntil(() -> "暂无灵兽".equals(tipTitle()), 5000);
        assertEquals("暂无灵兽", tipTitle());
        assertEquals(null, GameHarness.nextForResult(battle, UnityActivity.class));
        // Exact comparison: the refused fight takes no power at all.
        assertEquals(power, com.mr.lbs.model.Player.power, 0.0);
    }

    @Test
    public void aDoorOfMyOwnFactionOffersNeitherFightNorSeizure() throws Exception {
        Base.Resource door = rivalDoor("ally-13", GUARD, 2);
        MainActivity activity = ReturningPlayer.signInAndStartAtDoors("friend-13");
        DialogDoorBattleActivity battle = Robolectric.buildActivity(DialogDoorBattleActivity.class, tapDoor(activity, door)).setup().get();
        GameHarness.settle();
        assertEquals(android.view.View.GONE, battle.findViewById(R.id.door_battle).getVisibility());
        assertEquals(android.view.View.GONE, battle.findViewById(R.id.door_seize).getVisibility());
        assertEquals(android.view.View.VISIBLE, battle.findViewById(R.id.door_is_same_org).getVisibility());
    }

    @Test
    public void aLostFightLeavesTheDoorToItsOwner() throws Exception {
        Base.Resource door = rivalDoor("rival-13c", GUARD);
        MainActivity activity = ReturningPlayer.signInAndStartAtDoors("loser-13");
        long uid = ReturningPlayer.uidOfUser("loser-13");
        ReturningPlayer.giveThroughApp(uid, 1, "101001004");
        DialogDoorBattleActivity battle = Robolectric.buildActivity(DialogDoorBattleActivity.class, tapDoor(activity, door)).setup().get();
        GameHarness.settle();
        battle.findViewById(R.id.door_battle).performClick();
        GameHarness.runUntil(battle::isFinishing, 10000);
        ShadowActivity.IntentForResult toUnity = GameHarness.nextForResult(battle, UnityActivity.class);

        UnityActivity unity = Robolectric.buildActivity(UnityActivity.class, toUnity.intent).setup().get();
        // A Lose result: the tip shows, and the server keeps the rival as the door's owner.
        unity.WarEnd("{\"MessageId\":\"2\",\"Attacker\":{\"FightResult\":\"Lose\",\"UserId\":\"" + uid + "\"}}", door.getId());
        GameHarness.settle();
        assertEquals("战斗失败", tipTitle());
        assertEquals(door.getUid(), GRPC.getInstance().resourceShow(uid, door.getId()).getUid());
    }

    /**
     * Null-safe, since it is polled before any popup exists or while a popup without a
     * dialog_title view is showing.
     */
    static String tipTitle() {
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView title = tip == null ? null : tip.getContentView().findViewById(R.id.dialog_title);
        return title == null ? null : title.getText().toString();
    }
}
