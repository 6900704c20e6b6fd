/*
 * Factory that, on each get, fetches a Context from the injected provider, asks
 * SystemServicesModule for a ContentResolver built from it, and throws NullPointerException if
 * that resolver is null.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;

public final class ContentResolverProvider implements DependencyFactory {
    private final DependencyProvider<Context> contextProvider;

    public ContentResolverProvider(DependencyProvider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        ContentResolver contentResolver = SystemServicesModule.INSTANCE.contentResolver(this.contextProvider.get());
        if (contentResolver == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return contentResolver;
    }
}
