/*
 * A GridView whose cells can be reordered by dragging: a long press lifts the cell (the adapter
 * hides it and a copy follows the finger), moving over another cell asks the adapter to swap the
 * two, and lifting the finger shows the hidden cell again. The adapter must implement DragAdapter;
 * it decides whether a swap is allowed (the door adapters refuse to move the add slot). Setting
 * another OnItemLongClickListener, or null, replaces the drag start, so dragging is then off.
 */
package com.mr.lbs.widget.MyView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

public class DragGridView extends GridView {

    /**
     * What the dragged-over grid's adapter must do.
     */
    public interface DragAdapter {
        /**
         * Moves the item at startPosition to endPosition and the other one back, if allowed.
         */
        void swapView(int startPosition, int endPosition);

        /**
         * Marks the item being dragged.
         */
        void hideView(int pos);

        /**
         * Ends the marking of hideView.
         */
        void showHideView();
    }

    private final Paint dragPaint = new Paint();
    private boolean dragging;
    private int dragPosition = INVALID_POSITION;
    private Object dragItem;
    /**
     * The last cell a swap was refused for; it is not asked again until the finger leaves it.
     */
    private int refusedPosition = INVALID_POSITION;
    private Bitmap dragBitmap;
    private float touchX, touchY;
    /**
     * Finger position inside the lifted cell, so the copy keeps its place under the finger.
     */
    private float grabX, grabY;

    private final OnItemLongClickListener dragStarter = new OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            if (!(getAdapter() instanceof DragAdapter)) return false;
            startDrag(view, position);
            return true;
        }
    };

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.gridViewStyle);
    }

    public DragGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragPaint.setAlpha(200);
        setOnItemLongClickListener(dragStarter);
    }

    private void startDrag(View view, int position) {
        dragging = true;
        dragPosition = position;
        dragItem = getAdapter().getItem(position);
        refusedPosition = INVALID_POSITION;
        grabX = touchX - view.getLeft();
        grabY = touchY - view.getTop();
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            dragBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(dragBitmap));
        }
        ((DragAdapter) getAdapter()).hideView(position);
        invalidate();
    }

    private void moveDrag() {
        int target = pointToPosition((int) touchX, (int) touchY);
        if (target == INVALID_POSITION || target == dragPosition) {
            refusedPosition = INVALID_POSITION;
            return;
        }
        if (target == refusedPosition) return;
        DragAdapter adapter = (DragAdapter) getAdapter();
        adapter.swapView(dragPosition, target);
        if (getAdapter().getItem(target) == dragItem) {
            dragPosition = target;
            refusedPosition = INVALID_POSITION;
            adapter.hideView(target);
        } else {
            refusedPosition = target;
        }
    }

    private void stopDrag() {
        dragging = false;
        dragPosition = INVALID_POSITION;
        dragItem = null;
        dragBitmap = null;
        ((DragAdapter) getAdapter()).showHideView();
        invalidate();
    }

    public boolean isDragging() {
        return dragging;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        touchX = ev.getX();
        touchY = ev.getY();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                moveDrag();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopDrag();
                // Lets the list leave its long-press state.
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dragging && dragBitmap != null) {
            canvas.drawBitmap(dragBitmap, touchX - grabX, touchY - grabY, dragPaint);
        }
    }
}
