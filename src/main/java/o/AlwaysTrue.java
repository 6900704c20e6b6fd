/*
 * Singleton provider, reached through INSTANCE, whose get always returns Boolean true.
 */
package o;

public final class AlwaysTrue implements Provider<Boolean> {
    public static final AlwaysTrue INSTANCE = new AlwaysTrue();
    @Override
    public final Boolean get() {
        return true;
    }

    private AlwaysTrue() {
    }
}
