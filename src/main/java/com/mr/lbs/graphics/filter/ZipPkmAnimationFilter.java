/*
 * Plays a frame animation stored as ETC1 textures that are read in pairs from a zip asset: the
 * first texture of each pair holds colour and the second holds alpha. setAnimationResource loads
 * the pairs once into the shared ETC1TextureCache, keyed by path, and passes the first frame's
 * size to setSize. Each onBindTexture then uploads the current pair to two GL textures on units 0
 * and 1 and advances the frame index. After the last pair, one blank frame is uploaded, playback
 * restarts at pair 0, and getRepeatPlay turns true. onCreate must run first so that the texture
 * ids and the alpha uniform exist.
 */
package com.mr.lbs.graphics.filter;

import android.content.res.Resources;
import android.opengl.ETC1;
import android.opengl.ETC1Util;
import android.opengl.ETC1Util.ETC1Texture;
import android.opengl.GLES20;

import com.mr.lbs.graphics.ETC1TextureCache;
import com.mr.lbs.graphics.etc.ZipPkmReader;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Vector;

/***
 *   PKM frame animation filter (rgb + alpha frame pairs from a zip)
 */

public class ZipPkmAnimationFilter extends AFilter {

    /**
     * mFrameIndex indexes the flat channel list, where even entries are colour and odd entries are
     * alpha, so mTextureCount is twice the number of pairs.
     */
    private int width, height, mFrameIndex = 0, mTextureCount = 0, mGlHAlpha;
    private String zipPath;
    private int[] texture;
    /**
     * mRepeatPlay stays true from a wrap to blank until the next real pair is bound.
     */
    private boolean mKeepFrame = false, mRepeatPlay = false;
    /**
     * A zero-filled direct buffer holding the ETC1 data size for the current width and height,
     * uploaded when playback wraps.
     */
    private ByteBuffer emptyBuffer;

    public ZipPkmAnimationFilter(Resources mRes) {
        super(mRes);
    }

    @Override
    protected void onCreate() {
        createProgramByAssetsFile("shader/pkm_mul_map.vert", "shader/pkm_mul_map.frag");
        // texture[0] receives the colour frame and becomes the base texture id; texture[1]
        // receives the alpha frame.
        texture = new int[2];
        createEtcTexture(texture);
        this.setTextureId(texture[0]);
        mGlHAlpha = GLES20.glGetUniformLocation(mProgram, "vTextureAlpha");
    }

    @Override
    protected void onClear() {

    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean getRepeatPlay() {
        return mRepeatPlay;
    }

    public void keepFrame(boolean keep){
        mKeepFrame = keep;
    }

    /**
     * Builds a quad centred on the origin whose extent equals the frame size, in strip order:
     * top-left, bottom-left, top-right, bottom-right. For example, 200x100 gives x = ±100 and y =
     * ±50.
     */
    public void initVertexBuffer(float fw, float fh) {
        // 顶点坐标
        float[] mPos = {
                -fw / 2, fh / 2, 0.0f,
                -fw / 2, -fh / 2, 0.0f,
                fw / 2, fh / 2, 0.0f,
                fw / 2, -fh / 2, 0.0f,
        };
        // 为顶点坐标添加缓冲
        mVerBuffer = ByteBuffer.allocateDirect(mPos.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        mVerBuffer.put(mPos).position(0);
    }

    @Override
    protected void onSizeChanged(int width, int height) {
        initVertexBuffer(width, height);
        // ETC1 stores 8 bytes per 4x4 block with dimensions rounded up, so 6x6 becomes 8x8, which
        // is 4 blocks and 32 bytes.
        int frameSize = ETC1.getEncodedDataSize(width, height);
        emptyBuffer = ByteBuffer.allocateDirect(frameSize);
        this.width = width;
        this.height = height;
    }

    @Override
    protected void onBindTexture() {
        ETC1TextureCache cache = ETC1TextureCache.getInstance();
        Vector<ETC1Texture> channels = cache.get(zipPath);
        // Both this index and the next must be in range. With nothing loaded, mTextureCount is 0,
        // the test 0 < -1 fails, and only blank frames are bound.
        if (mFrameIndex < mTextureCount - 1) {
            mRepeatPlay = false;
            ETC1Texture tRgb = channels.get(mFrameIndex);
            ETC1Texture tAlpha = channels.get(++mFrameIndex);
            onSetExpandData();

            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture[0]);
            // ETC1Util decodes to RGB 565 instead when the device lacks ETC1 support.
            ETC1Util.loadTexture(GLES20.GL_TEXTURE_2D, 0, 0, GLES20.GL_RGB, GLES20.GL_UNSIGNED_SHORT_5_6_5, tRgb);
            GLES20.glUniform1i(mHTexture, 0);

            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture[1]);
            ETC1Util.loadTexture(GLES20.GL_TEXTURE_2D, 0, 0, GLES20.GL_RGB, GLES20.GL_UNSIGNED_SHORT_5_6_5, tAlpha);
            GLES20.glUniform1i(mGlHAlpha, 1);
            // Without keep, the index moves 0→2→4→6; with 6 textures, 6 < 5 fails, so the next
            // bind takes the blank branch. With keep, the index returns to the same colour entry
            // and the pair repeats.
            mFrameIndex = mKeepFrame ? mFrameIndex - 1 : mFrameIndex + 1;
        } else {
            mRepeatPlay = true;
            // This bind shows a blank frame; the next bind starts again at pair 0.
            mFrameIndex = 0;
            onSetExpandData();
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture[0]);
            // Both units are filled from the same zero-filled buffer, using the width and height
            // last set in onSizeChanged.
            ETC1Texture eTexture = new ETC1Texture(width, height, emptyBuffer);
            ETC1Util.loadTexture(GLES20.GL_TEXTURE_2D, 0, 0, GLES20.GL_RGB, GLES20.GL_UNSIGNED_SHORT_5_6_5, eTexture);
            GLES20.glUniform1i(mHTexture, 0);

            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture[1]);
            ETC1Texture aTexture = new ETC1Texture(width, height, emptyBuffer);
            ETC1Util.loadTexture(GLES20.GL_TEXTURE_2D, 0, 0, GLES20.GL_RGB, GLES20.GL_UNSIGNED_SHORT_5_6_5, aTexture);
            GLES20.glUniform1i(mGlHAlpha, 1);
        }
    }

    @Override
    public void draw() {
        // Blending is limited to the base draw.
        GLES20.glEnable(GLES20.GL_BLEND);
        super.draw();
        GLES20.glDisable(GLES20.GL_BLEND);
        // Unit 1 is cleared before unit 0, so GL_TEXTURE0 is left active.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glUseProgram(0);
    }

    @Override
    protected void onDraw() {
        GLES20.glEnableVertexAttribArray(mHPosition);
        GLES20.glVertexAttribPointer(mHPosition, 3, GLES20.GL_FLOAT, false, 0, mVerBuffer);
        GLES20.glEnableVertexAttribArray(mHCoord);
        // mTexBuffer comes from the base class; four strip vertices form two triangles.
        GLES20.glVertexAttribPointer(mHCoord, 2, GLES20.GL_FLOAT, false, 0, mTexBuffer);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(mHPosition);
        GLES20.glDisableVertexAttribArray(mHCoord);
    }

    public void setAnimationResource(String path) {
        zipPath = path;
        ETC1TextureCache cache = ETC1TextureCache.getInstance();
        Vector<ETC1Texture> channels = cache.get(zipPath);
        // Only the first use of a path reads the zip; later calls reuse the cached vector.
        if (channels == null) {
            channels = new Vector<ETC1Texture>();
            ZipPkmReader reader = new ZipPkmReader(mRes.getAssets());
            reader.setZipPath(zipPath);
            reader.open();
            ETC1Texture tA, tRgb;
            // Textures are read as colour then alpha, and the loop stops at the first null,
            // dropping any unpaired trailing texture, so the list size is always even.
            while (true) {
                tRgb = reader.getNextTexture(); // rgb
                tA = reader.getNextTexture(); // alpha
                if (tRgb != null && tA != null) {
                    channels.add(tRgb);
                    channels.add(tA);
                }
                if (tRgb == null || tA == null) {
                    break;
                }
            }
            reader.close();
            cache.add(zipPath, channels);
        }
        // An empty zip leaves mTextureCount and the size unchanged.
        if (!channels.isEmpty()) {
            mTextureCount = channels.size();
            ETC1Texture tRgb = channels.get(0);
            int width = tRgb.getWidth();
            int height = tRgb.getHeight();
            this.setSize(width, height);
        }
    }

    private void createEtcTexture(int[] ids) {
        // Two names are always requested, matching the two-element array from onCreate.
        GLES20.glGenTextures(2, ids, 0);
        for (int i = 0; i < ids.length; i++) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[i]);
            // The min filter uses no mipmaps because only level 0 is loaded, and GLES 2.0 treats a
            // texture as incomplete when its min filter needs mipmaps. Clamp-to-edge also lets
            // non-power-of-two frames be sampled.
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_S,(float) GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D,GLES20.GL_TEXTURE_WRAP_T,(float) GLES20.GL_CLAMP_TO_EDGE);
        }
    }
}
