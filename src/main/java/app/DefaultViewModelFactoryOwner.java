package app;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModelProvider;

public interface DefaultViewModelFactoryOwner {
    ViewModelProvider.Factory getDefaultViewModelProviderFactory();

    default CreationExtras getDefaultViewCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
}
