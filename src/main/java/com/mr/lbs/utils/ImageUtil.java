/*
 * Bitmap helper for the map icons: scales a bitmap by the given factors.
 */
package com.mr.lbs.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class ImageUtil {

    /**
     * 按比例缩放图片
     */
    public static Bitmap zoomImg(Bitmap bm, float scaleWidth, float scaleHeight) {
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
    }
}
