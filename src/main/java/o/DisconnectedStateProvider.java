/*
 * A ValueProvider kept as one eagerly created instance, which getInstance returns, so every caller
 * shares the same provider.
 */
package o;

public final class DisconnectedStateProvider implements ValueProvider {
    private static final DisconnectedStateProvider INSTANCE = new DisconnectedStateProvider();

    public static DisconnectedStateProvider getInstance() {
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
