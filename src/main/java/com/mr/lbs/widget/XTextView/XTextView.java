/*
 * A typewriter text view: setTextContent starts showing the text one character at a time, one
 * every delayPlayTime milliseconds, wrapping lines at the view's width (and at '\n'). When the last
 * character is shown the txtDrawEndListener is told once. Line height is the font height times
 * textSpacingMult plus textSpacingAdd. The view reserves the height of stringLength characters (or
 * of the whole text when that is longer), so it does not grow while the text is typed.
 * XML attributes: textColor, textContent, textSize, textSpacingAdd, textSpacingMult and
 * textXAlignment (0 left, 1 center, 2 right).
 */
package com.mr.lbs.widget.XTextView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.mr.lbs.R;

import java.util.ArrayList;
import java.util.List;

public class XTextView extends View {
    public static final int ALIGN_LEFT = 0;
    public static final int ALIGN_CENTER = 1;
    public static final int ALIGN_RIGHT = 2;

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String textContent = "";
    private float textSpacingAdd = 0f;
    private float textSpacingMult = 1f;
    private int textXAlignment = ALIGN_LEFT;
    private long delayPlayTime = 100;
    private int stringLength = 0;
    /**
     * Number of characters of textContent shown so far.
     */
    private int shownCount = 0;
    private txtDrawEndListener endListener;

    private final Runnable playNext = new Runnable() {
        @Override
        public void run() {
            if (shownCount < textContent.length()) {
                shownCount++;
                invalidate();
            }
            if (shownCount < textContent.length()) {
                postDelayed(this, delayPlayTime);
            } else if (endListener != null) {
                endListener.onEnd();
            }
        }
    };

    public XTextView(Context context) {
        this(context, null);
    }

    public XTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XTextView, defStyleAttr, 0);
        paint.setColor(a.getColor(R.styleable.XTextView_textColor, Color.BLACK));
        paint.setTextSize(a.getDimension(R.styleable.XTextView_textSize, defaultSize));
        textSpacingAdd = a.getFloat(R.styleable.XTextView_textSpacingAdd, 0f);
        textSpacingMult = a.getFloat(R.styleable.XTextView_textSpacingMult, 1f);
        textXAlignment = a.getInt(R.styleable.XTextView_textXAlignment, ALIGN_LEFT);
        String content = a.getString(R.styleable.XTextView_textContent);
        a.recycle();
        if (content != null) {
            // Text given in XML is shown whole, without typing.
            textContent = content;
            shownCount = content.length();
        }
    }

    public float getTextSpacingAdd() {
        return textSpacingAdd;
    }

    public void setTextSpacingAdd(float textSpacingAdd) {
        this.textSpacingAdd = textSpacingAdd;
        requestLayout();
        invalidate();
    }

    public float getTextSpacingMult() {
        return textSpacingMult;
    }

    public void setTextSpacingMult(float textSpacingMult) {
        this.textSpacingMult = textSpacingMult;
        requestLayout();
        invalidate();
    }

    /**
     * Number of characters the view keeps room for.
     */
    public void setStringLength(int stringLength) {
        this.stringLength = stringLength;
        requestLayout();
    }

    /**
     * Interval between two characters, in milliseconds.
     */
    public void setDelayPlayTime(long delayPlayTime) {
        this.delayPlayTime = delayPlayTime;
    }

    /**
     * Replaces the text and types it from the first character.
     */
    public void setTextContent(String textContent) {
        removeCallbacks(playNext);
        this.textContent = textContent == null ? "" : textContent;
        shownCount = 0;
        requestLayout();
        invalidate();
        postDelayed(playNext, delayPlayTime);
    }

    public void setOnEndListener(txtDrawEndListener endListener) {
        this.endListener = endListener;
    }

    private float lineHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (fm.descent - fm.ascent) * textSpacingMult + textSpacingAdd;
    }

    /**
     * Splits text into lines no wider than maxWidth, breaking between characters and at '\n'.
     * Each line is given as {start, end} indices into text; the '\n' itself belongs to no line.
     */
    private List<int[]> breakLines(String text, float maxWidth) {
        List<int[]> lines = new ArrayList<>();
        int start = 0;
        float lineWidth = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\n') {
                lines.add(new int[]{start, i});
                start = i + 1;
                lineWidth = 0;
                continue;
            }
            float w = paint.measureText(text, i, i + 1);
            if (i > start && lineWidth + w > maxWidth) {
                lines.add(new int[]{start, i});
                start = i;
                lineWidth = 0;
            }
            lineWidth += w;
        }
        lines.add(new int[]{start, text.length()});
        return lines;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int padH = getPaddingLeft() + getPaddingRight();
        int width;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            float textWidth = 0;
            for (int[] l : breakLines(textContent, Float.MAX_VALUE)) {
                textWidth = Math.max(textWidth, paint.measureText(textContent, l[0], l[1]));
            }
            width = (int) Math.ceil(textWidth) + padH;
            if (widthMode == MeasureSpec.AT_MOST) width = Math.min(width, widthSize);
        }
        // Room for stringLength characters of the text's average width.
        float available = Math.max(1, width - padH);
        int lineCount = breakLines(textContent, available).size();
        if (stringLength > textContent.length() && textContent.length() > 0) {
            float perChar = paint.measureText(textContent) / textContent.length();
            int perLine = Math.max(1, (int) (available / Math.max(1f, perChar)));
            lineCount = Math.max(lineCount, (stringLength + perLine - 1) / perLine);
        }
        int height = (int) Math.ceil(lineCount * lineHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        float lh = lineHeight();
        float baseline = getPaddingTop() - paint.getFontMetrics().ascent;
        for (int[] line : breakLines(textContent, available)) {
            if (line[0] >= shownCount) break;
            int shownEnd = Math.min(line[1], shownCount);
            // Alignment uses the whole line, so typed characters do not shift.
            float x = getPaddingLeft();
            float lineWidth = paint.measureText(textContent, line[0], line[1]);
            if (textXAlignment == ALIGN_CENTER) {
                x += (available - lineWidth) / 2;
            } else if (textXAlignment == ALIGN_RIGHT) {
                x += available - lineWidth;
            }
            canvas.drawText(textContent, line[0], shownEnd, x, baseline, paint);
            baseline += lh;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(playNext);
    }

    /**
     * 文字播放结束回调
     */
    public interface txtDrawEndListener {
        void onEnd();
    }
}
