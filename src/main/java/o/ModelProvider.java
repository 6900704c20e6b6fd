package o;

import androidx.lifecycle.ViewModelStoreOwner;

/** Lifecycle's ViewModelProvider; ModelProvider.Factory is its Factory. */
public class ModelProvider extends androidx.lifecycle.ViewModelProvider {
    public ModelProvider(ViewModelStoreOwner owner, Factory factory) {
        super(owner, factory);
    }
}
