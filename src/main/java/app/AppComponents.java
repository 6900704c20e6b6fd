/*
 * Declares the abstract component types of the Hilt graph, from the application's
 * SingletonComponent through the retained, activity, fragment and view-model components. Each type
 * implements the Hilt entry-point interfaces that Hilt's managers cast a component to, and its
 * final methods forward each entry-point call to an abstract method under the graph's own name,
 * which the concrete graph implements. Builders chain the same way: the singleton component hands
 * out the retained builder, and the retained component hands out the activity builder. The static
 * internalFactoryFactory turns a set of view-model class names into the class-keyed map that
 * Hilt's view-model factory expects.
 */
package app;

import android.app.Activity;

import com.calmezo.activity.CalmezoActivity;
import com.calmezo.activity.RemoteActivity;
import com.calmezo.ui.main.MainFragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The graph's component types (the holder of Hilt's generated components). Each one is joined to
 * the Hilt entry points that the served Hilt managers look up on it, handing them on to the
 * graph's own methods where those have other names.
 */
public final class AppComponents {
    /**
     * Not instantiable; the class only holds nested types and one static helper.
     */
    private AppComponents() {
    }

    /** Hilt's factory of view-model factories, over the class names the graph builds. */
    static DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory(Set<String> keys,
            ViewModelComponentBuilder builder) {
        // Every name maps to TRUE, marking it as a view model the graph builds; an empty set
        // yields an empty map, so no view model counts as graph-built.
        Map<String, Boolean> map = new HashMap<>();
        for (String key : keys) {
            map.put(key, Boolean.TRUE);
        }
        // LazyClassKeyMap keys the entries by class name, so Hilt can look them up by Class.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(map), builder);
    }

    /** The Application's component. */
    public abstract static class SingletonComponent implements dagger.hilt.internal.GeneratedComponent,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        /**
         * The graph implements this; Hilt reaches it through the builder entry point when it
         * starts an activity's retained component.
         */
        @Override
        public abstract RetainedComponentBuilder retainedComponentBuilder();

        /** No flag turns the fragments' getContext fix off. */
        @Override
        public final Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.emptySet();
        }
    }

    /**
     * Narrows build() so that the builder returns the retained type, which declares createNested
     * and providedValue.
     */
    public interface RetainedComponentBuilder extends ActivityRetainedComponentBuilder {
        @Override
        RetainedComponent build();
    }

    /** Lives as long as an activity across configuration changes. */
    public abstract static class RetainedComponent implements dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        /**
         * The graph implements this; activityComponentBuilder only forwards to it, so Hilt's
         * ActivityComponentManager gets this builder.
         */
        public abstract ActivityInjectorBuilder createNested();

        /**
         * Read by Hilt through the retained-lifecycle entry point, via
         * getActivityRetainedLifecycle.
         */
        public abstract ActivityRetainedLifecycle providedValue();

        @Override
        public final ActivityComponentBuilder activityComponentBuilder() {
            return createNested();
        }

        @Override
        public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return providedValue();
        }
    }

    public interface ActivityInjectorBuilder extends ActivityComponentBuilder {
        /**
         * Hilt calls activity() and then build(); the default methods route those calls here and
         * to createListener, so the graph implements only these two.
         */
        ActivityInjectorBuilder resolve(Activity activity);

        ActivityComponent createListener();

        @Override
        default ActivityComponentBuilder activity(Activity activity) {
            return resolve(activity);
        }

        @Override
        default ActivityComponent build() {
            return createListener();
        }
    }

    /** One activity's component: it injects the activity and makes its fragment components. */
    public abstract static class ActivityComponent implements dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ActivityComponent,
            adjust.ActivityInjector, adjust.RemoteActivityInjector, DefaultViewModelFactories.ActivityEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint {
        /**
         * Member injection of the launcher activity; inject forwards here, so the activity reaches
         * it as an adjust.ActivityInjector.
         */
        public abstract void attachCalmezo(CalmezoActivity activity);

        /**
         * Member injection of the remote-control activity, reached through
         * adjust.RemoteActivityInjector's onAttach.
         */
        public abstract void attachRemote(RemoteActivity activity);

        /**
         * Returns Hilt's view-model factory source for this activity;
         * getHiltInternalFactoryFactory forwards here.
         */
        public abstract DefaultViewModelFactories.InternalFactoryFactory build();

        @Override
        public final void inject(CalmezoActivity activity) {
            attachCalmezo(activity);
        }

        @Override
        public final void onAttach(RemoteActivity activity) {
            attachRemote(activity);
        }

        @Override
        public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return build();
        }
    }

    /** One fragment's component. */
    public abstract static class FragmentComponent implements dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.FragmentComponent,
            o.FragmentInjector, o.ServiceInjectorComponent, DefaultViewModelFactories.FragmentEntryPoint,
            BaseFragment_GeneratedInjector, o.getResourceFileName.ForegroundServiceStartNotAllowedException {
        /**
         * Returns the fragment it injected; both MainFragment entry points call it and drop the
         * result.
         */
        public abstract MainFragment attachFragment(MainFragment fragment);

        public abstract void attachCamera(o.CameraFragment fragment);

        @Override
        public final void inject(MainFragment fragment) {
            attachFragment(fragment);
        }

        @Override
        public final void injectFragment(o.InjectedFragment fragment) {
            // The cast throws ClassCastException if a fragment that is not a MainFragment arrives
            // here.
            attachFragment((MainFragment) fragment);
        }

        @Override
        public final void injectFragment(o.InjectableFragmentBase fragment) {
            // A fragment of any other type is passed over without injection.
            if (fragment instanceof o.CameraFragment) {
                attachCamera((o.CameraFragment) fragment);
            }
        }
    }

    public interface ViewModelBuilder extends ViewModelComponentBuilder {
        /**
         * Hilt sets the handle and lifecycle through the interface's own setters; the default
         * methods forward them here and return the builder for chaining.
         */
        ViewModelBuilder withStateHandle(androidx.lifecycle.SavedStateHandle handle);

        ViewModelBuilder withLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle);

        @Override
        ViewModelComponent build();

        @Override
        default ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
            return withStateHandle(handle);
        }

        @Override
        default ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
            return withLifecycle(lifecycle);
        }
    }

    /** One view model's component: it builds the view models and models by class name. */
    public abstract static class ViewModelComponent implements dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        /**
         * View-model providers keyed by class name; getHiltViewModelMap wraps them for lookup by
         * Class.
         */
        public abstract Map<String, InstanceProvider<androidx.lifecycle.ViewModel>> value();

        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public final Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
            // Generic types are erased at runtime, so the raw cast hands the same map over
            // unchanged, keyed by name through LazyClassKeyMap.
            return LazyClassKeyMap.of((Map) value());
        }

        @Override
        public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // Empty, so no view model here is built through assisted injection.
            return Collections.emptyMap();
        }
    }
}
