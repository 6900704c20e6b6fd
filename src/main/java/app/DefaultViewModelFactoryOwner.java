/*
 * Lets an owner supply a default ViewModelProvider.Factory, with the creation extras defaulting to
 * the shared empty CreationExtras instance.
 */
package app;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModelProvider;

public interface DefaultViewModelFactoryOwner {
    ViewModelProvider.Factory getDefaultViewModelProviderFactory();

    default CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
}
