package com.mr.lbs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import com.mr.lbs.mvp.view.kotlin.kotlin.MainActivity;
import com.mr.lbs.utils.network.GRPC;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import lbs.passport.Passport;
import lbs.server.GameServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests and the launcher share: the game server stand-in (started in this JVM unless one
 * answers at lbs.server.host/lbs.server.port), the Unity scene's part of the login (sign in, then
 * the login JSON), running the main looper while the app's background work finishes, and what
 * the app showed or started last.
 */
public final class GameHarness {

    private GameHarness() {
    }

    /** Starts the stand-in on a free port unless a server answers at the setting. */
    public static synchronized void ensureServer() throws IOException {
        String host = System.getProperty("lbs.server.host", "127.0.0.1");
        String port = System.getProperty("lbs.server.port");
        if (port != null && answers(host, Integer.parseInt(port))) {
            return;
        }
        int p = GameServer.start(port == null ? 0 : Integer.parseInt(port)).getPort();
        System.setProperty("lbs.server.port", String.valueOf(p));
    }

    private static boolean answers(String host, int port) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Signs the user in through the server, as the Unity scene does, and gives the login JSON. */
    public static String signIn(String userName) throws JSONException {
        Passport.SigninResponse r = GRPC.getInstance().login("robolectric", userName, "");
        JSONObject user = new JSONObject()
                .put("userId", r.getUid()).put("userName", r.getUserName()).put("score", r.getScore())
                .put("hp", r.getHealth()).put("guideStep", "").put("level", r.getLevel())
                .put("coin", r.getCoin()).put("exp", r.getExp()).put("factionType", r.getFactionType())
                .put("diamondCount", r.getDiamondCount()).put("physicalStrength", (long) r.getPhysicalStrength());
        return new JSONObject().put("loginJsonStr", user).toString();
    }

    /** Starts MainActivity with the login JSON, as CeShiActivity does, and lets it settle; gives its controller. */
    public static ActivityController<MainActivity> startMain(String loginJson) {
        Intent intent = new Intent().putExtra("loginJson", loginJson);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle();
        return controller;
    }

    /** Runs the main looper until the condition holds (background work posts back to it). */
    public static boolean runUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /**
     * Runs the action while the app's background requests wait in the list given, as on a slow
     * network; running the list's entries sends them.
     */
    public static <T> T withRequestsWaiting(List<Runnable> waiting, Supplier<T> action) {
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(waiting::add));
        try {
            return action.get();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    /** Runs the main looper for a while, for work with no condition to wait on. */
    public static void settle() {
        runUntil(() -> false, 600);
    }

    /** The popup window the app showed last. */
    public static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * The next activity started for a result of the given class (Robolectric also lists plain
     * starts among those started for a result, with request code -1).
     */
    public static ShadowActivity.IntentForResult nextForResult(Activity from, Class<?> cls) {
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(from).getNextStartedActivityForResult()) != null) {
            if (next.intent.getComponent().getClassName().equals(cls.getName())) {
                return next;
            }
        }
        return null;
    }
}
