/*
 * Builds a new EnginePool on every create call and asks the provider for its config each time.
 */
package app;

public final class EnginePoolFactory implements ObjectFactory {
    private final InstanceProvider<EnginePoolConfig> supplier;

    public EnginePoolFactory(InstanceProvider<EnginePoolConfig> provider) {
        this.supplier = provider;
    }

    @Override
    public final Object create() {
        return new EnginePool(this.supplier.get());
    }
}
