/*
 * One guide overlay built by GuideBuilder. show puts a MaskView over the whole window of the
 * activity, with the target's hole and the components laid out around it; a tap on the overlay
 * (outside the components' own click handling) dismisses it. With setShouldCheckLocInWindow(true)
 * the overlay waits until the target view has been laid out, so the hole matches the target's
 * place in the window. dismiss removes the overlay and tells the listener.
 */
package com.mr.lbs.library_guid;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

public class Guide {
    private GuideBuilder config;
    private MaskView maskView;
    private boolean shouldCheckLocInWindow = false;
    private final List<View> componentViews = new ArrayList<>();
    private ViewTreeObserver.OnGlobalLayoutListener pendingLayoutListener;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    public void setShouldCheckLocInWindow(boolean shouldCheckLocInWindow) {
        this.shouldCheckLocInWindow = shouldCheckLocInWindow;
    }

    public void show(final Activity activity) {
        // The component views are made at once, so their views exist as soon as show returns.
        LayoutInflater inflater = LayoutInflater.from(activity);
        componentViews.clear();
        for (Component c : config.components) {
            componentViews.add(Common.componentToView(inflater, c));
        }
        final View target = config.targetView;
        if (shouldCheckLocInWindow && target != null && (target.getWidth() == 0 || target.getHeight() == 0)) {
            pendingLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (target.getWidth() == 0 || target.getHeight() == 0) return;
                    target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    pendingLayoutListener = null;
                    showNow(activity);
                }
            };
            target.getViewTreeObserver().addOnGlobalLayoutListener(pendingLayoutListener);
            return;
        }
        showNow(activity);
    }

    private void showNow(Activity activity) {
        ViewGroup overlay = (ViewGroup) activity.getWindow().getDecorView();
        int[] overlayLocation = new int[2];
        overlay.getLocationInWindow(overlayLocation);

        maskView = new MaskView(activity);
        maskView.setFullingAlpha(config.alpha);
        maskView.setHighTargetCorner(config.highTargetCorner);
        maskView.setHighTargetPadding(config.highTargetPadding);
        maskView.setOverlayTarget(config.overlayTarget);
        if (config.targetView != null) {
            maskView.setTargetRect(Common.getViewAbsRect(config.targetView, overlayLocation[0], overlayLocation[1]));
        }
        if (config.fullingViewId != View.NO_ID) {
            View fullingView = activity.findViewById(config.fullingViewId);
            if (fullingView != null) {
                maskView.setFullingRect(Common.getViewAbsRect(fullingView, overlayLocation[0], overlayLocation[1]));
            }
        }
        for (View v : componentViews) {
            maskView.addView(v);
        }
        maskView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (config.outsideTouchable) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    dismiss();
                }
                return true;
            }
        });
        overlay.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.onVisibilityChangedListener != null) {
            config.onVisibilityChangedListener.onShown();
        }
    }

    public void dismiss() {
        if (pendingLayoutListener != null) {
            config.targetView.getViewTreeObserver().removeOnGlobalLayoutListener(pendingLayoutListener);
            pendingLayoutListener = null;
        }
        if (maskView == null) return;
        ViewGroup parent = (ViewGroup) maskView.getParent();
        if (parent != null) {
            parent.removeView(maskView);
        }
        maskView = null;
        if (config.onVisibilityChangedListener != null) {
            config.onVisibilityChangedListener.onDismiss();
        }
    }
}
