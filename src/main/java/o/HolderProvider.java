/*
 * Shared singleton Provider; each get() call creates a fresh DefaultHolder, never reusing one.
 */
package o;

public final class HolderProvider implements Provider {
    private static final HolderProvider INSTANCE = new HolderProvider();

    public static HolderProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return new DefaultHolder();
    }
}
