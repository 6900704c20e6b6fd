package app;

@Deprecated
public interface RegistryLifecycleHolder extends LifecycleHolder {
    LifecycleTrackerRegistry getLifecycleRegistry();

    @Override
    default LifecycleTracker getLifecycle() {
        return getLifecycleRegistry();
    }
}
