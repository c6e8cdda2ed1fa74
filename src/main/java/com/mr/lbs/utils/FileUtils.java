/*
 * Reads the game's JSON tables as text, either from a directory on storage (Constant.FILE_PATH,
 * where MrAPP copies them at start) or from the app's assets, and writes crash reports next to
 * them. A read that fails gives "".
 */
package com.mr.lbs.utils;

import android.content.Context;

import com.mr.lbs.global.MrAPP;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns whole files into strings and exceptions into files. Each reader opens its stream and
 * passes it to readStream, which copies it in 4096-byte blocks and closes it. Any failure is
 * logged under "mtg" and swallowed. saveCrashInfo2File writes the title and the stack trace to a
 * timestamped log as UTF-8, and its errors are logged and swallowed the same way.
 */
public class FileUtils {

    /**
     * 读取 path 目录下的 fileName 文件
     */
    public static String readStrFilesFromPath(String path, String fileName) {
        try {
            // A missing file and a read error both end in "", the same result as an empty file, so
            // callers cannot tell them apart.
            return readStream(new FileInputStream(new File(path, fileName)));
        } catch (Exception e) {
            LogUtils.i("mtg", "readStrFilesFromPath：" + e);
            return "";
        }
    }

    /**
     * 读取 assets 下的文件
     */
    public static String getAssets(Context context, String fileName) {
        try {
            // Same rule as the storage reader: any failure opening or reading the asset gives "".
            return readStream(context.getAssets().open(fileName));
        } catch (Exception e) {
            LogUtils.i("mtg", "getAssets：" + e);
            return "";
        }
    }

    /**
     * 保存异常信息到文件 crash/<tag>-<time>.log
     */
    public static void saveCrashInfo2File(Exception ex, String title, String tag) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        printWriter.println(title);
        ex.printStackTrace(printWriter);
        printWriter.close();
        try {
            // The mkdirs result is not checked; if the directory cannot be made, the
            // FileOutputStream below throws and the catch logs it.
            File dir = new File(MrAPP.JSON_FILE_PATH, "crash");
            dir.mkdirs();
            // Names have one-second resolution, so two crashes with the same tag in the same
            // second write to the same file name.
            String time = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA).format(new Date());
            FileOutputStream out = new FileOutputStream(new File(dir, tag + "-" + time + ".log"));
            try {
                out.write(writer.toString().getBytes("UTF-8"));
            } finally {
                out.close();
            }
        } catch (Exception e) {
            LogUtils.i("mtg", "saveCrashInfo2File：" + e);
        }
    }

    /**
     * Decoding happens once on the full byte buffer, so a multibyte UTF-8 character split across
     * two 4096-byte reads is still decoded whole; the stream is closed in every case.
     */
    private static String readStream(InputStream in) throws Exception {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
