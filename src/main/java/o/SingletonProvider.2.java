package o;

public final class SingletonProvider implements ValueProvider {
    private static final SingletonProvider INSTANCE = new SingletonProvider();

    public static SingletonProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Returns whatever ConnectionState.of gives for the DISCONNECTED status.
     */
    @Override
    public final Object provide() {
        return (ConnectionState) ConnectionState.of(ConnectionModule.Status.DISCONNECTED);
    }
}
