/*
 * Hooks a set of sequence animations into a Baidu MapView's per-frame draw callback. Animations
 * are built from options and keyed by id in a concurrent map that each animation also holds. Every
 * onMapDrawFrame renders them in map iteration order. Removal can come from this layer, from an
 * animation's own remove(), from its timer thread or from the end of a play, and all of these
 * delete from the same map.
 */
package com.mr.lbs.graphics;

import android.content.res.Resources;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.mr.lbs.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.microedition.khronos.opengles.GL10;

/**
 * 序列动画层.<br>
 */
public final class SequenceAnimationLayer implements BaiduMap.OnMapDrawFrameCallback {

    private static final String LTAG = SequenceAnimationLayer.class.getSimpleName();
    private BaiduMap mBaiduMap;

    private MapView mMapView;

    /**
     * 序列动画集合.
     */
    private ConcurrentMap<String, SequenceAnimation> mAnimationCollection;

    private Resources mRes;

    /**
     * 构造函数.
     *
     * @param mapView 百度地图mapview
     * @param res 资源
     */
    public SequenceAnimationLayer(MapView mapView, Resources res) {
        // On a null argument it only logs: the callback is not registered and the map is not
        // created.
        if (mapView == null || res == null) {
            LogUtils.e(LTAG, "arguments mapview or res is null!");
            return;
        }
        mRes = res;

        mMapView = mapView;
        mBaiduMap = mMapView.getMap();
        // Once registered, any animation added later is rendered on the next draw frame.
        mBaiduMap.setOnMapDrawFrameCallback(this);

        mAnimationCollection = new ConcurrentHashMap<String, SequenceAnimation>();
    }

    /**
     * 添加序列帧动画.
     *
     * @param options 序列帧动画选项
     * @return 序列帧动画
     * @see #addAnimations(List)
     */
    public SequenceAnimation addAnimation(SequenceAnimationOptions options) {
        if (options == null) {
            return null;
        }
        SequenceAnimation animation = createAnimation(options);
        // The id is a random UUID, so this put never overwrites another animation.
        mAnimationCollection.put(animation.getId(), animation);
        return animation;
    }

    /**
     * 添加序列帧动画集合.
     *
     * @param optionsList 序列帧动画选项集合
     * @return 序列帧动画
     * @see #addAnimation(SequenceAnimationOptions)
     */
    public List<SequenceAnimation> addAnimations(List<SequenceAnimationOptions> optionsList) {
        // Null or empty input returns null, not an empty list.
        if (optionsList == null || optionsList.isEmpty()) {
            return null;
        }
        List<SequenceAnimation> list = new ArrayList<SequenceAnimation>();
        SequenceAnimation temp;
        for (SequenceAnimationOptions option : optionsList) {
            temp = createAnimation(option);
            list.add(temp);
            mAnimationCollection.put(temp.getId(), temp);
        }
        return list;
    }

    /**
     * 移除序列帧动画.
     *
     * @param id 序列帧动画id
     */
    public SequenceAnimation removeAnimation(String id) {
        // The order is harmless: remove() deletes the same id again, which does nothing, and
        // cancels the timer. An unknown id returns null.
        SequenceAnimation animation = mAnimationCollection.remove(id);
        if (animation != null) {
            animation.remove();
        }

        return animation;
    }

    /**
     * 清空所有序列动画.
     */
    public void clearAnimations() {
        // Each remove() deletes its own entry while values() is being iterated, which
        // ConcurrentHashMap tolerates. clear() then drops any entry the loop did not reach.
        for (SequenceAnimation value : mAnimationCollection.values()) {
            value.remove();
        }
        mAnimationCollection.clear();
    }

    /**
     * 适配低版本的draw frame 回调方法.
     */
	@Deprecated
    @Override
    public void onMapDrawFrame(GL10 gl, MapStatus drawingMapStatus) {
    }

    @Override
    public void onMapDrawFrame(MapStatus drawingMapStatus) {
        // Without a projection, screen and OpenGL locations cannot be computed, so this frame
        // draws nothing.
        if (mBaiduMap.getProjection() == null) {
            return;
        }

        // Weakly consistent iteration lets render() or the timer thread remove an animation
        // mid-loop without a ConcurrentModificationException.
        for (Map.Entry<String, SequenceAnimation> entry : mAnimationCollection.entrySet()) {
            entry.getValue().render(mMapView, drawingMapStatus);
        }

    }

    private SequenceAnimation createAnimation(SequenceAnimationOptions options) {
        if (options == null) {
            return null;
        }
        SequenceAnimation animation = new SequenceAnimation();
        animation.setAnchor(options.getAnchorX(), options.getAnchorY());
        animation.setOffsetX(options.getOffsetX());
        animation.setOffsetY(options.getOffsetY());
        animation.setFlat(options.isFlat());
        animation.setPeriod(options.getPeriod());
        animation.setPosition(options.getPosition());
        animation.setRepeat(options.getRepeat());
        animation.setScale(options.getScaleX(), options.getScaleY());
        animation.setTimeout(options.getTimeout());
        animation.setVisible(options.isVisible());
        animation.setZipFilePath(options.getZipFilePath());
        // The zip path is copied before initDrawer because the filter reads it there.
        animation.setManager(mAnimationCollection);
        animation.initDrawer(mRes);

        return animation;
    }

    /**
     * 像素转换为opengl中宽度.
     *
     * @param px 像素
     * @return 转换后opengl宽度
     * @see #toGLHeight2(float, MapStatus)
     */
    @SuppressWarnings("unused")
	private float toGLWidth2(float px, MapStatus mapStatus) {
        // Maps a pixel x to the OpenGL range: 0 gives -1 and the full window width gives 1. With
        // width 1080, px 540 gives 0.
        float glWidth = Math.abs(mapStatus.winRound.right - mapStatus.winRound.left);
        return (2 * px / glWidth) - 1;
    }

    /**
     * 像素转换为opengl中高度.
     *
     * @param px 像素
     * @return 转换后opengl高度
     * @see #toGLWidth2(float, MapStatus)
     */
    @SuppressWarnings("unused")
	private float toGLHeight2(float px, MapStatus mapStatus) {
        // Y is flipped: px 0 (the top) gives 1, and px equal to the window height gives -1.
        float glHeight = Math.abs(mapStatus.winRound.top - mapStatus.winRound.bottom);
        return 1 - (2 * px / glHeight);
    }

}
