/*
 * Builds a DateInMilliseconds from an Executor, AttributionParameters, a MapJson and a
 * PackageQueueWriter. Each one is taken from its provider when get is called, not when the factory
 * is built.
 */
package o;

import java.util.concurrent.Executor;

public final class DateInMillisecondsFactory implements ObjectFactory<DateInMilliseconds> {
    private final DependencyProvider<Executor> executorProvider;
    private final DependencyProvider<AttributionParameters> parametersProvider;
    private final DependencyProvider<MapJson> jsonProvider;
    private final DependencyProvider<PackageQueueWriter> writerProvider;

    public DateInMillisecondsFactory(DependencyProvider<Executor> executorProvider, DependencyProvider<AttributionParameters> parametersProvider,
                                     DependencyProvider<MapJson> jsonProvider, DependencyProvider<PackageQueueWriter> writerProvider) {
        this.executorProvider = executorProvider;
        this.parametersProvider = parametersProvider;
        this.jsonProvider = jsonProvider;
        this.writerProvider = writerProvider;
    }

    @Override
    public final Object get() {
        // Every call resolves all four providers again and returns a new object. The argument
        // order must match the DateInMilliseconds constructor: executor first, writer last.
        return new DateInMilliseconds((Executor) executorProvider.get(), (AttributionParameters) parametersProvider.get(), (MapJson) jsonProvider.get(), (PackageQueueWriter) writerProvider.get());
    }
}
