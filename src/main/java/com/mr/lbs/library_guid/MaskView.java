/*
 * The guide overlay: it dims its fulling area (the whole view unless a fulling rectangle is set)
 * with black at the given alpha, leaves a rounded hole over the padded target rectangle unless
 * the target is to be covered too, and places the component views around the target as their
 * MaskView.LayoutParams say. barHeight is added to the target's window position when rectangles
 * are measured (Common.getViewAbsRect).
 */
package com.mr.lbs.library_guid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

/**
 * Draws the dimmed layer and places the component children around the target rectangle. The
 * setters store geometry and paint settings and invalidate, and setTargetRect also requests layout
 * because onLayout reads targetRect to place every child. onMeasure takes its own size from the
 * spec and sizes each child by that child's params. onLayout pins each child to one side of
 * targetRect and aligns it along that side with fit. onDraw fills a single even-odd path, which
 * leaves the hole unpainted. Children must carry MaskView.LayoutParams, and other params are
 * swapped for them when a child is added.
 */
public class MaskView extends ViewGroup {
    /**
     * Vertical offset in pixels added to measured target rectangles.
     */
    public static int barHeight = 0;

    /**
     * Holds overlay coordinates. While it is empty, onDraw cuts no hole, and children are placed
     * against the point 0,0.
     */
    private final RectF targetRect = new RectF();
    private final RectF fullingRect = new RectF();
    /**
     * While this is false, onDraw dims the view's full bounds and ignores fullingRect.
     */
    private boolean customFullingRect;
    private final Paint fullingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private int corner;
    private int padding;
    private boolean overlayTarget;

    MaskView(Context context) {
        super(context);
        // ViewGroup skips onDraw by default, so without this line no mask would be painted.
        setWillNotDraw(false);
        fullingPaint.setColor(Color.BLACK);
        // Alpha 150 applies only until setFullingAlpha runs; Guide always calls it with the
        // builder's alpha.
        fullingPaint.setAlpha(150);
    }

    void setTargetRect(Rect rect) {
        targetRect.set(rect);
        // Child positions come from targetRect, so a new rectangle needs a new layout pass as well
        // as a redraw.
        requestLayout();
        invalidate();
    }

    void setFullingRect(Rect rect) {
        fullingRect.set(rect);
        customFullingRect = true;
        invalidate();
    }

    void setFullingAlpha(int alpha) {
        fullingPaint.setAlpha(alpha);
        invalidate();
    }

    void setHighTargetCorner(int corner) {
        this.corner = corner;
        invalidate();
    }

    void setHighTargetPadding(int padding) {
        this.padding = padding;
        invalidate();
    }

    void setOverlayTarget(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // A child whose height is WRAP_CONTENT or MATCH_PARENT (both negative) gets an unbounded
        // height, and one with a negative width gets at most this view's width.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int wSpec = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            int hSpec = lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY) : unspecified;
            child.measure(wSpec, hSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            float left, top;
            // Any anchor value not listed falls to the default case and is laid out like
            // ANCHOR_BOTTOM.
            switch (lp.targetAnchor) {
                case Component.ANCHOR_LEFT:
                    left = targetRect.left - w;
                    top = fit(lp.targetParentPosition, targetRect.top, targetRect.bottom, h);
                    break;
                case Component.ANCHOR_TOP:
                    top = targetRect.top - h;
                    left = fit(lp.targetParentPosition, targetRect.left, targetRect.right, w);
                    break;
                case Component.ANCHOR_RIGHT:
                    left = targetRect.right;
                    top = fit(lp.targetParentPosition, targetRect.top, targetRect.bottom, h);
                    break;
                // ANCHOR_OVER puts the child's top on the target's top edge, so the child covers
                // the target instead of sitting beside it.
                case Component.ANCHOR_OVER:
                    top = targetRect.top;
                    left = fit(lp.targetParentPosition, targetRect.left, targetRect.right, w);
                    break;
                case Component.ANCHOR_BOTTOM:
                default:
                    top = targetRect.bottom;
                    left = fit(lp.targetParentPosition, targetRect.left, targetRect.right, w);
                    break;
            }
            // Offsets are in dp; with offsetX 10 at density 3.0 the child moves 30 px, and the int
            // cast drops any fraction.
            int x = (int) (left + lp.offsetX * density);
            int y = (int) (top + lp.offsetY * density);
            child.layout(x, y, x + w, y + h);
        }
    }

    /**
     * Start of a child of the given size placed along the target edge from start to end.
     */
    private static float fit(int fitPosition, float start, float end, int size) {
        // For the span 100 to 300 and size 50, FIT_START gives 100, FIT_END gives 250, and any
        // other value centres it at (100+300-50)/2 = 175.
        if (fitPosition == Component.FIT_START) return start;
        if (fitPosition == Component.FIT_END) return end - size;
        return (start + end - size) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        maskPath.reset();
        // Under EVEN_ODD, the area covered by both the outer rectangle and the hole counts twice
        // and stays unfilled. Any part of the hole outside the fulling rectangle counts once and
        // is dimmed.
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        if (customFullingRect) {
            maskPath.addRect(fullingRect, Path.Direction.CW);
        } else {
            maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        }
        // Setting overlayTarget, or having no target rectangle, dims the whole fulling area with
        // no hole.
        if (!overlayTarget && !targetRect.isEmpty()) {
            // Padding grows each side; a 100x40 target with padding 8 gets a 116x56 hole.
            RectF hole = new RectF(targetRect.left - padding, targetRect.top - padding,
                    targetRect.right + padding, targetRect.bottom + padding);
            maskPath.addRoundRect(hole, corner, corner, Path.Direction.CW);
        }
        canvas.drawPath(maskPath, fullingPaint);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Returning false here makes addView replace foreign params through
        // generateLayoutParams(p), which keeps only width and height, so anchor and offsets reset
        // to their defaults.
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p.width, p.height);
    }

    /**
     * Placement of a component view: the Component anchor and fit constants, and offsets in dp.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        /**
         * The defaults put a child centred under the target with no offset.
         */
        public int targetAnchor = Component.ANCHOR_BOTTOM;
        public int targetParentPosition = Component.FIT_CENTER;
        public int offsetX = 0;
        public int offsetY = 0;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
