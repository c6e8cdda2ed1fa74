/*
 * Base of the OpenGL ES 2.0 drawing filters. create builds the program (onCreate, usually through
 * createProgramByAssetsFile with shaders from the assets); setSize reports the output size
 * (onSizeChanged); draw clears (onClear), uses the program, sets the matrix (onSetExpandData),
 * binds the texture (onBindTexture) and draws a strip of four vertices (onDraw). The program's
 * handles are read from the shader names vPosition, vCoord, vMatrix and vTexture. Must be used on
 * the GL thread.
 */
package com.mr.lbs.graphics.filter;

import android.content.res.Resources;
import android.opengl.GLES20;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Holds one GL program, its four handles, a full-viewport quad and a texture id, all shared by the
 * subclass hooks. create must run before draw, with a current GL context, because draw uses
 * mProgram and the handles, which stay 0 until onCreate sets them. setTextureId and setMatrix only
 * store values, which take effect on the next draw. When a shader cannot be read, compiled or
 * linked, the error is logged instead of thrown and mProgram is set to 0.
 */
public abstract class AFilter {
    private static final String TAG = "AFilter";

    /**
     * Identity matrix until setMatrix is called.
     */
    private float[] matrix = {
            1, 0, 0, 0,
            0, 1, 0, 0,
            0, 0, 1, 0,
            0, 0, 0, 1
    };

    protected Resources mRes;
    /**
     * 0 until a program is built, and set back to 0 when reading, compiling or linking fails.
     */
    protected int mProgram;
    /**
     * These handles are filled by createProgramByAssetsFile; a name the linked program does not
     * use gives -1, and GL ignores uniform uploads to location -1.
     */
    protected int mHPosition;
    protected int mHCoord;
    protected int mHMatrix;
    protected int mHTexture;
    /**
     * Vertices (x, y, z) of a strip: top-left, bottom-left, top-right, bottom-right.
     */
    protected FloatBuffer mVerBuffer;
    /**
     * Texture coordinates of the same four vertices.
     */
    protected FloatBuffer mTexBuffer;
    /**
     * 0 is GL's default texture name, so a draw before setTextureId binds no texture made by the
     * app.
     */
    private int textureId = 0;

    public AFilter(Resources res) {
        this.mRes = res;
        // Corners of the whole viewport in normalized device coordinates, in strip order, so with
        // the identity matrix the quad fills the output.
        float[] pos = {
                -1f, 1f, 0f,
                -1f, -1f, 0f,
                1f, 1f, 0f,
                1f, -1f, 0f,
        };
        // t = 0 is paired with y = 1, so row 0 of the texture lands at the top of the quad; for
        // example the top-left vertex (-1, 1) samples (0, 0).
        float[] coord = {
                0f, 0f,
                0f, 1f,
                1f, 0f,
                1f, 1f,
        };
        // 4 bytes per float; GL reads client-side vertex arrays from direct buffers in native byte
        // order, and position(0) makes the reads start at the first vertex.
        mVerBuffer = ByteBuffer.allocateDirect(pos.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        mVerBuffer.put(pos).position(0);
        mTexBuffer = ByteBuffer.allocateDirect(coord.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        mTexBuffer.put(coord).position(0);
    }

    public final void create() {
        onCreate();
    }

    public final void setSize(int width, int height) {
        onSizeChanged(width, height);
    }

    /**
     * Keeps the caller's array itself, not a copy, so changing its entries later alters the next
     * draw; it must hold 16 floats in column-major order.
     */
    public void setMatrix(float[] matrix) {
        this.matrix = matrix;
    }

    public final void setTextureId(int textureId) {
        this.textureId = textureId;
    }

    public final int getTextureId() {
        return textureId;
    }

    /**
     * Order matters: the program must be in use before onSetExpandData and onBindTexture set its
     * uniforms, and the texture must be bound before onDraw issues the draw call.
     */
    public void draw() {
        onClear();
        GLES20.glUseProgram(mProgram);
        onSetExpandData();
        onBindTexture();
        onDraw();
    }

    /**
     * Builds the program from two shader files in the assets and reads its handles.
     */
    protected final void createProgramByAssetsFile(String vertex, String fragment) {
        // A shader file that cannot be read yields null, which createProgram turns into program 0.
        mProgram = createProgram(readAsset(vertex), readAsset(fragment));
        mHPosition = GLES20.glGetAttribLocation(mProgram, "vPosition");
        mHCoord = GLES20.glGetAttribLocation(mProgram, "vCoord");
        mHMatrix = GLES20.glGetUniformLocation(mProgram, "vMatrix");
        mHTexture = GLES20.glGetUniformLocation(mProgram, "vTexture");
    }

    protected abstract void onCreate();

    protected abstract void onSizeChanged(int width, int height);

    /**
     * Clears to transparent black on every draw, so nothing drawn earlier into the target
     * survives; a subclass can override this to keep it.
     */
    protected void onClear() {
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
    }

    protected void onSetExpandData() {
        // One 4x4 matrix with transpose false, so the array is read in column-major order.
        GLES20.glUniformMatrix4fv(mHMatrix, 1, false, matrix, 0);
    }

    protected void onBindTexture() {
        // The sampler uniform is set to 0 to match texture unit 0 chosen here.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(mHTexture, 0);
    }

    protected void onDraw() {
        GLES20.glEnableVertexAttribArray(mHPosition);
        // Three floats per vertex and two per texture coordinate, with stride 0 meaning tightly
        // packed, matching the layouts of mVerBuffer and mTexBuffer.
        GLES20.glVertexAttribPointer(mHPosition, 3, GLES20.GL_FLOAT, false, 0, mVerBuffer);
        GLES20.glEnableVertexAttribArray(mHCoord);
        GLES20.glVertexAttribPointer(mHCoord, 2, GLES20.GL_FLOAT, false, 0, mTexBuffer);
        // Four strip vertices give two triangles, (0,1,2) and (1,2,3), which together cover the
        // quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // The arrays are disabled again so a later program drawn with other attribute locations
        // does not find these still enabled.
        GLES20.glDisableVertexAttribArray(mHPosition);
        GLES20.glDisableVertexAttribArray(mHCoord);
    }

    private String readAsset(String path) {
        try (InputStream in = mRes.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            Log.e(TAG, "cannot read shader " + path, e);
            return null;
        }
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // A zero status means the compile failed; the shader is deleted and 0 returned, which
        // createProgram treats as failure.
        if (compiled[0] == 0) {
            Log.e(TAG, "shader compile error: " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    private static int createProgram(String vertexSource, String fragmentSource) {
        if (vertexSource == null || fragmentSource == null) return 0;
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        if (vertex == 0 || fragment == 0) return 0;
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
        // On a failed link the program is deleted and 0 returned, so mProgram becomes 0.
        if (linked[0] != GLES20.GL_TRUE) {
            Log.e(TAG, "program link error: " + GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }
}
