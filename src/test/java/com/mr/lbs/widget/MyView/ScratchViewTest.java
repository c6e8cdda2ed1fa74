/*
 * Robolectric tests for ScratchView that lay a 100x100 card over a hint view of the same size, rub
 * horizontal 20 px strokes across it with synthetic touch events, and count the calls of the
 * across listener. They check three things: the report comes once when the threshold is crossed,
 * it comes again after restoreMaskColorByCache covers the card, and it never comes while
 * scratching is off.
 */
package com.mr.lbs.widget.MyView;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The scratch card reports its hidden view once at least half of it has been rubbed clear.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchViewTest {
    private ScratchView scratchView;
    /**
     * A one-element array lets the anonymous listener increment a count that the test methods then
     * read.
     */
    private final int[] acrossCount = new int[1];

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View hint = new View(activity);
        scratchView = new ScratchView(activity);
        root.addView(hint, new FrameLayout.LayoutParams(100, 100));
        root.addView(scratchView, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(root);
        // Measuring and laying out by hand gives both views their 100x100 bounds before any touch
        // arrives.
        root.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 100, 100);
        // A 20 px stroke clears a band from y-10 to y+10, so each rub clears 20 of the 100 rows.
        scratchView.setStrokeWidth(20);
        // The hint passed here is the view lying under the card at the same bounds.
        scratchView.enableAcrossMonitor(hint, new ScratchView.OnAcrossHintViewListener() {
            @Override
            public void onAcrossHintView(View view) {
                acrossCount[0]++;
            }
        });
    }

    /** Rubs a horizontal line at height y across the whole card. */
    private void rub(float y) {
        long t = SystemClock.uptimeMillis();
        scratchView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, y, 0));
        // Moving from x 0 to x 100 makes the stroke cross the full width of the card.
        scratchView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        scratchView.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, y, 0));
    }

    @Test
    public void reportsOnceWhenHalfIsUncovered() {
        rub(10);   // clears rows 0-20
        rub(30);   // clears rows 20-40
        // After two bands, 40 of 100 rows are clear, which is still below half.
        assertEquals(0, acrossCount[0]);
        rub(50);   // clears rows 40-60: more than half
        assertEquals(1, acrossCount[0]);
        // Rubbing more after the report must not report again.
        rub(70);
        assertEquals(1, acrossCount[0]);
    }

    @Test
    public void restoredCoverReportsAgain() {
        rub(10);
        rub(30);
        rub(50);
        // The cover is put back, and the listener is expected to fire again once enough of it is
        // rubbed away.
        scratchView.restoreMaskColorByCache();
        rub(10);
        // One band on the restored cover is not enough, so the count stays at the first report.
        assertEquals(1, acrossCount[0]);
        rub(30);
        rub(50);
        assertEquals(2, acrossCount[0]);
    }

    @Test
    public void noScratchingWhenDisabled() {
        // With scratching off, even four bands (80 rows) lead to no report.
        scratchView.setScratch(false);
        rub(10);
        rub(30);
        rub(50);
        rub(70);
        assertEquals(0, acrossCount[0]);
    }
}
