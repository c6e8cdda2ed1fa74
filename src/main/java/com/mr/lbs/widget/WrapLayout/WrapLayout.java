/*
 * A ViewGroup that places its children left to right and starts a new row when the next child no
 * longer fits the width, used for the keyword chips of the map POI search. wlyHorizontalSpacing and
 * wlyVerticalSpacing set the gaps between chips and rows; wlyGravity aligns the children of a row
 * vertically (top, center or bottom) and a child's wlyLayout_gravity overrides it. Every child added
 * reports its clicks to the OnItemClickListener with the child's tag.
 */
package com.mr.lbs.widget.WrapLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.mr.lbs.R;

/**
 * Lays out its children in rows. onMeasure and onLayout break rows by the same rule, so the
 * measured size matches the placement: a row always takes its first visible child, and the next
 * one starts a new row when adding the spacing and its width would pass the width inside the
 * padding. onLayout works from the children's measured widths and heights, so it depends on
 * onMeasure having run first. GONE children take neither room nor spacing. The layout-params
 * overrides make sure every child carries this class's LayoutParams, which onLayout casts to read
 * the child's gravity.
 */
public class WrapLayout extends ViewGroup {
    /**
     * Used only in a child's LayoutParams, to mean the row alignment comes from the layout's
     * wlyGravity.
     */
    public static final int GRAVITY_PARENT = -1;
    public static final int GRAVITY_TOP = 0;
    public static final int GRAVITY_CENTER = 1;
    public static final int GRAVITY_BOTTOM = 2;

    private int horizontalSpacing;
    private int verticalSpacing;
    private int gravity = GRAVITY_TOP;
    private OnItemClickListener listener;

    public WrapLayout(Context context) {
        this(context, null);
    }

    public WrapLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WrapLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WrapLayout, defStyleAttr, 0);
        horizontalSpacing = a.getDimensionPixelSize(R.styleable.WrapLayout_wlyHorizontalSpacing, 0);
        verticalSpacing = a.getDimensionPixelSize(R.styleable.WrapLayout_wlyVerticalSpacing, 0);
        // onLayout treats any value other than GRAVITY_CENTER or GRAVITY_BOTTOM as top.
        gravity = a.getInt(R.styleable.WrapLayout_wlyGravity, GRAVITY_TOP);
        a.recycle();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Every addView variant ends here, so each child gets the click forwarding once.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // This replaces any click listener the child already had. The listener field is read at
        // click time, so setListener may be called before or after the children are added.
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClickListener(v, v.getTag());
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // An UNSPECIFIED width never wraps, so all children go on one row.
        int maxRowWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int rowWidth = 0, rowHeight = 0, usedWidth = 0, usedHeight = 0;
        boolean rowEmpty = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // A child wider than maxRowWidth is still measured at its own width and sits alone on
            // its row.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Worked example: maxRowWidth 300, spacing 10, widths 120, 120, 80. The first row
            // reaches 120, then 250; 250 + 10 + 80 = 340 > 300, so 80 starts row two; usedWidth
            // ends at 250.
            if (!rowEmpty && rowWidth + horizontalSpacing + w > maxRowWidth) {
                usedWidth = Math.max(usedWidth, rowWidth);
                // Vertical spacing goes only between rows; the last row is added without it.
                usedHeight += rowHeight + verticalSpacing;
                rowWidth = 0;
                rowHeight = 0;
                rowEmpty = true;
            }
            rowWidth += (rowEmpty ? 0 : horizontalSpacing) + w;
            rowHeight = Math.max(rowHeight, h);
            rowEmpty = false;
        }
        usedWidth = Math.max(usedWidth, rowWidth);
        usedHeight += rowHeight;

        // resolveSize returns the spec size for EXACTLY, caps the content size at it for AT_MOST,
        // and otherwise keeps the content size.
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(usedHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRowWidth = r - l - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        int rowStart = 0;
        int top = getPaddingTop();
        while (rowStart < count) {
            // Collect one row: the children that fit the width, and the row's height.
            int rowEnd = rowStart, rowWidth = 0, rowHeight = 0;
            boolean rowEmpty = true;
            while (rowEnd < count) {
                View child = getChildAt(rowEnd);
                if (child.getVisibility() != GONE) {
                    int w = child.getMeasuredWidth();
                    // Same break test as onMeasure, so the rows here match the measured rows.
                    if (!rowEmpty && rowWidth + horizontalSpacing + w > maxRowWidth) break;
                    rowWidth += (rowEmpty ? 0 : horizontalSpacing) + w;
                    rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
                    rowEmpty = false;
                }
                // GONE children still advance rowEnd and fall inside this row's index range; the
                // placing loop skips them.
                rowEnd++;
            }
            int left = getPaddingLeft();
            for (int i = rowStart; i < rowEnd; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) continue;
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                // The cast relies on checkLayoutParams and generateLayoutParams having given every
                // child this LayoutParams.
                int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
                if (childGravity == GRAVITY_PARENT) childGravity = gravity;
                int childTop = top;
                if (childGravity == GRAVITY_CENTER) {
                    // Example: rowHeight 40, h 25 gives childTop = top + 7, because the integer
                    // division rounds down.
                    childTop = top + (rowHeight - h) / 2;
                } else if (childGravity == GRAVITY_BOTTOM) {
                    childTop = top + rowHeight - h;
                }
                child.layout(left, childTop, left + w, childTop + h);
                left += w + horizontalSpacing;
            }
            top += rowHeight + verticalSpacing;
            rowStart = rowEnd;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // When this returns false, ViewGroup converts the params through
        // generateLayoutParams(ViewGroup.LayoutParams) while adding the child.
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // The copy keeps width and height, and gravity starts as GRAVITY_PARENT.
        return new LayoutParams(p);
    }

    /**
     * Child parameters: wlyLayout_gravity, GRAVITY_PARENT when the child follows the layout.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int gravity = GRAVITY_PARENT;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.WrapLayout_Layout);
            gravity = a.getInt(R.styleable.WrapLayout_Layout_wlyLayout_gravity, GRAVITY_PARENT);
            a.recycle();
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /**
     * 子控件点击回调，tag 为子控件的 tag
     */
    public interface OnItemClickListener {
        /**
         * tag is the child's getTag() at click time, and it is null if none was set.
         */
        void onItemClickListener(View child, Object tag);
    }
}
