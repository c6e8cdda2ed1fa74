package com.mr.lbs.global;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.view.View;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The application: holds the static context, the player's current position, the main UI and
 * territory-drawing flags, and the directory of the json data tables, which it copies from the
 * assets on start. It also starts the Baidu map SDK before any map view is made.
 */
public class MrAPP extends Application {

    private static Context context;

    //当前位置
    private static double latitude;
    private static double longtitude;

    //主界面UI是否显示（View.VISIBLE / View.GONE）
    private static int flagMainUIIsSHow = View.VISIBLE;

    //绘制领地标志：0 正常，1 绘制顶点，2 放置大本营
    public static int IS_DRAW_FLAG_POLYGON = 0;

    //血量低于一半时底部提示只显示一次
    public static boolean IS_SHOW_LOW_HALF_HP_USER_BOTTOM_TIP = true;

    //json 数据表所在目录（其下为 json/...）
    public static String JSON_FILE_PATH;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        JSON_FILE_PATH = getFilesDir().getAbsolutePath();
        copyAssets(getAssets(), "json", new File(JSON_FILE_PATH, "json"));
        SDKInitializer.initialize(context);
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 当前位置；尚未定位时取上次保存的位置（"MapLocation" 中的 "lat;lon"）
     */
    public static LatLng getPosition(Context ctx) {
        if (latitude == 0 && longtitude == 0) {
            SharedPreferences sp = ctx.getSharedPreferences("MapLocation", Context.MODE_PRIVATE);
            String saved = sp.getString("KeyLocation", "");
            String[] xy = saved.split(";");
            if (xy.length == 2) {
                return new LatLng(Double.parseDouble(xy[0]), Double.parseDouble(xy[1]));
            }
        }
        return new LatLng(latitude, longtitude);
    }

    public static double getLatitude() {
        return latitude;
    }

    public static void setLatitude(double lat) {
        latitude = lat;
    }

    public static double getLongtitude() {
        return longtitude;
    }

    public static void setLongtitude(double lon) {
        longtitude = lon;
    }

    public static int getFlagMainUIIsSHow() {
        return flagMainUIIsSHow;
    }

    public static void setFlagMainUIIsSHow(int flag) {
        flagMainUIIsSHow = flag;
    }

    //把 assets 下的目录（含子目录）复制到 dest
    private static void copyAssets(AssetManager assets, String path, File dest) {
        try {
            String[] names = assets.list(path);
            if (names == null || names.length == 0) {
                copyFile(assets, path, dest);
                return;
            }
            dest.mkdirs();
            for (String name : names) {
                copyAssets(assets, path + "/" + name, new File(dest, name));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void copyFile(AssetManager assets, String path, File dest) throws IOException {
        InputStream in = assets.open(path);
        // Robolectric's asset list can name nested files ("lock/lock_poi.json") directly.
        dest.getParentFile().mkdirs();
        OutputStream out = new FileOutputStream(dest);
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        out.close();
        in.close();
    }
}
