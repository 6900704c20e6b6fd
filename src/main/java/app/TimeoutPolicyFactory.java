/*
 * Factory that creates a new TimeoutPolicy of 10 seconds on each get, using a scheduler from the
 * injected provider.
 */
package app;

import java.util.concurrent.TimeUnit;

public final class TimeoutPolicyFactory implements InstanceFactory {
    private final TypedProvider<TaskScheduler> schedulerProvider;

    public TimeoutPolicyFactory(TypedProvider<TaskScheduler> schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        // The scheduler is fetched from the provider on every call, not cached.
        TaskScheduler scheduler = this.schedulerProvider.get();
        return new TimeoutPolicy(10L, TimeUnit.SECONDS, scheduler);
    }
}
