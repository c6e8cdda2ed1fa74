/*
 * A TextView for game titles and result labels: the text is filled with a vertical gradient from
 * startColor to endColor (over gradientHeightDp, or the whole height when that is 0), outlined with
 * strokeColor at strokeWidthDp, and given a drop shadow of shadowColors, shadowRadiu and the
 * deviationX / deviationY offset. isItalic slants the text, textStyles picks the typeface style
 * (normal, bold, italic, bold italic) and typefaces selects an asset font: a path under assets, or
 * any non-zero number for the game font of TypefaceView. Sizes given as plain numbers are dp.
 * setStartColor and setEndColor change the gradient at run time; equal colours give a plain fill.
 */
package com.mr.lbs.widget.MyView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.mr.lbs.R;

public class ShadowTextView extends TextView {
    private int startColor;
    private int endColor;
    private int strokeColor = Color.TRANSPARENT;
    private float strokeWidth;
    private int shadowColor = Color.TRANSPARENT;
    private float shadowRadius;
    private float deviationX;
    private float deviationY;
    private float gradientHeight;
    /**
     * Set while onDraw swaps the text colour, so that swap does not request another draw.
     */
    private boolean drawing;

    public ShadowTextView(Context context) {
        this(context, null);
    }

    public ShadowTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int textColor = getCurrentTextColor();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowTextView, defStyleAttr, 0);
        startColor = a.getColor(R.styleable.ShadowTextView_startColor, textColor);
        endColor = a.getColor(R.styleable.ShadowTextView_endColor, startColor);
        strokeColor = a.getColor(R.styleable.ShadowTextView_strokeColor, Color.TRANSPARENT);
        strokeWidth = readSize(a, R.styleable.ShadowTextView_strokeWidthDp);
        shadowColor = a.getColor(R.styleable.ShadowTextView_shadowColors, Color.TRANSPARENT);
        shadowRadius = readSize(a, R.styleable.ShadowTextView_shadowRadiu);
        deviationX = readSize(a, R.styleable.ShadowTextView_deviationX);
        deviationY = readSize(a, R.styleable.ShadowTextView_deviationY);
        gradientHeight = readSize(a, R.styleable.ShadowTextView_gradientHeightDp);
        boolean italic = a.getBoolean(R.styleable.ShadowTextView_isItalic, false);
        boolean hasStyle = a.hasValue(R.styleable.ShadowTextView_textStyles);
        int style = a.getInt(R.styleable.ShadowTextView_textStyles, Typeface.NORMAL);
        TypedValue font = a.peekValue(R.styleable.ShadowTextView_typefaces);
        a.recycle();

        // Without textStyles and typefaces the TextView's own typeface and style stay.
        if (hasStyle || font != null) {
            Typeface typeface = getTypeface();
            if (font != null && font.type == TypedValue.TYPE_STRING && font.string != null) {
                typeface = Typeface.createFromAsset(context.getAssets(), font.string.toString());
            } else if (font != null && font.type >= TypedValue.TYPE_FIRST_INT && font.type <= TypedValue.TYPE_LAST_INT && font.data != 0) {
                typeface = TypefaceView.FontCustom.setFont(context);
            }
            setTypeface(typeface, hasStyle ? style : (typeface == null ? Typeface.NORMAL : typeface.getStyle()));
        }
        if (italic) {
            getPaint().setTextSkewX(-0.25f);
        }
    }

    /**
     * Reads a size in pixels: a dimension as given, a plain number as dp.
     */
    private float readSize(TypedArray a, int index) {
        TypedValue v = a.peekValue(index);
        if (v == null) return 0;
        float density = getResources().getDisplayMetrics().density;
        if (v.type == TypedValue.TYPE_DIMENSION) {
            return a.getDimension(index, 0);
        } else if (v.type == TypedValue.TYPE_FLOAT) {
            return v.getFloat() * density;
        } else if (v.type >= TypedValue.TYPE_FIRST_INT && v.type <= TypedValue.TYPE_LAST_INT) {
            return v.data * density;
        }
        return 0;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        invalidate();
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        invalidate();
    }

    @Override
    public void invalidate() {
        if (!drawing) {
            super.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawing = true;
        TextPaint paint = getPaint();
        ColorStateList textColors = getTextColors();

        // Outline pass, carrying the shadow.
        if (strokeWidth > 0 && Color.alpha(strokeColor) != 0) {
            paint.setShader(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(strokeWidth);
            paint.setShadowLayer(shadowRadius, deviationX, deviationY, shadowColor);
            setTextColor(strokeColor);
            super.onDraw(canvas);
            paint.clearShadowLayer();
        } else if (shadowRadius > 0 && Color.alpha(shadowColor) != 0) {
            paint.setShadowLayer(shadowRadius, deviationX, deviationY, shadowColor);
        }

        // Fill pass with the gradient.
        paint.setStyle(Paint.Style.FILL);
        float h = gradientHeight > 0 ? gradientHeight : getHeight();
        paint.setShader(new LinearGradient(0, getPaddingTop(), 0, getPaddingTop() + h,
                startColor, endColor, Shader.TileMode.CLAMP));
        setTextColor(Color.BLACK);
        super.onDraw(canvas);
        paint.setShader(null);
        paint.clearShadowLayer();
        setTextColor(textColors);
        drawing = false;
    }
}
