/*
 * A TextView that uses a font loaded once from the app's assets and shared by every instance.
 * After the normal text drawing, onDraw paints the txt field again in white with an outer blur at
 * a fixed position.
 */
package com.mr.lbs.widget.MyView;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class TypefaceView extends TextView {
    private String txt = "";
    public TypefaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public TypefaceView(Context context) {
        this(context, null);
    }

    public TypefaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        this.setTypeface(FontCustom.setFont(context));
    }
    //自定义字体
    public static class FontCustom {
        /**
         * Static cache, so the asset font is loaded on the first call only and reused by every
         * later instance.
         */
        static Typeface tf;
        static String fongUrl="fonts/Clash_Royale_TypeFace.otf";
        public static Typeface setFont(Context context) {
            if (tf == null) {
                tf = Typeface.createFromAsset(context.getAssets(), fongUrl);
            }
            return tf;
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A new paint and blur filter are built on every draw, and the view is switched to a
        // software layer before the blurred text is drawn.
        TextPaint paint = new TextPaint();
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(50, BlurMaskFilter.Blur.OUTER);
        paint.setMaskFilter(blurMaskFilter);
        paint.setColor(Color.WHITE);
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Draws at a fixed x of 50 and baseline of 100, not relative to the view's own text
        // layout.
        canvas.drawText(txt, 0 ,txt.length(), 50, 100, paint);
    }
}
