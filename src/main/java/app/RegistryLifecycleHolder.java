/*
 * Implementers supply only a LifecycleRegistry, and the default getLifecycle returns that registry
 * as the owner's Lifecycle.
 */
package app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

@Deprecated
public interface RegistryLifecycleHolder extends LifecycleOwner {
    LifecycleRegistry getLifecycleRegistry();

    @Override
    default Lifecycle getLifecycle() {
        return getLifecycleRegistry();
    }
}
