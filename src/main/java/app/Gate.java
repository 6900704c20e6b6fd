/*
 * Describes a gate that reports whether it is open, with a shared always-closed instance and an
 * ENABLED flag computed once when the interface is initialized.
 */
package app;

public interface Gate {
    public static final boolean ENABLED = initEnabled();

    boolean isOpen();

    /**
     * Always returns true; it is evaluated while the interface initializes, and its result becomes
     * ENABLED.
     */
    static boolean initEnabled() {
        // Touches Sentinel so that it is initialized together with this interface.
        Sentinel sentinel = Sentinel.INSTANCE;
        return true;
    }

    public static final class Closed implements Gate {
        public static final Closed INSTANCE = new Closed();

        @Override
        public final boolean isOpen() {
            return false;
        }

        private Closed() {
        }
    }

    final class Sentinel {
        static final Sentinel INSTANCE = new Sentinel();

        private Sentinel() {
        }
    }
}
