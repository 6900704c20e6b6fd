/*
 * Gives each thread its own java.util.Random, created lazily on that thread's first get.
 */
package o;

import java.util.Random;

public final class ColorBehaviorFeature$RandomThreadLocal extends ThreadLocal<Random> {
    ColorBehaviorFeature$RandomThreadLocal() {
    }

    @Override // java.lang.ThreadLocal
    public final Random initialValue() {
        return new Random();
    }
}
