/*
 * Checks RandomUtils.getRandomInt: draws from (4, 12) fall in [4, 12), with 4 itself drawn at
 * least once in 500 tries, and equal or reversed bounds return 0 rather than failing.
 */
package com.mr.lbs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The random draw behind loot counts, dead-loss counts and food effects ("[min,max]"). */
public class RandomUtilsTest {

    @Test
    public void drawsStayInsideTheHalfOpenRange() {
        boolean sawLow = false;
        for (int i = 0; i < 500; i++) {
            int n = RandomUtils.getRandomInt(4, 12);
            assertTrue("got " + n, n >= 4 && n < 12);
            sawLow |= n == 4;
        }
        assertTrue(sawLow);
    }

    @Test
    public void emptyOrReversedRangeGivesZero() {
        // Equal bounds give an empty range, and 9 to 3 is a reversed one; both must give 0.
        assertEquals(0, RandomUtils.getRandomInt(5, 5));
        assertEquals(0, RandomUtils.getRandomInt(9, 3));
    }
}
