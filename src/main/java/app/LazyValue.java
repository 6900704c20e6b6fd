/*
 * Scope wrapper whose delegate scope is produced lazily. The initializer is wrapped in an
 * UnwrappingInitializer and handed to a LutDatabase's createLazy, and every getDelegateScope call
 * reads through that holder. The single-argument constructor uses LazyFactories.defaultFactory,
 * whose value check fails if it is null.
 */
package app;

public final class LazyValue extends ScopeWrapper {
    private final LazyHolder<Scope> lazyValue;

    /**
     * The byte parameter only gives this constructor a signature distinct from the public ones;
     * checkDestination has already null-checked the initializer.
     */
    private LazyValue(Producer initializer, byte b) {
        this(checkDatabase(), initializer);
    }

    public LazyValue(LutDatabase database, Producer<? extends Scope> initializer) {
        Checks.checkParameterNotNull(database, "");
        Checks.checkParameterNotNull(initializer, "");
        // Because of the wrapping, a ScopeWrapper returned by the initializer is replaced by its
        // unwrap() result before it becomes the delegate.
        lazyValue = database.createLazy(new UnwrappingInitializer(initializer));
    }

    @Override
    protected final Scope getDelegateScope() {
        return this.lazyValue.invoke();
    }

    public LazyValue(Producer<? extends Scope> initializer) {
        this(checkDestination(initializer), (byte) 0);
    }

    private static LutDatabase checkDatabase() {
        LutDatabase database = LazyFactories.defaultFactory;
        Checks.checkValueNotNull(database, "");
        return database;
    }

    private static Producer<? extends Scope> checkDestination(Producer<? extends Scope> initializer) {
        Checks.checkParameterNotNull(initializer, "");
        return initializer;
    }
}
