/*
 * Builds a new InstallReferrer on every get() call from a Context and two PackageHandlerConfig
 * values. Each value is read from one of the three allSettled providers handed to the constructor,
 * and nothing is read from them until get() runs.
 */
package o;

import android.content.Context;

public final class InstallReferrerFactory implements getInstallReferrerStateListenerClass<InstallReferrer> {
    private final allSettled<Context> contextProvider;
    private final allSettled<PackageHandlerConfig> firstConfigProvider;
    private final allSettled<PackageHandlerConfig> secondConfigProvider;

    public InstallReferrerFactory(allSettled<Context> context, allSettled<PackageHandlerConfig> firstConfig, allSettled<PackageHandlerConfig> secondConfig) {
        this.contextProvider = context;
        this.firstConfigProvider = firstConfig;
        this.secondConfigProvider = secondConfig;
    }

    @Override
    public final Object get() {
        // Java evaluates the arguments left to right, so the providers are read in constructor
        // order and each config keeps its first or second position.
        return new InstallReferrer(this.contextProvider.get(), this.firstConfigProvider.get(), this.secondConfigProvider.get());
    }
}
