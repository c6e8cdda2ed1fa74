/*
 * Holds two shared static executors: an unbounded cached pool and a five-thread fixed pool. Both
 * are created when the class loads and are used through the static fields. The double-checked
 * singleton carries no state of its own.
 */
package com.mr.lbs.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MyThreadPoolUntils {
    public static ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
    /**
     * At most five tasks run at once; the others wait in the queue.
     */
    public static ExecutorService fixedThreadPool = Executors.newFixedThreadPool(5);
    private static MyThreadPoolUntils threadPoolManager;

    public static MyThreadPoolUntils getInstance() {

        if (threadPoolManager == null) {
            synchronized (MyThreadPoolUntils.class) {
                if (threadPoolManager == null) {
                    threadPoolManager = new MyThreadPoolUntils();
                }
            }
        }
        return threadPoolManager;
    }
}
