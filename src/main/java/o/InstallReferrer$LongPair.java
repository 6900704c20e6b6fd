/*
 * Immutable pair of longs, with Mutable as a writable counterpart whose fields start at 0. The
 * static initializer builds one pair from a fresh Mutable, so from 0 and 0, and keeps no reference
 * to it.
 */
package o;

public final class InstallReferrer$LongPair
{
    public final long first;
    public final long second;
    
    static {
        final Mutable mutable = new Mutable();
        new InstallReferrer$LongPair(mutable.first, mutable.second);
    }
    
    public InstallReferrer$LongPair(final long first, final long second) {
        this.first = first;
        this.second = second;
    }
    
    public static final class Mutable
    {
        public long first = 0L;
        public long second = 0L;
    }
}
