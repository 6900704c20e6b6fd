/*
 * Derives three byte budgets, a buffer size, a cache size and a pool size, from the device's
 * memory class, low-RAM flag and screen size. A Builder gathers the activity manager, display
 * metrics and tunable multipliers and screen counts, and this constructor reads them once to fix
 * the public sizes. Cache and pool start as multiples of one full screen of pixels and are scaled
 * down together when they do not fit in the memory left after the buffer.
 */
package common;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.util.DisplayMetrics;

public final class MemorySizeEstimator {
    private final Context context;
    public final int bufferSize;
    public final int cacheSize;
    public final int poolSize;

    public MemorySizeEstimator(Builder builder) {
        this.context = builder.context;
        // Low-RAM devices get half the configured buffer, e.g. the default 4194304 bytes becomes
        // 2097152.
        this.bufferSize = builder.activityManager.isLowRamDevice() ? builder.bufferSizeBytes / 2 : builder.bufferSizeBytes;
        ActivityManager activityManager = builder.activityManager;
        float maxSizeMultiplier = builder.maxSizeMultiplier;
        float lowRamMaxSizeMultiplier = builder.lowRamMaxSizeMultiplier;
        // getMemoryClass is in megabytes; the two shifts by 10 turn it into bytes before the
        // multiplier applies, e.g. a class of 256 gives 268435456 bytes, which at 0.4 is about 107
        // million.
        int round = Math.round((activityManager.getMemoryClass() << 10 << 10)
                * (activityManager.isLowRamDevice() ? lowRamMaxSizeMultiplier : maxSizeMultiplier));
        // bytes of one full screen at four bytes per pixel
        float screenBytes = builder.screenDimensions.getWidthPixels() * builder.screenDimensions.getHeightPixels() << 2;
        // e.g. 1080 by 1920 pixels gives 8294400 bytes, so one pool screen and two cache screens
        // give targets of 8294400 and 16588800; on low-RAM devices the pool target is 0.
        int poolTarget = Math.round(builder.poolScreens * screenBytes);
        int cacheTarget = Math.round(screenBytes * builder.cacheScreens);
        // Memory left for cache and pool once the buffer is reserved.
        int i = round - bufferSize;
        // Both targets are kept only when together they fit in what is left.
        if (cacheTarget + poolTarget <= i) {
            this.cacheSize = cacheTarget;
            this.poolSize = poolTarget;
        } else {
            // Splits what is left into equal per-screen shares and gives each budget its screen
            // count of shares, so the two keep their ratio, e.g. 90000000 bytes over three screens
            // gives a cache of 60000000 and a pool of 30000000.
            float part = i / (builder.poolScreens + builder.cacheScreens);
            this.cacheSize = Math.round(builder.cacheScreens * part);
            this.poolSize = Math.round(part * builder.poolScreens);
        }
        if (android.util.Log.isLoggable("MemorySizeCalculator", android.util.Log.DEBUG)) {
            Formatter.formatFileSize(this.context, this.cacheSize);
            Formatter.formatFileSize(this.context, this.poolSize);
            Formatter.formatFileSize(this.context, this.bufferSize);
            Formatter.formatFileSize(this.context, round);
            builder.activityManager.getMemoryClass();
            builder.activityManager.isLowRamDevice();
        }
    }

    /**
     * Reads width and height from the display metrics on each call rather than copying them.
     */
    static final class DisplayMetricsDimensions implements ScreenDimensions {
        private final DisplayMetrics displayMetrics;

        DisplayMetricsDimensions(DisplayMetrics displayMetrics) {
            this.displayMetrics = displayMetrics;
        }

        @Override
        public final int getWidthPixels() {
            return this.displayMetrics.widthPixels;
        }

        @Override
        public final int getHeightPixels() {
            return this.displayMetrics.heightPixels;
        }
    }

    /**
     * Lets the estimator need only two pixel counts instead of a full DisplayMetrics.
     */
    interface ScreenDimensions {
        int getWidthPixels();

        int getHeightPixels();
    }

    public static final class Builder {
        private static int defaultPoolScreens = 1;
        float cacheScreens = 2.0f;
        /**
         * Pool size is counted in full screens; the constructor below sets it to 0 on low-RAM
         * devices, so they get no pool.
         */
        float poolScreens = defaultPoolScreens;
        float maxSizeMultiplier = 0.4f;
        /**
         * Fraction of the memory class allowed on low-RAM devices, used in place of
         * maxSizeMultiplier.
         */
        float lowRamMaxSizeMultiplier = 0.33f;
        /**
         * Default buffer of 4 MiB, halved later on low-RAM devices.
         */
        int bufferSizeBytes = 4194304;
        final Context context;
        ActivityManager activityManager;
        ScreenDimensions screenDimensions;

        public Builder(Context context) {
            this.context = context;
            // The activity manager and display metrics are read here, so the given Context must be
            // able to supply both.
            this.activityManager = (ActivityManager) context.getSystemService("activity");
            this.screenDimensions = new DisplayMetricsDimensions(context.getResources().getDisplayMetrics());
            if (this.activityManager.isLowRamDevice()) {
                this.poolScreens = 0.0f;
            }
        }
    }
}
