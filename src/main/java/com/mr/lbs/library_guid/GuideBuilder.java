/*
 * Collects the settings of one guide overlay and builds it: the target view to highlight, the
 * view whose area is dimmed (setFullingViewId; the whole window by default), the dimming alpha
 * (0-255), the corner radius and padding of the highlight hole, whether the target is covered too
 * (setOverlayTarget), whether touches reach the views under the overlay (setOutsideTouchable), the
 * components shown around the target and a listener for showing and dismissal.
 */
package com.mr.lbs.library_guid;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    View targetView;
    int fullingViewId = View.NO_ID;
    int alpha = 255;
    int highTargetCorner = 0;
    int highTargetPadding = 0;
    boolean overlayTarget = false;
    boolean outsideTouchable = false;
    OnVisibilityChangedListener onVisibilityChangedListener;
    final List<Component> components = new ArrayList<>();

    public GuideBuilder setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public GuideBuilder setFullingViewId(int fullingViewId) {
        this.fullingViewId = fullingViewId;
        return this;
    }

    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public GuideBuilder setHighTargetCorner(int corner) {
        this.highTargetCorner = corner;
        return this;
    }

    public GuideBuilder setHighTargetPadding(int padding) {
        this.highTargetPadding = padding;
        return this;
    }

    public GuideBuilder setOverlayTarget(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
        return this;
    }

    public GuideBuilder setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.onVisibilityChangedListener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }

    /**
     * 引导层显示与消失的回调
     */
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }
}
