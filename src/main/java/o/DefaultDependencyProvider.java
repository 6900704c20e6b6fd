/*
 * Supplies a new DefaultDependency on every value() call, while the provider itself is one shared,
 * eagerly created instance.
 */
package o;

public final class DefaultDependencyProvider implements ValueProvider {

    @Override
    public Object value() {
        return new DefaultDependency();
    }

    private static final DefaultDependencyProvider INSTANCE =
            new DefaultDependencyProvider();

    public static DefaultDependencyProvider getInstance() {
        return INSTANCE;
    }
}
