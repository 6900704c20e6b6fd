package com.calmezo.Utils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the threads of the app's pools, named after the pool's owner and numbered in creation
 * order (for example "CalmezoActivity-1", "CalmezoActivity-2"), so that they read apart in traces.
 */
public class CalmezoThreadFactory implements ThreadFactory {

    private final String mName;
    private final AtomicInteger mCount = new AtomicInteger();

    public CalmezoThreadFactory(String name) {
        mName = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, mName + "-" + mCount.incrementAndGet());
    }
}
