package com.mr.lbs.mvp.view.kotlin.kotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.mr.lbs.GameHarness;
import com.mr.lbs.R;
import com.mr.lbs.ReturningPlayer;
import com.mr.lbs.global.MrAPP;
import com.mr.lbs.utils.network.GRPC;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;

/**
 * The faction web map from the map's 阵营 button. The served X5 WebView falls back to the
 * system WebView, which records the page it loads but runs no script, so the bridge methods are
 * called as the page calls them and the script the app sends back is read from the WebView.
 * The player's own door (type 2) is put through the app's own Territory/resourceCreate call.
 */
@RunWith(RobolectricTestRunner.class)
public class FactionWebMapJobTest {

    private static final String PAGE = "file:///android_asset/WebMapV/dist/index.html";

    @After
    public void finish() {
        ReturningPlayer.finishMain();
    }

    @Test
    public void opensThePageAndAnswersItsBridge() throws Exception {
        String login = ReturningPlayer.signIn("web-map-33");
        long uid = ReturningPlayer.uid(login);
        GRPC.getInstance().resourceCreate(0, uid, "[]", ReturningPlayer.LAT + 0.005, ReturningPlayer.LON, 2, 0, "", 0);
        MainActivity main = ReturningPlayer.startMain(login);

        main.findViewById(R.id.detect_camp).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PAGE, intent.getDataString());
        assertEquals(uid, intent.getLongExtra("playerId", 0));
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        WebView web = systemWebView(browser.findViewById(R.id.webView1));
        assertNotNull(web);
        ShadowWebView shadow = shadowOf(web);
        // the page as BrowserActivity hands it on through java.net.URL, which writes it file:/...
        assertEquals(new URL(PAGE).toString(), shadow.getLastLoadedUrl());
        String page = asset(browser, "WebMapV/dist/index.html");
        assertTrue(page.contains("android2JsBridge.triggerInitMap()"));

        Object bridge = shadow.getJavascriptInterface("android2JsBridge");
        call(bridge, "triggerInitMap");
        assertEquals("javascript:initMap(" + MrAPP.getLongtitude() + "," + MrAPP.getLatitude() + ",18,80,0)",
                shadow.getLastEvaluatedJavascript());
        call(bridge, "triggerLineTripMap");
        assertEquals("javascript:setTiltAsync(41.8, 1500)", shadow.getLastEvaluatedJavascript());
        call(bridge, "triggerHeatmap");
        assertTrue(GameHarness.runUntil(() -> "javascript:setMinZoomAsync(13,1500)".equals(shadow.getLastEvaluatedJavascript()), 5000));
        call(bridge, "triggerPointLabelMap");
        assertTrue(GameHarness.runUntil(() -> shadow.getLastEvaluatedJavascript().startsWith("javascript:pointLabelMap("), 5000));
        assertTrue(shadow.getLastEvaluatedJavascript().contains("web-map-33"));
        call(bridge, "triggerGoBack");
        assertTrue(browser.isFinishing());
    }

    /** Calls a bridge method as the page's script does, then lets the app's handler run. */
    private static void call(Object bridge, String method) throws Exception {
        Method m = bridge.getClass().getDeclaredMethod(method);
        m.setAccessible(true);
        m.invoke(bridge);
        GameHarness.settle();
    }

    private static WebView systemWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = systemWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String asset(BrowserActivity activity, String path) throws Exception {
        try (InputStream in = activity.getAssets().open(path); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return s.useDelimiter("\\A").next();
        }
    }
}
