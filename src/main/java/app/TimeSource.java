/*
 * Abstracts a long-valued clock. system() returns one shared instance whose read delegates to
 * PlatformSupport.systemTime.
 */
package app;

public abstract class TimeSource {

    private static final TimeSource SYSTEM = new TimeSource() {
        @Override
        public final long read() {
            return PlatformSupport.systemTime();
        }
    };

    protected TimeSource() {
    }

    public static TimeSource system() {
        return SYSTEM;
    }

    public abstract long read();
}
