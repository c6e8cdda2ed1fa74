/*
 * Checks that ZipPkmReader, given the app assets and a zip path, opens the boom animation zip and
 * yields ETC1 textures one at a time until it returns null. It also checks that a missing zip
 * yields no texture at all.
 */
package com.mr.lbs.graphics.etc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.opengl.ETC1Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/**
 * The mine explosion animation (assets/etczip/boom.zip) reads as colour/alpha texture pairs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZipPkmReaderTest {

    @Test
    public void readsEveryFrameOfTheBoomAnimation() {
        ZipPkmReader reader = new ZipPkmReader(RuntimeEnvironment.getApplication().getAssets());
        reader.setZipPath("assets/etczip/boom.zip");
        assertTrue(reader.open());
        int count = 0;
        ETC1Util.ETC1Texture texture;
        // getNextTexture returns null after the last entry, which ends the loop.
        while ((texture = reader.getNextTexture()) != null) {
            assertEquals(4, texture.getWidth());
            assertEquals(4, texture.getHeight());
            // One 4x4 block is 8 bytes of ETC1 data.
            assertEquals(8, texture.getData().capacity());
            count++;
        }
        reader.close();
        assertTrue(count > 0);
        // Frames come in colour/alpha pairs, so the count must be even.
        assertEquals(0, count % 2);
    }

    @Test
    public void missingZipGivesNoTexture() {
        ZipPkmReader reader = new ZipPkmReader(RuntimeEnvironment.getApplication().getAssets());
        reader.setZipPath("assets/etczip/none.zip");
        // The result of open is ignored here; only the null from getNextTexture is checked.
        reader.open();
        assertNull(reader.getNextTexture());
    }
}
