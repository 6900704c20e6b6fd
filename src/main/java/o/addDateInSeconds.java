/*
 * Factory whose get() builds a new onFinishedEventTrackingFailed on every call, taking each of its
 * nine constructor arguments from a separate allSettled holder. The holders are stored once at
 * construction and are only read inside get(), which calls get() on each of them in the
 * constructor's parameter order.
 */
package o;

import android.content.Context;

import java.util.concurrent.Executor;

public final class addDateInSeconds implements getInstallReferrerStateListenerClass<onFinishedEventTrackingFailed> {
    private final allSettled<Context> context;
    private final allSettled<sendPreinstallPayload> payload;
    private final allSettled<getAttributionParameters> parameters;
    private final allSettled<addMapJson> json;
    private final allSettled<Executor> executor;
    private final allSettled<writePackageQueueI> packageQueue;
    private final allSettled<PackageHandlerConfig> config;
    /**
     * A second PackageHandlerConfig holder, passed as the eighth argument right after config; both
     * have the same type, so swapping them would still compile.
     */
    private final allSettled<PackageHandlerConfig> secondConfig;
    private final allSettled<containsFireIds> fireIds;

    public addDateInSeconds(allSettled<Context> alsoSettled, allSettled<sendPreinstallPayload> payloadSettled, allSettled<getAttributionParameters> alsoSettled2, allSettled<addMapJson> alsoSettled3, allSettled<Executor> alsoSettled4, allSettled<writePackageQueueI> alsoSettled5, allSettled<PackageHandlerConfig> alsoSettled6, allSettled<PackageHandlerConfig> alsoSettled7, allSettled<containsFireIds> alsoSettled8) {
        this.context = alsoSettled;
        this.payload = payloadSettled;
        this.parameters = alsoSettled2;
        this.json = alsoSettled3;
        this.executor = alsoSettled4;
        this.packageQueue = alsoSettled5;
        this.config = alsoSettled6;
        this.secondConfig = alsoSettled7;
        this.fireIds = alsoSettled8;
    }

    @Override
    public final Object get() {
        // The argument order must match the onFinishedEventTrackingFailed constructor exactly,
        // since a mix-up between same-typed holders would not be caught by the compiler.
        return new onFinishedEventTrackingFailed(this.context.get(), this.payload.get(), this.parameters.get(), this.json.get(), this.executor.get(), this.packageQueue.get(), this.config.get(), this.secondConfig.get(), this.fireIds.get());
    }
}
