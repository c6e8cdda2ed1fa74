/*
 * Shows a web page in an X5WebView and feeds it map layers built from the player's position and
 * game data. onCreate reads the page URL, player id and coordinates from the launching Intent,
 * then posts MSG_INIT_UI so init() builds the web view, applies settings, exposes a JavaScript
 * bridge and loads the page. The page calls the bridge's trigger methods, which post message codes
 * to mHandler; each handler case gathers data through GRPC or HttpUtils, serialises it with Gson
 * and hands it to page functions through evaluateJavascript. playerId, playerLon and playerLat are
 * set only in onCreate and are shared by every map routine.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.mr.lbs.R;
import com.mr.lbs.dialog.ScoreboardActivity;
import com.mr.lbs.utils.LogUtils;
import com.mr.lbs.utils.StringUtils;
import com.mr.lbs.utils.network.GRPC;
import com.mr.lbs.utils.network.HttpUtils;
import com.mr.lbs.utils.network.SimpleOberver;
import com.mr.lbs.widget.MyView.X5WebView;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lbs.base.Base;
import lbs.player.Player;
import lbs.territory.Territory;

public class BrowserActivity extends Activity {
    /**
     * Log tag used only by the bridge methods; the other log calls pass their own tag strings.
     */
    private static final String TAG = "TBSdkDemo";
    /**
     * Page loaded by init() when the launching Intent gave no usable URL.
     */
    private static final String mHomeUrl = "http://lbsyun.baidu.com/solutions/mapvdata";

    private X5WebView mWebView;

    private ViewGroup mViewParent;

    private URL mIntentUrl;
    /**
     * Callback waiting for a chosen file's URI; onActivityResult delivers the result, or null on
     * cancel, and then clears it.
     */
    private ValueCallback<Uri> uploadFile;

    /**
     * Read once in onCreate; the id and both coordinates stay 0 when the extras are absent or the
     * data URI fails to parse.
     */
    private long playerId;
    private double playerLon;
    private double playerLat;
    /**
     * Message codes handled by mHandler: MSG_INIT_UI comes from onCreate, the four map codes from
     * the JavaScript bridge.
     */
    public static final int MSG_INIT_UI = 1;
    public static final int MSG_MAP_HEATMAP = 2;
    public static final int MSG_MAP_LINETRIPMAP = 3;
    public static final int MSG_MAP_POINTLABELMAP = 4;
    public static final int MSG_MAP_INITMAP = 5;
    /**
     * Created while the activity is constructed on the main thread, so it is bound to the main
     * looper and every case below runs there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INIT_UI:
                    init();
                    break;
                case MSG_MAP_HEATMAP:
                    showAllDoorMapHeat();
                    break;
                case MSG_MAP_LINETRIPMAP:
                    showMyDoorMapFlyLine();
                    break;
                case MSG_MAP_POINTLABELMAP:
                    showNewBeePlayerMapDot();
                    break;
                case MSG_MAP_INITMAP:
                    initWebGLMap();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getWindow().setFormat(PixelFormat.TRANSLUCENT);
        final Intent intent = getIntent();
        if (intent != null) {
            try {
                // All four reads share one try: if the Intent has no data URI or it is not a valid
                // URL, the exception skips the extras too, leaving mIntentUrl null and the player
                // id and coordinates at 0.
                mIntentUrl = new URL(intent.getData().toString());
                playerId = intent.getLongExtra("playerId", 0);
                playerLat = intent.getDoubleExtra("latitude", 0);
                playerLon = intent.getDoubleExtra("longitude", 0);
                LogUtils.i("mtg", "playUid:" + playerId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // Build.VERSION.SDK is the API level as a string; hardware acceleration is requested
            // from level 11 up, and a parse failure just skips the flag.
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
        setContentView(R.layout.activity_browser_view);
        mViewParent = (ViewGroup) findViewById(R.id.webView1);
        // init() is not called directly; it runs from the handler about 10 ms later, after
        // onCreate has returned and the layout is in place.
        mHandler.sendEmptyMessageDelayed(MSG_INIT_UI, 10);
    }
    private void init() {
        // The web view is created in code and added to the webView1 container, filling it in both
        // directions.
        mWebView = new X5WebView(BrowserActivity.this, null);
        mViewParent.addView(mWebView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        mWebView.setWebViewClient(new WebViewClient() {
            // Returning false lets the web view load every link itself instead of handing it
            // elsewhere.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.i("mtg","shouldOverrideUrlLoading urkl:"+url);
                return false;
            }

            @Override
            public void onPageFinished(WebView arg0, String arg1) {

                super.onPageFinished(arg0, arg1);
                LogUtils.i("mtg","onPageFinished:"+arg1);
            }
        });



        mWebView.setWebChromeClient(new WebChromeClient() {
            View myVideoView;
            View myNormalView;
            IX5WebChromeClient.CustomViewCallback callback;

            /**
             * 全屏播放配置
             */
            @Override
            public void onHideCustomView() {
                // The callback is notified once and cleared; then, if a video view is set, it is
                // replaced by the normal view in the same parent.
                if (callback != null) {
                    callback.onCustomViewHidden();
                    callback = null;
                }
                if (myVideoView != null) {
                    ViewGroup viewGroup = (ViewGroup) myVideoView.getParent();
                    viewGroup.removeView(myVideoView);
                    viewGroup.addView(myNormalView);
                }
            }

            @Override
            public boolean onJsConfirm(WebView arg0, String arg1, String arg2,
                                       JsResult arg3) {
                LogUtils.i("mtg","onJsConfirm"+arg0+" arg1:"+arg1+ " arg2:"+arg2);
                return super.onJsConfirm(arg0, arg1, arg2, arg3);
            }

            @Override
            public boolean onJsAlert(WebView arg0, String arg1, String arg2,
                                     JsResult arg3) {
                return super.onJsAlert(null, arg1, arg2, arg3);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Page console output goes to the log with its line and source; returning true
                // marks the message as handled.
                LogUtils.i("TAG",consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId());
                return true;
            }


        });

        // JavaScript must stay enabled because evaluateJavascript and the android2JsBridge object
        // depend on it; cache, database and geolocation data go to app-private directories.
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setAppCachePath(this.getDir("appcache", Context.MODE_PRIVATE).getPath());
        webSetting.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).getPath());
        webSetting.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE)
                .getPath());
        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);

        //设置java与html 交互
        mWebView.addJavascriptInterface(new Android2JsBridge(),"android2JsBridge");

        // mIntentUrl is null whenever onCreate could not parse the Intent data, so the home page
        // is used.
        if (mIntentUrl == null) {
            mWebView.loadUrl(mHomeUrl);
        } else {
            mWebView.loadUrl(mIntentUrl.toString());
        }

        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }

    /**
     * 热力图
     */
    private void heatMap(String dataListStr){
        // dataListStr is already JSON; Gson.toJson on a String turns it into a quoted, escaped
        // JavaScript string literal, so heatmap receives a string, e.g. [[116.2,39.1,50]] arrives
        // as the string "[[116.2,39.1,50]]". reset() runs first to clear the previous layer.
        mWebView.evaluateJavascript("javascript:reset()", null);
        mWebView.evaluateJavascript("javascript:heatmap("+new Gson().toJson(dataListStr)+")", null);
        //移动中心点
        mWebView.evaluateJavascript("javascript:flyTo("+playerLon+","+playerLat+ ",13)", null);
        //禁止拖拽移动地图
        mWebView.evaluateJavascript("javascript:enableDragging(false)", null);
        //禁止倾斜变换地图视角
        mWebView.evaluateJavascript("javascript:enableTiltGestures(false)", null);
        //禁止旋转地图视角
        mWebView.evaluateJavascript("javascript:enableRotateGestures(false)", null);
        // Uses zoom 13, the same level passed to flyTo above.
        mWebView.evaluateJavascript("javascript:setMinZoomAsync(13,1500)", null);


    }
    /**
     * 地点
     */
    private void pointLabel(String dataListStr){
        // Same pattern as heatMap: reset, then the JSON passed as a string literal, with no camera
        // changes afterwards.
        mWebView.evaluateJavascript("javascript:reset()", null);
        mWebView.evaluateJavascript("javascript:pointLabelMap("+new Gson().toJson(dataListStr)+")", null);
    }
    /**
     * 飞线
     */
    private void flyLine(String dataListStr){
        mWebView.evaluateJavascript("javascript:reset()", null);
        mWebView.evaluateJavascript("javascript:lineTripMap("+new Gson().toJson(dataListStr)+")", null);
        // Only the fly-line view tilts the map; 41.8 and 1500 go unchanged to the page's
        // setTiltAsync.
        mWebView.evaluateJavascript("javascript:setTiltAsync(41.8, 1500)", null);
    }

    /**
     * Back walks the page history first and falls through to the activity only when there is no
     * history or the web view is not built yet.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on resultCode first; under RESULT_OK only request code 0 delivers a URI, and
        // result codes other than OK and CANCELED leave uploadFile pending.
        switch (resultCode) {
            case RESULT_OK:

                if (requestCode == 0) {

                    if (uploadFile != null) {
                        Uri result = data == null || resultCode != RESULT_OK ? null
                                : data.getData();

                        uploadFile.onReceiveValue(result);
                        uploadFile = null;

                    }

                }

                break;
            case RESULT_CANCELED:

                // Cancel still answers the callback, with null, then clears it.
                if (null != uploadFile) {
                    uploadFile.onReceiveValue(null);
                    uploadFile = null;
                }
                break;
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new Intent only changes the loaded page: the player id and coordinates from onCreate
        // stay as they were, and intents arriving before init() has built the web view are
        // dropped.
        if (intent == null || mWebView == null || intent.getData() == null)
            return;
        mWebView.loadUrl(intent.getData().toString());

    }

    @Override
    protected void onDestroy() {
        // Removing all pending messages first stops a delayed MSG_INIT_UI or a queued map trigger
        // from running after the web view is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }

    /**
     * 初始化要显示的地图
     */
    private void initWebGLMap(){
        // Coordinates go longitude first, then latitude, as in the other page calls; each double
        // is concatenated in its Java string form, so with no extras both arrive as 0.0.
        mWebView.evaluateJavascript("javascript:initMap("+playerLon+","+playerLat+",18,80,0)", null);
    }

    /**
     * 我的门飞线
     */
    private void showMyDoorMapFlyLine(){
        ArrayList<ArrayList<Double>> fatherList  = new ArrayList<>();
        // resourceList returns the list directly, so this call completes on the handler's main
        // thread before any line is built.
        List<Base.Resource> resourceList = GRPC.getInstance().resourceList(playerId,100,1,100);
        Iterator<Base.Resource> iterator = resourceList.iterator();
        while (iterator.hasNext()){
            Base.Resource resource = iterator.next();
            // Only resources of type 2 get a line. Each line is [playerLon, playerLat, lon, lat],
            // from the player to the resource; e.g. a player at (116.0, 39.0) and a resource at
            // latitude 39.1, longitude 116.2 give [116.0, 39.0, 116.2, 39.1].
            if(resource.getType()==2) {
                ArrayList<Double> contentList = new ArrayList<>();
                double lat = resource.getLatitude();
                double lon = resource.getLongitude();
                contentList.add(playerLon);
                contentList.add(playerLat);
                contentList.add(lon);
                contentList.add(lat);
                fatherList.add(contentList);
            }
        }

        String s = new Gson().toJson(fatherList);
        flyLine(s);
    }
    /**
     * 所有门热力图
     */
    private void showAllDoorMapHeat(){
        // Asynchronous: the heat map is drawn only in the success callback, and onReqFail does
        // nothing, so a failed request draws no layer.
        HttpUtils.getInstance().getAllResource(playerId, new SimpleOberver<Territory.GetResourceAllResponse>() {
            @Override
            public void onReqSucess(Territory.GetResourceAllResponse reps) {
                List<Base.Resource> resourceList = reps.getResourcesList();
                ArrayList<ArrayList<Object>> fatherList  = new ArrayList<>();
                Iterator<Base.Resource> iterator = resourceList.iterator();

                while (iterator.hasNext()){
                    ArrayList<Object> contentList = new ArrayList<>();
                    Base.Resource resource = iterator.next();
                    double lat = resource.getLatitude();
                    double lon = resource.getLongitude();

                    // Every resource, whatever its type, becomes [lon, lat, 50], with the same
                    // third value 50 for all points.
                    contentList.add(lon);
                    contentList.add(lat);
                    contentList.add(50);
                    fatherList.add(contentList);
                }
                String s = new Gson().toJson(fatherList);
                heatMap(s);
            }

            @Override
            public void onReqFail(Throwable e) {

            }
        });
    }

    /**
     * 新手门数据
     */
    private void showNewBeePlayerMapDot(){
        /** 获取积分榜并合并名称和排名 */
        HttpUtils.getInstance().getRankingList(new SimpleOberver() {
            @Override
            public void onReqSucess(Object reps) {
                // The response is cast unchecked; if its elements are not RankingUser, a
                // ClassCastException appears where they are read as RankingUser below. The
                // elements are copied into a new ArrayList before mergeRankList receives it.
                List<Player.RankingUser> ranks = (List<Player.RankingUser>) reps;
                ArrayList<Player.RankingUser> ranks1 = new ArrayList<>();
                for (int i = 0; i < ranks.size(); i++) {
                    ranks1.add(ranks.get(i));
                }
                ScoreboardActivity.mergeRankList(ranks1);
                ArrayList<ArrayList<Object>> fatherList  = new ArrayList<>();
                // Runs over ranks1 after mergeRankList, so the No. label is the 1-based position
                // in the merged list.
                for (int i = 0; i < ranks1.size(); i++) {
                    ArrayList<Object> contentList = new ArrayList<>();
                    Player.RankingUser resource = ranks1.get(i);
                    double lat = resource.getLatitude();
                    double lon = resource.getLongitude();
                    contentList.add(lon);
                    contentList.add(lat);
                    // The cast to float happens before dividing, so a score of 300 gives "1.5"
                    // rather than "1".
                    contentList.add(StringUtils.newBeeStr(String.valueOf((float)resource.getScore()/200)));
                    contentList.add(StringUtils.newBeeStr("No."+(i+1)+"："+resource.getUserName()));
                    fatherList.add(contentList);
                }

                String s = new Gson().toJson(fatherList);
                pointLabel(s);

            }

            @Override
            public void onReqFail(Throwable e) {

            }
        });

    }
    /**
     * js 调用本地类
     */
    private class Android2JsBridge{
        /**
         * Each trigger method only logs and posts its message code to mHandler, so the map work
         * runs in handleMessage on the main thread; triggerGoBack instead finishes the activity
         * directly.
         */
        @JavascriptInterface
        public void triggerInitMap() {
            LogUtils.i(TAG, "JS调用了Android的triggerInitMap方法");
            mHandler.sendEmptyMessage(MSG_MAP_INITMAP);
        }
        @JavascriptInterface
        public void triggerHeatmap() {
            LogUtils.i(TAG, "JS调用了Android的triggerHeatmap方法");
            mHandler.sendEmptyMessage(MSG_MAP_HEATMAP);
        }
        @JavascriptInterface
        public void triggerLineTripMap() {
            LogUtils.i(TAG, "JS调用了Android的triggerLineTripMap方法");
            mHandler.sendEmptyMessage(MSG_MAP_LINETRIPMAP);
        }
        @JavascriptInterface
        public void triggerPointLabelMap() {
            LogUtils.i(TAG, "JS调用了Android的triggerLineTripMap方法");
            mHandler.sendEmptyMessage(MSG_MAP_POINTLABELMAP);
        }
        /**
         * js触发返回
         */
        @JavascriptInterface
        public void triggerGoBack() {
            LogUtils.i(TAG, "JS调用了Android的triggerGoBack方法");
            BrowserActivity.this.finish();
        }
    }


}
