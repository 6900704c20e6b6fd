/*
 * Holds two immutable long values. The static block builds one pair from Builder's zero defaults
 * and does not keep it.
 */
package o;

public final class LongPair {
    public final long first;
    public final long second;

    static {
        Builder builder = new Builder();
        new LongPair(builder.first, builder.second);
    }

    public LongPair(long j, long j2) {
        this.first = j;
        this.second = j2;
    }

    public static final class Builder {
        public long first = 0;
        public long second = 0;
    }
}
