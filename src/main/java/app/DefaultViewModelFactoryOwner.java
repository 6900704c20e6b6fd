package app;

public interface DefaultViewModelFactoryOwner {
    ModelProvider.Factory getDefaultViewModelProviderFactory();

    default ModelCreationExtras getDefaultViewModelCreationExtras() {
        return ModelCreationExtras.Empty.INSTANCE;
    }
}
