/*
 * Serves random values from the calling thread's ThreadLocalRandom.
 */
package o;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class DynamicLinks extends RandomSource {
    @Override
    public final Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Checks.checkExpression(current, "");
        return current;
    }

    @Override
    public final int nextInt(int from, int until) {
        // from is inclusive and until exclusive; from >= until throws IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(from, until);
    }
}
