/*
 * A mutable builder holding the settings for one sequence animation, where each setter returns
 * this for chaining. SequenceAnimationLayer reads the getters once when it creates the animation,
 * so later changes to an options object do not reach animations already created. The alpha, click,
 * drag, extra info, fixed screen position, perspective, rotation and z-index setters ignore their
 * arguments, and their getters return fixed values.
 */
package com.mr.lbs.graphics;

import android.graphics.Point;
import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/**
 * 定义序列帧动画参数. <br>
 * 使用链式方式调用方法设置, 如{@link #zipFilePath(String)}.
 * 暂不支持旋转, 透明度.
 */
public final class SequenceAnimationOptions {

    /** 支持X轴锚点 */
    private float mAnchorX = 0.5f;

    /** 支持Y轴锚点 */
    private float mAnchorY = 1f;

    /** 是否贴地 */
    private boolean mFlat = false;

    /** 抽帧倍数 */
    private int mPeriod = 0;

    /** 地理坐标 */
    private LatLng mPosition = null;

    /** 支持X轴缩放 */
    private float mScaleX = 1;

    /** 支持Y轴缩放 */
    private float mScaleY = 1;

    /** 是否可见 */
    private boolean mVisible = true;

    /** 支持X轴偏移 */
    private int mOffsetX = 0;

    /** 支持Y轴偏移 */
    private int mOffsetY = 0;

    /** 动画时长(单位:秒). */
    private float mTimeout = 0;

    /** 压缩包路径 */
    private String mZipFilePath = null;

    /** 是否循环播放 */
    private boolean mRepeat = true;

    /** 构造函数. */
    public SequenceAnimationOptions() {
    }

    /**
     * 透明度.<br>
     * 暂不支持.
     *
     * @param alpha 透明度
     * @return 返回本身
     */
    public SequenceAnimationOptions alpha(float alpha) {
        // 暂不支持
        return this;
    }

    /**
     * 设置锚点.<br>
     * 以左下角为原点坐标, 取值为向右向上偏移的百分比.
     *
     * @param x X轴锚点
     * @param y Y轴锚点
     * @return 返回本身
     */
    public SequenceAnimationOptions anchor(float x, float y) {
        // Used only for non-flat animations: render shifts the image by (0.5 - x) * width and (y -
        // 0.5) * height, so the default (0.5, 1) moves it up by half its height and not sideways.
        mAnchorX = x;
        mAnchorY = y;

        return this;
    }

    /**
     * 是否可以被点击.<br>
     * 暂不支持
     *
     * @param isClickable 是否可以被点击
     * @return 返回本身
     */
    public SequenceAnimationOptions clickable(boolean isClickable) {
        // 暂时不需要支持
        return this;
    }

    /**
     * 是否可以被拖动.<br>
     * 暂不支持.
     *
     * @param isDraggable 是否可以被拖动
     * @return 返回本身
     */
    public SequenceAnimationOptions draggable(boolean isDraggable) {
        // 暂时不需要支持
        return this;
    }

    /**
     * 扩展信息.<br>
     * 暂不支持.
     *
     * @param extraInfo 扩展信息
     * @return 返回本身
     */
    public SequenceAnimationOptions extraInfo(Bundle extraInfo) {
        // 暂不支持
        return this;
    }

    /**
     * 固定的屏幕位置.<br>
     * 暂不支持.
     *
     * @param point 屏幕坐标点
     * @return 返回本身
     */
    public SequenceAnimationOptions fixedScreenPosition(Point point) {
        // 暂时不需要支持
        return this;
    }

    /**
     * 图标是否贴地显示.<br>
     *
     * @param isFlat 是否贴地
     * @return 返回本身
     */
    public SequenceAnimationOptions flat(boolean isFlat) {
        // Flat animations use the map's own projection and ignore anchor and offsets; non-flat
        // ones are drawn in screen pixels.
        mFlat = isFlat;

        return this;
    }

    /**
     * 抽帧倍数.<br>
     * 默认为 0.
     *
     * @param period 抽帧倍数
     * @return 返回本身
     */
    public SequenceAnimationOptions period(int period) {
        // Feeds the counter in SequenceAnimation.render: 0 lets render call keepFrame(false) on
        // every frame, and 2 on two frames out of every four.
        mPeriod = period;

        return this;
    }

    /**
     * 位置.
     *
     * @param position 地理坐标
     * @return 返回本身
     */
    public SequenceAnimationOptions position(LatLng position) {
        // Converted to a screen or OpenGL location on every render; moving an animation that
        // already exists needs SequenceAnimation.setPosition.
        mPosition = position;

        return this;
    }

    /**
     * 是否为近大远小效果.<br>
     * 暂不支持.
     *
     * @param isPerspective 是否为近大远小效果
     * @return 返回本身
     */
    public SequenceAnimationOptions perspective(boolean isPerspective) {
        // 暂时不需要支持
        return this;
    }

    /**
     * 旋转角度.<br>
     * 暂不支持.
     *
     * @param rotate 旋转角度
     * @return 返回本身
     */
    public SequenceAnimationOptions rotate(float rotate) {
        // 暂时不需要支持
        return this;
    }

    /**
     * 是否循环播放
     *
     * @param isRepeat 是否循环播放
     * @return 返回本身
     */
    public SequenceAnimationOptions repeat(boolean isRepeat) {
        // True keeps playing and allows the timeout timer. False makes render remove the animation
        // once the filter reports a completed play, and any timeout is then ignored.
        mRepeat = isRepeat;

        return this;
    }

    /**
     * 缩放.<br>
     *
     * @param scale 缩放大小
     *
     * @return 返回本身
     */
    public SequenceAnimationOptions scale(float scale) {
        // Scaling is applied about the anchored point, while the anchor shift itself uses the
        // unscaled image size.
        mScaleX = mScaleY = scale;

        return this;
    }

    /**
     * 缩放.<br>
     *
     * @param scaleX X轴缩放
     * @param scaleY Y轴缩放
     *
     * @return 返回本身
     */
    public SequenceAnimationOptions scale(float scaleX, float scaleY) {
        mScaleX = scaleX;
        mScaleY = scaleY;

        return this;
    }

    /**
     * 是否可见.
     *
     * @param isVisible 是否可见
     * @return 返回本身
     */
    public SequenceAnimationOptions visible(boolean isVisible) {
        mVisible = isVisible;

        return this;
    }

    /**
     * 动画时长. 该参数将控制是否过期.<br>
     *
     * @param sec 秒数
     * @return 返回本身
     */
    public SequenceAnimationOptions timeout(float sec) {
        // Seconds, default 0. It applies only when repeat is true: a positive value removes the
        // animation this long after its first visible render, for example 1.5 becomes 1500 ms.
        mTimeout = sec;

        return this;
    }

    /**
     * 偏移X.<br>
     *
     * @param xOffset 在X轴上偏移的像素
     * @return 返回本身
     */
    public SequenceAnimationOptions offsetX(int xOffset) {
        // Screen pixels added after the anchor shift, for non-flat animations only; positive X
        // moves the image right.
        mOffsetX = xOffset;

        return this;
    }

    /**
     * 偏移Y.<br>
     *
     * @param yOffset 在Y轴上偏移的像素
     * @return 返回本身
     */
    public SequenceAnimationOptions offsetY(int yOffset) {
        // Positive Y moves the image up, because render draws in bottom-up screen space.
        mOffsetY = yOffset;

        return this;
    }

    /**
     * zIndex.<br>
     * 暂不支持.
     *
     * @param zIndex zIndex
     */
    public SequenceAnimationOptions zIndex(int zIndex) {
        // 暂不支持
        return this;
    }

    /**
     * pkm压缩包路径.
     *
     * @param path pkm sequence
     * @return 返回本身
     */
    public SequenceAnimationOptions zipFilePath(String path) {
        // Read once by initDrawer when the layer creates the animation.
        mZipFilePath = path;

        return this;
    }

    public float getAlpha() {
        // 暂不支持
        return 0;
    }

    public float getAnchorX() {
        return mAnchorX;
    }

    public float getAnchorY() {
        return mAnchorY;
    }

    public int getOffsetX() {
        return mOffsetX;
    }

    public int getOffsetY() {
        return mOffsetY;
    }

    public int getPeriod() {
        return mPeriod;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public float getRotate() {
        // 暂不支持
        return 0;
    }

    public boolean getRepeat() {
        return mRepeat;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getScaleY() {
        return mScaleY;
    }

    public float getTimeout() {
        return mTimeout;
    }

    /**
     * Returns -1, while SequenceAnimation.getZIndex returns 0; neither value affects drawing.
     */
    public int getZIndex() {
        // 暂不支持
        return -1;
    }

    public String getZipFilePath() {
        return mZipFilePath;
    }

    public Bundle getExtraInfo() {
        // 暂不支持
        return null;
    }

    public boolean isClickable() {
        // 暂不需要支持
        return false;
    }

    public boolean isDraggable() {
        // 暂不需要支持
        return false;
    }

    public boolean isFlat() {
        return mFlat;
    }

    public boolean isPerspective() {
        // 暂不需要支持
        return false;
    }

    public boolean isVisible() {
        return mVisible;
    }

}
