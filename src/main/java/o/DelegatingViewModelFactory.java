package o;

import android.app.Activity;

import java.util.Map;
import java.util.Set;

/**
 * A {@link ModelProvider.Factory} that combines the given {@code delegateFactory} with an
 * assisted factory and defers to the latter if the requested {@code modelClass} is in the set of
 * supported view model classes.
 */
public final class DelegatingViewModelFactory implements ModelProvider.Factory {
    /**
     * Keys are Class.getName() strings; only a class listed here goes to the assisted factory.
     */
    private final Set<String> classNames;
    private final ModelProvider.Factory delegate;
    /**
     * Uses the given {@code delegateFactory} for every class that is not in {@code classNames}.
     *
     * @param classNames A set of supported view model classes that the assisted factory can instantiate.
     */
    public DelegatingViewModelFactory(
            Set<String> classNames,
            ModelProvider.Factory delegateFactory,
            ModelComponentBuilder viewModelComponentBuilder) {
        this.classNames = classNames;
        this.delegate = delegateFactory;
        this.assistedFactory =
                new StateModelFactory() {
                    @Override
                    public final <T extends ViewModelBase> T create(String name, Class<T> t, ComponentOwner owner) {
                        // A new holder for each view model. It is passed into the component build
                        // and later attached to the built view model as a closeable.
                        CloseableHolder closeable = new CloseableHolder();
                        // Builds the view model component and looks up its provider map.
                        ViewModelMap entryPoint =
                                EntryPointLookup.get(
                                        viewModelComponentBuilder.withOwner(owner).withCloseable(closeable).build(),
                                        ViewModelMap.class);

                        // The lookup uses the fully qualified class name. A class listed in
                        // classNames but missing from this map fails below instead of falling back
                        // to the delegate.
                        InstanceProvider<ViewModelBase> provider = entryPoint.getProviders().get(t.getName());
                        if (provider == null) {
                            throw new IllegalStateException(
                                    "Expected the @HiltViewModel-annotated class '"
                                            + t.getName()
                                            + "' to be available in the multi-binding of "
                                            + "@HiltViewModelMap but none was found.");
                        }

                        ViewModelBase viewModel = provider.get();
                        // This runs only after provider.get() returns, so if get() throws, the
                        // holder is never attached.
                        viewModel.addCloseable(closeable::close);
                        @SuppressWarnings("unchecked")
                        T cast = (T) viewModel;
                        return cast;
                    }
                };
    }
    /**
     * The factory used for the view model classes named in {@code classNames}.
     */
    private final StateModelFactory assistedFactory;

    @SuppressWarnings("unchecked")
    @Override
    public final <T extends ViewModelBase> T create(
            Class<T> modelClass, CreationArgs extras) {
        // Membership is decided by the binary class name, e.g. "o.Outer$Inner" for a nested class.
        // Any class not listed goes to the delegate unchanged.
        if (classNames.contains(modelClass.getName())) {
            return assistedFactory.create(modelClass, extras);
        }

        return delegate.create(modelClass, extras);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T extends ViewModelBase> T create(Class<T> modelClass) {
        if (classNames.contains(modelClass.getName())) {
            return assistedFactory.create(modelClass);
        }

        return delegate.create(modelClass);
    }

    /**
     * Returns a new {@link ModelProvider.Factory} that wraps the given factory.
     */
    public static ModelProvider.Factory wrap(Activity owner,
                                             ModelProvider.Factory delegateFactory) {
        // The keys and builder are read once here and stay fixed for the life of the returned
        // factory.
        EntryPoint entryPoint = EntryPointLookup.get(owner, EntryPoint.class);
        Set<String> viewModelKeys = entryPoint.getViewModelKeys();
        ModelComponentBuilder viewModelComponentBuilder =
                entryPoint.getBuilder();
        return new DelegatingViewModelFactory(viewModelKeys, delegateFactory,
                viewModelComponentBuilder);
    }

    /** Provides the view model providers keyed by class name. */
    public interface ViewModelMap {
        /**
         * The map keys must match the names in getViewModelKeys(), or creating a listed class
         * throws IllegalStateException.
         */
        Map<String, InstanceProvider<ViewModelBase>> getProviders();
    }

    /**
     * The entry point used by {@link #wrap(Activity, ModelProvider.Factory)} to retrieve the keys
     * and the builder.
     */
    interface EntryPoint {

        Set<String> getViewModelKeys();

        ModelComponentBuilder getBuilder();
    }
}
