/*
 * Checks that a saturation change in ColorBehaviorFeature reaches the small LUT that
 * CubiformManager holds. pureRed runs a SmallLutUpdater on the manager, drains the main looper so
 * the new state is posted, and reads one cell's four bytes from smallState's cube array. The test
 * reads that cell at the default settings and again at saturation zero.
 */
package com.calmezo.opengl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.calmezo.features.ColorBehaviorFeature;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The colour behaviour settings reach the LUT that the graphic processor applies. */
@RunWith(RobolectricTestRunner.class)
public class CubiformManagerTest {

    @After
    public void neutral() {
        // Reset and then idle, so the neutral values are posted before another test builds a
        // manager.
        ColorBehaviorFeature.reset();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** RGBA of the small LUT's pure-red cell (red 15, green 0, blue 0 of 16). */
    private static int[] pureRed(CubiformManager manager) {
        new SmallLutUpdater(manager).run();
        shadowOf(Looper.getMainLooper()).idle();
        byte[] lut = manager.smallState.getValue().cubeArray;
        // Four bytes per cell, so cell 15 starts at byte 15 * 4 = 60. Red 15 with green and blue 0
        // is therefore the sixteenth cell, with red varying fastest.
        int offset = 15 * 4;
        // & 0xFF turns Java's signed bytes into 0 to 255, so full red reads as 255 and not -1.
        return new int[] {lut[offset] & 0xFF, lut[offset + 1] & 0xFF, lut[offset + 2] & 0xFF, lut[offset + 3] & 0xFF};
    }

    @Test
    public void saturationZeroTurnsTheLutGrey() {
        CubiformManager manager = new CubiformManager(RuntimeEnvironment.getApplication());
        int[] red = pureRed(manager);
        assertEquals(255, red[0]);
        assertEquals(0, red[1]);
        assertEquals(0, red[2]);

        ColorBehaviorFeature.INSTANCE.getSaturationSetting().setValue(0f);
        int[] grey = pureRed(manager);
        // Red's luma weight, 0.2126, on all three channels.
        assertEquals(54, grey[0]);
        // 0.2126 × 255 ≈ 54.2, held as 54. Green and blue take the same value, which is what makes
        // the cell grey.
        assertEquals(54, grey[1]);
        assertEquals(54, grey[2]);
        // Saturation leaves alpha alone, so it stays at 255.
        assertEquals(255, grey[3]);
    }
}
