/*
 * A list that lays its adapter's views out in one row and scrolls sideways (drag and fling), used
 * for the category tabs of the backpack dialogs. Taps are reported through the AdapterView
 * OnItemClickListener and long presses through the OnItemLongClickListener. Between two items it
 * draws android:divider, dividerWidth pixels wide (the divider's own width when dividerWidth is
 * not set); android:fadingEdgeLength and android:requiresFadingEdge give fading edges at the sides
 * that have more items to scroll to.
 */
package com.mr.lbs.widget.MyView;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import com.mr.lbs.R;

import java.util.LinkedList;
import java.util.List;

/**
 * No view is kept for an item off screen: each layout pass recycles all children and adds views
 * again only for items whose span overlaps the visible width, placed by the offsets in itemLeft.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    private Drawable divider;
    private int dividerWidth;
    /**
     * Current scroll position: the x of the list's left end, measured from the view's left
     * padding edge, is -currentX.
     */
    private int currentX;
    /**
     * Largest allowed currentX, the total list width minus the visible width and never below 0. It
     * is set in onLayout and bounds flings, scrollTo and the right fading edge.
     */
    private int maxX;
    /**
     * Left edge of every item in list coordinates, filled by measureItems; one more entry than
     * items, the last one being the list's total width.
     */
    private int[] itemLeft = new int[0];
    private int itemHeight;
    /**
     * Tells onLayout that item widths must be measured again. It starts true so the first layout
     * measures.
     */
    private boolean dataChanged = true;
    /**
     * Views taken off the screen, handed back to adapter.getView as convertView on the next pass.
     */
    private final List<View> recycled = new LinkedList<>();
    private final Scroller scroller;
    private final GestureDetector gestureDetector;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // A content change keeps the scroll position; onLayout clamps it if the list got
            // shorter.
            dataChanged = true;
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            // Invalidated data also resets the list to its start.
            dataChanged = true;
            currentX = 0;
            requestLayout();
            invalidate();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalListView, defStyleAttr, 0);
        divider = a.getDrawable(R.styleable.HorizontalListView_android_divider);
        // An explicit dividerWidth wins; otherwise the drawable's intrinsic width is used, and a
        // negative one (no intrinsic size) counts as 0.
        dividerWidth = a.getDimensionPixelSize(R.styleable.HorizontalListView_dividerWidth,
                divider != null ? Math.max(0, divider.getIntrinsicWidth()) : 0);
        if (a.hasValue(R.styleable.HorizontalListView_android_fadingEdgeLength)) {
            setFadingEdgeLength(a.getDimensionPixelSize(R.styleable.HorizontalListView_android_fadingEdgeLength, 0));
        }
        if (a.hasValue(R.styleable.HorizontalListView_android_requiresFadingEdge)) {
            // The flags value of android:requiresFadingEdge: 0x1000 horizontal.
            setHorizontalFadingEdgeEnabled((a.getInt(R.styleable.HorizontalListView_android_requiresFadingEdge, 0) & 0x1000) != 0);
        }
        a.recycle();
        // Lets draw() run in full for this ViewGroup, so the fading edges are painted.
        setWillNotDraw(false);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops any running fling, so the list stays where the finger lands.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is positive when the finger moves left. That raises currentX and
                // brings later items into view; scrollTo keeps the result within 0..maxX.
                scrollTo(currentX + (int) distanceX);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The velocity is negated because a leftward fling (negative velocityX) must raise
                // currentX. The scroller bounds it to 0..maxX, and each following layout pass
                // reads its position.
                scroller.fling(currentX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                int index = childIndexAt(e.getX(), e.getY());
                if (index >= 0) {
                    // Children are added in adapter order starting at firstVisible; for example,
                    // firstVisible 3 and child index 1 give position 4.
                    int position = firstVisible + index;
                    performItemClick(getChildAt(index), position, adapter.getItemId(position));
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                int index = childIndexAt(e.getX(), e.getY());
                OnItemLongClickListener listener = getOnItemLongClickListener();
                if (index >= 0 && listener != null) {
                    int position = firstVisible + index;
                    // The listener's return value is not used.
                    listener.onItemLongClick(HorizontalListView.this, getChildAt(index), position, adapter.getItemId(position));
                }
            }
        });
    }

    /**
     * Adapter position of the first child view.
     */
    private int firstVisible;

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Stops the old adapter's changes from triggering layouts here.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        // The old children and pool are dropped, not recycled, because the new adapter gets no
        // views from the old one as convertView.
        removeAllViewsInLayout();
        recycled.clear();
        currentX = 0;
        dataChanged = true;
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
        // itemLeft.length - 1 is the item count from the last measure. Before the first layout it
        // is -1, so every position is ignored.
        if (adapter == null || position < 0 || position >= itemLeft.length - 1) return;
        // Puts the item's left edge at the left padding unless maxX stops it; for example, an item
        // at 300 with maxX 200 stops at 200.
        scrollTo(itemLeft[position]);
    }

    private void scrollTo(int x) {
        // A layout is requested only when the clamped position differs, so scrolling against an
        // end does nothing.
        int clamped = Math.max(0, Math.min(x, maxX));
        if (clamped != currentX) {
            currentX = clamped;
            requestLayout();
            invalidate();
        }
    }

    /**
     * Hit rects and touch points are both in this view's coordinates. -1 means a divider gap or
     * empty space.
     */
    private int childIndexAt(float x, float y) {
        Rect r = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).getHitRect(r);
            if (r.contains((int) x, (int) y)) return i;
        }
        return -1;
    }

    private int childHeightSpec() {
        // Children may be as tall as the inner height. Before this view has a height, they are
        // measured with no limit.
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        return h > 0 ? MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    private void measureChild(View child, int heightSpec) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        // Only a positive fixed layout width is used exactly; wrap_content, match_parent and 0 all
        // let the child take its natural width.
        int widthSpec = lp != null && lp.width > 0
                ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(widthSpec, heightSpec);
    }

    /**
     * Measures every item once per data change to know where each one starts.
     */
    private void measureItems(int heightSpec) {
        int count = adapter == null ? 0 : adapter.getCount();
        itemLeft = new int[count + 1];
        itemHeight = 0;
        View scrap = null;
        int x = 0;
        for (int i = 0; i < count; i++) {
            itemLeft[i] = x;
            // One scrap view is passed back as convertView for every item, so only offsets and the
            // tallest height are kept, not views.
            View child = adapter.getView(i, scrap, this);
            measureChild(child, heightSpec);
            // A divider gap follows every item but the last. For widths 100, 80 and 120 with
            // dividerWidth 10, itemLeft is {0, 110, 200, 320}.
            x += child.getMeasuredWidth() + (i < count - 1 ? dividerWidth : 0);
            itemHeight = Math.max(itemHeight, child.getMeasuredHeight());
            scrap = child;
        }
        itemLeft[count] = x;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only a height that is not exact is replaced: the tallest item plus padding, capped by an
        // AT_MOST size. An empty adapter keeps super's result.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && adapter != null && adapter.getCount() > 0) {
            measureItems(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // Widths here were measured with no height limit, so the next layout measures them
            // again against the real height.
            dataChanged = true;
            int height = itemHeight + getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (adapter == null) return;
        // While a fling runs, each layout pass takes the scroller's next position.
        if (scroller.computeScrollOffset()) {
            currentX = scroller.getCurrX();
        }
        // A changed size alters childHeightSpec and the widths can depend on it, so the items are
        // measured again.
        if (dataChanged || changed) {
            measureItems(childHeightSpec());
            dataChanged = false;
        }
        int visibleWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // For a total width of 320 and a visible width of 250, maxX is 70; a list narrower than
        // the view gives 0.
        maxX = Math.max(0, itemLeft[itemLeft.length - 1] - visibleWidth);
        currentX = Math.max(0, Math.min(currentX, maxX));

        // Hand the current children back for reuse, then add those in the visible range.
        for (int i = 0; i < getChildCount(); i++) {
            // Each child goes back to the pool on every pass, so the adapter must rebind any view
            // it is given.
            recycled.add(getChildAt(i));
        }
        removeAllViewsInLayout();
        int count = itemLeft.length - 1;
        int heightSpec = childHeightSpec();
        firstVisible = -1;
        for (int i = 0; i < count; i++) {
            int itemStart = itemLeft[i] - currentX;
            int itemEnd = itemLeft[i + 1] - currentX;
            // Items ending at or before the left padding edge are skipped. The first one that
            // starts at or beyond the visible width ends the loop, since later items lie further
            // right.
            if (itemEnd <= 0) continue;
            if (itemStart >= visibleWidth) break;
            View child = adapter.getView(i, recycled.isEmpty() ? null : recycled.remove(0), this);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            // addViewInLayout adds the child without requesting another layout from inside this
            // one.
            addViewInLayout(child, -1, lp, true);
            measureChild(child, heightSpec);
            // itemStart is negative for an item partly scrolled off to the left; the child is
            // placed there and its hidden part falls outside.
            int childLeft = getPaddingLeft() + itemStart;
            child.layout(childLeft, getPaddingTop(), childLeft + child.getMeasuredWidth(),
                    getPaddingTop() + child.getMeasuredHeight());
            if (firstVisible < 0) firstVisible = i;
        }
        // Asks for another frame while the fling runs; computeScroll then requests the layout that
        // moves to the next position.
        if (!scroller.isFinished()) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void computeScroll() {
        if (!scroller.isFinished()) {
            requestLayout();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // firstVisible below 0 means no child was added.
        if (divider == null || dividerWidth <= 0 || firstVisible < 0) return;
        int count = itemLeft.length - 1;
        for (int i = 0; i < getChildCount(); i++) {
            // There is no divider after the list's last item. For example, with 3 items and
            // firstVisible 1, child 1 is position 2 and stops the loop.
            if (firstVisible + i >= count - 1) break;
            View child = getChildAt(i);
            // The divider fills the gap right of the child, over the inner height.
            divider.setBounds(child.getRight(), getPaddingTop(), child.getRight() + dividerWidth,
                    getHeight() - getPaddingBottom());
            divider.draw(canvas);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled = super.dispatchTouchEvent(ev);
        // The detector sees every event even when a child handled it, so a drag that starts on an
        // item still scrolls the list.
        handled |= gestureDetector.onTouchEvent(ev);
        return handled;
    }

    @Override
    protected float getLeftFadingEdgeStrength() {
        int length = getHorizontalFadingEdgeLength();
        // The left edge fades in over the first fadingEdgeLength pixels of scroll; with a length
        // of 40 and currentX at 10 it gives 0.25.
        return length <= 0 ? 0 : Math.min(1f, currentX / (float) length);
    }

    @Override
    protected float getRightFadingEdgeStrength() {
        int length = getHorizontalFadingEdgeLength();
        // Uses the scroll left to the right end, which is 0 at maxX, so the right edge stops
        // fading at the end.
        return length <= 0 ? 0 : Math.min(1f, (maxX - currentX) / (float) length);
    }
}
