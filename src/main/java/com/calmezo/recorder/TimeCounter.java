package com.calmezo.recorder;

/**
 * A high precision time counter based on System.nanoTime
 */
public final class TimeCounter {

    /**
     * Static state: one counter shared by the whole process. It starts paused with startTimestamp
     * 0 until restartCounter is called.
     */
    private static boolean paused = true;
    private static float timeFactor = 1;
    private static long startTimestamp = 0;
    private static long pausedTimestamp = 0;
    private static long pauseOffset = 0;

    /**
     * Returns a timestamp in nanoseconds for the current time
     */
    public static long getTimestamp() {
        long currTimestamp = System.nanoTime() - startTimestamp - pauseOffset;
        // The factor scales the whole elapsed time, not only time since it was set: 4 s elapsed at
        // 0.5 gives 2 s.
        return (long) (currTimestamp * timeFactor);
    }

    /**
     * Get a timestamp in nanoseconds for a given system's timestamp (previously obtained by a System.nanoTime)
     */
    public static long getTimestamp(Long systemStamp) {
        long currTimestamp = systemStamp - startTimestamp - pauseOffset;
        return (long) (currTimestamp * timeFactor);
    }

    /**
     * Restart the counter, resetting the timer
     */
    public static void restartCounter() {
        startTimestamp = System.nanoTime();
        pausedTimestamp = 0;
        pauseOffset = 0;
        paused = false;
        timeFactor = 1;
    }

    /**
     * Pause the counter.
     */
    public static void pause() {
        if (!paused) {
            paused = true;
            pausedTimestamp = System.nanoTime();
        }
    }

    /**
     * Resume the counter if it was previously paused. Note that any time spent in paused mode will be removed.
     */
    public static void resume() {
        if (paused) {
            paused = false;
            // Pausing at 10 s and resuming at 13 s adds 3 s to the offset, so later timestamps
            // continue from 10 s.
            pauseOffset += System.nanoTime() - pausedTimestamp;
        }
    }

    /**
     * Get whether the timer is currently paused
     */
    public static boolean isPaused() {
        return paused;
    }

    /**
     * Get the timestamp scaling factor. Usually this is 1 but can be changed occasionally
     * If set to x times timestamps will be scaled by x
     */
    public static float getTimeFactor() {
        return timeFactor;
    }

    /**
     * Set the timestamp scaling factor
     *
     * @param factor The scaling factor
     */
    public static void setTimeFactor(float factor) {
        timeFactor = factor;
    }
}
