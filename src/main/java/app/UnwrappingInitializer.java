/*
 * Producer that calls the wrapped initializer and returns the unwrap() result when it yields a
 * ScopeWrapper, or otherwise the scope as it is.
 */
package app;

final class UnwrappingInitializer extends BaseLambda implements Producer {
    private Producer<Scope> initializer;

    @Override
    public final Object invoke() {
        Scope scope = this.initializer.invoke();
        return scope instanceof ScopeWrapper ? ((ScopeWrapper) scope).unwrap() : scope;
    }

    UnwrappingInitializer(Producer<? extends Scope> initializer) {
        super(0);
        this.initializer = (Producer<Scope>) initializer;
    }
}
