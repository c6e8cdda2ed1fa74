/*
 * Reads ETC1 textures one by one from a zip of PKM files, in the order of the zip entries. The
 * path is either an asset, written "assets/<path in assets>", or a file path. Each PKM entry is a
 * 16-byte header ("PKM 10", format, padded width and height, then the width and height, all
 * big-endian) followed by the ETC1 blocks, 8 bytes per 4x4 block of the padded size.
 */
package com.mr.lbs.graphics.etc;

import android.content.res.AssetManager;
import android.opengl.ETC1Util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipPkmReader {
    private static final String ASSET_PREFIX = "assets/";
    private static final int PKM_HEADER_SIZE = 16;

    private AssetManager mManager;
    private String path;
    private ZipInputStream mZipStream;

    public ZipPkmReader(AssetManager manager) {
        this.mManager = manager;
    }

    public void setZipPath(String path) {
        this.path = path;
    }

    /**
     * Opens the zip; returns false when it cannot be read.
     */
    public boolean open() {
        if (path == null) return false;
        try {
            InputStream in = path.startsWith(ASSET_PREFIX)
                    ? mManager.open(path.substring(ASSET_PREFIX.length()))
                    : new FileInputStream(path);
            mZipStream = new ZipInputStream(in);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public void close() {
        if (mZipStream != null) {
            try {
                mZipStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mZipStream = null;
        }
    }

    /**
     * The texture of the next PKM entry, or null when there is none left or it cannot be read.
     */
    public ETC1Util.ETC1Texture getNextTexture() {
        if (mZipStream == null) return null;
        try {
            ZipEntry entry;
            do {
                entry = mZipStream.getNextEntry();
            } while (entry != null && entry.isDirectory());
            if (entry == null) return null;

            byte[] header = new byte[PKM_HEADER_SIZE];
            readFully(header);
            if (header[0] != 'P' || header[1] != 'K' || header[2] != 'M' || header[3] != ' ') {
                return null;
            }
            int width = ((header[12] & 0xff) << 8) | (header[13] & 0xff);
            int height = ((header[14] & 0xff) << 8) | (header[15] & 0xff);
            int dataSize = ((width + 3) / 4) * ((height + 3) / 4) * 8;
            byte[] data = new byte[dataSize];
            readFully(data);
            ByteBuffer buffer = ByteBuffer.allocateDirect(dataSize).order(ByteOrder.nativeOrder());
            buffer.put(data).position(0);
            return new ETC1Util.ETC1Texture(width, height, buffer);
        } catch (IOException e) {
            return null;
        }
    }

    private void readFully(byte[] b) throws IOException {
        int off = 0;
        while (off < b.length) {
            int n = mZipStream.read(b, off, b.length - off);
            if (n < 0) throw new IOException("PKM entry too short");
            off += n;
        }
    }
}
