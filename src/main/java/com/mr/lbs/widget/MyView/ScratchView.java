/*
 * The scratch card cover of the POI scratch dialog: a layer of mask colour over the card that the
 * finger rubs away along its path (strokeWidth wide). With enableAcrossMonitor, the listener is
 * told once when at least half of the monitored view's area has been uncovered
 * (REVEAL_THRESHOLD). setMaskColor paints the whole cover in a colour resource, for example
 * transparent to uncover the card; restoreMaskColorByCache puts back the cover in the mask colour
 * it was created with, ready to be scratched and reported again. setScratch switches rubbing on
 * and off; while off, touches pass through.
 */
package com.mr.lbs.widget.MyView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScratchView extends View {
    /**
     * Share of the monitored view that must be uncovered before the listener is told.
     */
    public static final float REVEAL_THRESHOLD = 0.5f;
    /**
     * Pixels sampled along each side of the monitored area when measuring the uncovered share.
     */
    private static final int SAMPLES_PER_SIDE = 20;

    /**
     * The colour the cover is created with and restored to.
     */
    private final int cachedMaskColor = Color.parseColor("#C0C0C0");
    private int maskColor = cachedMaskColor;
    private Bitmap maskBitmap;
    private Canvas maskCanvas;
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean scratchEnabled = true;
    private View hintView;
    private OnAcrossHintViewListener acrossListener;
    private boolean acrossNotified;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStrokeWidth(30);
    }

    public void setStrokeWidth(int strokeWidth) {
        erasePaint.setStrokeWidth(strokeWidth);
    }

    public void setScratch(boolean scratch) {
        this.scratchEnabled = scratch;
    }

    /**
     * Watches how much of hintView (a view under this cover) has been uncovered.
     */
    public void enableAcrossMonitor(View hintView, OnAcrossHintViewListener listener) {
        this.hintView = hintView;
        this.acrossListener = listener;
        this.acrossNotified = false;
    }

    /**
     * Paints the whole cover in the colour of the given colour resource.
     */
    public void setMaskColor(int colorRes) {
        maskColor = getResources().getColor(colorRes);
        if (maskBitmap != null) {
            maskBitmap.eraseColor(maskColor);
        }
        invalidate();
    }

    /**
     * Puts back a whole cover in the original mask colour.
     */
    public void restoreMaskColorByCache() {
        maskColor = cachedMaskColor;
        acrossNotified = false;
        if (maskBitmap != null) {
            maskBitmap.eraseColor(maskColor);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) return;
        maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        maskBitmap.eraseColor(maskColor);
        maskCanvas = new Canvas(maskBitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (maskBitmap != null) {
            canvas.drawBitmap(maskBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scratchEnabled || maskCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                // A tap uncovers a dot.
                path.lineTo(x + 0.1f, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                path.lineTo(x, y);
                break;
            default:
                return true;
        }
        maskCanvas.drawPath(path, erasePaint);
        invalidate();
        checkAcross();
        return true;
    }

    /**
     * Samples the cover over the monitored view and tells the listener once the uncovered share
     * reaches REVEAL_THRESHOLD.
     */
    private void checkAcross() {
        if (hintView == null || acrossListener == null || acrossNotified) return;
        float revealed = revealedShare(hintRect());
        if (revealed >= REVEAL_THRESHOLD) {
            acrossNotified = true;
            acrossListener.onAcrossHintView(hintView);
        }
    }

    /**
     * The monitored view's bounds in this view's coordinates, cut to this view.
     */
    private Rect hintRect() {
        int[] mine = new int[2];
        int[] hint = new int[2];
        getLocationInWindow(mine);
        hintView.getLocationInWindow(hint);
        int left = hint[0] - mine[0];
        int top = hint[1] - mine[1];
        Rect r = new Rect(left, top, left + hintView.getWidth(), top + hintView.getHeight());
        if (!r.intersect(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight())) {
            r.setEmpty();
        }
        return r;
    }

    /**
     * Share (0 to 1) of sampled cover pixels in r that are fully transparent.
     */
    private float revealedShare(Rect r) {
        if (r.isEmpty()) return 0;
        int stepX = Math.max(1, r.width() / SAMPLES_PER_SIDE);
        int stepY = Math.max(1, r.height() / SAMPLES_PER_SIDE);
        int total = 0, clear = 0;
        for (int y = r.top + stepY / 2; y < r.bottom; y += stepY) {
            for (int x = r.left + stepX / 2; x < r.right; x += stepX) {
                total++;
                if (Color.alpha(maskBitmap.getPixel(x, y)) == 0) clear++;
            }
        }
        return total == 0 ? 0 : clear / (float) total;
    }

    /**
     * 刮开提示区域回调
     */
    public interface OnAcrossHintViewListener {
        void onAcrossHintView(View view);
    }
}
