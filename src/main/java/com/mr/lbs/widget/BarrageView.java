/*
 * The danmaku (barrage) layer over the main screen. Each addBarrageItemView call adds one line of
 * HTML text at a random height; it flies from the right edge to past the left edge at a constant
 * speed and is removed when it has left the view.
 */
package com.mr.lbs.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Random;

public class BarrageView extends FrameLayout {
    /**
     * Flying speed in pixels per second.
     */
    private static final float SPEED_PX_PER_SECOND = 300f;
    private final Random random = new Random();

    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param htmlText   the line, as HTML (font colour tags are honoured)
     * @param textSizePx text size in pixels
     * @param color      colour of the text outside any font tag
     */
    public void addBarrageItemView(Context context, String htmlText, int textSizePx, int color) {
        final TextView itemView = new TextView(context);
        itemView.setText(Html.fromHtml(htmlText));
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        itemView.setTextColor(color);
        itemView.setSingleLine(true);
        itemView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int itemWidth = itemView.getMeasuredWidth();
        int itemHeight = itemView.getMeasuredHeight();

        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int height = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = random.nextInt(Math.max(1, height - itemHeight));
        addView(itemView, lp);

        float distance = width + itemWidth;
        ObjectAnimator animator = ObjectAnimator.ofFloat(itemView, "translationX", width, -itemWidth);
        animator.setDuration((long) (distance / SPEED_PX_PER_SECOND * 1000));
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(itemView);
            }
        });
        animator.start();
    }
}
