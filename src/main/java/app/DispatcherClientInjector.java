/*
 * One-method contract through which a DispatcherClient receives its dependencies.
 */
package app;

public interface DispatcherClientInjector {
    void inject(DispatcherClient client);
}
