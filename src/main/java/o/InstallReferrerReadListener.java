/*
 * Builds a new isValidReferrerHuaweiAppGallery on each get() call, taking its five dependencies
 * from the providers stored at construction.
 */
package o;

import java.util.concurrent.Executor;

public final class InstallReferrerReadListener implements getInstallReferrerStateListenerClass<isValidReferrerHuaweiAppGallery> {

    private final allSettled<Executor> executorProvider;
    private final allSettled<sendPreinstallPayload> payloadProvider;
    private final allSettled<addMapJson> jsonProvider;
    private final allSettled<getAttributionParameters> parametersProvider;
    private final allSettled<writePackageQueueI> queueProvider;

    /**
     * Only stores the providers; none of them is read until get() runs.
     */
    public InstallReferrerReadListener(allSettled<Executor> executorProvider, allSettled<sendPreinstallPayload> payloadProvider, allSettled<addMapJson> jsonProvider, allSettled<getAttributionParameters> parametersProvider, allSettled<writePackageQueueI> queueProvider) {
        this.executorProvider = executorProvider;
        this.payloadProvider = payloadProvider;
        this.jsonProvider = jsonProvider;
        this.parametersProvider = parametersProvider;
        this.queueProvider = queueProvider;
    }

    @Override
    public final Object get() {
        // Each provider's get() is called again, in argument order, on every call, and nothing is
        // cached here, so every call returns a newly constructed object.
        return new isValidReferrerHuaweiAppGallery(executorProvider.get(), payloadProvider.get(), jsonProvider.get(), parametersProvider.get(), queueProvider.get());
    }
}
