/*
 * Keeps a list of menu providers and passes menu callbacks to them in list order. Preparing and
 * creating the menu call every provider, while item selection stops at the first provider that
 * handles the item. Removing a provider also detaches any lifecycle observer stored for it and
 * then runs the callback given at construction.
 */
package o;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.lifecycle.LifecycleEventObserver;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MenuProviderRegistry {
    /**
     * A copy-on-write list, so the dispatch loops iterate over a snapshot even if a provider is
     * added or removed during a callback.
     */
    public final CopyOnWriteArrayList<MenuProvider> providers;
    public final Map<MenuProvider, LifecycleContainer> lifecycleContainers;
    public final Runnable onInvalidateMenu;

    public MenuProviderRegistry(Runnable runnable) {
        this.providers = new CopyOnWriteArrayList<MenuProvider>();
        this.lifecycleContainers = new HashMap<MenuProvider, LifecycleContainer>();
        this.onInvalidateMenu = runnable;
    }

    public final void value(Menu menu) {
        Iterator<MenuProvider> iterator = this.providers.iterator();
        while (iterator.hasNext()) {
            iterator.next().onPrepareMenu(menu);
        }
    }

    public final void createMenu(Menu menu, MenuInflater menuInflater) {
        Iterator<MenuProvider> iterator = this.providers.iterator();
        while (iterator.hasNext()) {
            iterator.next().onCreateMenu(menu, menuInflater);
        }
    }

    public final boolean selectMenuItem(MenuItem menuItem) {
        Iterator<MenuProvider> iterator = this.providers.iterator();
        while (iterator.hasNext()) {
            // The first provider that returns true consumes the item, and later providers are not
            // asked.
            if (!iterator.next().onMenuItemSelected(menuItem)) continue;
            return true;
        }
        return false;
    }

    public final void removeMenuProvider(MenuProvider provider) {
        this.providers.remove(provider);
        LifecycleContainer container = this.lifecycleContainers.remove(provider);
        if (container != null) {
            // The observer is unregistered from its lifecycle and the container's reference to it
            // is dropped.
            container.lifecycle.removeObserver(container.value);
            container.value = null;
        }
        // This runs even when the provider was never registered.
        this.onInvalidateMenu.run();
    }

    public static final class LifecycleContainer {
        public final Lifecycle lifecycle;
        public LifecycleEventObserver value;

        public LifecycleContainer(Lifecycle lifecycle, LifecycleEventObserver lifecycleEventObserver) {
            this.lifecycle = lifecycle;
            this.value = lifecycleEventObserver;
            // Registering here ties the observer to the lifecycle as soon as the container exists;
            // removeMenuProvider undoes this.
            lifecycle.addObserver(lifecycleEventObserver);
        }
    }

}
