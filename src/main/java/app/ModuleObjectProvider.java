/*
 * Supplies whatever object ProviderModules.module.provideObject() returns through one shared
 * instance, passing a null result straight through.
 */
package app;

public final class ModuleObjectProvider implements ValueProvider {
    private static final ModuleObjectProvider INSTANCE = new ModuleObjectProvider();

    public static ModuleObjectProvider getInstance() {
        return INSTANCE;
    }

    @Override // app.ValueProvider
    public final Object value() {
        return ProviderModules.module.provideObject();
    }
}
