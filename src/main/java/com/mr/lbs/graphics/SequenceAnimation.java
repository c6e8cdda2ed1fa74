/*
 * One map-anchored frame animation driven by SequenceAnimationLayer. The layer fills in its
 * settings, hands it the shared id-keyed map and builds its ZipPkmAnimationFilter through
 * initDrawer, then calls render on every map draw frame. render creates the filter lazily,
 * optionally starts a one-shot timeout timer, builds a matrix from the map or screen position and
 * passes it to the filter before drawing. remove can be reached from the caller, the timer or a
 * finished non-repeating run; it cancels the timer, flags the object and drops it from the shared
 * map so the layer stops rendering it. Timeouts also notify Observers such as
 * AnimationTimeoutObserver.
 */
package com.mr.lbs.graphics;

import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.mr.lbs.graphics.filter.ZipPkmAnimationFilter;

import java.util.Observable;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ConcurrentMap;

/**
 * 序列动画.<br>
 * 只能通过{@link SequenceAnimationLayer#addAnimation(SequenceAnimationOptions)}和
 * {@link SequenceAnimationLayer#addAnimations(java.util.List)}创建.<br>
 * 调用{@link SequenceAnimation#remove()}移除动画.<br>
 * 调用{@link SequenceAnimationLayer#clearAnimations()}清除所有动画.
 */
public final class SequenceAnimation extends Observable {

    /** 支持X轴锚点 */
    private float mAnchorX = 0.5f;

    /** 支持Y轴锚点 */
    private float mAnchorY = 1.0f;

    /** 是否贴地 */
    private boolean mFlat = false;

    /** 唯一标识 */
    private String mId = null;

    /** 支持X轴偏移 */
    private int mOffsetX = 0;

    /** 支持Y轴偏移 */
    private int mOffsetY = 0;

    /** 抽帧倍数 */
    private int mPeriod = 0;

    /** 抽帧次数计数器 */
    private int mPeriodCounter = -1;

    /** 地理坐标 */
    private LatLng mPosition = null;

    /**  是否已移除 */
    private boolean mRemoved = false;

    /** 是否循环播放 */
    private boolean mRepeat = true;

    /** 支持X轴缩放 */
    private float mScaleX = 1.0f;

    /** 支持Y轴缩放 */
    private float mScaleY = 1.0f;

    /** 是否可见 */
    private boolean mVisible = true;

    /** 压缩包路径 */
    private String mZipFilePath = null;

    /** 序列动画集合 */
    private ConcurrentMap<String, SequenceAnimation> mManager;

    /** 帧动画过滤器 */
    private ZipPkmAnimationFilter mDrawer;

    /** 是否已创建过filter*/
    private boolean mDrawerCreated = false;

    /** 超时时间 */
    private float mTimeout = 3f;

    /** 动画计时器 */
    private Timer mTimer;

    /**
     * Each instance gets a random UUID as its id, which is both its key in the layer map and the
     * name of its own Timer thread.
     */
    protected SequenceAnimation() {
        mId = UUID.randomUUID().toString();
        mTimer = new Timer(mId);
    }

    /**
     * 不推荐使用. 请改用添加动画相关方法创建动画.
     * 
     * @param options
     */
    @Deprecated
    protected SequenceAnimation(SequenceAnimationOptions options) {
        // With null options the object is left with no id and no Timer.
        if (options == null) {
            return;
        }
        mId = UUID.randomUUID().toString();
        mTimer = new Timer(mId);

        mAnchorX = options.getAnchorX();
        mAnchorY = options.getAnchorY();
        mOffsetX = options.getOffsetX();
        mOffsetY = options.getOffsetY();
        mFlat = options.isFlat();
        mPeriod = options.getPeriod();
        mPosition = options.getPosition();
        mRepeat = options.getRepeat();
        mScaleX = options.getScaleX();
        mScaleY = options.getScaleY();
        mTimeout = options.getTimeout();
        mVisible = options.isVisible();
        mZipFilePath = options.getZipFilePath();
    }

    /**
     * Alpha, extra info, fixed position, rotation, z-index, click, drag and perspective are not
     * stored: these getters return fixed values and the matching setters ignore their arguments.
     */
    public float getAlpha() {
        return 0;
    }

    public float getAnchorX() {
        return mAnchorX;
    }

    public float getAnchorY() {
        return mAnchorY;
    }

    public Bundle getExtraInfo() {
        return null;
    }

    public Point getFixedPosition() {
        return null;
    }

    public String getId() {
        return mId;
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
        return 0;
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

    public int getZIndex() {
        return 0;
    }

    public String getZipFilePath() {
        return mZipFilePath;
    }

    public boolean isClickable() {
        return false;
    }

    public boolean isDraggable() {
        return false;
    }

    public boolean isFlat() {
        return mFlat;
    }

    public boolean isPerspective() {
        return false;
    }

    public boolean isRepeat() {
        return mRepeat;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void setAlpha(float alpha) {
    }

    public void setAnchor(float anchorX, float anchorY) {
        mAnchorX = anchorX;
        mAnchorY = anchorY;
    }

    public void setExtraInfo(Bundle extraInfo) {
    }

    public void setClickable(boolean isClickable) {
        // 暂不需要支持
    }

    public void setDraggable(boolean draggable) {
        // 暂不需要支持
    }

    public void setFixedScreenPosition(Point point) {
    }

    public void setFlat(boolean isFlat) {
        mFlat = isFlat;
    }

    public void setPeriod(int period) {
        mPeriod = period;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
    }

    public void setPerspective(boolean isPerspective) {
        // 暂不需要支持
    }

    public void setRotate(float rotate) {
        // 暂不需要支持
    }

    public void setRepeat(boolean isRepeat) {
        mRepeat = isRepeat;
    }

    public void setScale(float scale) {
        mScaleX = mScaleY = scale;
    }

    public void setScale(float scaleX, float scaleY) {
        mScaleX = scaleX;
        mScaleY = scaleY;
    }

    public void setOffsetX(int xOffset) {
        mOffsetX = xOffset;
    }

    public void setOffsetY(int yOffset) {
        mOffsetY = yOffset;
    }

    public void setTimeout(float timeout) {
        mTimeout = timeout;
    }

    public void setVisible(boolean isVisible) {
        mVisible = isVisible;
    }

    public void setZIndex(int index) {
        // 暂不需要支持
    }

    public void setZipFilePath(String path) {
        mZipFilePath = path;
    }

    /**
     * 设置管理者.
     * 
     * @param manager 设置管理者
     */
    protected void setManager(ConcurrentMap<String, SequenceAnimation> manager) {
        // The map is shared with the layer, not copied. remove() deletes this id from it, which is
        // how the layer stops drawing the animation.
        mManager = manager;
    }

    /**
     * 超时方法. 从管理器中移除本对象, 并且通知观察者.
     */
    protected void timeout() {
        // Runs on the Timer thread. Removal comes first so observers already see isRemoved() true.
        // setChanged is required, or notifyObservers does nothing, and observers receive null
        // data.
        remove();
        setChanged();
        notifyObservers();
    }

    /**
     * 移除已添加的帧动画.<br>
     * 注意: 调用此方法后在其他地方调用动画set方法不会生效.
     */
    public void remove() {
        // A cancelled Timer rejects any further tasks, so once removed the animation cannot start
        // another timeout.
        mTimer.cancel();
        mRemoved = true;
        if (mManager != null) {
            mManager.remove(mId);
        }
    }

    /**
     * 是否已移除.
     *
     * @return 已移除返回true, 否则返回false
     */
    public boolean isRemoved() {
        return mRemoved;
    }

    protected void initDrawer(Resources res) {
        // Without Resources, mDrawer stays unset.
        if (res == null) {
            return;
        }
        mDrawer = new ZipPkmAnimationFilter(res);
        // The zip path is read here, once, so it must be set before this call; setZipFilePath
        // afterwards does not reach the filter.
        mDrawer.setAnimationResource(mZipFilePath);
    }

    /**
     * 渲染.
     * 该方法不对外开放, 由{@link SequenceAnimationLayer}调用.
     *
     * @param mapView 百度地图mapview
     * @param drawingMapStatus 渲染时的百度地图状态
     */
    protected void render(MapView mapView, MapStatus drawingMapStatus) {
        // Hidden animations skip everything, including first-time filter creation and starting the
        // timeout timer, so their timeout does not begin counting until they are first shown.
        if (!mVisible) {
            return;
        }

        // Filter creation happens here, inside the map's draw-frame callback, rather than in
        // initDrawer. The timeout timer is started at the same moment, so it counts from the first
        // visible render.
        if (!mDrawerCreated) {
            mDrawer.create();
            mDrawerCreated = true;

            // Only looping animations get a timeout: for example, mTimeout 2.5 schedules timeout()
            // once after 2500 ms, while a zero or negative timeout loops until removed.
            // Non-looping animations end at the bottom of this method instead.
            if (mRepeat && mTimeout > 0) {
                mTimer.schedule(new TimerTask() {

                    @Override
                    public void run() {
                        timeout();
                    }
                }, (long) (mTimeout * 1000));
            }
        }

        // 初始化矩阵
        float[] matrix = new float[16];
        Matrix.setIdentityM(matrix, 0);

        BaiduMap baiduMap = mapView.getMap();

        // Flat path: combine the map's own projection and view matrices, then translate to the
        // position's OpenGL location for this frame's map status. Anchor and offsets are not
        // applied on this path.
        if (mFlat) {// 平铺时用
            // 传入投影矩阵
            float[] projectionMatrix = baiduMap.getProjectionMatrix();
            // 传入视图矩阵
            float[] viewMatrix = baiduMap.getViewMatrix();
            // 将投影矩阵和视图矩阵结合保存到 matrix
            Matrix.multiplyMM(matrix, 0, projectionMatrix, 0, viewMatrix, 0);

            PointF pf = baiduMap.getProjection().toOpenGLLocation(mPosition, drawingMapStatus);

            Matrix.translateM(matrix, 0, pf.x, pf.y, 0);
        } else {// 非平铺时用
            // Non-flat path: an orthographic projection over 0..width by 0..height with the eye at
            // z=1 looking at the origin, so one unit is one screen pixel and y points up.
            float[] projection = new float[16];
            float[] view = new float[16];
            int width = mapView.getWidth();
            int height = mapView.getHeight();
            Matrix.orthoM(projection, 0, 0, width, 0, height, 1, 5);
            Matrix.setLookAtM(view, 0, 0, 0, 1f, 0f, 0f, 0f, 0f, 1f, 0f);
            Matrix.multiplyMM(matrix, 0, projection, 0, view, 0);

            // The anchor shift uses the scaled filter size. With anchor (0.5, 1.0), scale 1 and a
            // 100x100 filter, x = 0 and y = +50, raising the image by half its height. Offsets are
            // added in pixels, with positive Y upward.
            float x = (0.5f - mAnchorX) * mDrawer.getWidth() * mScaleX + mOffsetX;
            float y = (mAnchorY - 0.5f) * mDrawer.getHeight() * mScaleY + mOffsetY;

            // toScreenLocation measures y from the top, so height - p.y flips it into the
            // bottom-up ortho space. For example, height 1920 and p.y 400 put the origin at y 1520
            // before the anchor shift.
            Point p = baiduMap.getProjection().toScreenLocation(mPosition);
            Matrix.translateM(matrix, 0, p.x + x, height + y - p.y, 0);
        }

        // Because the scale comes after the translation, vertices are scaled about the translated
        // image centre, so the anchor shift above already uses the scaled size.
        Matrix.scaleM(matrix, 0, mScaleX, mScaleY, 1);

        mDrawer.setMatrix(matrix);

        // keepFrame(false) is sent only when the counter is -1 or equals mPeriod. With mPeriod 2
        // the counter runs -1, 0, 1, 2, -1, ..., so false goes out on 2 of every 4 renders; with
        // mPeriod 0 it alternates -1, 0, and false goes out on every render.
        mDrawer.keepFrame(true);
        if (mPeriodCounter == -1 || mPeriodCounter == mPeriod) {
            mDrawer.keepFrame(false);
       }

        // Pre-increment, then wrap to -1 once the counter passes mPeriod. A negative mPeriod wraps
        // on every call, so the counter stays at -1.
        mPeriodCounter = ++mPeriodCounter <= mPeriod ? mPeriodCounter : -1;
        
        mDrawer.draw();

        // A non-looping animation removes itself after a draw in which getRepeatPlay() reports
        // true, and from then on the layer no longer renders it.
        if (!mRepeat && mDrawer.getRepeatPlay()) {
            remove();
        }
    }
}
