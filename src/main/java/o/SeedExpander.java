package o;

public final class SeedExpander
{
    // Joins the two ints into one seed and derives three more words with the 1812433253 recurrence.
    static long[] expand(final int high, final int low) {
        final long[] state = { (long)low & 0xFFFFFFFFL | ((long)high & 0xFFFFFFFFL) << 32, 0L, 0L, 0L };
        for (int i = 1; i < 4; ++i) {
            final long previous = state[i - 1];
            // >> is signed and the product wraps at 64 bits. Example: high 0, low 1 gives state[1]
            // = 1812433254.
            state[i] = (previous ^ previous >> 30) * 1812433253L + i;
        }
        return state;
    }
}
