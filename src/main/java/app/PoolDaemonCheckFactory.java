/*
 * Shares one factory through getInstance, while each value() call builds a fresh PoolDaemonCheck.
 */
package app;

public final class PoolDaemonCheckFactory implements InstanceFactory {
    private static final PoolDaemonCheckFactory INSTANCE = new PoolDaemonCheckFactory();

    public static PoolDaemonCheckFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object value() {
        return new PoolDaemonCheck();
    }
}
