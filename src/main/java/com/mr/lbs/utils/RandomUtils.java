/*
 * Returns a SecureRandom int in [leftBounds, rightBounds), so 5 and 10 give 5 to 9. Equal or
 * reversed bounds throw inside the try and return 0.
 */
package com.mr.lbs.utils;

import java.security.SecureRandom;

/**
 * 加密随机工具类
 */
public class RandomUtils {

    public static int getRandomInt(int leftBounds, int rightBounds) {

        int randNo = 0;
        try {
            SecureRandom sr = SecureRandom.getInstance("SHA1PRNG");
            randNo = leftBounds + sr.nextInt(rightBounds - leftBounds);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return randNo;
    }
}
