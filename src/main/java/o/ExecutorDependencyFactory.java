package o;

import java.util.concurrent.ExecutorService;

/**
 * Factory that builds a new Service from its three providers each time a value is requested.
 */
public final class ExecutorDependencyFactory implements Factory {

    private final Provider<ExecutorService> firstProvider;
    private final Provider<Dependency> secondProvider;
    private final Provider<ExecutorService> thirdProvider;

    public ExecutorDependencyFactory(Provider<ExecutorService> first, Provider<Dependency> second, Provider<ExecutorService> third) {
        firstProvider = first;
        secondProvider = second;
        thirdProvider = third;
    }

    @Override
    public final Object value() {
        // Both executor providers share a type, so swapping them would still compile.
        return (ServiceModule.Service) ServiceModule.Creator.create(firstProvider.value(),
                     secondProvider.value(),
                     thirdProvider.value());
    }
}
