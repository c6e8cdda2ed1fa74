/*
 * Puts a four-column DragGridView in a Robolectric activity, with a test adapter whose swapView
 * swaps entries of the shared cards list. drag sends a touch-down on a card and calls the grid's
 * long-click listener directly. It then moves over each target, re-laying the grid out after each
 * move, and lets go. The tests then read cards, plus the hidden field that the adapter's hide and
 * show callbacks write.
 */
package com.mr.lbs.widget.MyView;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Dragging a door card over another swaps the two through the adapter; the last cell ("+",
 * the add slot) cannot be moved, as in the door adapters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DragGridViewTest {
    private DragGridView grid;
    private final List<String> cards = new ArrayList<>(Arrays.asList("a", "b", "c", "+"));
    /**
     * Starts at -2, which differs from the -1 that showHideView writes, so a -1 after a drag shows
     * the grid called showHideView.
     */
    private int hidden = -2;

    /**
     * An inner class, so swapView and the hide callbacks write the test's cards and hidden fields
     * directly.
     */
    private class DoorAdapter extends ArrayAdapter<String> implements DragGridView.DragAdapter {
        DoorAdapter(Activity activity) {
            super(activity, android.R.layout.simple_list_item_1, cards);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = super.getView(position, convertView, parent);
            // A minimum height gives each cell a real size, so the centre of each child differs.
            v.setMinimumHeight(100);
            return v;
        }

        @Override
        public void swapView(int startPosition, int endPosition) {
            // A swap is refused only when one end is the last index and one of the two cards is
            // "+". With "+" at index 3, a swap between 0 and 3 leaves the list unchanged.
            int last = cards.size() - 1;
            if ((startPosition == last || endPosition == last)
                    && (cards.get(startPosition).equals("+") || cards.get(endPosition).equals("+"))) {
                return;
            }
            Collections.swap(cards, startPosition, endPosition);
            // Makes the grid rebuild its children, so the next centre read sees the new order.
            notifyDataSetChanged();
        }

        @Override
        public void hideView(int pos) {
            hidden = pos;
        }

        @Override
        public void showHideView() {
            hidden = -1;
        }
    }

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        grid = new DragGridView(activity);
        // At 400 px wide with four columns, all four cards sit in one row of cells about 100 px
        // wide.
        grid.setNumColumns(4);
        grid.setAdapter(new DoorAdapter(activity));
        activity.setContentView(grid);
        // Measuring and laying out gives the grid its children, so getChildAt and the centre
        // helpers have views to read.
        grid.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 400, 400);
    }

    private float centerX(int position) {
        View v = grid.getChildAt(position);
        return (v.getLeft() + v.getRight()) / 2f;
    }

    private float centerY(int position) {
        View v = grid.getChildAt(position);
        return (v.getTop() + v.getBottom()) / 2f;
    }

    /** Long-presses the card at from, moves over each of the given positions, then lets go. */
    private void drag(int from, int... over) {
        long t = SystemClock.uptimeMillis();
        float x = centerX(from), y = centerY(from);
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Calls the grid's long-click listener at once instead of waiting out a real long press.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(from), from, from);
        for (int p : over) {
            x = centerX(p);
            y = centerY(p);
            grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0));
            // A layout after each move lets the next target's centre reflect any swap made so far.
            grid.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            grid.layout(0, 0, 400, 400);
        }
        // Lets go at the last position the drag moved over.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void draggingMovesTheCardAlong() {
        // Over 1, "a" and "b" swap to give b, a, c, +; over 2, "a" and "c" swap to give b, c, a,
        // +.
        drag(0, 1, 2);
        assertEquals(Arrays.asList("b", "c", "a", "+"), cards);
        assertEquals(-1, hidden);
    }

    @Test
    public void addSlotStaysLast() {
        // swapView refuses the move onto "+", so the order stays as it was.
        drag(0, 3);
        assertEquals(Arrays.asList("a", "b", "c", "+"), cards);
    }

    @Test
    public void noDragWithoutLongClickListener() {
        // With no long-click listener, a down, move and up on their own must not reorder the
        // cards.
        grid.setOnItemLongClickListener(null);
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, centerX(0), centerY(0), 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, centerX(1), centerY(1), 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, centerX(1), centerY(1), 0));
        assertEquals(Arrays.asList("a", "b", "c", "+"), cards);
    }
}
