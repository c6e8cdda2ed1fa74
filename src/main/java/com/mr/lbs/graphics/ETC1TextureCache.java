/*
 * A process-wide store that maps a string key to a Vector of ETC1 textures, shared through one
 * lazily created instance. Entries are added only while under the size cap and are never replaced.
 * Callers look up, test and remove by key, and clear drops everything at once.
 */
package com.mr.lbs.graphics;

import android.opengl.ETC1Util;

import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * ETC1纹理图片缓存.<br>
 */
public final class ETC1TextureCache {

    /** 单例 */
    private static volatile ETC1TextureCache mInstance;

	/** 最大数量 */
    private int mMaxCount = 20;

    /** 图片缓存集合 */
    private ConcurrentMap<String, Vector<ETC1Util.ETC1Texture>> mTextureMap;

    private ETC1TextureCache() {
        mTextureMap = new ConcurrentHashMap<String, Vector<ETC1Util.ETC1Texture>>();
    }

    /**
     * 获取ETC1纹理图片缓存单例.
     * 
     * @return ETC1TextureCache实例
     */
    public static ETC1TextureCache getInstance() {
        // Double-checked locking: the volatile field lets the unsynchronized first check see a
        // fully built instance, and the second check inside the lock stops two threads from both
        // constructing one.
        if (mInstance == null) {
            synchronized (ETC1TextureCache.class) {
                if (mInstance == null) {
                    mInstance = new ETC1TextureCache();
                }
            }
        }
        return mInstance;
    }

    /**
     * 添加ETC1纹理图片到缓存.
     * 
     * @param key 图片key
     * @param value ETC1纹理集合
     */
    public synchronized void add(String key, Vector<ETC1Util.ETC1Texture> value) {
        // The first value for a key wins, so a later add with the same key is dropped. Once 20
        // entries are held, new keys are silently refused and nothing is evicted to make room.
        if (mTextureMap.containsKey(key)) {
            return;
        }
        if (mTextureMap.size() >= mMaxCount) {
            return;
        }
        mTextureMap.put(key, value);
    }

    /**
     * 从缓存移除ETC1纹理图片.
     *
     * @param key 图片key
     * @return 缓存的ETC1纹理集合
     */
    public Vector<ETC1Util.ETC1Texture> remove(String key) {
        return mTextureMap.remove(key);
    }

    /**
     * 从缓存获取ETC1纹理图片.
     * 
     * @param key 图片key
     * @return ETC1纹理集合
     */
    public Vector<ETC1Util.ETC1Texture> get(String key) {
        return mTextureMap.get(key);
    }

    /**
     * 清空缓存.
     */
    public void clear() {
        mTextureMap.clear();
    }

    /**
     * 是否存在key对应的图片.
     * 
     * @param key 图片key
     * @return 如果存在返回true, 否则false
     */
    public boolean containsKey(String key) {
        return mTextureMap.containsKey(key);
    }

}
