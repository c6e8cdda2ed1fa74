/*
 * Robolectric test that adds three 40x20 tagged chips to a WrapLayout, measures it 100 px wide
 * with unbounded height, and checks where the chips land and what a tap reports to the item
 * listener.
 */
package com.mr.lbs.widget.WrapLayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The POI search chips: they flow into rows and a tap reports the chip's tag (its keyword).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WrapLayoutTest {

    /**
     * Fixed 40x20 layout params give each chip a known size, and the tag carries its keyword.
     */
    private View chip(Activity activity, String tag) {
        View v = new View(activity);
        v.setLayoutParams(new ViewGroup.LayoutParams(40, 20));
        v.setTag(tag);
        return v;
    }

    @Test
    public void chipsWrapIntoRowsAndReportTheirTag() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WrapLayout layout = new WrapLayout(activity);
        for (String s : new String[]{"美食", "酒店", "景点"}) {
            layout.addView(chip(activity, s));
        }
        // The two slots receive the child and the tag from the listener, so the test can assert on
        // them.
        final Object[] clicked = new Object[2];
        layout.setListener(new WrapLayout.OnItemClickListener() {
            @Override
            public void onItemClickListener(View child, Object tag) {
                clicked[0] = child;
                clicked[1] = tag;
            }
        });
        // 100 px holds two 40 px chips per row.
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 100, layout.getMeasuredHeight());
        // Two rows of 20 px chips give a measured height of 40.
        assertEquals(40, layout.getMeasuredHeight());
        // The second chip ends at 80 px, so it still fits in the first row.
        assertEquals(0, layout.getChildAt(1).getTop());
        // The third chip would end at 120 px, past the 100 px width, so it wraps to the second row
        // and starts again at left 0.
        assertEquals(20, layout.getChildAt(2).getTop());
        assertEquals(0, layout.getChildAt(2).getLeft());

        // The listener was set after the chips were added, yet a tap on a chip is still expected
        // to reach it.
        layout.getChildAt(2).performClick();
        assertSame(layout.getChildAt(2), clicked[0]);
        assertEquals("景点", clicked[1]);
    }
}
